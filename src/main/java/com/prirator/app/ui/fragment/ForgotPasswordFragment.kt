/*
 * Collects an email address, checks it as the user types and asks ForgotPasswordVM to send a
 * password reset. Each check result is posted into emailValid, and its observer enables or
 * disables the submit button. Pressing the button hides the keyboard, shows the progress dialog
 * and passes the field text to resetPw. The dialog closes when requestLiveData delivers a result
 * or when ViewModelErrorProvider reports an error, and only a successful result reaches the host
 * through Callback.
 */
package com.prirator.app.ui.fragment

import android.text.InputType
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.MutableLiveData
import com.prirator.app.R
import com.prirator.app.extensions.hideSoftKeyboard
import com.prirator.app.extensions.isValidEmail
import com.prirator.app.ui.utils.ViewModelErrorProvider
import com.prirator.app.ui.view.CustomEditText
import com.prirator.app.ui.view.validate
import com.prirator.app.viewmodel.ForgotPasswordVM
import com.prirator.app.viewmodel.event.EventObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Allows to entering an email to reset a users password.
 */
class ForgotPasswordFragment : AbstractFragment<ForgotPasswordFragment.Callback>() {

    val viewModel: ForgotPasswordVM by viewModel()
    /**
     * Holds the latest email check result. It has no value until the first check runs, so its
     * observer does not fire and the button keeps its layout state until then.
     */
    private val emailValid = MutableLiveData<Boolean>()

    override fun getMainLayoutResId(): Int = R.layout.fragment_forgot_password

    override fun initUI() {
        callback?.showBackNavigationToolbar()
        // Gives the field an email-address input type, so the soft keyboard offers its email
        // layout.
        view?.findViewById<CustomEditText>(R.id.etEmail)!!.etInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }

    override fun setLiveDataObservers() {
        emailValid.observe(viewLifecycleOwner) { validateInputs() }
        viewModel.requestLiveData.observe(viewLifecycleOwner, EventObserver {
            dialog?.dismiss()
            // The dialog is dismissed for every result, but only success is forwarded. A result
            // with success false leaves the user on this screen.
            if (it.success) {
                callback?.onPasswordResetSuccess()
            }
        })
        ViewModelErrorProvider.handleError(
            viewLifecycleOwner,
            requireContext(),
            onPreExecute = { dialog?.dismiss() },
            viewStateData = viewModel.viewStateEvent
        )
    }

    override fun setListeners() {
        view?.findViewById<CustomEditText>(R.id.etEmail)!!.validate({ input ->
            val valid = isValidEmail(input)
            // postValue hands the result to the main thread later, and if several posts happen
            // before delivery, only the last one is observed.
            emailValid.postValue(valid)
            // Returning the result lets validate show error_email under the field when it is
            // false.
            valid
        }, getString(R.string.error_email))

        view?.findViewById<AppCompatButton>(R.id.btnGalleryOk)!!.setOnClickListener {
            activity?.hideSoftKeyboard()
            dialog?.show()
            viewModel.resetPw(view?.findViewById<CustomEditText>(R.id.etEmail)!!.etInput.text.toString())
        }
    }

    private fun validateInputs() {
        // Comparing with true treats a missing value the same as an invalid email, so the button
        // stays disabled.
        view?.findViewById<AppCompatButton>(R.id.btnGalleryOk)!!.isEnabled = emailValid.value == true
    }

    interface Callback {
        fun onPasswordResetSuccess()
        fun onPasswordResetFailure()
        fun showBackNavigationToolbar()
    }

    companion object {
        fun newInstance() = ForgotPasswordFragment()
    }
}
