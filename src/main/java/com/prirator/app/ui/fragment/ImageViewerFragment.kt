/*
 * Shows either a local Document or a remote EstimateImage in a zoomable SubsamplingScaleImageView,
 * with a caption of address, date and time underneath. Each newInstance stores one model under its
 * own key, and initUI checks both keys, so whichever model was supplied is shown. Remote images
 * are decoded through Picasso-based decoders, while local documents load straight from their path.
 * The caption is set only when an address is available, and the progress bar is hidden once the
 * view reports that the image has loaded.
 */
package com.prirator.app.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE
import com.squareup.picasso.Picasso
import com.prirator.app.R
import com.prirator.app.model.Document
import com.prirator.app.model.EstimateImage
import com.prirator.app.model.getFormattedAddress
import com.prirator.app.repository.PriratorRepo
import com.prirator.app.utils.DateUtils
import java.util.TimeZone
import okhttp3.OkHttpClient

/**
 * Displays a local document or a remote estimate image.
 */
class ImageViewerFragment : AbstractFragment<ImageViewerFragment.Callback>() {

    override fun getMainLayoutResId(): Int = R.layout.fragment_image_viewer

    override fun initUI() {
        // Limits how far the user can zoom in, following the library's minimum-dpi rule. This is
        // applied before either image is set.
        view?.findViewById<SubsamplingScaleImageView>(R.id.imageViewerView)!!.setMinimumDpi(50)

        // Both keys are checked independently. If both were present, the estimate image would be
        // applied second and replace the document.
        arguments?.getParcelable<Document>(DOCUMENT_KEY)?.let {
            showDocument(it)
        }
        arguments?.getParcelable<EstimateImage>(ESTIMATE_IMAGE_KEY)?.let {
            showEstimateImage(it)
        }
    }

    private fun showEstimateImage(estimateImage: EstimateImage) {
        // Whole-image decoding goes through PicassoDecoder with the image URL, and tiled region
        // decoding goes through PicassoRegionDecoder with a fresh OkHttpClient. Both factories are
        // registered before setImage, so they apply to this load.
        view?.findViewById<SubsamplingScaleImageView>(R.id.imageViewerView)!!.setBitmapDecoderFactory {
            PicassoDecoder(estimateImage.imageUrl,
                Picasso.get())
        }
        view?.findViewById<SubsamplingScaleImageView>(R.id.imageViewerView)!!.setRegionDecoderFactory { PicassoRegionDecoder(OkHttpClient()) }
        view?.findViewById<SubsamplingScaleImageView>(R.id.imageViewerView)!!.setImage(ImageSource.uri(estimateImage.imageUrl))
        view?.findViewById<SubsamplingScaleImageView>(R.id.imageViewerView)!!.setMinimumScaleType(SCALE_TYPE_CENTER_INSIDE)
        // The caption has three lines: the address, then the timestamp parsed with the ISO-style
        // pattern and reformatted as "MMM dd, yyyy", then the same timestamp as "HH:mm". When
        // address is null, the whole text becomes null and the caption is empty.
        view?.findViewById<TextView>(R.id.tvTimeStamp)!!.text =
            estimateImage.address?.let {
                "$it\n${
                    DateUtils.formatDateString(estimateImage.timestamp, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "MMM dd, yyyy")
                }\n${DateUtils.formatDateString(estimateImage.timestamp, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "HH:mm")}"
            }
    }

    private fun showDocument(document: Document) {
        // The address comes from a chain of lookups: the task by the document's taskId, then the
        // full order details for that task's orderId, then the order template. A missing link at
        // any step yields a null address and therefore an empty caption.
        val task = PriratorRepo.getTaskById(document.taskId)?.task
        val completeOrder = task?.orderId?.let { PriratorRepo.getCompleteOrderDetails(it) }
        val template = completeOrder?.template
        val address = template?.let { getFormattedAddress(it) }

        // Local documents use the view's default decoders, unlike the estimate image path, which
        // registers Picasso ones.
        view?.findViewById<SubsamplingScaleImageView>(R.id.imageViewerView)!!.setImage(ImageSource.uri(document.path))
        view?.findViewById<SubsamplingScaleImageView>(R.id.imageViewerView)!!.setMinimumScaleType(SCALE_TYPE_CENTER_INSIDE)

        view?.findViewById<TextView>(R.id.tvTimeStamp)!!.text =
            address?.let {
                // The document timestamp is formatted in the device's default time zone through
                // toStringDate, whereas estimate images are reformatted from a string with
                // formatDateString.
                val timestamp = document.timestamp
                "$it\n${
                    DateUtils.toStringDate(timestamp, "MMM dd, yyyy", TimeZone.getDefault())
                }\n${
                    DateUtils.toStringDate(timestamp, "HH:mm", TimeZone.getDefault())
                }"
            }
    }

    override fun setLiveDataObservers() {
    }

    override fun setListeners() {
        view?.findViewById<SubsamplingScaleImageView>(R.id.imageViewerView)!!.setOnImageEventListener(object : SubsamplingScaleImageView.OnImageEventListener {
            override fun onReady() {
            }

            override fun onImageLoaded() {
                // Only a completed full-image load hides the progress bar. Error and preview
                // events change nothing, so the spinner stays visible after a failed load.
                view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
            }

            override fun onPreviewLoadError(e: Exception) {
            }

            override fun onImageLoadError(e: Exception) {
            }

            override fun onTileLoadError(e: Exception) {
            }

            override fun onPreviewReleased() {
            }
        })
    }

    interface Callback {
        fun doSomething()
    }

    companion object {
        /**
         * The two distinct keys let initUI tell which kind of model the arguments carry.
         */
        const val DOCUMENT_KEY = "local_path"
        const val ESTIMATE_IMAGE_KEY = "image_url"

        /**
         * Each factory puts exactly one Parcelable into a new Bundle, which initUI reads back
         * after the view is created.
         */
        fun newInstance(document: Document): ImageViewerFragment {
            return ImageViewerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(DOCUMENT_KEY, document)
                }
            }
        }
        fun newInstance(image: EstimateImage): ImageViewerFragment {
            return ImageViewerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ESTIMATE_IMAGE_KEY, image)
                }
            }
        }
    }
}
