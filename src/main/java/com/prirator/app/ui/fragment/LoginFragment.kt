/*
 * Drives the login screen: it sets the input types, keeps the login button disabled until both
 * field validators have posted true into two LiveData flags, and sends the trimmed credentials
 * plus the dropdown's selected entry to LoginVM. The view model's login event dismisses the
 * progress dialog, saves the returned user through SessionManager and tells the host Callback
 * whether the sign-in count parses to 1. Picking the other language in the dropdown stores the new
 * language id and relaunches the app's launch activity in a cleared task.
 */
package com.prirator.app.ui.fragment

import android.content.Intent
import android.text.InputType
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.MutableLiveData
import com.prirator.app.R
import com.prirator.app.extensions.clickWithDebounce
import com.prirator.app.extensions.hideSoftKeyboard
import com.prirator.app.extensions.isValidEmail
import com.prirator.app.session.SessionManager
import com.prirator.app.ui.utils.ViewModelErrorProvider
import com.prirator.app.ui.view.CustomEditText
import com.prirator.app.ui.view.DropdownSpinner
import com.prirator.app.ui.view.validate
import com.prirator.app.utils.LocaleUtils.Companion.getSelectedLanguageId
import com.prirator.app.utils.LocaleUtils.Companion.setSelectedLanguageId
import com.prirator.app.viewmodel.LoginVM
import com.prirator.app.viewmodel.event.EventObserver
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class LoginFragment : AbstractFragment<LoginFragment.Callback>() {
	val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<LoginVM>() }
	override fun onResume() {
		super.onResume()
		callback?.hideToolbar()
	}

	override fun initUI() {
		view!!.findViewById<CustomEditText>(R.id.etEmail).apply {
			etInput.inputType = InputType.TYPE_CLASS_TEXT or
					InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
		}
		view!!.findViewById<CustomEditText>(R.id.etPassword).apply {
			etInput.inputType = InputType.TYPE_CLASS_TEXT or
					InputType.TYPE_TEXT_VARIATION_PASSWORD
		}
		view!!.findViewById<AppCompatButton>(R.id.btLogin).apply {
			isEnabled = false
		}
		// Position 1 stands for "es", matching the selection listener below; if onItemSelected
		// fires for this selection, its guard finds "es" already stored and does not relaunch.
		if (getSelectedLanguageId() == "es") {
			view!!.findViewById<DropdownSpinner>(R.id.ddsLogin)
				.findViewById<AppCompatSpinner>(R.id.dropDownSpinner).setSelection(1)
		}
	}

	private val emailValid = MutableLiveData<Boolean>()
	private val passValid = MutableLiveData<Boolean>()

	/**
	 * A null flag counts as false, so the button stays disabled until each field has passed
	 * validation at least once.
	 */
	private fun validateInputs() {
		view!!.findViewById<AppCompatButton>(R.id.btLogin).isEnabled = (
				emailValid.value ?: false && passValid.value ?: false
				)
	}

	override fun setLiveDataObservers() {
		// The validators only post into the flags; the button state changes solely through these
		// observers, so without them it would never enable.
		emailValid.observe(viewLifecycleOwner) { validateInputs() }
		passValid.observe(viewLifecycleOwner) { validateInputs() }
		ViewModelErrorProvider.handleError(
			viewLifecycleOwner,
			requireContext(),
			viewStateData = viewModel.viewStateEvent,
			onPreExecute = { dialog?.dismiss() }
		)
		viewModel.loginLiveData.observe(viewLifecycleOwner, EventObserver { res ->
			dialog?.dismiss()
			if (res.success) {
				// A success with no user returns early, leaving the screen as it is with the
				// dialog already dismissed.
				val user = res.data?.user ?: return@EventObserver
				val session = SessionManager(requireContext())
				session.saveUserAndToken(user)
				// Only a sign-in count of exactly 1 marks a first login; a non-numeric value
				// parses to null, which compares false.
				callback?.onLoginSuccess(user.signInCount.toIntOrNull() == 1)
			}
		})
	}

	override fun setListeners() {
		view!!.findViewById<CustomEditText>(R.id.etEmail).apply {
			validate({ input ->
				input.isValidEmail().also { emailValid.postValue(it) }
			}, getString(R.string.error_email))
		}
		view!!.findViewById<CustomEditText>(R.id.etPassword).apply {
			validate({ input ->
				(input.isNotEmpty()).also { passValid.postValue(it) }
			}, null)
		}

		view!!.findViewById<DropdownSpinner>(R.id.ddsLogin)
			.findViewById<AppCompatSpinner>(R.id.dropDownSpinner)
			.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
				override fun onItemSelected(
					parent: AdapterView<*>?,
					view: View?,
					position: Int,
					id: Long
				) {
					// The relaunch intent is built on every selection, but it is started only when
					// the stored language differs from the chosen position, so reporting the
					// already active language never restarts the app.
					val i = requireActivity().baseContext.packageManager
						.getLaunchIntentForPackage(
							requireActivity().baseContext.packageName
						)
					// CLEAR_TASK together with NEW_TASK drops the current activity stack, so the
					// relaunched screens are built fresh under the new language id.
					i?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
					when (position) {
						0 -> {
							if (getSelectedLanguageId() == "es") {
								setSelectedLanguageId("en")
								startActivity(i)
							}
						}

						1 -> {
							if (getSelectedLanguageId() == "en") {
								setSelectedLanguageId("es")
								startActivity(i)
							}
						}
					}
				}

				override fun onNothingSelected(parent: AdapterView<*>?) {}
			}
		view!!.findViewById<View>(R.id.btLogin).clickWithDebounce {
			activity?.hideSoftKeyboard()
			dialog?.show()
			// Both fields are trimmed, so a password with leading or trailing spaces is sent
			// without them. The dialog shown above is dismissed by the login event or by the error
			// handler's onPreExecute.
			viewModel.login(
				view!!.findViewById<CustomEditText>(R.id.etEmail).etInput.text.toString().trim(),
				view!!.findViewById<CustomEditText>(R.id.etPassword).etInput.text.toString()
					.trim(),
				view!!.findViewById<DropdownSpinner>(R.id.ddsLogin).getSelectedEntry()
			)
		}
		view!!.findViewById<View>(R.id.tvForgotPassword).clickWithDebounce {
			callback?.onForgotPassword()
		}
		view!!.findViewById<View>(R.id.tvRequestAccount).clickWithDebounce {
			callback?.onRequestAccount()
		}
	}

	override fun getMainLayoutResId(): Int = R.layout.fragment_login

	/**
	 * Implemented by the host; onLoginSuccess gets true only when the saved user's sign-in count
	 * is 1.
	 */
	interface Callback {
		fun onLoginSuccess(isFirstLogin: Boolean)
		fun onForgotPassword()
		fun onRequestAccount()
		fun hideToolbar()
	}

	companion object {
		fun newInstance(): LoginFragment = LoginFragment()
	}
}
