/*
 * Hosts the documents flow: a list fragment as root, an upload fragment pushed when the list asks
 * for it, and a success fragment shown after upload, with the fragments driving navigation through
 * the callback methods. The options menu is suppressed while the upload fragment is current. On
 * the success screen, back clears the whole back stack to return to the list, while the home
 * button is not handled here.
 */
package com.prirator.app.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentManager

import com.prirator.app.R
import com.prirator.app.model.DocType
import com.prirator.app.ui.dialog.PhotoSelectionDialog
import com.prirator.app.ui.fragment.DocUploadFragment
import com.prirator.app.ui.fragment.DocsFragment
import com.prirator.app.ui.fragment.DocsUploadSuccessFragment

class DocsActivity : AbstractAppCompatActivity(), DocsFragment.Callback,
        DocUploadFragment.Callback, DocsUploadSuccessFragment.Callback {

    companion object {
        fun launchActivity(activity: Activity) {
            ActivityCompat.startActivity(
                activity,
                Intent(activity, DocsActivity::class.java),
                null
            )
        }
    }

    /**
     * Inflates activity_single_fragment (see getBaseLayoutResId) with the list fragment as root.
     */
    override fun setInitialFragment() {
        setInitialFragment(DocsFragment.newInstance())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must follow super.onCreate, where setToolbar installs the support action bar; before
        // that supportActionBar is null.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Returning false hides the menu; the check reruns each time the menu is created or prepared.
     */
    override fun onCreateOptionsMenu(menu: Menu?) = currentFragment !is DocUploadFragment

    override fun onPrepareOptionsMenu(menu: Menu?) = currentFragment !is DocUploadFragment

    // The home button does nothing on the success screen
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            when (currentFragment) {
                is DocsUploadSuccessFragment -> false
                else -> super.onOptionsItemSelected(item)
            }
        }
        // Returning false leaves the item unconsumed, so the framework passes it on to the
        // fragments' onOptionsItemSelected; the same applies to home on the success screen.
        R.id.edit -> {
            false
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    override fun setToolbarTitle(title: String) {
        super.setToolbarTitle(title)
    }

    /**
     * Widened to public so code holding the activity can call it.
     */
    public override fun showBackNavigationToolbar() {
        super.showBackNavigationToolbar()
    }

    override fun uploadDoc(title: String, docType: DocType, ableToEdit: Boolean) {
        // Pushed onto the back stack under the default "replace" tag, so back returns to the list.
        replaceFragment(DocUploadFragment.newInstance(title, docType, ableToEdit))
    }

    override fun showUploadDialog(callback: PhotoSelectionDialog.Callback, title: String) {
        PhotoSelectionDialog
            .newInstance(callback, title)
            .show(supportFragmentManager, "")
    }

    override fun backToDocs() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, leaving only the root list
        // fragment.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun showSuccessScreen() {
        replaceFragment(DocsUploadSuccessFragment.newInstance(DocsUploadSuccessFragment.DOC_UPLOAD))
    }

    /**
     * Back from the success screen skips the upload screen and returns straight to the list.
     */
    override fun onBackPressed() {
        if (currentFragment is DocsUploadSuccessFragment) {
            backToDocs()
        } else {
            super.onBackPressed()
        }
    }

    override fun getBaseLayoutResId(): Int {
        return R.layout.activity_single_fragment
    }
}
