/*
 * Hosts the main screen, which holds a navigation drawer, a fragment area that starts on the
 * dashboard, and a sync status indicator made of the first four toolbar menu items. The status
 * comes from two observers registered in initUI. A connectivity LiveData starts a sync-only worker
 * whenever the connection returns. The WorkManager work info for the single-worker tag is resolved
 * to running, nothing left to upload, pending with network, or offline. Fragment and drawer
 * callbacks end here and either swap the shown fragment or start another activity, and
 * network-only screens fall back to an offline dialog or a toast.
 */
package com.prirator.app.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.google.android.material.navigation.NavigationView
import com.prirator.app.R
import com.prirator.app.extensions.isNetworkConnected
import com.prirator.app.model.Quote
import com.prirator.app.model.SubEstimate
import com.prirator.app.repository.PriratorRepo
import com.prirator.app.repository.local.OrderTemplateOrderJoin
import com.prirator.app.schedule.WorkerLauncher
import com.prirator.app.session.SessionManager
import com.prirator.app.ui.dialog.OfflineAlertDialog
import com.prirator.app.ui.fragment.CompletedOrdersFragment
import com.prirator.app.ui.fragment.DashboardFragment
import com.prirator.app.ui.fragment.EstimateList
import com.prirator.app.ui.fragment.OrderFilter
import com.prirator.app.ui.fragment.OrderList
import com.prirator.app.ui.fragment.QuoteList
import com.prirator.app.ui.fragment.QuotesFilterFragment
import com.prirator.app.ui.view.NavigationDrawer
import com.prirator.app.utils.UiUtils
import com.prirator.app.utils.livedata.ConnectionLiveData
import com.prirator.app.viewmodel.DashboardVM

