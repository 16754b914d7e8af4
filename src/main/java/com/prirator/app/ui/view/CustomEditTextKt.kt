/*
 * Attaches live validation to a CustomEditText, picking the listener and the feedback by the
 * input's exact inputType. Phone fields get the phone listener and show either an error or the OK
 * icon. Password types only refresh the eye icon. Every other type shows the error text together
 * with either the eye icon or the error icon.
 */
package com.prirator.app.ui.view

import android.text.InputType

import com.prirator.app.extensions.phoneNumberListener
import com.prirator.app.extensions.textListener

/**
 * Validates edit text, and display validation.
 * @param validator lambda to check if parsed input is correct.
 * @param message error message to display if input is incorrect.
 */
fun CustomEditText.validate(validator: (String) -> Boolean, message: String?) {
	val inputType = etInput.inputType
	// Matches exact values only, so an inputType that carries extra flags falls through to the
	// last branch.
	when (inputType) {
		InputType.TYPE_CLASS_PHONE -> {
			etInput.phoneNumberListener(
				afterTextChanged = { text ->
					if (validator(text)) {
						setErrorText(null)
						setIcon(CustomEditText.Icon.OK)
					} else {
						setErrorText(message)
						setIcon(CustomEditText.Icon.Error)
					}
				},
				onTextChanged = { removeValidation() }
			)
			// Taps put the cursor at the end of the number, and long presses are consumed, so no
			// text-selection menu appears.
			etInput.setOnClickListener { etInput.setSelection(etInput.text.length) }
			etInput.setOnLongClickListener { true }
		}
		InputType.TYPE_NUMBER_VARIATION_PASSWORD, InputType.TYPE_TEXT_VARIATION_PASSWORD,
		InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD,
		InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD -> {
			etInput.textListener(
				afterTextChanged = { text ->
					validator(text)
					if (shouldShowPwIcon) setIcon(CustomEditText.Icon.PW)
				},
				onTextChanged = { }
			)
		}
		else -> {
			etInput.textListener(
				afterTextChanged = { text ->
					if (validator(text)) {
						setErrorText(null)
						setIcon(CustomEditText.Icon.OK)
					} else {
						setErrorText(message)
						// On failure, a field that has an eye icon keeps the eye instead of the
						// error icon, so the visibility toggle stays in place.
						if (shouldShowPwIcon) setIcon(CustomEditText.Icon.PW)
						else setIcon(CustomEditText.Icon.Error)
					}
				},
				onTextChanged = { removeValidation() }
			)
		}
	}
}
