/*
 * Shows one sub-estimate's details and lets the user edit its price and additional info, upload
 * images and submit it. workWithArguments reads the id from the arguments and asks the shared
 * EstimatesVM for details. The subEstimateDetails observer stores the result in subEstimate and
 * workSite and renders it. Successful edits post refresh, which fetches the details again, while a
 * successful submit only changes the status locally and re-renders. Most click handlers read
 * subEstimate, so they rely on the first details result having arrived.
 */
package com.prirator.app.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import com.prirator.app.R
import com.prirator.app.api.request.SubEstimateEditData
import com.prirator.app.api.response.StandardResponse
import com.prirator.app.extensions.clickWithDebounce
import com.prirator.app.extensions.currencyListener
import com.prirator.app.extensions.formatCurrency
import com.prirator.app.extensions.isCurrency
import com.prirator.app.extensions.loadImage
import com.prirator.app.extensions.shortToast
import com.prirator.app.extensions.toCurrency
import com.prirator.app.extensions.value
import com.prirator.app.model.QuoteStatus
import com.prirator.app.model.SubEstimate
import com.prirator.app.model.WorkSite
import com.prirator.app.model.getCityStateZip
import com.prirator.app.ui.activity.AbstractAppCompatActivity
import com.prirator.app.ui.dialog.PhotoSelectionDialog
import com.prirator.app.ui.utils.ImagePickerHandler
import com.prirator.app.ui.utils.ViewModelErrorProvider
import com.prirator.app.ui.view.CursorMovementRestrictedEditText
import com.prirator.app.ui.view.ProgressView
import com.prirator.app.ui.view.StatusView
import com.prirator.app.viewmodel.EstimatesVM
import com.prirator.app.viewmodel.event.EventObserver
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

/**
 * The type argument fixes the host callback type, and implementing PhotoSelectionDialog.Callback
 * lets the upload dialog call fromGallery and takePhoto on this fragment.
 */
class EstimateDetails : AbstractFragment<EstimateDetails.Callback>(), PhotoSelectionDialog.Callback {
    interface Callback {
        fun showEstimateImages(subEstimate: SubEstimate)

        fun launchMapScreen(workSite: WorkSite)

        /**
         * This fragment passes itself as imageSelectionCallback and an empty title (see the
         * cardUploadImage click).
         */
        fun showUploadDialog(
            imageSelectionCallback: PhotoSelectionDialog.Callback,
            title: String,
        )

        fun setToolbarTitle(title: String)
    }

    /**
     * NONE skips synchronisation, so the first access must come from a single thread.
     * getSharedViewModel gives the activity-scoped instance, so other fragments of the same
     * activity see the same LiveData.
     */
    private val viewModel: EstimatesVM by lazy(LazyThreadSafetyMode.NONE) { getSharedViewModel<EstimatesVM>() }

    /**
     * Holds currentFile between launching the camera or gallery and the upload in
     * onActivityResult.
     */
    private val imagePicker = ImagePickerHandler()
    /**
     * Taken from the host activity in initUI, so onDestroy and the observers depend on initUI
     * having run.
     */
    lateinit var loadingView: ProgressView

    lateinit var subEstimate: SubEstimate
    private var workSite: WorkSite? = null
    /**
     * Set only from the fragment arguments, so an instance built without newInstance fails at the
     * first read in workWithArguments.
     */
    lateinit var subEstimateId: String
    /**
     * Last formatted amount typed into etTotal. When etTotal loses focus it is shown again, with
     * subEstimate.price used instead if this is null or empty.
     */
    var tempCost: String? = null

    override fun initUI() {
        // The host must be an AbstractAppCompatActivity, or this cast throws ClassCastException.
        loadingView = (activity as AbstractAppCompatActivity).getLoadingView()

        // The retry click asks for the details again using the stored id.
        loadingView.init(
            isFullscreen = true,
            itemClickListener = {
                viewModel.getSubEstimateDetails(subEstimateId)
            },
        )

        //this part of code makes buttonsPanel part of layout
        requireView().findViewById<FrameLayout>(R.id.buttonPanel).post {
            // With UNSPECIFIED specs the panel reports its natural height regardless of its
            // parent. The post defers the measuring until the view is attached.
            val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            requireView().findViewById<FrameLayout>(R.id.buttonPanel).measure(widthSpec, heightSpec)

            // blank_space is given the panel's measured height, and requestLayout applies the
            // change.
            val params = requireView().findViewById<View>(R.id.blank_space).layoutParams
            params.height = requireView().findViewById<FrameLayout>(R.id.buttonPanel).measuredHeight
            requireView().findViewById<View>(R.id.blank_space).requestLayout()
        }
    }