import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeActivity : AbstractAppCompatActivity(),
        OrderList.Callback,
        OfflineAlertDialog.Callback,
        NavigationDrawer.CallBack,
        DashboardFragment.Callback,
        QuoteList.Callback,
        QuotesFilterFragment.Callback,
        EstimateList.Callback {

    /**
     * Kept so changeStatus can toggle items later; it stays null until onCreateOptionsMenu runs,
     * and any status change before that has no visible effect.
     */
    var menu: Menu? = null
    var connectionLiveData: ConnectionLiveData? = null
    val dashboardViewModel: DashboardVM by viewModel()

    companion object {
        fun launchActivity(activity: Activity) {
            ActivityCompat.startActivity(
                activity, Intent(activity, HomeActivity::class.java), null
            )
        }

        fun launchNewActivity(activity: Activity) {
            val intent = Intent(activity, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            ActivityCompat.startActivity(activity, intent, null)
        }
    }

    override fun getBaseLayoutResId(): Int = R.layout.activity_home

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menu = menu
        menuInflater.inflate(R.menu.sync, menu)
        // Asks the connection LiveData to update only once the menu exists, so a status it
        // produces can actually reach the menu items.
        connectionLiveData?.updateConnection()
        return super.onCreateOptionsMenu(menu)
    }

    override fun initUI() {
        super.initUI()
        findViewById<NavigationDrawer>(R.id.navigationDrawer)
            .initDrawer(this, findViewById(R.id.drawerLayout), findViewById(R.id.navView))
        setLiveDataObservers()
    }

    // Results for request code 123 are handed on to every attached fragment
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes go to the default handling. Only fragments in
        // supportFragmentManager's own list receive the call, not their child fragments.
        if (requestCode == 123) {
            supportFragmentManager.fragments.forEach { fragment ->
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        } else
            super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches this activity from the work-info LiveData for the single-worker tag that
        // setLiveDataObservers observes.
        WorkManager.getInstance().getWorkInfosByTagLiveData(WorkerLauncher.ONE_SINGLE_WORKER_TAG)
            .removeObservers(this@HomeActivity)
    }

    fun setLiveDataObservers() {
        connectionLiveData = ConnectionLiveData(this)
        // Null values are ignored. True starts a sync-only worker and shows in-progress at once,
        // without waiting for WorkManager to report RUNNING. False shows offline.
        connectionLiveData?.observe(this) { isConnected ->
            isConnected?.let {
                if (isConnected) {
                    WorkerLauncher.launchOneTimeWorker(syncOnly = true)
                    changeStatus(SYNC.IN_PROGRESS)
                } else changeStatus(SYNC.OFFLINE)
            }
        }

        // If the user's role is null, the drawer is left as it is.
        dashboardViewModel.approvalStatusLiveData.observe(this) { user ->
            user.role?.let { role ->
                findViewById<NavigationDrawer>(R.id.navigationDrawer)
                    .modifyViewWithRole(role)
            }
        }

        // Branch order decides the status. A RUNNING worker wins even if uploads are pending. With
        // no worker running, an empty upload queue means completed even while offline. Otherwise
        // network presence picks pending or offline. For example, [SUCCEEDED] with two orders
        // waiting and network up gives PENDING.
        WorkManager.getInstance().getWorkInfosByTagLiveData(WorkerLauncher.ONE_SINGLE_WORKER_TAG)
            .observe(this@HomeActivity) { workInfo ->
                when {
                    // An empty or null list, such as before any work was enqueued under the tag,
                    // leaves the indicator as it is.
                    workInfo.isNullOrEmpty() -> Unit

                    workInfo.any { it.state == WorkInfo.State.RUNNING } -> changeStatus(SYNC.IN_PROGRESS)

                    PriratorRepo.getCompletedOrdersPendingToBeUploaded().isEmpty() -> changeStatus(
                        SYNC.COMPLETED
                    )

                    isNetworkConnected() -> changeStatus(SYNC.PENDING)

                    else -> changeStatus(SYNC.OFFLINE)
                }
            }
    }

    /**
     * The four indicator states; changeStatus maps them in declaration order to menu indices 0 to
     * 3.
     */
    enum class SYNC {
        OFFLINE, IN_PROGRESS, COMPLETED, PENDING
    }

    /**
     * Every branch hides all four items and then shows at most one, so two status icons are never
     * visible together. The shown index follows the enum order, e.g. PENDING shows getItem(3), so
     * it relies on the item order in R.menu.sync.
     */
    private fun changeStatus(status: SYNC) {
        when (status) {
            SYNC.OFFLINE -> {
                hideSyncItems()
                if (checkVisibility()) menu?.getItem(0)?.isVisible = true
            }
            SYNC.IN_PROGRESS -> {
                hideSyncItems()
                if (checkVisibility()) menu?.getItem(1)?.isVisible = true
            }
            SYNC.COMPLETED -> {
                hideSyncItems()
                if (checkVisibility()) menu?.getItem(2)?.isVisible = true
            }
            SYNC.PENDING -> {
                hideSyncItems()
                if (checkVisibility()) menu?.getItem(3)?.isVisible = true
            }
        }
    }

    /**
     * The indicator is shown only over the dashboard or an order list; on any other fragment a
     * status change just hides all four items.
     */
    private fun checkVisibility(): Boolean =
        currentFragment is DashboardFragment || currentFragment is OrderList

    /**
     * Does nothing while menu is still null.
     */
    private fun hideSyncItems() {
        menu?.getItem(0)?.isVisible = false
        menu?.getItem(1)?.isVisible = false
        menu?.getItem(2)?.isVisible = false
        menu?.getItem(3)?.isVisible = false
    }

    override fun setInitialFragment() {
        setInitialFragment(DashboardFragment.newInstance())
    }

    /**
     * Unlocking the drawer here makes the home button open it in onOptionsItemSelected.
     */
    override fun showMenuToolbar() {
        findViewById<DrawerLayout>(R.id.drawerLayout).setDrawerLockMode(
            DrawerLayout.LOCK_MODE_UNLOCKED
        )
        super.showMenuToolbar()
    }

    /**
     * Locking the drawer closed makes the home button act as back instead of opening the drawer.
     */
    override fun showBackNavigationToolbar() {
        findViewById<DrawerLayout>(R.id.drawerLayout).setDrawerLockMode(
            DrawerLayout.LOCK_MODE_LOCKED_CLOSED
        )
        super.showBackNavigationToolbar()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Only LOCK_MODE_UNLOCKED opens the drawer; every other lock mode, including unknown
            // values, falls through to back navigation.
            android.R.id.home -> {
                when (findViewById<DrawerLayout>(R.id.drawerLayout).getDrawerLockMode(
                    findViewById<NavigationView>(R.id.navView)
                )) {
                    DrawerLayout.LOCK_MODE_UNLOCKED -> {
                        findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(GravityCompat.START)
                    }

                    DrawerLayout.LOCK_MODE_LOCKED_CLOSED -> onBackPressed()

                    DrawerLayout.LOCK_MODE_LOCKED_OPEN -> onBackPressed()

                    else -> onBackPressed()
                }
                true
            }

            R.id.offline -> {
                UiUtils.showSimpleAlert(
                    this, R.string.sync_offline_title,
                    R.string.sync_offline_message
                )
                true
            }

            R.id.sync_in_progress -> {
                UiUtils.showSimpleAlert(
                    this,
                    R.string.sync_in_progress_title,
                    R.string.sync_in_progress_message
                )
                true
            }

            R.id.sync_completed -> {
                UiUtils.showSimpleAlert(
                    this,
                    R.string.sync_complete_title,
                    R.string.sync_complete_message
                )
                true
            }

            // Retry restarts the sync-only worker and shows in-progress at once; the WorkManager
            // observer later replaces this with the actual outcome.
            R.id.sync_pending -> {
                UiUtils.showSimpleAlert(
                    this,
                    R.string.sync_pending_title,
                    R.string.sync_pending_message,
                    R.string.retry
                ) {
                    WorkerLauncher.launchOneTimeWorker(syncOnly = true)
                    changeStatus(SYNC.IN_PROGRESS)
                }
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // Back first closes an open drawer and only pops navigation when the drawer is already
        // closed.
        if (findViewById<DrawerLayout>(R.id.drawerLayout).isDrawerOpen(findViewById<NavigationView>(R.id.navView))) {
            findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(findViewById<NavigationView>(R.id.navView))
        } else super.onBackPressed()
    }


    /**
     * Profile and documents open only with a connection. manageDocs below opens documents without
     * this check.
     */
    override fun launchProfile() {
        if (isNetworkConnected()) ProfileActivity.launchActivity(this) else showOfflineAlert()
    }

    override fun launchCompletedOrders() {
        replaceFragment(CompletedOrdersFragment.newInstance())
    }

    override fun launchDocuments() {
        if (isNetworkConnected()) DocsActivity.launchActivity(this) else showOfflineAlert()
    }

    override fun launchHelp() {
        HelpActivity.launchActivity(this)
    }

    /**
     * The screen is passed as the enum ordinal. The template UUID goes in the id slot and the type
     * slot stays empty.
     */
    override fun showRouteToOrder(order: OrderTemplateOrderJoin) {
        if (isNetworkConnected()) {
            OrderActivity.launchActivity(
                this,
                OrderActivity.OrderScreen.ROUTE_TO_MAP.ordinal,
                order.template.templateUuid,
                ""
            )
        } else showOfflineAlert()
    }

    /**
     * The map screen takes no id, only the type string passed in by the caller.
     */
    override fun showMapView(type: String) {
        if (isNetworkConnected()) {
            OrderActivity.launchActivity(
                this,
                OrderActivity.OrderScreen.MAP.ordinal,
                "",
                type
            )
        } else showOfflineAlert()
    }

    override fun manageDocs() {
        DocsActivity.launchActivity(this)
    }

    override fun showDetailsView(orderId: String) {
        OrderActivity.launchActivity(
            this,
            OrderActivity.OrderScreen.DETAIL.ordinal,
            orderId,
            ""
        )
    }

    /**
     * After this, showOfflineAlert shows a short toast instead of the dialog.
     */
    override fun dontShowAgain() {
        SessionManager(this).saveShouldShowOfflineDialogStatus(false)
    }

    /**
     * The dialog appears until the user picks don't show again, which stores false through
     * dontShowAgain; from then on a toast is shown instead. The dialog is shown with an empty tag.
     */
    private fun showOfflineAlert() {
        if (SessionManager(this).shouldShowOfflineDialogStatus()) {
            val dialog = OfflineAlertDialog.newInstance(this)
            dialog.show(supportFragmentManager, "")
        } else
            Toast.makeText(this, R.string.no_connection, Toast.LENGTH_SHORT).show()
    }

    /**
     * The four order categories share OrderList and differ only by this type string:
     * "Landscaping", "Snow", "Work Orders" or "Others".
     */
    override fun showLandscapingOrders() {
        replaceFragment(OrderList.newInstance("Landscaping"))
    }

    override fun showSnowOrders() {
        replaceFragment(OrderList.newInstance("Snow"))
    }

    override fun showWorkOrders() {
        replaceFragment(OrderList.newInstance("Work Orders"))
    }

    override fun showOtherOrders() {
        replaceFragment(OrderList.newInstance("Others"))
    }

    /**
     * Estimates and quotes each reuse one list fragment and choose open or completed entries with
     * a TYPE_NORMAL or TYPE_COMPLETED flag.
     */
    override fun launchEstimates() {
        replaceFragment(EstimateList.newInstance(EstimateList.TYPE_NORMAL))
    }

    override fun launchQuotes() {
        replaceFragment(QuoteList.newInstance(QuoteList.TYPE_NORMAL))
    }

    override fun launchQuoteDetails(quote: Quote) {
        QuoteActivity.launchActivity(this, quote)
    }

    /**
     * Both filter screens go through addAndHideFragment instead of replaceFragment, which every
     * list screen here uses.
     */
    override fun showFilter() {
        addAndHideFragment(QuotesFilterFragment.newInstance())
    }

    override fun showOrderFilter(type: String) {
        addAndHideFragment(OrderFilter.newInstance(type))
    }

    override fun launchEstimateDetails(subEstimate: SubEstimate) {
        EstimateActivity.launchActivity(this, subEstimate)
    }

    override fun launchCompletedEstimates() {
        replaceFragment(EstimateList.newInstance(EstimateList.TYPE_COMPLETED))
    }

    override fun launchCompletedQuotes() {
        replaceFragment(QuoteList.newInstance(QuoteList.TYPE_COMPLETED))
    }
}
