/*
 * Displays a locally stored PDF in a PDFView and uses the QuotePdfResponseData argument only for
 * the toolbar title. The file always comes from the path that FileManager gives for the fixed name
 * wr_pdf, so the PDF must be saved there before this fragment is shown.
 */
package com.prirator.app.ui.fragment

import android.os.Bundle
import com.github.barteksc.pdfviewer.PDFView
import com.prirator.app.R
import com.prirator.app.api.response.QuotePdfResponseData
import com.prirator.app.utils.FileManager
import java.io.File

class PdfViewerFragment : AbstractFragment<PdfViewerFragment.Callback>() {

    override fun getMainLayoutResId(): Int = R.layout.fragment_pdf_viewer

    override fun initUI() {
        arguments?.run {
            // A null response, which newInstance accepts, leaves the title unchanged.
            getParcelable<QuotePdfResponseData>(PDF_RESPONSE)?.let { pdfResponse ->
                callback?.setToolbarTitle(pdfResponse.quoteNumber)
            }
        }

        requireView().findViewById<PDFView>(R.id.pdfView).run {
            // The path does not depend on the arguments, so every instance shows whatever file is
            // currently stored under wr_pdf.
            val path = FileManager.getPdfPath(requireContext(), "wr_pdf")
            fromFile(File(path))
                .load()
        }
    }

    override fun setListeners() {
    }

    override fun setLiveDataObservers() {

    }

    interface Callback {
        fun setToolbarTitle(title: String)
    }

    companion object {
        fun newInstance(pdfResponse: QuotePdfResponseData?) = PdfViewerFragment().apply {
            arguments = Bundle().apply {
                putParcelable(PDF_RESPONSE, pdfResponse)
            }
        }

        private const val PDF_RESPONSE = "pdf_response"
    }
}
