/*
 * Shows the user's profile from a ProfileVM shared with the host activity, and offers password
 * change and account deletion. The profile is requested on every resume, and each profileLiveData
 * emission closes the loading view and fills the fields. Deletion goes from the confirmation
 * dialog to the progress dialog and viewModel.deleteAccount, then to a refresh emission that
 * closes that dialog and, when true, logs out. Errors from viewStateEvent go through
 * ViewModelErrorProvider, which also closes the progress dialog first.
 */
package com.prirator.app.ui.fragment

import androidx.lifecycle.Observer
import com.prirator.app.R
import com.prirator.app.PriratorApplication
import com.prirator.app.extensions.clickWithDebounce
import com.prirator.app.extensions.loadImage
import com.prirator.app.model.Language
import com.prirator.app.model.User
import com.prirator.app.ui.dialog.DeleteAccountConfirmationDialog
import com.prirator.app.ui.utils.ViewModelErrorProvider
import com.prirator.app.ui.view.LoadingView
import com.prirator.app.utils.StringUtils
import com.prirator.app.viewmodel.ProfileVM
import kotlinx.android.synthetic.main.fragment_profile.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ProfileDisplay : AbstractFragment<ProfileDisplay.Callback>() {
    companion object {
        fun newInstance() = ProfileDisplay()
    }

    override fun getMainLayoutResId(): Int =
        R.layout.fragment_profile

    /**
     * sharedViewModel scopes ProfileVM to the host activity, so other fragments there get the same
     * instance and its LiveData.
     */
    val viewModel: ProfileVM by sharedViewModel()

    lateinit var loadingView: LoadingView

    override fun initUI() {
        // Must be assigned before setLiveDataObservers hands it to handleError, because reading
        // the lateinit field earlier throws UninitializedPropertyAccessException.
        loadingView = LoadingView(requireContext())

        loadingView.attach(
            viewContainer = profileFrame,
            contentContainer = profileRoot,
            showLoadingView = true,
            retryListener = {
                loadingView.show()
                viewModel.getProfile()
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Refetching here refreshes the data each time the fragment comes back to the foreground,
        // for example after returning from the password screen.
        viewModel.getProfile()
        callback?.onRemoveToolbarTitle()
    }

    override fun setLiveDataObservers() {
        // onPreExecute closes the progress dialog opened for deletion before the error is shown.
        ViewModelErrorProvider.handleError(viewLifecycleOwner, requireContext(), loadingView, onPreExecute = { dialog?.dismiss() }, viewStateData = viewModel.viewStateEvent)

        viewModel.profileLiveData.observe(viewLifecycleOwner, Observer {
            loadData(it)
        })

        viewModel.refresh.observe(viewLifecycleOwner) {
            dialog?.dismiss()
            // A false value only closes the dialog; only true logs the user out.
            if(it) PriratorApplication.instance.logoutAfterDelete()
        }
    }

    override fun setListeners() {
        linkChangePassword.clickWithDebounce {
            callback?.onGoToChangePassword()
        }

        deleteAccountButton.clickWithDebounce {
            val dialog = DeleteAccountConfirmationDialog.newInstance()
            dialog.show(childFragmentManager, "")
            dialog.setOnOptionSelectListener(object : DeleteAccountConfirmationDialog.OnOptionSelectListener {
                // The key is not checked, so any option the dialog reports starts deletion.
                override fun onOptionSelect(key: Int?) {
                    // The qualified name targets the fragment's progress dialog, not the
                    // confirmation dialog declared in the click handler.
                    this@ProfileDisplay.dialog?.show()
                    viewModel.deleteAccount()
                }
            })
        }
    }

    private fun loadData(user: User) {
        loadingView.dismiss(animate = false)
        ivAvatar.loadImage(user.avatar, R.drawable.ic_placeholder)
        tvFullName.text = "${user.firstName} ${user.lastName}"
        tvCompany.text = user.companyName

        if(user.email.isEmpty()) tvEmail.text = getString(R.string.no_info)
        else tvEmail.text = user.email

        if(user.status.isEmpty()) tvStatus.text = getString(R.string.no_info)
        else {
            // Status values other than these three leave tvStatus unchanged, so "rejected" keeps
            // whatever text it had.
            when (user.status) {
                "approved" -> tvStatus.setText(R.string.approved)
                "submission_pending" -> tvStatus.setText(R.string.submission_pending)
                "in_review" -> tvStatus.setText(R.string.in_review)
            }
        }
        if (user.phoneNumber.isEmpty()) {
            tvPhone.text = getString(R.string.no_info)
        } else {
            tvPhone.text = StringUtils.formatPhoneNumber(user.phoneNumber)
        }

        if(user.language.isEmpty()) tvLanguage.text = getString(R.string.no_info)
        else {
            // As with status, a language code other than "en" or "es" leaves tvLanguage unchanged.
            when (user.language) {
                "en" -> tvLanguage.text = Language.English.toString()
                "es" -> tvLanguage.text = Language.Spanish.toString()
            }
        }
    }

    interface Callback {
        fun onGoToChangePassword()
        fun onRemoveToolbarTitle()
    }
}
