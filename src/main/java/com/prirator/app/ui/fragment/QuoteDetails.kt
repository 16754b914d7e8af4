/*
 * Shows one quote, picked by the uuid passed to newInstance, from the activity-scoped QuoteVM: its
 * status, work site, description, image summary and live estimate items. workWithArguments reads
 * the uuid and starts the loads, and the quoteDetails observer stores the quote and work site and
 * redraws everything through showQuoteDetails. User actions either call the view model (delete
 * item, upload image, request PDF) with the shared loading view shown, or go to the host through
 * Callback. The options menu and the quote can arrive in either order, so the sub-estimates item
 * and its badge are set both in onCreateOptionsMenu and in showQuoteDetails.
 */
package com.prirator.app.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirator.app.R
import com.prirator.app.api.response.QuotePdfResponseData
import com.prirator.app.extensions.clickWithDebounce
import com.prirator.app.extensions.loadImage
import com.prirator.app.extensions.shortToast
import com.prirator.app.model.EstimateItem
import com.prirator.app.model.Quote
import com.prirator.app.model.QuoteStatus
import com.prirator.app.model.WorkSite
import com.prirator.app.model.getCityStateZip
import com.prirator.app.ui.activity.AbstractAppCompatActivity
import com.prirator.app.ui.adapter.QuoteItemsAdapter
import com.prirator.app.ui.dialog.PhotoSelectionDialog
import com.prirator.app.ui.utils.ImagePickerHandler
import com.prirator.app.ui.utils.ViewModelErrorProvider
import com.prirator.app.ui.view.ProgressView
import com.prirator.app.ui.view.StatusView
import com.prirator.app.viewmodel.QuoteVM
import com.prirator.app.viewmodel.event.EventObserver
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Implements PhotoSelectionDialog.Callback so the upload dialog opened through showUploadDialog
 * can call back into fromGallery or takePhoto here.
 */
