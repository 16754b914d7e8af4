/*
 * Collects name, email, phone, business name and language, and sends them as a NewUser through
 * RequestAccountVM. The sign-up button runs validateData first. Only when every field is filled
 * and the email and phone pass their checks does it show the progress dialog and send the request.
 * Two observers close that dialog: the request result, which also tells the callback on success,
 * and the view model's error events.
 */
package com.prirator.app.ui.fragment

import android.text.InputType
import android.view.View
import com.prirator.app.R
import com.prirator.app.databinding.FragmentRequestAccountBinding
import com.prirator.app.extensions.clickWithDebounce
import com.prirator.app.extensions.hideSoftKeyboard
import com.prirator.app.extensions.isValidEmail
import com.prirator.app.extensions.isValidPhone
import com.prirator.app.model.NewUser
import com.prirator.app.ui.utils.ViewModelErrorProvider
import com.prirator.app.ui.view.validate
import com.prirator.app.utils.LocaleUtils.Companion.getSelectedLanguageId
import com.prirator.app.viewmodel.RequestAccountVM
import com.prirator.app.viewmodel.event.EventObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Lets a new user ask for an account; the server mails the password once the request is in.
 */
class RequestAccountFragment : AbstractFragment<RequestAccountFragment.Callback>() {

    val viewModel: RequestAccountVM by viewModel()

    override fun getMainLayoutResId(): Int = R.layout.fragment_request_account

    override fun initUI() {
        callback?.showBackNavigationToolbar()
        val binding = FragmentRequestAccountBinding.bind(requireView())
        // Brings up the email keyboard for this field.
        binding.etEmail.etInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        binding.etPhone.etInput.inputType = InputType.TYPE_CLASS_PHONE
        // The spinner starts on the app's currently selected language.
        binding.spinnerLanguage.setSelection(getSelectedLanguageId())
    }

    override fun setLiveDataObservers() {
        viewModel.requestLiveData.observe(viewLifecycleOwner, EventObserver {
            // Closed on every result; on failure the user stays on the form.
            dialog?.dismiss()
            if (it.success) {
                callback?.onAccountCreationSuccess()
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
        val binding = FragmentRequestAccountBinding.bind(requireView())
        // These inline checks show messages while the user edits. validateData repeats the checks
        // before sending.
        binding.etEmail.validate({ isValidEmail(it) }, getString(R.string.email_invalid))
        binding.etPhone.validate({ isValidPhone(it) }, getString(R.string.phone_invalid))

        binding.btnSignUp.clickWithDebounce {
            if (validateData(binding)) {
                activity?.hideSoftKeyboard()
                // Dismissed by the request result or by the error handler.
                dialog?.show()
                viewModel.requestAccount(
                    NewUser(
                        firstName = binding.etFirstName.text(),
                        lastName = binding.etLastName.text(),
                        email = binding.etEmail.text(),
                        phoneNumber = binding.etPhone.text(),
                        companyName = binding.etBusinessName.text(),
                        language = binding.spinnerLanguage.getSelectedEntry()
                    )
                )
            }
        }
    }

    /**
     * Every field is mandatory; the alert on top tells so when one is empty.
     */
    private fun validateData(binding: FragmentRequestAccountBinding): Boolean {
        // isNotBlank counts whitespace-only input as empty. The language spinner is not checked.
        val allFilled = listOf(
            binding.etFirstName, binding.etLastName, binding.etEmail, binding.etPhone,
            binding.etBusinessName
        ).all { it.text().isNotBlank() }
        // The text is set every time; only the visibility below decides whether it shows.
        binding.tvAlert.text = getString(R.string.error_all_fields_are_mandatory)
        // The alert only concerns empty fields. With all fields filled but the email "abc", the
        // alert hides and the method returns false, leaving the inline message to explain.
        binding.layoutError.visibility = if (allFilled) View.GONE else View.VISIBLE
        // The && short-circuits, so the format checks run only when every field is filled.
        return allFilled && isValidEmail(binding.etEmail.text()) && isValidPhone(binding.etPhone.text())
    }

    interface Callback {
        fun onAccountCreationSuccess()
        fun showBackNavigationToolbar()
    }

    companion object {
        fun newInstance() = RequestAccountFragment()
    }
}
