/*
 * Shows a quote's images in a grid, where the user can add photos from the camera or gallery or
 * delete the ones they select. The quote comes from the fragment arguments and fills the adapter
 * first. Later refreshes go through the shared QuoteVM: a refreshQuote event requests the quote
 * details, and each quoteDetails value refills the adapter and hides the loading view. Toolbar,
 * viewer and dialog work is handed to the host Callback, whose dialogs call back into fromGallery,
 * takePhoto or delete. checkButton keeps the btnDelete label in step with adapter.deleteMode and
 * runs after every mode or content change.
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
import com.prirator.app.model.Quote
import com.prirator.app.ui.activity.AbstractAppCompatActivity
import com.prirator.app.ui.adapter.QuoteImagesAdapter
import com.prirator.app.ui.dialog.DeleteConfirmationDialog
import com.prirator.app.ui.dialog.PhotoSelectionDialog
import com.prirator.app.ui.utils.ImagePickerHandler
import com.prirator.app.ui.utils.ViewModelErrorProvider
import com.prirator.app.ui.view.ProgressView
import com.prirator.app.viewmodel.QuoteVM
import com.prirator.app.viewmodel.event.EventObserver
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class QuoteImages : AbstractFragment<QuoteImages.Callback>(), PhotoSelectionDialog.Callback, DeleteConfirmationDialog.Callback {

    /**
     * Implemented by the host activity, which receives this fragment as the callback for both the
     * delete confirmation and the photo selection dialogs.
     */
    interface Callback {
        fun onImageViewer(document: EstimateImage, title: String)
        fun setToolbarTitle(title: String)
        fun showDeleteConfirmationDialog(callback: DeleteConfirmationDialog.Callback)
        fun showUploadDialog(callback: PhotoSelectionDialog.Callback, title: String)
    }

    lateinit var adapter: QuoteImagesAdapter
    lateinit var loadingView: ProgressView
    val viewModel: QuoteVM by sharedViewModel()
    /**
     * Its currentFile is read after an activity result to get the image to upload.
     */
    private val imagePicker = ImagePickerHandler()
    /**
     * Set only from the arguments, and its uuid keys both refresh and upload, so neither request
     * is made while it is null.
     */
    private var quote: Quote? = null

    companion object {
        private const val QUOTE_KEY = "quote_key"

        /**
         * The quote travels as a parcelable argument under QUOTE_KEY, so it is restored with the
         * arguments when the fragment is recreated.
         */
        fun newInstance(quote: Quote): QuoteImages {
            val fragment = QuoteImages()
            val args = Bundle()
            args.putParcelable(QUOTE_KEY, quote)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initUI() {
        // The cast requires the host to extend AbstractAppCompatActivity and throws
        // ClassCastException otherwise.
        loadingView = (activity as AbstractAppCompatActivity).getLoadingView()
        setupRecyclerView()
        val txt = requireView().findViewById<AppCompatTextView>(R.id.tvImageCountSuffix)
        // The count suffix is always formatted with the fixed value 8.
        txt.text = getString(R.string.image_count_text, 8)

    }

    override fun getMainLayoutResId(): Int {
        return R.layout.fragment_task_images
    }

    override fun workWithArguments() {
        super.workWithArguments()
        // updateQuoteUI uses the lateinit adapter, so initUI must have run before this. A missing
        // argument leaves quote null and the grid empty.
        arguments?.getParcelable<Quote>(QUOTE_KEY)?.let {
            this.quote = it
            callback?.setToolbarTitle(it.quoteNumber)
            updateQuoteUI(it)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.delete, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.delete) {
            if (adapter.isEmpty()) {
                Toast.makeText(requireContext(), getString(R.string.no_image_available), Toast.LENGTH_SHORT).show()
            } else if (adapter.setDeleteMode()) {
                checkButton()
            } else {
                checkButton()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun delete() {
        // Only the uuids of the selected images are sent, copied into an ArrayList for
        // deleteImages.
        val imagesToBeDeleted: ArrayList<String> = adapter.toDeleteList.map { it.uuid }.toCollection(ArrayList())
        viewModel.deleteImages(imagesToBeDeleted)
        // setDeleteMode is called again after the request, and the label is then re-read from the
        // resulting mode.
        adapter.setDeleteMode()
        checkButton()
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rvGallery).setHasFixedSize(false)
        requireView().findViewById<RecyclerView>(R.id.rvGallery).isNestedScrollingEnabled = false
        // A null activity counts as portrait, so the grid has 4 columns in landscape and 2
        // otherwise.
        val orientation: Int = activity?.resources?.configuration?.orientation ?: Configuration.ORIENTATION_PORTRAIT
        val layoutManager = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            GridLayoutManager(activity, 4)
        } else {
            GridLayoutManager(activity, 2)
        }
        requireView().findViewById<RecyclerView>(R.id.rvGallery).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.rvGallery).itemAnimator = DefaultItemAnimator()
        // A null item means the add-image slot and opens the upload dialog with an empty title.
        // Any other image gets the work-site address written onto it before it goes to the viewer.
        adapter = QuoteImagesAdapter { image ->
            checkButton()
            if (image == null) {
                callback?.showUploadDialog(this@QuoteImages, "")
            } else {
                val citationNumber = quote?.quoteNumber ?: ""
                image.address = quote?.workSite?.fullAddress
                callback?.onImageViewer(image, citationNumber)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rvGallery).adapter = adapter

    }

    override fun onDestroy() {
        super.onDestroy()
        // The loading view belongs to the activity, so it is dismissed here so that it does not
        // outlive this fragment.
        loadingView.dismiss()
    }

    override fun onResume() {
        super.onResume()
        checkButton()
    }

    override fun setLiveDataObservers() {
        ViewModelErrorProvider.handleError(
            lifecycleOwner = viewLifecycleOwner,
            context = requireContext(),
            onPreExecute = { dialog?.dismiss() },
            viewStateData = viewModel.viewStateEvent
        )
        // Each new quote refills the grid and hides the loading view that a refresh or an upload
        // showed.
        viewModel.quoteDetails.observe(viewLifecycleOwner) { quote ->
            updateQuoteUI(quote)
            loadingView.dismiss()
        }
        viewModel.refreshQuote.observe(viewLifecycleOwner, EventObserver {
            loadingView.show()
            // The observer returns early when quote or its uuid is null, after the loading view
            // has already been shown.
            viewModel.getQuoteDetails(quote?.uuid ?: return@EventObserver)
        })
    }

    private fun updateQuoteUI(quote: Quote) {
        adapter.addAll(quote.images)
        requireView().findViewById<AppCompatTextView>(R.id.tvImageCount).text = quote.images.size.toString()
        checkButton()
    }

    override fun setListeners() {
        requireView().findViewById<View>(R.id.btnDelete).clickWithDebounce {
            // In delete mode the button confirms the deletion, but only once something is
            // selected. Outside delete mode it acts as save and navigates back.
            if (adapter.deleteMode) {
                if (adapter.isItemsToBeDeletedEmpty) {
                    Toast.makeText(requireContext(), getString(R.string.select_images_first), Toast.LENGTH_SHORT).show()
                } else {
                    callback?.showDeleteConfirmationDialog(this@QuoteImages)
                }
            } else {
                activity?.onBackPressed()
            }
        }
    }

    // region Image picker + upload
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The lambda returns without uploading when no file was produced or the quote has no uuid.
        // After an upload starts, the loading view stays up until the quoteDetails observer hides
        // it.
        imagePicker.onActivityResult(this, null, requestCode, resultCode, data, false) {
            val currentFile = imagePicker.currentFile ?: return@onActivityResult
            quote?.uuid?.let { id ->
                viewModel.uploadImage(id, currentFile)
                loadingView.show()
            }
        }
    }

    override fun fromGallery() {
        // Both the gallery and the camera paths name the file with getFileNameMillis.
        imagePicker.launchImagePicker(this, imagePicker.getFileNameMillis())
    }

    override fun takePhoto() {
        imagePicker.launchCamera(this, imagePicker.getFileNameMillis())
    }

    /**
     * The label reads "delete" in delete mode and "save" otherwise, matching what the click
     * handler in setListeners does.
     */
    private fun checkButton() {
        if (adapter.deleteMode) {
            requireView().findViewById<AppCompatButton>(R.id.btnDelete).text = getString(R.string.delete)
        } else {
            requireView().findViewById<AppCompatButton>(R.id.btnDelete).text = getString(R.string.action_save)
        }
    }

}
