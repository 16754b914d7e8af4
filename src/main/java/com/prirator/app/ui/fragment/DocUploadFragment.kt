/*
 * Shows and uploads the images for one document type, together with an expiration date.
 * `newInstance` puts the title, the `DocType` and the edit flag into the arguments, and `initUI`
 * reads them back before it builds the image grid. Camera and gallery results arrive in
 * `onActivityResult` and are added to `DocImagesAdapter`. `checkIfAllFieldsAreOk` then updates the
 * submit button and the Edit menu item. In read-only mode the images are fetched by `fetchDocs`;
 * in edit mode, submit sends the type id, the reformatted date and the files to `uploadDocs`, and
 * `docUploadLiveData` opens the success screen.
 */
package com.prirator.app.ui.fragment

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.prirator.app.R
import com.prirator.app.extensions.clickWithDebounce
import com.prirator.app.model.DocImage
import com.prirator.app.model.DocType
import com.prirator.app.ui.adapter.DocImagesAdapter
import com.prirator.app.ui.dialog.CustomDatePickerDialog
import com.prirator.app.ui.dialog.PhotoSelectionDialog
import com.prirator.app.ui.utils.ImagePickerHandler
import com.prirator.app.ui.utils.ViewModelErrorProvider
import com.prirator.app.ui.view.CustomRecyclerView
import com.prirator.app.utils.DateUtils
import com.prirator.app.viewmodel.DocUploadViewModel
import com.prirator.app.viewmodel.callback.BasicCallback
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.viewModel

