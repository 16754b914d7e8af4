/*
 * Serves as the app's Application object: it publishes itself as a global instance, turns on
 * Crashlytics collection for the prod and qa flavors, and starts Koin with the app, view-model and
 * network modules. It also answers whether a session exists and offers three logout variants. Each
 * variant launches a main-dispatcher coroutine that clears the stored token, user and
 * last-accessed date, the local database and the app's file directory, and they differ only in
 * whether they open the login screen and call the server logout.
 */
package com.prirator.app

import android.app.Application
import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.prirator.app.di.appModule
import com.prirator.app.di.networkModule
import com.prirator.app.di.viewModelModule
import com.prirator.app.extensions.Crashlytics
import com.prirator.app.repository.PriratorRepo
import com.prirator.app.repository.local.PriratorDatabase
import com.prirator.app.session.SessionManager
import com.prirator.app.ui.activity.LoginActivity
import com.prirator.app.utils.FileManager
import com.prirator.app.utils.LocaleUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

open class PriratorApplication : Application() {

    companion object {

        /**
         * Assigned in onCreate, so reading it or calling applicationContext() before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: PriratorApplication

        fun applicationContext(): Context = instance.applicationContext
    }

    override fun onCreate() {
        super.onCreate()

        instance = this

        // Other flavors never make this call and keep the default collection setting.
        if (BuildConfig.FLAVOR == "prod" || BuildConfig.FLAVOR == "qa")
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        // Dependencies from the three modules can be resolved only after this block has run.
        startKoin {
            androidLogger(Level.NONE)
            androidContext(this@PriratorApplication)
            modules(arrayListOf(appModule, viewModelModule, networkModule))
        }
    }

    /**
     * A session counts as logged in whenever a token is stored, and a fresh SessionManager is
     * built for each check.
     */
    fun isLogged() = SessionManager(baseContext).token != null

    fun logout(): Boolean {
        // The method returns true at once, so all of this cleanup still runs after the caller
        // continues.
        GlobalScope.launch(Dispatchers.Main) {
            LoginActivity.launchActivity(baseContext)
            try {
                PriratorRepo.logout()
            } catch (e: Exception) {
                Crashlytics.logException(e)
                e.printStackTrace()
            }
            SessionManager(baseContext).deleteToken()
            SessionManager(baseContext).deleteUser()
            SessionManager(baseContext).deleteLastAccessedDate()
            PriratorDatabase.getInstance(instance).clearDatabase()
            FileManager.deleteDir(baseContext)
        }
        return true
    }

    // Clears local session data only; the server-side logout call is skipped
    fun logoutAfterDelete(): Boolean {
        GlobalScope.launch(Dispatchers.Main) {
            LoginActivity.launchActivity(baseContext)
            SessionManager(baseContext).deleteToken()
            SessionManager(baseContext).deleteUser()
            SessionManager(baseContext).deleteLastAccessedDate()
            PriratorDatabase.getInstance(instance).clearDatabase()
            FileManager.deleteDir(baseContext)
        }
        return true
    }

    // Logs out without navigating to the login screen
    fun logoutAndStayWhereYouAre(): Boolean {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                PriratorRepo.logout()
            } catch (e: Exception) {
                Crashlytics.logException(e)
                e.printStackTrace()
            }
            SessionManager(baseContext).deleteToken()
            SessionManager(baseContext).deleteUser()
            SessionManager(baseContext).deleteLastAccessedDate()
            PriratorDatabase.getInstance(instance).clearDatabase()
            FileManager.deleteDir(baseContext)
        }
        return true
    }

    /**
     * The language applied to the given context is the one LocaleUtils reports as currently
     * selected.
     */
    fun initAppLanguage(context: Context) {
        LocaleUtils.initialize(context, LocaleUtils.getSelectedLanguageId())
    }
}
