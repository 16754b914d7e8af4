/*
 * Shows the list of required document types and lets the user submit them for review.
 * DocsViewModel loads the list on every resume and on retry from the LoadingView overlay, and each
 * result on docsLiveData goes to loadData. loadData decides, from the user's approval status and
 * each document's state, whether the submit button is shown and enabled, then hands the list to
 * the adapter. Submitting shows the dialog and calls submitDocs; the submission event then reloads
 * the list and marks the session as in review. Document taps come back from the view model as
 * one-time events and are passed to the host through Callback.uploadDoc.
 */
package com.prirator.app.ui.fragment

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirator.app.R
import com.prirator.app.api.response.DocTypesResponseData
import com.prirator.app.extensions.shortToast
import com.prirator.app.model.DocType
import com.prirator.app.session.SessionManager
import com.prirator.app.ui.adapter.DocTypesAdapter
import com.prirator.app.ui.utils.ViewModelErrorProvider
import com.prirator.app.ui.view.LoadingView
import com.prirator.app.viewmodel.DocsViewModel
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * A DocsFragment fragment containing the list of docs.
 */
class DocsFragment : AbstractFragment<DocsFragment.Callback>() {
    interface Callback {
        fun uploadDoc(title: String, docType: DocType, ableToEdit: Boolean)
        fun showBackNavigationToolbar()
        fun setToolbarTitle(title: String)
    }
    private lateinit var docAdapter: DocTypesAdapter
    private lateinit var loadingView: LoadingView
    /**
     * Resolved through Koin on first access; LazyThreadSafetyMode.NONE does no locking, so the
     * first access has to come from a single thread.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<DocsViewModel>()
    }


    override fun initUI() {
        callback?.showBackNavigationToolbar()
        callback?.setToolbarTitle(getString(R.string.upload_doc))
        docAdapter = DocTypesAdapter(this)
        view!!.findViewById<RecyclerView>(R.id.rvDocs).apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            adapter = docAdapter
            // Stops the list from dispatching nested scroll events to an enclosing scrolling
            // parent.
            ViewCompat.setNestedScrollingEnabled(this, false)
        }
        loadingView = LoadingView(requireContext())
        // Retry shows the overlay again and refetches; the overlay is dismissed when the next
        // result arrives on docsLiveData.
        loadingView.attach(view!!.findViewById<ViewGroup>(R.id.layoutDocsList), retryListener = {
            loadingView.show()
            viewModel.getDocs()
        }, showRetry = true)
    }

    override fun onResume() {
        super.onResume()
        // Refetches each time the fragment resumes, including when the user comes back from
        // another screen, so the list and button state are current.
        viewModel.getDocs()
    }

    companion object {
        fun newInstance() = DocsFragment()
    }

    override fun setLiveDataObservers() {
        viewModel.docsLiveData.observe(viewLifecycleOwner) {
            loadingView.dismiss(true)
            loadData(it)
        }
        viewModel.docSubmissionLiveData.observe(viewLifecycleOwner) {
            dialog?.dismiss()
            // The dialog is dismissed even for an event that was already handled, but the toast,
            // reload and status change run only the first time that event is delivered.
            val content = it.getContentIfNotHandled() ?: return@observe
            // Falls back to the generic success text when the event has no message.
            activity?.shortToast(content.message ?: getString(R.string.success))
            viewModel.getDocs()
            // Changes only the locally stored status; the new docsLiveData result decides the
            // button state again from current_user.approvalStatus.
            SessionManager(requireContext()).updateApprovalStatus("in_review")
        }
        viewModel.docClick.observe(viewLifecycleOwner) { event ->
            if (event.hasBeenHandled) return@observe

            val content = event.getContentIfNotHandled()
            // The pair holds the tapped DocType and the edit flag, which is passed as ableToEdit.
            // The title is the upload_type_doc string formatted with the doc's type.
            content?.let { (first, second) ->
                callback?.uploadDoc(getString(R.string.upload_type_doc, first.type), first, second)
            }
        }
        // Errors from viewStateEvent are handled by ViewModelErrorProvider using this loadingView,
        // and the progress dialog is dismissed first.
        ViewModelErrorProvider.handleError(viewLifecycleOwner, requireContext(), loadingView, onPreExecute = {
            dialog?.dismiss()
        }, viewStateData = viewModel.viewStateEvent)
    }

    override fun setListeners() {
        view!!.findViewById<AppCompatButton>(R.id.btnSubmit).setOnClickListener {
            dialog?.show()
            viewModel.submitDocs()
        }
    }

    private fun loadData(it: DocTypesResponseData) {
        //ableToEdit
        val ableToEdit: Boolean = if (it.current_user.approvalStatus == "submission_pending") {
            view!!.findViewById<AppCompatButton>(R.id.btnSubmit).visibility = View.VISIBLE
            true
        } else {
            view!!.findViewById<AppCompatButton>(R.id.btnSubmit).visibility = View.GONE
            false
        }

        //docs list
        val docTypesList = it.documents

        //submit is enabled only when every doc is uploaded and not expired
        view!!.findViewById<AppCompatButton>(R.id.btnSubmit).isEnabled =
            !(docTypesList.isNotEmpty() && docTypesList.any { docType -> !docType.isUploaded || docType.isExpired })

        docAdapter.setData(docTypesList, ableToEdit)
    }

    override fun getMainLayoutResId(): Int = R.layout.fragment_docs_list
}
