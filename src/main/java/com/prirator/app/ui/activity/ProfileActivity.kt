/*
 * Shows the user's profile and lets the user switch between a read-only ProfileDisplay fragment
 * and a ProfileEdit form, with the toolbar menu set by whichever fragment is current. A
 * ConnectionLiveData observer tracks network state and restyles the edit menu item. When online
 * the item is enabled with a primary-colour title. When offline it is disabled, with a grey title
 * and a no-connection icon. The fragments call back through their Callback interfaces to open the
 * password-change screen, get toast feedback on its result, set the toolbar title and open the
 * photo picker dialog.
 */
package com.prirator.app.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.prirator.app.R
import com.prirator.app.extensions.isNetworkConnected
import com.prirator.app.extensions.shortToast
import com.prirator.app.ui.dialog.PhotoSelectionDialog
import com.prirator.app.ui.fragment.ChangePasswordFragment
import com.prirator.app.ui.fragment.ProfileDisplay
import com.prirator.app.ui.fragment.ProfileEdit
import com.prirator.app.utils.livedata.ConnectionLiveData

class ProfileActivity : AbstractAppCompatActivity(),
    ProfileDisplay.Callback,
    ProfileEdit.Callback,
    ChangePasswordFragment.Callback {

    override fun setInitialFragment() {
        setInitialFragment(ProfileDisplay.newInstance())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        ConnectionLiveData(this).observe(this) { onConnectionChanged(it) }
    }

    /**
     * Holds the edit menu item that onCreateOptionsMenu finds, so that later connectivity changes
     * can restyle it; it stays null until the menu is inflated.
     */
    var item: MenuItem? = null

    /**
     * A null connectivity value is ignored; if the menu is not inflated yet, item is null and the
     * safe calls in checkNoConnectionItem change nothing.
     */
    private fun onConnectionChanged(connected: Boolean?) {
        connected?.let {
            item.apply {
                checkNoConnectionItem(this, it)
            }
        }
    }

    /**
     * Styles the edit item at once from a direct connectivity check, because the observer may have
     * fired before item was assigned.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.profile, menu)
        item = menu?.findItem(R.id.profile_edit)
        checkNoConnectionItem(item, isNetworkConnected())
        menu?.findItem(R.id.profile_edit_cancel)?.isVisible = false
        return true
    }

    /**
     * Runs on every menu invalidation, and edit and cancel are never shown together: edit shows
     * while ProfileDisplay is current, and cancel shows for any other fragment.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if (currentFragment is ProfileDisplay) {
            menu?.findItem(R.id.profile_edit_cancel)?.isVisible = false
            menu?.findItem(R.id.profile_edit)?.isVisible = true
        } else {
            menu?.findItem(R.id.profile_edit)?.isVisible = false
            menu?.findItem(R.id.profile_edit_cancel)?.isVisible = true
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Edit adds ProfileEdit over the hidden display fragment; cancel takes the same path as the
     * system back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.profile_edit -> {
                addAndHideFragment(ProfileEdit.newInstance())
                true
            }
            R.id.profile_edit_cancel -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onRemoveToolbarTitle() {
        setToolbarTitle("")
    }

    override fun setTitle(title: String) {
        setToolbarTitle(title)
    }

    /**
     * Builds a new title from R.string.edit on each call and colours its whole length. The
     * parameter holds the connected state: true gives an enabled item with no icon and a
     * primary-colour title; false gives a disabled item with the no-connection icon and a grey
     * title.
     */
    private fun checkNoConnectionItem(menuItem: MenuItem?, isConnecting: Boolean) {
        val spanString = SpannableString(getString(R.string.edit))
        if (isConnecting) {
            menuItem?.isEnabled = true
            menuItem?.icon = null
            spanString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), 0, spanString.length, 0)
        } else {
            menuItem?.isEnabled = false
            menuItem?.setIcon(R.drawable.ic_no_connection)
            spanString.setSpan(ForegroundColorSpan(Color.GRAY), 0, spanString.length, 0)
        }
        menuItem?.title = spanString
    }

    /**
     * Opens the password screen only when a network check succeeds right now; otherwise it shows a
     * short no-connection toast and stays put.
     */
    override fun onGoToChangePassword() {
        when (isNetworkConnected()) {
            true -> addAndHideFragment(ChangePasswordFragment.newInstance())
            else -> Toast.makeText(this, com.prirator.app.R.string.no_connection, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * After the success toast, onBackPressed leaves the password screen.
     */
    override fun onPasswordChangeSuccess() {
        shortToast(R.string.password_changed_successfully)
        onBackPressed()
    }

    /**
     * On failure the password screen stays open so the user can retry; only a toast is shown.
     */
    override fun onPasswordChangeFailure() {
        shortToast(R.string.change_password_fail)
    }

    override fun showBackNavigationToolbar() {
        super.showBackNavigationToolbar()
    }

    override fun showUploadDialog(callback: PhotoSelectionDialog.Callback, title: String) {
        PhotoSelectionDialog.newInstance(callback, title).show(supportFragmentManager, "")
    }

    companion object {
        /**
         * Starts ProfileActivity with no extras and no options bundle.
         */
        fun launchActivity(activity: Activity) {
            ActivityCompat.startActivity(activity, Intent(activity, ProfileActivity::class.java), null)
        }
    }
}
