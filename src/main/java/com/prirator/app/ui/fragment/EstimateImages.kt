/*
 * Shows a sub-estimate's images in a grid and lets the user add photos from the gallery or camera
 * and delete selected ones, working through the activity-shared EstimatesVM. newInstance stores
 * the SubEstimate in the arguments, and workWithArguments reads it back, sets the toolbar title
 * and fills the adapter. Uploads and deletions go to the view model, and a refresh event reloads
 * the details by uuid. The subEstimateDetails observer then refills the grid and hides the loading
 * view. initUI has to run before workWithArguments, because updateEstimateImagesUI uses the
 * lateinit adapter that setupRecyclerView creates.
 */
package com.prirator.app.ui.fragment

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prirator.app.R
import com.prirator.app.extensions.clickWithDebounce
import com.prirator.app.model.EstimateImage
import com.prirator.app.model.SubEstimate
import com.prirator.app.model.getFormattedAddress
import com.prirator.app.ui.activity.AbstractAppCompatActivity
import com.prirator.app.ui.adapter.QuoteImagesAdapter
import com.prirator.app.ui.dialog.DeleteConfirmationDialog
import com.prirator.app.ui.dialog.PhotoSelectionDialog
import com.prirator.app.ui.utils.ImagePickerHandler
import com.prirator.app.ui.utils.ViewModelErrorProvider
import com.prirator.app.ui.view.ProgressView
import com.prirator.app.viewmodel.EstimatesVM

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Also receives the photo-source choice and the delete confirmation, because it passes itself to
 * the host's dialogs.
 */
