/*
 * Dashboard screen that greets the signed-in user, shows badge counts, reveals either the
 * Estimates or the Quotes button by role, and passes every button tap to the host through
 * Callback. setLiveDataObservers first attaches observers to the shared DashboardVM. It then
 * starts the profile, device, role-specific count and location-driven order requests whose results
 * those observers render. The session user is read on each resume, and the approval-status
 * observer writes an updated user back to it. onActivityResult feeds the outcome of the location
 * settings dialog back into the same LocationLiveData the observer uses.
 */
package com.prirator.app.ui.fragment

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.view.View

import com.prirator.app.R
import com.prirator.app.PriratorApplication
import com.prirator.app.extensions.clickWithDebounce
import com.prirator.app.extensions.isNetworkConnected
import com.prirator.app.model.Role
import com.prirator.app.model.UserRole
import com.prirator.app.session.SessionManager
import com.prirator.app.ui.utils.ViewModelErrorProvider
import com.prirator.app.utils.livedata.LocationLiveData
import com.prirator.app.utils.livedata.same
import com.prirator.app.viewmodel.DashboardVM

import kotlinx.android.synthetic.main.fragment_dashboard.*

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DashboardFragment : AbstractFragment<DashboardFragment.Callback>() {
    interface Callback {
        fun setToolbarTitle(title: String)
        fun showMenuToolbar()
        fun manageDocs()
        fun showSnowOrders()
        fun showLandscapingOrders()
        fun showWorkOrders()
        fun showOtherOrders()
        fun launchQuotes()
        fun launchEstimates()
    }

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments in that activity
     * see the same counts and state.
     */
    private val viewModel: DashboardVM by sharedViewModel()

    companion object {
        fun newInstance(): DashboardFragment {
            return DashboardFragment()
        }
    }

    override fun getMainLayoutResId() = R.layout.fragment_dashboard
    /**
     * Held on the fragment rather than the view, so it is created once and reused each time the
     * view is rebuilt, and its lastLocation survives between views.
     */
    private var locationLiveData: LocationLiveData? = null

    override fun onResume() {
        super.onResume()
        // The user is read fresh on every resume, so a user saved by the approval-status observer
        // shows here next time; with no stored user the title and buttons keep their layout
        // defaults.
        val user = SessionManager(PriratorApplication.instance.baseContext).user
        user?.let {
            screenTitle.text = getString(R.string.dashboard_welcome_message, it.firstName)
            user.role?.let { role ->
                modifyViewWithRole(role)
            }
        }
    }

    override fun initUI() {
        callback?.showMenuToolbar()
        callback?.setToolbarTitle(getString(R.string.dashboard))
    }

    override fun setLiveDataObservers() {
        // A count of 0 hides the badge; a count of 3 shows "3".
        viewModel.workOrdersCount.observe(viewLifecycleOwner) { count ->
            val textView = tvWorkOrdersCount
            if (count == 0) {
                textView.visibility = View.GONE
            } else {
                textView.text = "$count"
                textView.visibility = View.VISIBLE
            }
        }

        // The returned user is saved to the session before the buttons are updated, so later
        // onResume calls read the same role.
        viewModel.approvalStatusLiveData.observe(viewLifecycleOwner) { user ->
            SessionManager(requireContext()).updateApprovalStatus(user)
            user.role?.let { modifyViewWithRole(it) }
        }
        viewModel.quoteNotificationCount.observe(viewLifecycleOwner) {
            it?.let {
                val textview = tvQuotesCount
                // The badge shows the sum of both numbers, so 2 new quotes and 1 completed
                // estimate show "3"; a null emission leaves the badge unchanged.
                if (it.newQuotes + it.completedEstimates == 0) {
                    textview.visibility = View.GONE
                } else {
                    textview.text = "${it.newQuotes + it.completedEstimates}"
                    textview.visibility = View.VISIBLE
                }
            }
        }
        viewModel.estimateNotificationCount.observe(viewLifecycleOwner) {
            it ?: return@observe
            val textview = tvEstimatesCount
            // Only newEstimates drives this badge; a null emission is ignored.
            if (it.newEstimates == 0) {
                textview.visibility = View.GONE
            } else {
                textview.text = "${it.newEstimates}"
                textview.visibility = View.VISIBLE
            }
        }

        ViewModelErrorProvider.handleError(
            viewLifecycleOwner,
            requireContext(),
            viewStateData = viewModel.viewStateEvent
        )

        viewModel.fetchProfileInfo()
        viewModel.updateDeviceDetails(requireContext())
        // Contractors request estimate counts and everyone else quote counts, matching the button
        // modifyViewWithRole shows; with no user or no role neither count is requested.
        SessionManager(PriratorApplication.instance.baseContext).user?.let { user ->
            user.role?.let { role ->
                when (role.code) {
                    is UserRole.Contractor -> {
                        viewModel.getEstimateNotificationCount()
                    }

                    else -> viewModel.getQuoteNotificationCount()
                }
            }
        }
        if (locationLiveData == null) {
            locationLiveData = LocationLiveData(requireActivity(), false)
        }
        // The first emission always fetches because lastLocation starts null.
        locationLiveData?.observe(viewLifecycleOwner) {
            // Only refetch when the location actually changed
            if (locationLiveData?.lastLocation == null || locationLiveData!!.lastLocation!!.same(it).not()) {
                fetchList(it)
            }
            // Set after the comparison, so the next emission is checked against this one even when
            // the fetch was skipped for lack of network.
            locationLiveData?.lastLocation = it
        }
    }

    override fun setListeners() {
        tvManageDocs.setOnClickListener {
            callback?.manageDocs()
        }
        btnSnow.setOnClickListener {
            callback?.showSnowOrders()
        }
        btnLandscaping.setOnClickListener {
            callback?.showLandscapingOrders()
        }
        btnWorkOrders.setOnClickListener {
            callback?.showWorkOrders()
        }
        btnOther.setOnClickListener {
            callback?.showOtherOrders()
        }
        btnEstimates.clickWithDebounce {
            callback?.launchEstimates()
        }
        btnQuotes.clickWithDebounce {
            callback?.launchQuotes()
        }
    }


    private fun fetchList(location: Location? = null) {
        // When offline nothing is requested and no error is shown here.
        if (requireContext().isNetworkConnected())
            viewModel.fetchOrderList(location)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Result of the location settings resolution dialog
            123 -> {
                // The flag is cleared for every result code; only OK asks for a location again,
                // and only CANCELED records the denial.
                locationLiveData?.resolutionDialogShowing = false
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        locationLiveData?.getLocation()
                    }

                    Activity.RESULT_CANCELED -> {
                        locationLiveData?.settingsRequestDenied = true
                    }
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Called both on resume and when the approval status changes, so a role change updates the
     * buttons without recreating the view.
     */
    private fun modifyViewWithRole(role: Role) {
        // Contractors get the Estimates button and everyone else gets Quotes; the other one is
        // hidden.
        val isContractor = role.code is UserRole.Contractor
        btnEstimates.visibility = if (isContractor) View.VISIBLE else View.GONE
        btnQuotes.visibility = if (isContractor) View.GONE else View.VISIBLE
    }
}