class QuoteDetails :
    AbstractFragment<QuoteDetails.Callback>(),
    PhotoSelectionDialog.Callback {

    /**
     * Actions the host performs for this screen; every call goes through the nullable callback, so
     * nothing happens while no host is attached.
     */
    interface Callback {
        fun setToolbarTitle(title: String)
        fun addQuoteItem(quoteId: String)
        fun showQuoteImages(quote: Quote)
        /**
         * The host calls onItemEdited with the changed item, which this fragment routes to
         * changeQuoteItem.
         */
        fun editQuoteItem(onItemEdited: (EstimateItem) -> Unit, estimateItem: EstimateItem)
        fun showPdf(quote: Quote, pdfResponse: QuotePdfResponseData)
        fun launchMapScreen(workSite: WorkSite)
        fun sendToSub(quote: Quote)
        fun showSubEstimates(quote: Quote)
        fun showUploadDialog(callback: PhotoSelectionDialog.Callback, title: String)
    }

    companion object {

        /**
         * Bundle key written by newInstance and read back in workWithArguments.
         */
        private const val QUOTE_UUID_KEY = "quote_uuid_key"

        fun newInstance(uuid: String) = QuoteDetails().apply {
            arguments = Bundle().apply {
                putString(QUOTE_UUID_KEY, uuid)
            }
        }
    }

    /**
     * Kept so menu visibility and the badge can be changed after data arrives; null until
     * onCreateOptionsMenu runs.
     */
    private var menu: Menu? = null
    /**
     * Keeps currentFile between launching the gallery or camera and the result arriving in
     * onActivityResult.
     */
    private val imagePicker = ImagePickerHandler()

    /**
     * Set only in workWithArguments; if the arguments lack the key, the getQuoteDetails call there
     * throws UninitializedPropertyAccessException.
     */
    lateinit var quoteUuid: String
    lateinit var quoteItemsAdapter: QuoteItemsAdapter
    /**
     * Null until the first quoteDetails emission; click handlers that read it do nothing until
     * then.
     */
    var quote: Quote? = null
    private var workSite: WorkSite? = null
    /**
     * Koin's sharedViewModel scopes this to the activity, so other fragments of the same activity
     * see the same QuoteVM state.
     */
    private val viewModel: QuoteVM by sharedViewModel()
    /**
     * Owned by the activity, not this fragment.
     */
    lateinit var loadingView: ProgressView

    override fun initUI() {
        // Throws ClassCastException if the fragment is hosted by any other activity type.
        loadingView = (activity as AbstractAppCompatActivity).getLoadingView()
        // The lambda given to init requests the quote details again for quoteUuid.
        loadingView.init(true) {
            viewModel.getQuoteDetails(quoteUuid)
        }
        requireView().findViewById<RecyclerView>(R.id.rvItems).apply {
            layoutManager = LinearLayoutManager(context)
            // Delete shows the loading view before asking the view model; add and edit are handed
            // to the host.
            quoteItemsAdapter = QuoteItemsAdapter(
                onClickAddQuoteItem = {
                    callback?.addQuoteItem(quoteUuid)
                },
                onClickEditQuoteItem = { item ->
                    callback?.editQuoteItem({ changeQuoteItem(it) }, item)
                },
                onClickDeleteQuoteItem = {
                    loadingView.show()
                    viewModel.deleteEstimateItem(it)
                },
                viewModel.estimateTypeWidth
            )
            adapter = quoteItemsAdapter
        }

        // Posted so it runs after the panel is attached; measuring with UNSPECIFIED gets the
        // panel's natural height, which is copied onto blank_space so that spacer matches the
        // overlaid button panel.
        requireView().findViewById<FrameLayout>(R.id.buttonPanel).post {
            val spaceWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            requireView().findViewById<FrameLayout>(R.id.buttonPanel).measure(spaceWidth, spaceWidth)
            requireView().findViewById<View>(R.id.blank_space).layoutParams.height = requireView().findViewById<FrameLayout>(R.id.buttonPanel).measuredHeight
            requireView().findViewById<View>(R.id.blank_space).requestLayout()
        }
    }

    /**
     * Called on both hide and show; the title and the sub-estimates visibility are put back from
     * the stored quote, empty title and hidden item while it is null.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        callback?.setToolbarTitle(quote?.quoteNumber ?: "")
        quote?.let {
            menu?.findItem(R.id.sub_estimates)?.isVisible = it.status != QuoteStatus.approved
        } ?: run {
            menu?.findItem(R.id.sub_estimates)?.isVisible = false
        }
    }

    /**
     * The lambda runs when the picker handler accepts the result; if currentFile is null it stops
     * before the upload and before the images screen opens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        imagePicker.onActivityResult(this, null, requestCode, resultCode, data, false) {
            loadingView.show()
            viewModel.uploadImage(quoteUuid, imagePicker.currentFile ?: return@onActivityResult)
            quote?.let { callback?.showQuoteImages(it) }
        }
    }

    /**
     * The loading view outlives this fragment, so it is dismissed here to not stay on screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        loadingView.dismiss()
    }

    override fun workWithArguments() {
        super.workWithArguments()
        arguments?.getString(QUOTE_UUID_KEY)?.let {
            quoteUuid = it
        }
        viewModel.getEstimateTypes()
        viewModel.getQuoteDetails(quoteUuid)
    }

    override fun getMainLayoutResId() = R.layout.fragment_quote_details

    /**
     * Both section headers toggle their section and flip the arrow between 180 and 360 degrees;
     * they do nothing for approved quotes.
     */
    override fun setListeners() {
        requireView().findViewById<ConstraintLayout>(R.id.layoutImageHeader).setOnClickListener {
            if (quote?.status == QuoteStatus.approved) return@setOnClickListener
            val layoutImageUpload = requireView().findViewById<ConstraintLayout>(R.id.layoutImageUpload)
            if (layoutImageUpload.isVisible) {
                requireView().findViewById<AppCompatImageView>(R.id.ivExpandImages).rotation = 360f
                layoutImageUpload.visibility = View.GONE
            } else {
                requireView().findViewById<AppCompatImageView>(R.id.ivExpandImages).rotation = 180f
                layoutImageUpload.visibility = View.VISIBLE
            }
        }

        requireView().findViewById<ConstraintLayout>(R.id.layoutItemsHeader).setOnClickListener {
            if (quote?.status == QuoteStatus.approved) return@setOnClickListener
            val rvItems = requireView().findViewById<RecyclerView>(R.id.rvItems)
            if (rvItems.isVisible) {
                requireView().findViewById<AppCompatImageView>(R.id.ivExpandItems).rotation = 360f
                rvItems.visibility = View.GONE
            } else {
                requireView().findViewById<AppCompatImageView>(R.id.ivExpandItems).rotation = 180f
                rvItems.visibility = View.VISIBLE
            }
        }

        // An image counts as live when its deleted field is empty; with no live images the
        // gallery/camera dialog opens with an empty title, otherwise the images screen opens.
        requireView().findViewById<View>(R.id.cardUploadImage).clickWithDebounce {
            quote?.let { quote ->
                if (quote.images.none { it.deleted.isEmpty() }) {
                    // no images yet: let the user choose gallery or camera
                    callback?.showUploadDialog(this, "")
                } else {
                    callback?.showQuoteImages(quote)
                }
            }
        }

        // Needs both a host and a loaded work site.
        requireView().findViewById<AppCompatImageView>(R.id.ivMap).setOnClickListener {
            callback?.let { callback -> workSite?.let { workSite -> callback.launchMapScreen(workSite) } }
        }
        // Only starts the request; the result comes back through the pdfResponse observer.
        requireView().findViewById<View>(R.id.btnContinue).clickWithDebounce {
            loadingView.show()
            viewModel.getQuotePdf(quoteUuid)
        }
    }

    /**
     * Bound to viewLifecycleOwner so the observers stop when the view is destroyed.
     */
    override fun setLiveDataObservers() {
        viewModel.quoteDetails.observe(viewLifecycleOwner) {
            quote = it
            workSite = it.workSite
            showQuoteDetails(it)
            loadingView.dismiss()
        }

        // The adapter was built with this same LiveData, so a refresh redraws rows with the new
        // width.
        viewModel.estimateTypeWidth.observe(viewLifecycleOwner) {
            quoteItemsAdapter.refresh()
        }

        ViewModelErrorProvider.handleError(viewLifecycleOwner, requireContext(), progressView = loadingView, onPreExecute = {}, viewStateData = viewModel.viewStateEvent)

        // A refresh event reloads the quote, and the details observer dismisses the loading view.
        viewModel.refreshQuote.observe(viewLifecycleOwner, EventObserver {
            loadingView.show()
            viewModel.getQuoteDetails(quoteUuid)
        })

        // Trace: response, host and quote present opens the PDF; response and host but no quote
        // returns quietly; response but no host falls through to the toast; a null response goes
        // straight to the toast.
        viewModel.pdfResponse.observe(viewLifecycleOwner, EventObserver { pdfResponse ->
            if (pdfResponse != null) {
                loadingView.dismiss()
                callback?.let { callback ->
                    val quote = quote ?: return@EventObserver
                    callback.showPdf(quote, pdfResponse)
                    return@EventObserver
                }
            }
            shortToast(getString(R.string.something_went_wrong_try_again))
        })
    }

    /**
     * send_to_sub is always hidden; sub_estimates shows only for a loaded, non-approved quote. Its
     * badge shows completedEstimates when above zero, e.g. 3 shows "3" and 0 hides it.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.quote, menu)
        this.menu = menu
        menu.findItem(R.id.send_to_sub)?.isVisible = false
        quote?.let {
            menu.findItem(R.id.sub_estimates)?.isVisible = it.status != QuoteStatus.approved
        } ?: run {
            menu.findItem(R.id.sub_estimates)?.isVisible = false
        }
        val item = menu.findItem(R.id.sub_estimates)
        item?.actionView?.let { actionView ->
            quote?.let { quote ->
                if (quote.completedEstimates > 0) {
                    actionView.findViewById<AppCompatTextView>(R.id.tvCount).visibility = View.VISIBLE
                    actionView.findViewById<AppCompatTextView>(R.id.tvCount).text = quote.completedEstimates.toString()
                } else {
                    actionView.findViewById<AppCompatTextView>(R.id.tvCount).visibility = View.GONE
                }
            } ?: run {
                actionView.findViewById<AppCompatTextView>(R.id.tvCount).visibility = View.GONE
            }

            // The item uses a custom action view, whose clicks do not reach onOptionsItemSelected,
            // so it gets its own listener: already sent to sub opens the sub estimates, otherwise
            // the quote is sent.
            actionView.setOnClickListener {
                quote?.let { quote ->
                    if (quote.sentToSub) {
                        callback?.showSubEstimates(quote)
                    } else {
                        callback?.sendToSub(quote)
                    }
                }
            }
        }
    }

    /**
     * The file name comes from getFileNameMillis, and the picked image returns through
     * onActivityResult.
     */
    override fun fromGallery() {
        imagePicker.launchImagePicker(this, imagePicker.getFileNameMillis())
    }

    override fun takePhoto() {
        imagePicker.launchCamera(this, imagePicker.getFileNameMillis())
    }

    /**
     * Reached through the lambda passed to editQuoteItem; the adapter applies the edited item.
     */
    fun changeQuoteItem(estimateItem: EstimateItem) {
        quoteItemsAdapter.editItem(estimateItem)
    }

    /**
     * Redraws every section from data; it runs after the observer has stored data into quote, so
     * the badge code below reads the same quote.
     */
    private fun showQuoteDetails(data: Quote) {
        callback?.setToolbarTitle(data.quoteNumber)

        requireView().findViewById<TextView>(R.id.tvTasksCount).text = getString(
            R.string.task_count,
            2
        )

        // Repeats the badge logic of onCreateOptionsMenu for the case where the menu was created
        // before the quote loaded.
        menu?.findItem(R.id.sub_estimates)?.let {
            val actionView = it.actionView
            actionView?.let { actionView ->
                quote?.let { quote ->
                    if (quote.completedEstimates > 0) {
                        actionView.findViewById<AppCompatTextView>(R.id.tvCount).visibility = View.VISIBLE
                        actionView.findViewById<AppCompatTextView>(R.id.tvCount).text = quote.completedEstimates.toString()
                    } else {
                        actionView.findViewById<AppCompatTextView>(R.id.tvCount).visibility = View.GONE
                    }
                } ?: run {
                    actionView.findViewById<AppCompatTextView>(R.id.tvCount).visibility = View.GONE
                }
            }
        }

        requireView().findViewById<StatusView>(R.id.tvStatus).setStatus(data.status)

        requireView().findViewById<AppCompatTextView>(R.id.tvWorkSiteName).text = data.workSite?.name

        requireView().findViewById<AppCompatTextView>(R.id.tvStreet).text = data.workSite?.address?.street
        requireView().findViewById<AppCompatTextView>(R.id.tvWorkSiteAddress).text = data.workSite?.getCityStateZip()

        val tvDescription = requireView().findViewById<AppCompatTextView>(R.id.tvDescription)
        // Blank text such as "   " hides the line.
        if (!data.description.isNullOrBlank()) {
            tvDescription.text = getString(R.string.description, data.description)
            tvDescription.visibility = View.VISIBLE
        } else {
            tvDescription.visibility = View.GONE
        }

        // Approved quotes are read-only: expand arrows, sub-estimates and the button panel are
        // hidden, and status icons only switch to the ok mark when live entries exist.
        when (data.status) {
            QuoteStatus.approved -> {
                requireView().findViewById<AppCompatImageView>(R.id.ivExpandImages).isVisible = false
                requireView().findViewById<AppCompatImageView>(R.id.ivExpandItems).isVisible = false
                menu?.findItem(R.id.sub_estimates)?.isVisible = false

                data.images.find { it.deleted.isEmpty() }?.let {
                    requireView().findViewById<AppCompatImageView>(R.id.ivStatusImages).setImageResource(R.drawable.ic_ok)
                }
                data.quoteItems.find { TextUtils.isEmpty(it.deleted) }?.let {
                    requireView().findViewById<AppCompatImageView>(R.id.ivStatusQuoteItems).setImageResource(R.drawable.ic_ok)
                }

                requireView().findViewById<FrameLayout>(R.id.buttonPanel).isVisible = false
            }
            else -> {
                // Any status other than approved shows sub-estimates and rebuilds both sections.
                menu?.findItem(R.id.sub_estimates)?.isVisible = true

                // IMAGES
                data.images.find { it.deleted.isEmpty() }?.let { image ->
                    // has images
                    requireView().findViewById<AppCompatImageView>(R.id.ivStatusImages).setImageResource(R.drawable.ic_ok)
                    requireView().findViewById<AppCompatImageView>(R.id.ivUploadQuoteImage).visibility = View.GONE
                    requireView().findViewById<AppCompatImageView>(R.id.ivQuoteImageImage).visibility = View.VISIBLE
                    // The first live image is the preview. The count skips deleted ones, e.g. 5
                    // images with 2 deleted shows 3, used both to pick the plural form and as its
                    // argument.
                    requireView().findViewById<ImageView>(R.id.ivQuoteImageImage).loadImage(image.imageUrl)
                    requireView().findViewById<AppCompatTextView>(R.id.tvQuoteImageTitle).visibility = View.GONE
                    requireView().findViewById<AppCompatTextView>(R.id.tvQuoteImageImagesCount).visibility = View.VISIBLE
                    requireView().findViewById<AppCompatTextView>(R.id.tvQuoteImageImagesCount).text = resources.getQuantityString(R.plurals.images_count, data.images.count { it.deleted.isEmpty() }, data.images.count { it.deleted.isEmpty() })
                } ?: run {
                    // no images
                    requireView().findViewById<AppCompatImageView>(R.id.ivStatusImages).setImageResource(R.drawable.ic_black_dot_with_margin)
                    requireView().findViewById<AppCompatImageView>(R.id.ivUploadQuoteImage).visibility = View.VISIBLE
                    requireView().findViewById<AppCompatImageView>(R.id.ivQuoteImageImage).visibility = View.GONE
                    requireView().findViewById<AppCompatTextView>(R.id.tvQuoteImageTitle).visibility = View.VISIBLE
                    requireView().findViewById<AppCompatTextView>(R.id.tvQuoteImageImagesCount).visibility = View.GONE
                }

                // ITEMS
                data.quoteItems.find { TextUtils.isEmpty(it.deleted) }?.let {
                    // Items use TextUtils.isEmpty, which treats a null deleted as live as well as
                    // an empty one.
                    requireView().findViewById<AppCompatImageView>(R.id.ivStatusQuoteItems).setImageResource(R.drawable.ic_ok)
                } ?: run {
                    requireView().findViewById<AppCompatImageView>(R.id.ivStatusQuoteItems).setImageResource(R.drawable.ic_black_dot_with_margin)
                }
                // The adapter gets the quote first, then only the items whose deleted field is
                // empty.
                quoteItemsAdapter.updateQuote(data)
                quoteItemsAdapter.changeItems(data.quoteItems.filter { TextUtils.isEmpty(it.deleted) })
            }
        }
    }
}
