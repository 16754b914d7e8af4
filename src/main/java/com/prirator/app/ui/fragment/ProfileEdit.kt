/*
 * Fills a profile form from the cached profile in the shared ProfileVM, checks the edits and sends
 * them back through updateUser. Photo choice goes through the host's upload dialog, which calls
 * fromGallery or takePhoto here. The image picker then receives the activity result and keeps the
 * chosen file, whose path becomes the avatar on save. The fragment passes itself as the
 * BasicCallback, so onSuccess and onError dismiss the dialog shown before the update, and the
 * view-state error handler dismisses it as well.
 */
package com.prirator.app.ui.fragment

import android.content.Intent
import android.text.InputFilter
import android.text.InputType
import androidx.lifecycle.MutableLiveData
import com.prirator.app.R
import com.prirator.app.extensions.clickWithDebounce
import com.prirator.app.extensions.isValidEmail
import com.prirator.app.extensions.isValidPhone
import com.prirator.app.extensions.loadImage
import com.prirator.app.extensions.shortToast
import com.prirator.app.model.User
import com.prirator.app.ui.dialog.PhotoSelectionDialog
import com.prirator.app.ui.utils.ImagePickerHandler
import com.prirator.app.ui.utils.ViewModelErrorProvider
import com.prirator.app.ui.view.validate
import com.prirator.app.utils.StringUtils
import com.prirator.app.viewmodel.ProfileVM
import com.prirator.app.viewmodel.callback.BasicCallback
import kotlinx.android.synthetic.main.fragment_edit_profile.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ProfileEdit : AbstractFragment<ProfileEdit.Callback>(), PhotoSelectionDialog.Callback,
    BasicCallback {

    companion object {
        fun newInstance() = ProfileEdit()
    }

    /**
     * sharedViewModel scopes ProfileVM to the host activity, so profileLiveData here is the same
     * data other fragments of that activity use.
     */
    val viewModel: ProfileVM by sharedViewModel()

    /**
     * Holds the picked file in currentFile, which is read on save and released in onDestroy.
     */
    private val imagePicker = ImagePickerHandler()

    private val emailValid = MutableLiveData<Boolean>()
    private val phoneValid = MutableLiveData<Boolean>()

    override fun getMainLayoutResId(): Int = R.layout.fragment_edit_profile

    override fun initUI() {
        callback?.setTitle(getString(R.string.edit_profile))

        editProfilePhone.etInput.inputType = InputType.TYPE_CLASS_PHONE
        editProfileEmail.etInput.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        editProfilePhone.etInput.filters = arrayOf(InputFilter.LengthFilter(12))
    }

    override fun setLiveDataObservers() {
        // Reads the profile value once instead of observing it, so later changes to
        // profileLiveData do not refresh the form.
        loadData()

        // Dismissing the dialog before an error is handled stops a failed update from leaving it
        // on screen.
        ViewModelErrorProvider.handleError(viewLifecycleOwner, requireContext(), onPreExecute = {
            dialog?.dismiss()
        }, viewStateData = viewModel.viewStateEvent)
    }

    override fun setListeners() {

        editProfileFrame.clickWithDebounce {
            // Passing this makes the dialog's choices come back to fromGallery or takePhoto below.
            callback?.showUploadDialog(this, "")
        }

        editProfileSaveButton.clickWithDebounce {
            // validateData runs every check before returning, so all invalid fields show their
            // errors at once rather than only the first.
            val valid = validateData()
            if (valid) {
                // avatar is null when no photo was picked since this fragment was created, so an
                // untouched avatar is sent as null.
                val user = User(
                    email = editProfileEmail.text(),
                    firstName = editProfileFirstName.text(),
                    lastName = editProfileLastName.text(),
                    phoneNumber = editProfilePhone.text(),
                    companyName = editProfileCompany.text(),
                    language = editProfileDropdown.getSelectedEntry(),
                    avatar = imagePicker.currentFile?.absolutePath
                )
                // Shown before the request and dismissed by whichever of onSuccess,
                // onSuccess(result) or onError the view model calls back.
                dialog?.show()
                viewModel.updateUser(user, this)
            }
        }

        // The lambda returns the check result to validate and also posts it to emailValid.
        editProfileEmail.validate({
            val isValid = isValidEmail(it)
            emailValid.postValue(isValid)
            isValid
        }, getString(R.string.email_invalid))

        editProfilePhone.validate({
            val isValid = isValidPhone(it)
            phoneValid.postValue(isValid)
            isValid
        }, getString(R.string.phone_invalid))

    }

    /**
     * Handling image picker result
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is forwarded to the picker with the avatar view, after the base
        // class has handled it.
        imagePicker.onActivityResult(
            this,
            editProfileAvatar,
            requestCode,
            resultCode,
            data,
            false
        )
    }

    /**
     * Clearing memory
     */
    override fun onDestroy() {
        super.onDestroy()
        imagePicker.clear()
    }

    private fun loadData() {
        // With no cached profile the form stays empty.
        val profile = viewModel.profileLiveData.value ?: return
        editProfileFirstName.setText(profile.firstName)
        editProfileLastName.setText(profile.lastName)
        editProfileEmail.setText(profile.email)
        editProfilePhone.setText(StringUtils.formatPhoneNumber(profile.phoneNumber))
        editProfileCompany.setText(profile.companyName)
        editProfileAvatar.loadImage(profile.avatar)
        editProfileDropdown.setSelection(profile.language)
    }


    /**
     * result starts true and any failed check sets it false. For example, an empty first name plus
     * a malformed email marks both fields and returns false.
     */
    private fun validateData(): Boolean {
        var result = true

        if (editProfileFirstName.text().isEmpty()) {
            editProfileFirstName.setErrorText(getString(R.string.name_empty))
            result = false
        } else {
            editProfileFirstName.removeError()
        }

        if (editProfileLastName.text().isEmpty()) {
            editProfileLastName.setErrorText(getString(R.string.name_empty))
            result = false
        } else {
            editProfileLastName.removeError()
        }

        // Emptiness is tested before format, so an empty field gets the empty message instead of
        // the invalid one.
        if (editProfileEmail.text().isEmpty()) {
            editProfileEmail.setErrorText(getString(R.string.name_empty))
            result = false
        } else if (!isValidEmail(editProfileEmail.text())) {
            editProfileEmail.setErrorText(getString(R.string.email_invalid))
            result = false
        }

        if (editProfilePhone.text().isEmpty()) {
            editProfilePhone.setErrorText(getString(R.string.phone_empty_edit))
            result = false
        } else if (!isValidPhone(editProfilePhone.text())) {
            editProfilePhone.setErrorText(getString(R.string.phone_invalid))
            result = false
        }

        return result
    }

    /**
     * Only this no-argument success shows the toast, while the overload taking a result just
     * dismisses the dialog.
     */
    override fun onSuccess() {
        dialog?.dismiss()
        shortToast(R.string.profile_updated)
    }

    override fun onSuccess(result: Any) {
        dialog?.dismiss()
    }

    override fun onError(error: String?) {
        dialog?.dismiss()
    }

    override fun fromGallery() {
        imagePicker.launchImagePicker(this, imagePicker.getFileNameMillis())
    }

    override fun takePhoto() {
        imagePicker.launchCamera(this, imagePicker.getFileNameMillis())
    }

    /**
     * The host implements this: setTitle is called from initUI, and showUploadDialog is called
     * when the avatar frame is clicked.
     */
    interface Callback {
        fun setTitle(title: String)
        fun showUploadDialog(callback: PhotoSelectionDialog.Callback, title: String)
    }
}
