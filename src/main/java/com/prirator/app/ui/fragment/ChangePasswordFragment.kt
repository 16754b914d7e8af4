/*
 * Lets the user enter and confirm a new password, then submits it through ChangePasswordVM. Each
 * field's validator posts its result into a LiveData, and observing either LiveData recomputes
 * whether the submit button is enabled. Submitting shows the progress dialog; a response or an
 * error from the view model dismisses it, and only success is reported to the host callback.
 */
package com.prirator.app.ui.fragment

import android.text.InputType.TYPE_CLASS_TEXT
import android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
import androidx.lifecycle.MutableLiveData
import com.prirator.app.R
import com.prirator.app.extensions.hideSoftKeyboard
import com.prirator.app.extensions.isValidPassword
import com.prirator.app.viewmodel.ChangePasswordVM
import com.prirator.app.viewmodel.event.EventObserver
import com.prirator.app.ui.utils.ViewModelErrorProvider
import com.prirator.app.ui.view.validate
import kotlinx.android.synthetic.main.fragment_change_password.*
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.LazyThreadSafetyMode

class ChangePasswordFragment : AbstractFragment<ChangePasswordFragment.Callback>() {

    val viewModel: ChangePasswordVM by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ChangePasswordVM>()
    }

    /**
     * Latest validation result for each field; null before the first check, which validateInputs
     * treats as invalid.
     */
    private val passValid = MutableLiveData<Boolean>()
    private val confirmPassValid = MutableLiveData<Boolean>()

    override fun initUI() {
        callback?.showBackNavigationToolbar()
        etPassword.etInput.inputType = TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_PASSWORD
        etConfirmPassword.etInput.inputType = TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_PASSWORD
    }

    override fun setLiveDataObservers() {
        passValid.observe(viewLifecycleOwner) { validateInputs() }
        confirmPassValid.observe(viewLifecycleOwner) { validateInputs() }

        // The dialog closes on every response, but only a successful one notifies the host.
        viewModel.requestLiveData.observe(viewLifecycleOwner, EventObserver { response ->
            dialog?.dismiss()
            if (response.success){
                callback?.onPasswordChangeSuccess()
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
        etPassword.validate({ text ->
            val isValid = text.isValidPassword()
            // postValue delivers on the main thread later, so the button state updates after this
            // validator returns.
            passValid.postValue(isValid)
            if (etConfirmPassword.text().isNotEmpty()) {
                // we're revalidating the second text field
                etConfirmPassword.setText(etConfirmPassword.text())
            }
            isValid
        }, getString(R.string.error_password))

        etConfirmPassword.validate({
            // Both values are trimmed before comparing, so "abc " confirms "abc"; a null password
            // text never equals the confirm text.
            val isValid = etPassword.etInput.text?.toString()?.trim() == it.trim()
            confirmPassValid.postValue(isValid)
            isValid
        }, getString(R.string.error_confirm_password))

        btnSubmit.setOnClickListener {
            activity?.hideSoftKeyboard()
            dialog?.show()
            // The password is sent as typed, without trimming.
            viewModel.changePw(password = etPassword.etInput.text.toString())
        }
    }

    private fun validateInputs() {
        // The button is enabled only when both fields have posted true; for example, true and null
        // gives false.
        btnSubmit.isEnabled = (passValid.value ?: false) and (confirmPassValid.value ?: false)
    }

    override fun getMainLayoutResId(): Int =
        R.layout.fragment_change_password

    companion object {
        fun newInstance() = ChangePasswordFragment()
    }

    interface Callback {

        fun onPasswordChangeSuccess()

        fun onPasswordChangeFailure()

        fun showBackNavigationToolbar()
    }
}
