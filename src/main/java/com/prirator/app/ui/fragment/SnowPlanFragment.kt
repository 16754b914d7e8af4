/*
 * Shows a snow plan from a URL passed in the arguments, choosing a PDF viewer, an image view or an
 * empty state. workWithArguments picks the branch from the URL. For a PDF, it asks
 * SnowPlanViewModel to download the file, and the snowPlan observer later renders the returned
 * local path. For an image, the loadImage extension loads the image straight into the ImageView
 * and reports the outcome through the view model's loadingSuccess, whose observer toggles the
 * progress bar and empty view. The image branch calls requireView, so workWithArguments must run
 * after the view exists.
 */
package com.prirator.app.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout

import com.github.barteksc.pdfviewer.PDFView
import com.prirator.app.R
import com.prirator.app.extensions.loadImage

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.io.File
import java.net.URLConnection

class SnowPlanFragment : AbstractFragment<SnowPlanFragment.Callback>() {
    private val viewModel: SnowPlanViewModel by viewModel()

    override fun getMainLayoutResId(): Int =
        R.layout.fragment_snow_plan

    override fun setLiveDataObservers() {
        // Each emitted value is used as a local file path, and the PDF view replaces whatever the
        // image branch showed.
        viewModel.snowPlan.observe(viewLifecycleOwner){
            view?.findViewById<ProgressBar>(R.id.pbView)?.visibility = View.GONE
            view?.findViewById<ImageView>(R.id.imageView)?.visibility = View.GONE
            view?.findViewById<PDFView>(R.id.pdfView)?.visibility = View.VISIBLE
            view?.findViewById<PDFView>(R.id.pdfView)?.fromFile(File(it))?.load()
        }

        // Both outcomes hide the progress bar. Only a failure reveals the empty view.
        viewModel.loadingSuccess.observe(viewLifecycleOwner){
            if(it){
                view?.findViewById<ConstraintLayout>(R.id.emptyView)?.visibility = View.GONE
                view?.findViewById<ProgressBar>(R.id.pbView)?.visibility = View.GONE
            }else{
                view?.findViewById<ProgressBar>(R.id.pbView)?.visibility = View.GONE
                view?.findViewById<ConstraintLayout>(R.id.emptyView)?.visibility = View.VISIBLE

            }

        }

    }

    override fun workWithArguments() {
        super.workWithArguments()
        arguments?.let {
            val infoPath = it.getString(SNOW_PLAN)
            infoPath?.let {
                callback?.setToolbarTitle( getString(R.string.snow_plan) )
                // This is a suffix test on the raw string, so any URL whose last three characters
                // are "pdf" or "PDF" takes the download path.
                if(it.endsWith("pdf") || it.endsWith("PDF") ){
                    view?.findViewById<ProgressBar>(R.id.pbView)?.visibility = View.VISIBLE
                    view?.findViewById<ConstraintLayout>(R.id.emptyView)?.visibility = View.GONE
                    viewModel.downloadPDF(it, "snow_plan")
                }else if (isImageFile(it)) {
                    view?.findViewById<ConstraintLayout>(R.id.emptyView)?.visibility = View.GONE
                    // Unlike the nullable view? lookups, requireView throws IllegalStateException
                    // if the view has not been created yet.
                    val imageView: ImageView = requireView().findViewById(R.id.imageView)
                    val progressBar: ProgressBar = requireView().findViewById(R.id.pbView)

                    // Success or failure of the load arrives later through the loadingSuccess
                    // observer registered in setLiveDataObservers.
                    imageView.loadImage(it, progressBar, viewModel.loadingSuccess)

                    view?.findViewById<ImageView>(R.id.imageView)?.visibility = View.VISIBLE
                    view?.findViewById<PDFView>(R.id.pdfView)?.visibility = View.GONE
                }else{
                    // The URL is neither a PDF nor a recognised image type, so the empty state is
                    // shown.
                    view?.findViewById<ProgressBar>(R.id.pbView)?.visibility = View.GONE
                    view?.findViewById<ConstraintLayout>(R.id.emptyView)?.visibility = View.VISIBLE
                }
            }
        }
    }


    /**
     * The MIME type is guessed from the file-name extension only, e.g. "plan.jpg" gives
     * "image/jpeg" and returns true. An unknown extension gives null and returns false.
     */
    private fun isImageFile(url: String): Boolean {
        val mimeType = URLConnection.guessContentTypeFromName(url)
        return mimeType != null && mimeType.startsWith("image")
    }

    interface Callback {
        fun setToolbarTitle(title: String)
    }

    companion object{
        const val SNOW_PLAN = "snow_plan"
        /**
         * A null url is stored as is. workWithArguments then skips everything, including the
         * toolbar title.
         */
        fun newInstance(url: String?): SnowPlanFragment {
            val nextFragment = SnowPlanFragment()
            val data = Bundle()
            data.putString(SNOW_PLAN, url)
            nextFragment.arguments = data
            return nextFragment
        }
    }

    override fun initUI() {

    }

    override fun setListeners() {

    }
}
