/*
 * Hosts the order screens in one activity, picking the first fragment from the launch extras and
 * then moving between fragments as they call back. The start screen (route, detail or list map)
 * decides each later step: a new screen is added over the current one with addAndHideFragment, or,
 * when that screen is already underneath, back navigation returns to it. Callbacks also open
 * dialogs, the image viewer, the mail and dialer apps, and the snow plan and instructions screens.
 * The offline dialog's "don't show again" choice is kept in SessionManager and read by
 * showOfflineAlert.
 */
package com.prirator.app.ui.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.prirator.app.R
import com.prirator.app.extensions.isNetworkConnected
import com.prirator.app.extensions.shortToast
import com.prirator.app.model.Document
import com.prirator.app.model.OrderTask
import com.prirator.app.repository.local.OrderTemplateOrderJoin
import com.prirator.app.session.SessionManager
import com.prirator.app.ui.dialog.DeleteConfirmationDialog
import com.prirator.app.ui.dialog.OfflineAlertDialog
import com.prirator.app.ui.dialog.OrderCompletedDialog
import com.prirator.app.ui.dialog.OrderConfirmationDialog
import com.prirator.app.ui.dialog.PhotoSelectionDialog
import com.prirator.app.ui.fragment.OrderDetail
import com.prirator.app.ui.fragment.OrderListMap
import com.prirator.app.ui.fragment.OrderRoute
import com.prirator.app.ui.fragment.OrderTaskImages
import com.prirator.app.ui.fragment.SnowInstructionsFragment
import com.prirator.app.ui.fragment.SnowPlanFragment
import com.prirator.app.ui.utils.NetworkAwareHelper
import com.prirator.app.viewmodel.OrderDetailVM
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderActivity : AbstractAppCompatActivity(), OrderRoute.Callback,
    OrderDetail.Callback,
    OrderListMap.Callback, OfflineAlertDialog.Callback, OrderTaskImages.Callback,
    OrderCompletedDialog.Callback, SnowPlanFragment.Callback, SnowInstructionsFragment.Callback {

    /**
     * Holds the last fragment created for navigation; each branch assigns it right before casting
     * it back for the add call.
     */
    var fragment: Fragment? = null

    val viewModel : OrderDetailVM by viewModel()
    override fun getBaseLayoutResId(): Int = R.layout.activity_single_fragment

    override fun setInitialFragment() {
        val intent = intent
        val extras = intent?.extras

        extras?.let { bundle ->
            val firstScreen = bundle.getInt(INITIAL_SCREEN)
            val type = bundle.getString(TYPE)
            // With no ORDER_ID, no branch runs and no fragment is set here.
            bundle.getString(ORDER_ID)?.let { orderId ->
                when {
                    firstScreen === OrderScreen.ROUTE_TO_MAP.ordinal -> {
                        fragment = OrderRoute.newInstance(orderId)
                        setInitialFragment(fragment as Fragment)
                    }
                    firstScreen === OrderScreen.DETAIL.ordinal -> {
                        setInitialFragment(OrderDetail.newInstance(orderId))
                    }
                    firstScreen === OrderScreen.MAP.ordinal -> {
                        fragment = OrderListMap.newInstance(type)
                        setInitialFragment(fragment as Fragment)
                    }
                }
            }
        }
        // Without launch extras there is nothing to show
        extras ?: onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model is asked to save its state before the framework writes the bundle.
        viewModel.saveState()
        super.onSaveInstanceState(outState)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.order_edit, menu)
        // Hands the inflated menu to the network helper, passing false as its last argument.
        networkHelper.onCreateOptionsMenu(this, menu, false)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Delete is only offered on the task images screen
        if (currentFragment !is OrderTaskImages)
            menu?.findItem(R.id.delete)?.setVisible(false)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun initUI() {
        super.initUI()
        showBackNavigationToolbar()
        networkHelper.observeNetwork(this)
    }

    override fun showBackNavigationToolbar() {
        super.showBackNavigationToolbar()
    }

    override fun setToolbarTitle(title: String) {
        super.setToolbarTitle(title)
    }

    override fun onCloseFragment() {
        onBackPressed()
    }

    override fun onBackPressed() {
        // Let the task images screen decide whether back may leave it
        val fragment = supportFragmentManager.fragments.firstOrNull{ it is OrderTaskImages}
        // OrderTaskImages.onBackPressed returns true when the screen may be left; on false the
        // activity stays where it is.
        if(fragment != null && fragment is OrderTaskImages) {
            if (fragment.onBackPressed())
                super.onBackPressed()
        } else
            super.onBackPressed()
    }

    /**
     * The start screen decides the step. Started on ROUTE_TO_MAP, the detail is added over the
     * route. Started on DETAIL, the detail already lies under the route, so back returns to it.
     */
    override fun showOrderDetails(orderId: String) {
        intent?.extras?.let {
            val firstScreen = it.getInt(INITIAL_SCREEN)
            if (firstScreen === OrderScreen.ROUTE_TO_MAP.ordinal) {
                fragment = OrderDetail.newInstance(orderId)
                addAndHideFragment(fragment as Fragment)
            } else if (firstScreen === OrderScreen.DETAIL.ordinal) {
                onBackPressed()
            } else if (firstScreen === OrderScreen.MAP.ordinal) {
                // In map mode the detail is added only over the list map; from any other screen,
                // such as a route opened from the detail, back returns to the detail beneath.
                if (currentFragment is OrderListMap)
                {
                    fragment = OrderDetail.newInstance(orderId)
                    addAndHideFragment(fragment as Fragment)
                } else
                    onBackPressed()
            }
        }
    }

    override fun onLoadOrderFromDB(order: OrderTemplateOrderJoin) {
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is OrderDetail && !fragment.isHidden) {
                // Prefers the order's display text and falls back to the template's display number
                // when that text is null or empty.
                if (!TextUtils.isEmpty(order.order?.orderDisplayText))
                    setToolbarTitle(getString(R.string.order_number, order.order!!.orderDisplayText))
                else setToolbarTitle(getString(R.string.order_number, order.template.displayNumber))
            }
        }
    }

    override fun onTaskEdited(orderTask: OrderTask) {
        // Opens the image screen for the task over the current one, which then takes part in back
        // handling and shows the delete menu item.
        fragment = OrderTaskImages.newInstance(orderTask)
        addAndHideFragment(fragment as Fragment)
    }

    override fun onGoToRouteMap(orderId: String) {
        // Route maps need the network; offline, the user gets the alert or a toast instead.
        if(!isNetworkConnected())
            showOfflineAlert()
        else {
            intent?.extras?.let {
                val firstScreen = it.getInt(INITIAL_SCREEN)
                // Mirrors showOrderDetails: started on DETAIL or MAP the route is added on top,
                // while started on ROUTE_TO_MAP the route is already underneath, so back returns
                // to it.
                if (firstScreen === OrderScreen.DETAIL.ordinal) {
                    fragment = OrderRoute.newInstance(orderId)
                    addAndHideFragment(fragment as Fragment)
                }
                else if (firstScreen === OrderScreen.ROUTE_TO_MAP.ordinal) {
                    onBackPressed()
                } else if (firstScreen === OrderScreen.MAP.ordinal) {
                    fragment = OrderRoute.newInstance(orderId)
                    addAndHideFragment(fragment as Fragment)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 123 here is the location-settings prompt, whose result goes to the route
        // fragments; the image fragments read 123 as ImagePickerHandler.PIC_CROP
        if(requestCode == 123) {
            // Every OrderRoute in the manager gets the result, hidden ones included.
            supportFragmentManager.fragments.filterIsInstance<OrderRoute>().forEach { fragment ->
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        } else
            super.onActivityResult(requestCode, resultCode, data)
    }

    override fun dontShowAgain() {
        // Stores false, so later offline cases in showOfflineAlert show only a toast.
        SessionManager(this).saveShouldShowOfflineDialogStatus(false)
    }

    override fun showUploadDialog(callback: PhotoSelectionDialog.Callback, title: String) {
        PhotoSelectionDialog.newInstance(callback, title).show(supportFragmentManager, "")
    }

    override fun showDeleteConfirmationDialog(callback: DeleteConfirmationDialog.Callback) {
        DeleteConfirmationDialog.newInstance(callback).show(supportFragmentManager, "")
    }

    override fun onImageViewer(document: Document, title: String) {
        ImageViewerActivity.launchActivity(this, document, title)
    }

    private fun showOfflineAlert() {
        // The dialog passes this activity as its callback, which is how dontShowAgain gets called.
        if(SessionManager(this).shouldShowOfflineDialogStatus())
            OfflineAlertDialog.newInstance(this).show(supportFragmentManager, "")
        else Toast.makeText(this, R.string.no_connection, Toast.LENGTH_SHORT).show()
    }

    override fun onOpenEmail(address: String) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
        }
        // The app checks for a mail app before launching and shows a toast when none can handle
        // the intent.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else shortToast(R.string.application_not_available)
    }

    override fun onOpenDialer(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumber")
        }
        // Unlike the email path, the dialer is launched directly and a missing handler is caught
        // instead.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            shortToast(R.string.application_not_available)
        }
    }

    override fun showOrderCompletedDialog() {
        OrderCompletedDialog.newInstance(this).show(supportFragmentManager, "")
    }

    override fun showOrderConfirmationDialog(callback: OrderConfirmationDialog.Callback)  {
        OrderConfirmationDialog.newInstance(callback).show(supportFragmentManager, "")
    }

    override fun showSnowPlan(url: String) {
        // The snow plan and instructions screens are added over the current one, just like the
        // other screens.
        addAndHideFragment(SnowPlanFragment.newInstance(url))
    }

    override fun showSnowInstructions() {
        addAndHideFragment(SnowInstructionsFragment.newInstance())
    }

    /**
     * Callers pass the ordinal as an Int extra, so reordering these entries changes which screen
     * every stored or passed value opens.
     */
    enum class OrderScreen {
        ROUTE_TO_MAP, DETAIL, MAP
    }

    companion object {
        const val ORDER_ID = "ORDER_ID"
        const val TYPE = "TYPE"
        const val INITIAL_SCREEN = "INITIAL_SCREEN"
        /**
         * firstScreen is expected to be an OrderScreen ordinal; type reaches only the list map
         * screen.
         */
        fun launchActivity(activity: Activity, firstScreen: Int, orderId: String, type: String) {
            val bundle = Intent(activity, OrderActivity::class.java)
            bundle.putExtra(INITIAL_SCREEN, firstScreen)
            bundle.putExtra(ORDER_ID, orderId)
            bundle.putExtra(TYPE, type)
            ActivityCompat.startActivity(activity, bundle, null)
        }
    }

    /**
     * Created during construction, so it is ready before initUI and onCreateOptionsMenu use it.
     */
    private val networkHelper = NetworkAwareHelper()
}
