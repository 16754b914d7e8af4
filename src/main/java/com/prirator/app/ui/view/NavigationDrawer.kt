/*
 * A ConstraintLayout that inflates the navigation drawer layout into itself and wires up its
 * items. After construction, the host must call initDrawer with a CallBack, the DrawerLayout and
 * the NavigationView that holds this view. That call sets up the close button and the logout
 * confirmation, sends each debounced menu tap to the callback, and fills in the version label. It
 * also makes the role-specific "completed" item visible for the session user, and
 * modifyViewWithRole can change that item later.
 */
package com.prirator.app.ui.view

import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import com.prirator.app.R
import com.prirator.app.PriratorApplication
import com.prirator.app.extensions.Crashlytics
import com.prirator.app.extensions.clickWithDebounce
import com.prirator.app.extensions.isNetworkConnected
import com.prirator.app.model.Role
import com.prirator.app.model.UserRole
import com.prirator.app.session.SessionManager
import com.prirator.app.utils.UiUtils

/**
 * a helper class for compose drawer layout
 */
class NavigationDrawer : ConstraintLayout{

    /**
     * Each constructor inflates the same layout with this view as root, so the child views exist
     * before initDrawer looks them up by id.
     */
    constructor(context: Context) : super(context){
        inflate(context,R.layout.navigation_drawer,this)
    }

    constructor(context: Context, attrs:AttributeSet?) : super(context, attrs){
        inflate(context,R.layout.navigation_drawer,this)
    }

    constructor(context: Context, attrs:AttributeSet?, defStyle: Int) : super(context,attrs,defStyle){
        inflate(context,R.layout.navigation_drawer,this)
    }

    interface CallBack{
        fun launchProfile()
        fun launchCompletedOrders()
        fun launchCompletedQuotes()
        fun launchCompletedEstimates()
        fun launchDocuments()
        fun launchHelp()
    }

    fun initDrawer(callback: CallBack, drawerLayout: DrawerLayout, navView: NavigationView){
        // The close button uses a plain listener without debounce, and it closes only the given
        // navView.
        findViewById<AppCompatImageButton>(R.id.ivClose).setOnClickListener {
            drawerLayout.closeDrawer(navView)
        }

        // The confirmation text depends on connectivity at the moment of the tap. Logout runs only
        // on accept, and cancel just dismisses the dialog.
        findViewById<AppCompatTextView>(R.id.tvLogout).clickWithDebounce {
            UiUtils.showSimpleAlert(
                context,
                if (!context.isNetworkConnected())R.string.logout_message_no_internet else R.string.logout_message,
                onAccept = { PriratorApplication.instance.logout() },
                onCancel = {}
            )
        }

        // The user is read from a new SessionManager on the application context. If the user or
        // role is null, neither role item is made visible here, so both keep their visibility from
        // the layout.
        val user =  SessionManager(PriratorApplication.instance.baseContext).user
        // A Contractor role shows completed estimates and every other role shows completed quotes.
        // Here visibility is only set to VISIBLE; modifyViewWithRole also hides the other role's item.
        user?.role?.let {
            // The inner it shadows the role and refers to its code.
            it.code.let {
                when(it){
                    is UserRole.Contractor-> findViewById<AppCompatTextView>(R.id.tvCompleteEstimates).visibility = View.VISIBLE
                    else-> findViewById<AppCompatTextView>(R.id.tvCompletedQuotes).visibility = View.VISIBLE
                }
            }
        }

        findViewById<AppCompatTextView>(R.id.tvViewProfile).clickWithDebounce {
            callback.launchProfile()
        }

        findViewById<AppCompatTextView>(R.id.tvCompletedOrders).clickWithDebounce {
            callback.launchCompletedOrders()
        }

        // Listeners are attached to both the estimates and quotes items for every role, so only
        // visibility decides which one can be tapped.
        findViewById<AppCompatTextView>(R.id.tvCompleteEstimates).clickWithDebounce {
            callback.launchCompletedEstimates()
        }

        findViewById<AppCompatTextView>(R.id.tvCompletedQuotes).clickWithDebounce {
            callback.launchCompletedQuotes()
        }

        findViewById<AppCompatTextView>(R.id.tvManageDocs).clickWithDebounce {
            callback.launchDocuments()
        }

        findViewById<AppCompatTextView>(R.id.tvHelp).clickWithDebounce {
            callback.launchHelp()
        }

        // The version label is built from a format string resource with the name returned by
        // getAppVersion.
        findViewById<AppCompatTextView>(R.id.tvAppVersion).let {
            it.text = context.getString(R.string.version_text,getAppVersion())
        }
    }
    /**
     * This applies the same role rule as initDrawer, and hides the item of the other role so
     * that switching roles later shows only the item for the current role.
     */
    fun modifyViewWithRole( role: Role){
        // The check is a type test on the code. Any code that is not a UserRole.Contractor,
        // whether another role or another type, takes the else branch.
        role.code.let {
            when(it){
                is UserRole.Contractor-> {
                    findViewById<AppCompatTextView>(R.id.tvCompleteEstimates).visibility = View.VISIBLE
                    findViewById<AppCompatTextView>(R.id.tvCompletedQuotes).visibility = View.GONE
                }
                else-> {
                    findViewById<AppCompatTextView>(R.id.tvCompletedQuotes).visibility = View.VISIBLE
                    findViewById<AppCompatTextView>(R.id.tvCompleteEstimates).visibility = View.GONE
                }
            }
        }
    }

    /**
    Method used to return version of the application in string
     */
    private fun getAppVersion(): String? {
        try {
            // This uses the versionName of this app's own package, looked up with flags set to 0.
            return context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            // If the lookup fails, the exception is logged and printed, and the method then
            // returns null.
            Crashlytics.logException(e)
            e.printStackTrace()
        }
        return null
    }

}