class DocUploadFragment : AbstractFragment<DocUploadFragment.Callback>(),
    PhotoSelectionDialog.Callback {
    private val imagePicker = ImagePickerHandler()

    /**
     * Implemented by the host, which owns the toolbar, the upload source dialog and navigation to
     * the success screen.
     */
    interface Callback {
        fun setToolbarTitle(title: String)

        fun showBackNavigationToolbar()

        fun showSuccessScreen()
        fun showUploadDialog(callback: PhotoSelectionDialog.Callback, title: String)
    }

    private lateinit var docType: DocType
    private lateinit var dialogTitle: String
    /**
     * False means read-only: submit is hidden, the date field is disabled and existing documents
     * are fetched instead of offering the picker.
     */
    private var ableToEdit = false
    /**
     * Target Uri of a camera capture, set by the `launchCamera` success callback; while it is
     * null, a camera result is ignored.
     */
    private var filePath: Uri? = null

    val viewModel by viewModel<DocUploadViewModel>()

    private lateinit var docImageAdapter: DocImagesAdapter


    override fun getMainLayoutResId(): Int {
        return R.layout.fragment_doc_upload
    }

    /**
     * `initialValues` must run first because `docType`, `dialogTitle` and `ableToEdit` are read by
     * the rest of this setup.
     */
    override fun initUI() {
        initialValues()
        callback?.showBackNavigationToolbar()
        callback?.setToolbarTitle(getString(R.string.upload_doc))
        view!!.findViewById<AppCompatTextView>(R.id.tvTitle).text = docType.type
        setRecyclerView()
        view!!.findViewById<AppCompatButton>(R.id.btnSubmit).isVisible = ableToEdit
        view!!.findViewById<AppCompatTextView>(R.id.etExpirationDate).isEnabled = ableToEdit
    }

    private fun initialValues() {
        arguments?.let {
            ableToEdit = it.getBoolean(ABLE_TO_EDIT)
            it.getParcelable<DocType>(TYPE)?.let { type ->
                docType = type
                // The title is read only when a `DocType` was found, so a missing type leaves both
                // fields uninitialized.
                it.getString(TITLE)?.let { title -> dialogTitle = title }
            }
        }
        // Missing arguments make the fragment leave through a back press.
        if (!::docType.isInitialized) {
            requireActivity().onBackPressed()
        }
        if (!::dialogTitle.isInitialized) {
            requireActivity().onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.createDir(requireContext())
    }

    private fun setRecyclerView() {
        // The adapter gets the edit flag; a removal re-runs validation only when `deleteFile`
        // returns false.
        docImageAdapter = DocImagesAdapter(ableToEdit,
            onUpload = {
                callback?.showUploadDialog(this, dialogTitle)
            },
            onRemove = { file ->
                if (!docImageAdapter.deleteFile(file)) {
                    checkIfAllFieldsAreOk()
                }
            }
        )
        view!!.findViewById<CustomRecyclerView>(R.id.rvDocs).apply {
            setHasFixedSize(false)
            // Span count is 6 in landscape and 3 otherwise.
            layoutManager = GridLayoutManager(
                activity,
                if (activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) 6 else 3
            )
            adapter = docImageAdapter
            isNestedScrollingEnabled = false
            // Registers `tvNoDocs` as the empty view of the custom list.
            setEmptyView(view!!.findViewById(R.id.tvNoDocs))
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // In edit mode with nothing uploaded yet, the source dialog opens at once; in read-only
        // mode the stored documents are loaded; in edit mode with an upload already present,
        // neither happens.
        if (ableToEdit && !docType.isUploaded) {
            callback?.showUploadDialog(this, dialogTitle)
        }
        if (!ableToEdit) {
            loadData()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // camera capture
                ImagePickerHandler.CAMERA_REQUEST -> {
                    // A camera result carries no data, so the image is taken from the `filePath`
                    // recorded by `takePhoto` and passed through `saveGooglePhotos` before it is
                    // added.
                    if (filePath != null) {
                        val uri = imagePicker.saveGooglePhotos(requireContext(), filePath!!)
                        docImageAdapter.addFile(DocImage(fileUri = uri))
                        checkIfAllFieldsAreOk()
                    }
                }
                // gallery pick
                ImagePickerHandler.CAMERA_APP_REQUEST_CODE -> data?.data?.let {
                    // The picked image's Uri comes from the result intent and goes through the
                    // same save step as a camera capture.
                    docImageAdapter.addFile(DocImage(fileUri = imagePicker.saveGooglePhotos(requireContext(), it)))
                    checkIfAllFieldsAreOk()
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        activity?.menuInflater?.inflate(R.menu.doc, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Entries flagged `_destroy` are left out, so only kept images count.
        val files = docImageAdapter.getFiles().filter { !it._destroy }
        val menuItem = menu.findItem(R.id.edit)
        menuItem?.apply {
            isVisible = ableToEdit && files.isNotEmpty()
            // With no kept images, delete mode is reset and the title goes back to Edit, so the
            // item never reappears stuck as Cancel.
            if (files.isEmpty()) {
                docImageAdapter.setDeleteMode(false)
                title = getString(R.string.edit)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.edit) {
            // `toggleDeleteMode` returns the new mode; while deleting, the item reads Cancel.
            val delete = docImageAdapter.toggleDeleteMode()
            item.title = if (delete) getString(R.string.cancel) else getString(R.string.edit)
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    override fun setLiveDataObservers() {
        viewModel.docUploadLiveData.observe(viewLifecycleOwner, {
            dialog?.dismiss()
            // A result replayed to a recreated view was handled already.
            if (it.hasBeenHandled) return@observe
            // Marks the event as consumed; its content is not used.
            it.getContentIfNotHandled()
            callback?.showSuccessScreen()
        })
        viewModel.docs.observe(viewLifecycleOwner, {
            dialog?.dismiss()
            // `docs` replaces the whole list, while `newDocs` below appends to it.
            docImageAdapter.setFiles(it.orEmpty())
            checkIfAllFieldsAreOk()
        })
        viewModel.newDocs.observe(viewLifecycleOwner, {
            dialog?.dismiss()
            docImageAdapter.addFiles(it.orEmpty())
            checkIfAllFieldsAreOk()
        })
        // The date picker posts into this LiveData, so the field text is only written here.
        viewModel.expirationDateLiveData.observe(viewLifecycleOwner, {
            view!!.findViewById<AppCompatTextView>(R.id.etExpirationDate).text = it
            checkIfAllFieldsAreOk()
        })
        ViewModelErrorProvider.handleError(
            viewLifecycleOwner,
            requireContext(),
            viewStateData = viewModel.viewStateEvent,
            onPreExecute = { dialog?.dismiss() })
    }

    override fun fromGallery() {
        imagePicker.launchImagePicker(this, imagePicker.getFileNameMillis())
    }

    override fun takePhoto() {
        imagePicker.launchCamera(this, imagePicker.getFileNameMillis(), object : BasicCallback {
            override fun onSuccess(result: Any) {
                filePath = result as Uri
            }

            override fun onSuccess() {
                TODO("not implemented")
            }

            override fun onError(error: String?) {
                TODO("not implemented")
            }
        })
    }

    private fun checkIfAllFieldsAreOk() {
        val files = docImageAdapter.getFiles().filter { !it._destroy }
        // Submit is enabled only with at least one kept image and a non-empty date, for example
        // one image and an empty date leaves it disabled.
        view!!.findViewById<AppCompatButton>(R.id.btnSubmit).isEnabled = files.isNotEmpty()
                && view?.findViewById<AppCompatTextView>(R.id.etExpirationDate)?.text?.isNotEmpty() == true
        // Re-runs `onPrepareOptionsMenu` so the Edit item follows the current list.
        activity?.invalidateOptionsMenu()
    }

    override fun setListeners() {
        view!!.findViewById<View>(R.id.etExpirationDate).clickWithDebounce {
            // The current text, parsed as MM/dd/yyyy, preselects the picker's date.
            val date = DateUtils.stringToDate(
                view!!.findViewById<AppCompatTextView>(R.id.etExpirationDate).text.toString(),
                "MM/dd/yyyy"
            )
            val dialog = CustomDatePickerDialog.newInstance({ _, year, month, dayOfMonth ->
                val calendar = Calendar.getInstance()
                // Only the date part is kept; the time of day from `getInstance` is dropped by the
                // formatting below.
                calendar.set(year, month, dayOfMonth)
                viewModel.expirationDateLiveData.postValue(
                    DateUtils.dateToString(
                        calendar.time,
                        "MM/dd/yyyy"
                    )
                )
            }, date)
            fragmentManager?.let { dialog.show(it, "") }

        }
        view!!.findViewById<View>(R.id.btnSubmit).clickWithDebounce {
            // The progress dialog stays up until an observer or the error handler dismisses it.
            dialog?.setMessage(getString(R.string.uploading_message))
            dialog?.show()

            // The field shows MM/dd/yyyy, but the upload gets dd/MM/yyyy, so day and month swap
            // places.
            val formatDateString = DateUtils.formatDateString(
                view!!.findViewById<AppCompatTextView>(R.id.etExpirationDate).text.toString(),
                "MM/dd/yyyy",
                "dd/MM/yyyy"
            )
            // Unlike the checks above, the full file list is passed, including entries flagged
            // `_destroy`.
            viewModel.uploadDocs(
                docType.id,
                formatDateString,
                docImageAdapter.getFiles()
            )
        }
    }

    /**
     * Read-only path; the `docs` observer or the error handler closes this dialog.
     */
    private fun loadData() {
        dialog?.setMessage(getString(R.string.loading))
        dialog?.show()
        viewModel.fetchDocs(docType.id)
    }

    companion object {
        private const val TYPE = "docType"
        private const val TITLE = "title"
        private const val ABLE_TO_EDIT = "ableToEdit"
        /**
         * All three values are required by `initialValues`; without the type or the title, the
         * fragment backs out.
         */
        fun newInstance(title: String, docType: DocType, ableToEdit: Boolean): DocUploadFragment {
            val fragment = DocUploadFragment()

            fragment.arguments = Bundle().apply {
                putString(TITLE, title)
                putParcelable(TYPE, docType)
                putBoolean(ABLE_TO_EDIT, ableToEdit)
            }
            return fragment
        }
    }
}