class EstimateImages :
    AbstractFragment<EstimateImages.Callback>(), PhotoSelectionDialog.Callback,
    DeleteConfirmationDialog.Callback {

    interface Callback {
        fun onImageViewer(document: EstimateImage, title: String)
        fun showUploadDialog(callback: PhotoSelectionDialog.Callback, title: String)
        fun showDeleteConfirmationDialog(callback: DeleteConfirmationDialog.Callback)
        fun setToolbarTitle(title: String)
    }

    /**
     * Kept so later steps can use its uuid for uploads and refreshes, and its quoteNumber and
     * workSite when opening the viewer.
     */
    private var subEstimate: SubEstimate? = null
    lateinit var adapter: QuoteImagesAdapter
    /**
     * Koin's sharedViewModel scopes this instance to the host activity, so it is shared with the
     * other screens of that activity.
     */
    val viewModel: EstimatesVM by sharedViewModel()

    lateinit var loadingView: ProgressView
    private val imagePicker = ImagePickerHandler()

    override fun initUI() {
        // The host must be an AbstractAppCompatActivity, or this cast throws.
        loadingView = (activity as AbstractAppCompatActivity).getLoadingView()

        setupRecyclerView()

        requireView()
            .findViewById<AppCompatTextView>(R.id.tvImageCountSuffix)
            .text = getString(R.string.image_count_text, 8)
    }

    override fun workWithArguments() {
        super.workWithArguments()

        arguments?.let { bundle ->
            bundle.getParcelable<SubEstimate>(SUB_ESTIMATE_KEY)?.let { estimate ->
                subEstimate = estimate
                callback?.setToolbarTitle(estimate.quoteNumber)
                updateEstimateImagesUI(estimate)
            }
        }
    }

    override fun getMainLayoutResId(): Int = R.layout.fragment_task_images

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.delete, menu)
    }

    /**
     * With no images, only a toast appears. Otherwise the adapter's delete mode is changed, and
     * checkButton re-labels the bottom button in both branches.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.delete) {
            if (adapter.isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.no_image_available),
                    Toast.LENGTH_SHORT,
                ).show()
            } else if (adapter.setDeleteMode()) {
                checkButton()
            } else {
                checkButton()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Called after the user confirms. The selected images are turned into a list of uuids for the
     * view model, and then the adapter leaves delete mode.
     */
    override fun delete() {
        viewModel.deleteImages(
            ArrayList<String>().apply { addAll(adapter.toDeleteList.map { it.uuid }) },
        )
        adapter.setDeleteMode()
        checkButton()
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rvGallery).apply {
            setHasFixedSize(false)
            isNestedScrollingEnabled = false

            // Landscape shows more columns
            val activity = activity
            // Portrait gives a 2-column grid and landscape gives 4. If activity is null, the
            // comparison is false and 2 is used.
            val spanCount =
                if (activity?.resources?.configuration?.orientation ==
                    Configuration.ORIENTATION_LANDSCAPE
                ) {
                    4
                } else {
                    2
                    }
            layoutManager = GridLayoutManager(activity, spanCount)

            itemAnimator = DefaultItemAnimator()
            // A null item means the add tile was tapped, so the upload dialog opens. Any other
            // item opens the viewer with the quote number as its title.
            this@EstimateImages.adapter =
                QuoteImagesAdapter { image ->
                    checkButton()
                    if (image == null) callback?.showUploadDialog(this@EstimateImages, "")
                    else {
                        val estimateNumber = subEstimate?.quoteNumber ?: ""
                        val address = subEstimate?.workSite?.let { getFormattedAddress(it) }
                        // The image object itself is changed, so the formatted work-site address
                        // travels with it to the viewer. The address is null when there is no
                        // workSite.
                        image.address = address

                        callback?.onImageViewer(
                            image,
                            estimateNumber,
                        );
                    }
                }
            requireView().findViewById<RecyclerView>(R.id.rvGallery).adapter =
                this@EstimateImages.adapter
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        loadingView.dismiss()
    }

    override fun onResume() {
        super.onResume()
        checkButton()
    }

    override fun setLiveDataObservers() {
        // Error events come from viewStateEvent, and any open dialog is dismissed before each is
        // handled.
        ViewModelErrorProvider.handleError(viewLifecycleOwner, requireContext(),
            onPreExecute = {
                dialog?.dismiss()
            },
            viewStateData = viewModel.viewStateEvent)

        // The reload's result refills the grid and hides the loading view shown by the refresh or
        // upload path.
        viewModel.subEstimateDetails.observe(viewLifecycleOwner) { estimate ->
            updateEstimateImagesUI(estimate);loadingView.dismiss()
        }

        // Shows the loading view, then reloads details only when a sub-estimate with a uuid is
        // held.
        viewModel.refresh.observe(viewLifecycleOwner) {
            loadingView.show()
            subEstimate?.uuid?.let { viewModel.getSubEstimateDetails(it) }
        }
    }

    /**
     * The count label shows the size of the list passed in, for example 3 images gives "3".
     */
    private fun updateEstimateImagesUI(subEstimate: SubEstimate) {
        adapter.addAll(subEstimate.images)
        requireView().findViewById<AppCompatTextView>(R.id.tvImageCount).text =
            subEstimate.images.size.toString()
        checkButton()
    }

    override fun setListeners() {
        // Outside delete mode the button acts as Save and just goes back. In delete mode it needs
        // at least one selected image before asking for confirmation.
        requireView().findViewById<View>(R.id.btnDelete).clickWithDebounce {
            if (!adapter.deleteMode) activity?.onBackPressed()
            else if (adapter.isItemsToBeDeletedEmpty) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.select_images_first),
                    Toast.LENGTH_SHORT,
                ).show()
            } else {
                callback?.showDeleteConfirmationDialog(this)
            }
        }
    }

    /**
     * When the picker reports a file, it is uploaded against the held sub-estimate's uuid. Nothing
     * happens if either the file or the uuid is null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        imagePicker.onActivityResult(
            fragment = this@EstimateImages,
            imageView = null,
            requestCode = requestCode,
            resultCode = resultCode,
            data = data,
            allowCrop = false,
        ) {
            imagePicker.currentFile?.let {
                subEstimate?.uuid?.let { it1 ->
                    viewModel.uploadImage(it1, it)
                    loadingView.show()
                }
            }
        }
    }

    /**
     * Each launch names its file from the current time in milliseconds.
     */
    override fun fromGallery() {
        imagePicker.launchImagePicker(this, imagePicker.getFileNameMillis())
    }

    override fun takePhoto() {
        imagePicker.launchCamera(this, imagePicker.getFileNameMillis())
    }

    /**
     * Keeps the single bottom button in step with the adapter: Delete while selecting, Save
     * otherwise.
     */
    private fun checkButton() {
        if (adapter.deleteMode) {
            requireView().findViewById<AppCompatButton>(R.id.btnDelete)
                .text = getString(R.string.delete)
        } else {
            requireView().findViewById<AppCompatButton>(R.id.btnDelete)
                .text = getString(R.string.action_save)
        }
    }

    companion object {
        private const val SUB_ESTIMATE_KEY = "sub_estimate_key"

        /**
         * The SubEstimate passes through the arguments Bundle, so it is read back in
         * workWithArguments rather than held in a constructor field.
         */
        fun newInstance(subEstimate: SubEstimate): EstimateImages {
            val estimatesImages = EstimateImages()
            val args = Bundle()
            args.putParcelable(SUB_ESTIMATE_KEY, subEstimate)
            estimatesImages.arguments = args
            return estimatesImages
        }
    }
}
