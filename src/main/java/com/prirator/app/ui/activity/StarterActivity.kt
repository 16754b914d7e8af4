/*
 * Shows a progress bar while it decides where the app starts, then opens the tutorial, login or
 * home screen and finishes itself. On every resume, if the device is online and the version name
 * can be read, it asks the view model whether a forced update is needed. The view model's LiveData
 * answer then either shows the update dialog or routes onward. When offline, or when the version
 * is unreadable, routing runs after a one-second delay instead. onPause cancels that pending
 * delayed launch.
 */
package com.prirator.app.ui.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.prirator.app.R
import com.prirator.app.PriratorApplication
import com.prirator.app.extensions.Crashlytics
import com.prirator.app.extensions.isNetworkConnected
import com.prirator.app.schedule.WorkerLauncher
import com.prirator.app.session.SessionManager
import com.prirator.app.ui.dialog.ForceUpdateDialog
import com.prirator.app.utils.FileManager
import com.prirator.app.viewmodel.StarterVM
import kotlinx.android.synthetic.main.activity_starter.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

class StarterActivity : AppCompatActivity(), ForceUpdateDialog.Callback {
    /**
     * Resolved through Koin on first access, which happens in onCreate when the LiveData is
     * observed; NONE skips locking because it is only touched on the main thread.
     */
    private val viewModel: StarterVM by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel()
    }
    private val application = PriratorApplication.instance
    /**
     * Assigned in onCreate before any path can reach launchHome, which reads it.
     */
    lateinit var session: SessionManager
    /**
     * Holds the delayed launch posted by launchHandler, so onPause can cancel it.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Clears the "cache" directory on every creation, before the session and layout are set
        // up.
        FileManager.deleteDir(this, "cache")
        session = SessionManager(this)

        setContentView(R.layout.activity_starter)

        // Lifecycle-scoped, so each emission arrives only while the activity is started; true
        // shows the dialog and false routes at once.
        viewModel.forceUpdateLiveData.observe(this, { shouldForceUpdate ->
            progressBar.visibility = View.GONE
            if (shouldForceUpdate) showForceUpdateDialog() else launchHome()
        })
    }

    override fun onPause() {
        super.onPause()
        // Dropping all callbacks stops the one-second launch from firing in the background;
        // onResume posts it again.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        if (!isNetworkConnected()) {
            launchHandler()
        } else {
            // A null version name falls through to the delayed launch, so startup never waits on a
            // check it cannot make.
            getAppVersion()?.also {
                progressBar.visibility = View.VISIBLE
                viewModel.checkForForceUpdate(it)
            } ?: launchHandler()
        }
    }

    private fun launchHandler() {
        handler.postDelayed({ launchHome() }, 1000)
    }

    /**
     * Not accepted goes to the tutorial; accepted and logged in starts the periodic worker then
     * opens home; accepted but logged out opens login. The activity finishes in every case.
     */
    private fun launchHome() {
        if (session.isLegalConditionsAccepted()) {
            if (application.isLogged()) {
                WorkerLauncher.launchPeriodicWorker()
                HomeActivity.launchActivity(this)
            } else {
                LoginActivity.launchActivity(this)
            }
        } else {
            TutorialActivity.launchActivity(this)
        }
        finish()
    }

    /**
     * Returns null after logging when the package lookup fails.
     */
    private fun getAppVersion(): String? {
        try {
            return packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            Crashlytics.logException(e)
            e.printStackTrace()
        }
        return null
    }

    private fun showForceUpdateDialog() {
        ForceUpdateDialog.newInstance(this).show(supportFragmentManager, "")
    }

    /**
     * Opens the store details page for this package through ACTION_VIEW; this activity stays open
     * behind it.
     */
    override fun submit() {
        val id = packageName
        val intent = Intent(Intent.ACTION_VIEW).apply {
            this.data = Uri.parse("https://play.google.com/store/apps/details?id=$id&hl=en")
        }
        startActivity(intent)
    }

    override fun exit() {
        finish()
    }
}