    override fun getMainLayoutResId() = R.layout.fragment_estimate_details

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Skipped if the fragment is hidden or shown before the first details result has arrived.
        if (::subEstimate.isInitialized) callback?.setToolbarTitle(subEstimate.quoteNumber)
    }

    @Suppress("NestedBlockDepth")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // The picker handles the result and runs the block when an image was chosen. If
        // currentFile is null, the return ends the block before the upload and before
        // showEstimateImages.
        super.onActivityResult(requestCode, resultCode, data)
        imagePicker.onActivityResult(this, null, requestCode, resultCode, data, false) {
            loadingView.show()
            viewModel.uploadImage(subEstimateId, imagePicker.currentFile ?: return@onActivityResult)
            callback?.showEstimateImages(subEstimate)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // The loading view belongs to the activity, so the fragment hides it itself when it goes
        // away.
        loadingView.dismiss()
    }

    override fun workWithArguments() {
        super.workWithArguments()

        arguments?.apply {
            // A missing key leaves subEstimateId unset, and the next line then throws
            // UninitializedPropertyAccessException.
            getString(SUB_ESTIMATE_UUID_KEY)?.let { subEstimateId = it }
        }

        // The result comes back through the subEstimateDetails observer set in
        // setLiveDataObservers.
        viewModel.getSubEstimateDetails(subEstimateId)
    }

    override fun setListeners() {
        requireView().findViewById<View>(R.id.ivMap).clickWithDebounce {
            // Clicks are ignored until a details result has set workSite.
            callback?.launchMapScreen(workSite ?: return@clickWithDebounce)
        }

        // Expands or collapses the upload card. A rotation of 180 marks the expanded state and 360
        // the collapsed one, and completed sub-estimates ignore the click.
        requireView().findViewById<ConstraintLayout>(R.id.layoutImages).setOnClickListener {
            if (subEstimate.status == QuoteStatus.completed) return@setOnClickListener

            requireView().findViewById<MaterialCardView>(R.id.cardUploadImage).visibility =
                if (requireView().findViewById<MaterialCardView>(R.id.cardUploadImage).isVisible
                ) {
                    requireView().findViewById<AppCompatImageView>(R.id.ivExpandImages).rotation =
                        360f
                    View.GONE
                } else {
                    requireView().findViewById<AppCompatImageView>(R.id.ivExpandImages).rotation =
                        180f
                    View.VISIBLE
                }
        }

        // Toggles the price editor and its submit button together, keyed on whether etTotal is
        // currently visible.
        requireView().findViewById<ConstraintLayout>(R.id.layoutPrice).setOnClickListener {
            if (subEstimate.status == QuoteStatus.completed) return@setOnClickListener

            if (requireView().findViewById<CursorMovementRestrictedEditText>(R.id.etTotal).isVisible
            ) {
                requireView().findViewById<AppCompatImageView>(R.id.ivExpandPrice).rotation = 360f
                requireView().findViewById<CursorMovementRestrictedEditText>(R.id.etTotal).visibility =
                    View.GONE
                requireView().findViewById<AppCompatButton>(R.id.btnSubmitPrice).visibility =
                    View.GONE
            } else {
                requireView().findViewById<AppCompatImageView>(R.id.ivExpandPrice).rotation = 180f
                requireView().findViewById<CursorMovementRestrictedEditText>(R.id.etTotal).visibility =
                    View.VISIBLE
                requireView().findViewById<AppCompatButton>(R.id.btnSubmitPrice).visibility =
                    View.VISIBLE
            }
        }

        // Same toggle for the additional-info editor and its submit button.
        requireView().findViewById<ConstraintLayout>(R.id.layoutInfo).setOnClickListener {
            if (subEstimate.status == QuoteStatus.completed) return@setOnClickListener

            if (requireView().findViewById<AppCompatEditText>(R.id.etAdditionalInfo).isVisible) {
                requireView().findViewById<AppCompatImageView>(R.id.ivExpandInfo).rotation = 360f
                requireView().findViewById<AppCompatEditText>(R.id.etAdditionalInfo).visibility =
                    View.GONE
                requireView().findViewById<AppCompatButton>(R.id.btnSubmitInfo).visibility =
                    View.GONE
            } else {
                requireView().findViewById<AppCompatImageView>(R.id.ivExpandInfo).rotation = 180f
                requireView().findViewById<AppCompatEditText>(R.id.etAdditionalInfo).visibility =
                    View.VISIBLE
                requireView().findViewById<AppCompatButton>(R.id.btnSubmitInfo).visibility =
                    View.VISIBLE
            }
        }

        // With no images left undeleted the upload dialog opens, otherwise the existing images are shown.
        requireView().findViewById<View>(R.id.cardUploadImage).clickWithDebounce {
            if (subEstimate.images.none { it.deleted.isEmpty() }) {
                callback?.showUploadDialog(this, "")
            } else {
                callback?.showEstimateImages(subEstimate)
            }
        }

        // Focus clears the field so the user types a fresh amount. Losing focus restores tempCost,
        // or the stored price if none was typed, formatted with toCurrency.
        requireView().findViewById<CursorMovementRestrictedEditText>(R.id.etTotal).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                requireView().findViewById<CursorMovementRestrictedEditText>(R.id.etTotal).setText(
                    null,
                )
            } else {
                requireView().findViewById<CursorMovementRestrictedEditText>(R.id.etTotal).setText((if (TextUtils.isEmpty(tempCost)) subEstimate.price else tempCost)?.toCurrency())
            }
        }

        requireView().findViewById<EditText>(R.id.etTotal).currencyListener {
            // tempCost changes only for a non-empty formatted string that differs from tempCost
            // both as text and as a number. A null tempCost counts as 0.0, and a non-numeric
            // string passes the number check. Example: with tempCost "12.5", typing that formats
            // to "12.50" differs as text but equals 12.5, so tempCost stays "12.5".
            if (formatCurrency(it) != tempCost && (
                    (
                        formatCurrency(
                            it,
                        )?.let { currencyString -> currencyString.toDoubleOrNull()?.let { currencyValue -> currencyValue != (tempCost?.toDoubleOrNull() ?: 0.0) } } ?: true
                    ) && !formatCurrency(
                        it,
                    ).isNullOrEmpty()
                )
            ) {
                tempCost = formatCurrency(it)
            }
        }

        requireView().findViewById<View>(R.id.btnSubmitPrice).clickWithDebounce {
            // Nothing is sent if the field is empty or formatCurrency returns null for its text.
            if (requireView().findViewById<EditText>(R.id.etTotal).value()?.let { formatCurrency(it) } == null) return@clickWithDebounce

            loadingView.show()

            // Only price is set on the request, so the edit carries no info change.
            val requestData = SubEstimateEditData()

            requestData.price = requireView().findViewById<EditText>(R.id.etTotal).value()?.let { formatCurrency(it) }

            viewModel.editSubEstimate(subEstimate, requestData)
            // The price editor is visible when this button is clicked, so the simulated click
            // collapses it. A completed status would make that click do nothing.
            requireView().findViewById<ConstraintLayout>(R.id.layoutPrice).performClick()
        }

        requireView().findViewById<View>(R.id.btnSubmitInfo).clickWithDebounce {
            // Only info is sent. On success the update observer posts refresh, which reloads the
            // details.
            if (requireView().findViewById<EditText>(R.id.etAdditionalInfo).value() == null) return@clickWithDebounce

            loadingView.show()

            val requestData = SubEstimateEditData()

            requestData.info = requireView().findViewById<EditText>(R.id.etAdditionalInfo).value()

            viewModel.editSubEstimate(subEstimate, requestData)
            requireView().findViewById<ConstraintLayout>(R.id.layoutInfo).performClick()
        }

        requireView().findViewById<View>(R.id.btnContinue).clickWithDebounce {
            loadingView.show()
            val data = SubEstimateEditData()
            // Submits the stored info and price, not what is currently typed in the editors.
            data.info = subEstimate.info
            data.price = subEstimate.price
            viewModel.submitSubEstimate(subEstimate, data)
        }
    }

    override fun setLiveDataObservers() {
        // Connects the view-state events to loadingView, and onPreExecute dismisses any open
        // dialog first.
        ViewModelErrorProvider.handleError(
            viewLifecycleOwner,
            requireContext(),
            progressView = loadingView,
            onPreExecute = { dialog?.dismiss() },
            viewStateData = viewModel.viewStateEvent,
        )

        // Set to true after a successful edit (see the update observer), and each true value
        // reloads the details.
        viewModel.refresh.observe(viewLifecycleOwner) { shouldRefresh ->
            if (shouldRefresh) {
                viewModel.getSubEstimateDetails(subEstimateId)
            }
        }

        // This is the only place subEstimate is assigned. Any earlier read, such as from a click,
        // throws UninitializedPropertyAccessException.
        viewModel.subEstimateDetails.observe(viewLifecycleOwner) { subEstimateDetailsResult ->
            subEstimate = subEstimateDetailsResult

            // Cached for the map click, which otherwise does nothing.
            workSite = subEstimateDetailsResult.workSite

            showSubEstimateDetails(subEstimateDetailsResult)
            // Hides the loader shown by initial loads, retries and reloads after edits.
            loadingView.dismiss()
        }

        viewModel.subEstimateSubmitResponse.observe(
            viewLifecycleOwner,
            EventObserver<StandardResponse> {
                // There is no refetch here. The local copy is marked completed and re-rendered,
                // and checkItemsVisibility then hides every editor and the continue button.
                if (it.success) {
                    subEstimate.status = QuoteStatus.completed
                    showSubEstimateDetails(subEstimate)
                }

                loadingView.dismiss()
                shortToast(text = it.message)
            },
        )

        viewModel.subEstimateUpdateResponse.observe(
            viewLifecycleOwner,
            EventObserver<StandardResponse> {
                // The loader is hidden before the refresh starts, and a failed update shows the
                // server message.
                loadingView.dismiss()
                if (it.success) {
                    viewModel.refresh.postValue(true)
                } else {
                    shortToast(text = it.message)
                }
            },
        )
    }

    override fun fromGallery() {
        // The file name is based on the current time in milliseconds. The picked image comes back
        // through onActivityResult.
        imagePicker.launchImagePicker(this, imagePicker.getFileNameMillis())
    }

    override fun takePhoto() {
        imagePicker.launchCamera(this, imagePicker.getFileNameMillis())
    }

    /**
     * Most fields come from data, but the visibility checks and both editors read the subEstimate
     * field. Callers therefore store the result in subEstimate before calling this.
     */
    private fun showSubEstimateDetails(data: SubEstimate) {
        checkItemsVisibility()

        callback?.setToolbarTitle(data.quoteNumber)

        requireView().findViewById<TextView>(R.id.tvTasksCount).text = getString(R.string.task_count, 3)
        requireView().findViewById<StatusView>(R.id.tvStatus).setStatus(data.status)

        requireView().findViewById<AppCompatTextView>(R.id.tvWorkSiteName).text = data.workSite.name

        requireView().findViewById<AppCompatTextView>(R.id.tvStreet).text =
            data.workSite.address
                ?.street

        requireView().findViewById<AppCompatTextView>(R.id.tvWorkSiteAddress).text = data.workSite.getCityStateZip()

        if (data.description.isNullOrBlank()) {
            requireView().findViewById<AppCompatTextView>(R.id.tvDescription).isGone = true
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tvDescription).isVisible = true
            requireView().findViewById<AppCompatTextView>(R.id.tvDescription).text = getString(
                R.string.description,
                data.description,
            )
        }

        // The raw price is shown here. The toCurrency formatting applies only when focus is lost.
        requireView().findViewById<CursorMovementRestrictedEditText>(R.id.etTotal).setText(subEstimate.price)
        requireView().findViewById<AppCompatEditText>(R.id.etAdditionalInfo).setText(subEstimate.info)

        // The preview uses the first image whose deleted field is empty, and the count includes
        // only images whose deleted field is empty.
        val image = data.images.find { it.deleted.isEmpty() }
        val imageCount = data.images.count { it.deleted.isEmpty() }

        // This overrides the status icon set in checkItemsVisibility, which counts deleted images
        // too. Example: two images, both with a non-empty deleted field, first get ic_ok there,
        // then ic_black_dot_with_margin here, and no count is shown.
        image?.let {
            requireView().findViewById<AppCompatImageView>(R.id.ivStatusImages).setImageResource(R.drawable.ic_ok)
            requireView().findViewById<AppCompatImageView>(R.id.ivUploadBefore).isGone = true
            requireView().findViewById<AppCompatImageView>(R.id.ivBeforeImage).isVisible = true

            // The count uses the plural form for imageCount and also fills that number into the
            // text.
            requireView().findViewById<ImageView>(R.id.ivBeforeImage).loadImage(it.imageUrl)
            requireView().findViewById<AppCompatTextView>(R.id.tvBeforeTitle).visibility = View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.tvBeforeImagesCount).visibility =
                View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.tvBeforeImagesCount).text =
                resources.getQuantityString(
                    R.plurals.images_count,
                    imageCount,
                    imageCount,
                )
        } ?: run {
            requireView().findViewById<AppCompatImageView>(R.id.ivStatusImages).setImageResource(R.drawable.ic_black_dot_with_margin)
            requireView().findViewById<AppCompatImageView>(R.id.ivUploadBefore).isVisible = true
            requireView().findViewById<AppCompatImageView>(R.id.ivBeforeImage).isGone = true
            requireView().findViewById<AppCompatTextView>(R.id.tvBeforeTitle).isVisible = true
            requireView().findViewById<AppCompatTextView>(R.id.tvBeforeImagesCount).isGone = true
        }
    }

    /**
     * Status decides which controls are usable. Completed hides all editors and the continue
     * button. In progress enables continue only with at least one image and a price that
     * isCurrency accepts. Open disables continue, and any other status leaves the controls
     * unchanged.
     */
    private fun checkItemsVisibility() {
        when (subEstimate.status) {
            QuoteStatus.completed -> {
                requireView().findViewById<AppCompatImageView>(R.id.ivExpandImages).isGone = true
                requireView().findViewById<MaterialCardView>(R.id.cardUploadImage).isGone = true

                requireView().findViewById<AppCompatImageView>(R.id.ivExpandPrice).isGone = true
                requireView().findViewById<CursorMovementRestrictedEditText>(R.id.etTotal).isGone =
                    true
                requireView().findViewById<AppCompatButton>(R.id.btnSubmitPrice).isGone = true

                requireView().findViewById<AppCompatImageView>(R.id.ivExpandInfo).isGone = true
                requireView().findViewById<AppCompatEditText>(R.id.etAdditionalInfo).isGone = true
                requireView().findViewById<AppCompatButton>(R.id.btnSubmitInfo).isGone = true

                requireView().findViewById<AppCompatButton>(R.id.btnContinue).isGone = true
            }

            QuoteStatus.in_progress -> {
                // images.isNotEmpty counts images whose deleted field is set as well.
                requireView().findViewById<AppCompatButton>(R.id.btnContinue).isEnabled =
                    subEstimate.images.isNotEmpty() && isCurrency(subEstimate.price)
            }

            QuoteStatus.open -> {
                requireView().findViewById<AppCompatButton>(R.id.btnContinue).isEnabled = false
            }

            else -> {}
        }

        // Each status icon shows ic_ok when its part is filled in. For images this value is
        // replaced in showSubEstimateDetails.
        requireView().findViewById<AppCompatImageView>(R.id.ivStatusImages).setImageResource(
            if (subEstimate.images.isNotEmpty()) {
                R.drawable.ic_ok
            } else {
                R.drawable.ic_black_dot_with_margin
            },
        )

        requireView().findViewById<AppCompatImageView>(R.id.ivStatusInfo).setImageResource(
            if (!TextUtils.isEmpty(subEstimate.info)) {
                R.drawable.ic_ok
            } else {
                R.drawable.ic_black_dot_with_margin
            },
        )

        requireView().findViewById<AppCompatImageView>(R.id.ivStatusPrice).setImageResource(
            if (!TextUtils.isEmpty(subEstimate.price)) {
                R.drawable.ic_ok
            } else {
                R.drawable.ic_black_dot_with_margin
            },
        )
    }

    companion object {
        private const val SUB_ESTIMATE_UUID_KEY = "sub_estimate_uuid_key"

        /**
         * The uuid is stored under SUB_ESTIMATE_UUID_KEY, where workWithArguments reads it back as
         * subEstimateId.
         */
        fun newInstance(uuid: String): EstimateDetails {
            val estimateDetails = EstimateDetails()

            val arguments = Bundle()

            arguments.putString(SUB_ESTIMATE_UUID_KEY, uuid)

            estimateDetails.arguments = arguments

            return estimateDetails
        }
    }
}
