/*
 * A compound form field with a label, an input, an error line and one icon slot shared by the
 * error, success and password-eye icons. Each constructor inflates the layout and finds the input
 * by its "input" tag, and only the two-argument constructor reads XML attributes for the icon
 * flags, label, prefilled text and mandatory mark. Validation state goes through setErrorText,
 * which also tints the input, and through setIcon. setIcon records which icon is showing, so the
 * icon's click listener knows whether to clear the text or toggle password visibility.
 */
package com.prirator.app.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.EditText

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.prirator.app.R

class CustomEditText : ConstraintLayout {
	private var shouldShowSuccessIcon = false
	private var shouldShowErrorIcon = false
	var shouldShowPwIcon = false
	var etInput: EditText
	/**
	 * The icon last made visible, which the icon click listener reads. It starts as Nil, so taps
	 * do nothing until an Error or PW icon has been set.
	 */
	private var currentIcon = Icon.Nil
	/**
	 * Whether the password is currently shown as plain text; it flips on each tap of the eye.
	 */
	private var pwShown = false

	constructor(context: Context) : super(context) {
		etInput = View.inflate(context, R.layout.view_custom_edit_field, this)
			.findViewWithTag("input")
		// Gives each instance's input its own id, so several of these fields in one layout don't
		// share an id.
		etInput.id = View.generateViewId()
		changeColor(R.color.lightBlueGrey)
		setListeners()
	}

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		etInput = View.inflate(context, R.layout.view_custom_edit_field, this)
			.findViewWithTag("input")
		etInput.id = View.generateViewId()

		val a = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText)
		shouldShowSuccessIcon = a.getBoolean(R.styleable.CustomEditText_showSuccessIcon, false)
		shouldShowErrorIcon = a.getBoolean(R.styleable.CustomEditText_showErrorIcon, false)
		shouldShowPwIcon = a.getBoolean(R.styleable.CustomEditText_showPwIcon, false)

		var label: String? = a.getString(R.styleable.CustomEditText_label)
		val prefilledText = a.getString(R.styleable.CustomEditText_textValue)
		val isMandatoryField = a.getBoolean(R.styleable.CustomEditText_mandatory, false)

		// For example, the label "Email" with mandatory set becomes "Email*"; a missing label
		// stays null and no label is set.
		if (isMandatoryField) label = label?.plus("*")
		a.recycle()

		if (label != null) {
			setLabel(label)
		}
		if (prefilledText != null) {
			setText(prefilledText)
		}
		changeColor(R.color.lightBlueGrey)

		setListeners()
	}

	constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
		context, attrs, defStyle
	) {
		etInput = View.inflate(context, R.layout.view_custom_edit_field, this)
			.findViewWithTag("input")
		etInput.id = View.generateViewId()
		changeColor(R.color.lightBlueGrey)
		setListeners()
	}

	/**
	 * Null clears the message and restores the neutral tint; any other value, even an empty
	 * string, turns the input tint red.
	 */
	fun setErrorText(errorText: String?) {
		findViewById<AppCompatTextView>(R.id.tvError).text = errorText
		if (errorText == null) {
			changeColor(R.color.lightBlueGrey)
		}
		else {
			changeColor(R.color.red)
		}
	}

	fun removeError() {
		findViewById<AppCompatTextView>(R.id.tvError).text = ""
		changeColor(R.color.lightBlueGrey)
	}

	/**
	 * The flags decide the outcome. Error and PW hide the icon when their flag is off, while OK
	 * with its flag off leaves the icon as it was. Nil hides the icon only when no eye icon is
	 * wanted, so a password field keeps its eye.
	 */
	fun setIcon(icon: Icon) {
		when(icon) {
			Icon.Error -> {
				if (shouldShowErrorIcon) {
					currentIcon = Icon.Error
					findViewById<AppCompatImageView>(R.id.ivIcon).visibility = VISIBLE
					findViewById<AppCompatImageView>(R.id.ivIcon).setImageResource(R.drawable.ic_error)
					findViewById<AppCompatImageView>(R.id.ivIcon).isClickable = true
				}
				else {
					findViewById<AppCompatImageView>(R.id.ivIcon).visibility = GONE
				}
			}
			Icon.OK -> {
				if (shouldShowSuccessIcon) {
					currentIcon = Icon.OK
					findViewById<AppCompatImageView>(R.id.ivIcon).visibility = VISIBLE
					findViewById<AppCompatImageView>(R.id.ivIcon).setImageResource(R.drawable.ic_ok)
					findViewById<AppCompatImageView>(R.id.ivIcon).isClickable = false
				}
			}
			Icon.PW -> {
				if (shouldShowPwIcon) {
					currentIcon = Icon.PW
					findViewById<AppCompatImageView>(R.id.ivIcon).visibility = VISIBLE
					findViewById<AppCompatImageView>(R.id.ivIcon).setImageResource(R.drawable.ic_eye)
					findViewById<AppCompatImageView>(R.id.ivIcon).isClickable = true
				}
				else {
					findViewById<AppCompatImageView>(R.id.ivIcon).visibility = GONE
				}
			}
			Icon.Nil -> {
				if (!shouldShowPwIcon) findViewById<AppCompatImageView>(R.id.ivIcon).visibility = GONE
			}
		}
	}

	private fun setLabel(labelText: String) {
		findViewById<AppCompatTextView>(R.id.tvLabel).text = labelText
	}

	fun setText(text: String) {
		etInput.setText(text)
	}

	/**
	 * Returns trimmed text, so "  ab " reads as "ab" and input made only of whitespace reads as
	 * empty.
	 */
	fun text(): String {
		return etInput.text.toString().trim()
	}

	private fun setListeners() {
		findViewById<AppCompatImageView>(R.id.ivIcon)
			.setOnClickListener {
				when(currentIcon) {
					Icon.Error -> {
						etInput.setText(null)
					}
					Icon.PW -> {
						// The first tap (pwShown false) switches the input to a visible password
						// and the next tap masks it again.
						if (pwShown) {
							etInput.inputType =  InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
						} else {
							etInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
						}
						// Puts the cursor back at the end of the text after the input type
						// changes.
						etInput.setSelection(etInput.text.toString().length)
						pwShown = !pwShown
					}
					else -> {}
				}
			}
	}

	fun removeValidation() {
		setErrorText(null)
		setIcon(Icon.Nil)
	}

	/**
	 * color is a color resource id, resolved against this view's context and applied as the
	 * input's background tint.
	 */
	private fun changeColor(color: Int) {
		val stateList = ColorStateList.valueOf(
			ContextCompat.getColor(context, color)
		)
		ViewCompat.setBackgroundTintList(etInput, stateList)
	}

	enum class Icon {
		Error, OK, PW, Nil
	}

}
