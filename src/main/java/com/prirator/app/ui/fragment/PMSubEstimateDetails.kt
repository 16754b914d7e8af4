/*
 * Shows the details of one sub estimate, looked up by the uuid passed in through newInstance.
 * workWithArguments reads that uuid and asks the shared QuoteVM to load it while the activity's
 * loading view is shown. The result arrives through the PMSubEstimateDetails LiveData, which fills
 * the text fields, shows or hides the price, info and image sections, and hands the non-deleted
 * images to a four-column grid adapter. Errors from viewStateEvent go to ViewModelErrorProvider
 * with the same loading view. loadingView and wrImageAdapter are lateinit and set in initUI, so
 * initUI has to run before the argument handling and the observers touch them.
 */
package com.prirator.app.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirator.app.R
import com.prirator.app.model.SubEstimate
import com.prirator.app.model.WorkSite
import com.prirator.app.model.getCityStateZip
import com.prirator.app.ui.activity.AbstractAppCompatActivity
import com.prirator.app.ui.utils.ViewModelErrorProvider
import com.prirator.app.ui.view.ProgressView
import com.prirator.app.ui.view.StatusView
import com.prirator.app.viewmodel.QuoteVM
import com.prirator.app.viewmodel.event.EventObserver
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PMSubEstimateDetails : AbstractFragment<PMSubEstimateDetails.Callback>() {

    /**
     * Implemented by the host so the fragment can put the sub estimate's company name in the
     * toolbar.
     */
    interface Callback {
        fun setToolbarTitle(title: String)
    }

    /**
     * Set from the uuid argument and read again by the retry action, so a retry only works after
     * workWithArguments has found that argument.
     */
    lateinit var subEstimateId: String
    lateinit var subEstimate: SubEstimate
    private var workSite: WorkSite? = null
    lateinit var loadingView: ProgressView
    lateinit var wrImageAdapter: PMSubEstimateImagesAdapter
    /**
     * sharedViewModel scopes QuoteVM to the host activity, so this fragment shares one instance
     * and its LiveData with the activity's other fragments.
     */
    private val viewModel: QuoteVM by sharedViewModel()

    override fun getMainLayoutResId() = R.layout.fragment_pm_sub_estimate_details

    companion object {
        private const val SUB_ESTIMATE_UUID_KEY = "sub_estimate_uuid_key"

        /**
         * The uuid goes into the arguments bundle so it survives fragment recreation and is read
         * back in workWithArguments.
         */
        fun newInstance(uuid: String): PMSubEstimateDetails {
            val fragment = PMSubEstimateDetails()
            val args = Bundle()
            args.putString(SUB_ESTIMATE_UUID_KEY, uuid)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initUI() {
        loadingView = (activity as AbstractAppCompatActivity).getLoadingView()
        // Retry action of the loading view reloads the sub estimate
        loadingView.init(true) {
            viewModel.getSubEstimateDetails(subEstimateId)
        }
        val rvImages = requireView().findViewById<RecyclerView>(R.id.rvImages)
        // Four images per row.
        rvImages.layoutManager = GridLayoutManager(rvImages.context, 4)
        wrImageAdapter = PMSubEstimateImagesAdapter()
        rvImages.adapter = wrImageAdapter
    }

    override fun workWithArguments() {
        super.workWithArguments()
        // With no uuid argument, no request is made and subEstimateId stays unset.
        val subEstimateUuid = arguments?.getString(SUB_ESTIMATE_UUID_KEY)
        subEstimateUuid?.let {
            subEstimateId = it
            viewModel.getSubEstimateDetails(it)
            loadingView.show()
        }
    }

    override fun setListeners() {}

    override fun setLiveDataObservers() {
        // Errors from the view model's state event are reported against the same loading view, and
        // any open dialog is dismissed first.
        ViewModelErrorProvider.handleError(
            viewLifecycleOwner,
            requireContext(),
            progressView = loadingView,
            onPreExecute = {
                dialog?.dismiss()
            },
            viewStateData = viewModel.viewStateEvent
        )

        // A null payload returns early, so the previous sub estimate and the loading view are left
        // as they were.
        viewModel.PMSubEstimateDetails.observe(viewLifecycleOwner, EventObserver { subEstimate ->
            this.subEstimate = subEstimate ?: return@EventObserver
            workSite = subEstimate.workSite
            showSubEstimateDetails(subEstimate)
            loadingView.dismiss()
            dialog?.dismiss()
        })
    }

    private fun showSubEstimateDetails(data: SubEstimate) {
        // A null company name gives an empty title.
        callback?.setToolbarTitle(data.company.name ?: "")
        requireView().findViewById<StatusView>(R.id.tvStatus).setStatus(data.status)
        requireView().findViewById<AppCompatTextView>(R.id.tvWorkSiteName).text =
            data.workSite.name
        requireView().findViewById<AppCompatTextView>(R.id.tvStreet).text =
            data.workSite.address?.street
        requireView().findViewById<AppCompatTextView>(R.id.tvWorkSiteAddress).text =
            data.workSite.getCityStateZip()
        // TextUtils.isEmpty treats null and "" alike, so either one shows the not available text.
        requireView().findViewById<AppCompatTextView>(R.id.tvStartedAt).text =
            if (TextUtils.isEmpty(data.startedAt)) getString(R.string.not_available) else data.startedAt
        requireView().findViewById<AppCompatTextView>(R.id.tvCompletedAt).text =
            if (TextUtils.isEmpty(data.completedAt)) getString(R.string.not_available) else data.completedAt

        // The price and info sections are hidden when their text is empty, though tvCost and
        // tvInfo below are still filled.
        if (data.price.isEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.layoutPrice).visibility = View.GONE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.layoutPrice).visibility = View.VISIBLE
        }
        if (data.info.isEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.layoutInfo).visibility = View.GONE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.layoutInfo).visibility = View.VISIBLE
        }
        // The images section shows only if at least one image has an empty deleted value: three
        // images that all carry a deleted value hide it, while a single unmarked image shows it.
        // The adapter's list below is filtered by the same test.
        if (data.images.none { it.deleted.isEmpty() }) {
            requireView().findViewById<ConstraintLayout>(R.id.layoutImages).visibility = View.GONE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.layoutImages).visibility = View.VISIBLE
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvCost).text = data.price
        requireView().findViewById<AppCompatTextView>(R.id.tvInfo).text = data.info
        // Only images not marked as deleted are shown
        wrImageAdapter.setItems(data.images.filter { it.deleted.isEmpty() })
    }
}
