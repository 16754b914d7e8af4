/*
 * Shows the snow instructions for the user's selected language as either a PDF or an image, first
 * from a locally cached file and then from freshly downloaded copies. workWithArguments builds the
 * cache path from the saved language and extension, shows whatever file is there, then asks the
 * view model to fetch the instructions metadata. When that metadata arrives, both the English and
 * Spanish files are downloaded, each as a PDF or an image depending on its URL's MIME type. The
 * PDF and image observers display only the file whose type matches the selected language's
 * version, and save its extension, which the next opening uses to find the cached file.
 */
package com.prirator.app.ui.fragment

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.github.barteksc.pdfviewer.PDFView
import com.prirator.app.R
import com.prirator.app.extensions.loadImageFile
import com.prirator.app.session.SessionManager
import com.prirator.app.utils.DateUtils
import com.prirator.app.utils.FileManager
import java.io.File
import java.net.URLConnection
import org.koin.androidx.viewmodel.ext.android.viewModel

class SnowInstructionsFragment : AbstractFragment<SnowInstructionsFragment.Callback>() {
    interface Callback {
        fun setToolbarTitle(title: String)
    }

    companion object {
        fun newInstance() = SnowInstructionsFragment()
    }

    private val viewModel: SnowInstructionsViewModel by viewModel()

    override fun getMainLayoutResId(): Int = R.layout.fragment_snow_plan

    override fun initUI() {
    }

    override fun workWithArguments() {
        super.workWithArguments()
        callback?.setToolbarTitle(getString(R.string.snow_instructions))
        val language = SessionManager(requireContext()).selectedLanguage
        val extension = SessionManager(requireContext()).snowInstructionsExtension

        // For example, language "es" with saved extension "pdf" gives the PDF directory plus
        // "snow_instructions_es.pdf"; this name must match the ones the download observers load.
        val path = FileManager.getPdfPath(requireContext()) + "snow_instructions_" + language + "." + extension

        // Show the locally cached copy, if any, while fresh instructions are fetched
        if (File(path).exists()) {
            if (isImageFile(path)) {
                requireView().findViewById<ConstraintLayout>(R.id.emptyView).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.imageView).loadImageFile(path, requireView().findViewById<ProgressBar>(R.id.pbView))
                requireView().findViewById<ImageView>(R.id.imageView).visibility = View.VISIBLE
                requireView().findViewById<PDFView>(R.id.pdfView).visibility = View.GONE
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.emptyView).visibility = View.GONE
                requireView().findViewById<ProgressBar>(R.id.pbView).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.imageView).visibility = View.GONE
                requireView().findViewById<PDFView>(R.id.pdfView).visibility = View.VISIBLE
                requireView().findViewById<PDFView>(R.id.pdfView).fromFile(File(path)).load()
            }
        } else {
            // With no cached copy, the spinner stays up until loadingSuccess or the PDF observer
            // hides it.
            requireView().findViewById<ProgressBar>(R.id.pbView).visibility = View.VISIBLE
        }

        viewModel.fetchSnowInstructions(requireContext())
    }

    /**
     * Decides by file name only: "x.jpg" guesses "image/jpeg" and returns true, while "x.pdf" or a
     * name with no known extension returns false and is handled as a PDF.
     */
    private fun isImageFile(filePath: String): Boolean {
        val mimeType = URLConnection.guessContentTypeFromName(filePath)
        return mimeType != null && mimeType.startsWith("image")
    }

    /**
     * Returns the URL for the user's language, using the Spanish one only when the language is
     * "es", or null before any metadata has arrived.
     */
    private fun selectedInstructions(): String? {
        val updated = viewModel.snowInstructionsUpdated.value ?: return null
        return if (SessionManager(requireContext()).selectedLanguage == "es") updated.spanish.instructions else updated.instructions
    }

    override fun setListeners() {
    }

    override fun setLiveDataObservers() {
        // Both language versions are downloaded each time metadata posts, and each is routed to
        // the PDF or image download by its own URL.
        viewModel.snowInstructionsUpdated.observe(viewLifecycleOwner, Observer { it ->

            if (!isImageFile(it.instructions)) {
                viewModel.downloadSnowInstructionsPdf(it.instructions, "en")
            } else {
                viewModel.downloadSnowInstructionsImage(requireContext(), it.instructions,  "en")
            }

            if (!isImageFile(it.spanish.instructions)) {
                viewModel.downloadSnowInstructionsPdf(it.spanish.instructions,  "es")
            } else {
                viewModel.downloadSnowInstructionsImage(requireContext(),it.spanish.instructions, "es")
            }
        })

        viewModel.snowInstructionsPdf.observe(viewLifecycleOwner, Observer { it ->
            val date = DateUtils.stringToDate(viewModel.snowInstructionsUpdated.value?.lastUpdated, "yyyy-MM-dd HH:mm:ss")
            // The last-updated date is stored before the type check below, so it is saved even
            // when the displayed version is an image.
            date?.let {
                SessionManager(requireContext()).saveSnowInstructionsLastUpdated(it)
            }

            // If the user's own version is an image, this PDF belongs to the other language and
            // must not replace the view.
            if (selectedInstructions()?.let { url -> isImageFile(url) } == true) return@Observer

            SessionManager(requireContext()).saveSnowInstructionsExtension("pdf")

            requireView().findViewById<ConstraintLayout>(R.id.emptyView).visibility = View.GONE
            requireView().findViewById<ProgressBar>(R.id.pbView).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.imageView).visibility = View.GONE
            requireView().findViewById<PDFView>(R.id.pdfView).visibility = View.VISIBLE
            // Both languages are downloaded and post here: show the user's, not whichever finished last.
            requireView().findViewById<PDFView>(R.id.pdfView).fromFile(File(FileManager.getPdfPath(requireContext()) + "snow_instructions_" + SessionManager(requireContext()).selectedLanguage + ".pdf")).load()
        })

        // Runs unless the user's version is known to be a PDF; with no metadata yet, a non-empty
        // value still shows the .jpg path, which matches the "jpg" extension saved for the next
        // cached load.
        viewModel.snowInstructionsImage.observe(viewLifecycleOwner, Observer { it ->
            if (!TextUtils.isEmpty(it) && selectedInstructions()?.let { url -> !isImageFile(url) } != true) {
                SessionManager(requireContext()).saveSnowInstructionsExtension("jpg")

                requireView().findViewById<ConstraintLayout>(R.id.emptyView).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.imageView).loadImageFile(FileManager.getPdfPath(requireContext()) + "snow_instructions_" + SessionManager(requireContext()).selectedLanguage + ".jpg", requireView().findViewById<ProgressBar>(R.id.pbView))
                requireView().findViewById<ImageView>(R.id.imageView).visibility = View.VISIBLE
                requireView().findViewById<PDFView>(R.id.pdfView).visibility = View.GONE
            }
        })

        // On failure the spinner is replaced by the empty view; on success any cached or
        // downloaded content stays shown.
        viewModel.loadingSuccess.observe(viewLifecycleOwner, Observer { it ->
            if (it) {
                requireView().findViewById<ConstraintLayout>(R.id.emptyView).visibility = View.GONE
                requireView().findViewById<ProgressBar>(R.id.pbView).visibility = View.GONE
            } else {
                requireView().findViewById<ProgressBar>(R.id.pbView).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.emptyView).visibility = View.VISIBLE
            }
        })
    }
}
