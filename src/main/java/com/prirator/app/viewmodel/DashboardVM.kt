/*
 * Backs the dashboard screen: it reports device details to the server at most once per day, loads
 * the profile, and posts quote and estimate notification counts into LiveData. Order fetching is
 * handed to a one-time background worker rather than done here. workOrdersCount comes straight
 * from the repository as LiveData, so it updates without any call. Background results reach
 * observers through postValue, which is safe to call off the main thread.
 */
package com.prirator.app.viewmodel

import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prirator.app.PriratorApplication
import com.prirator.app.api.response.EstimateNotificationCount
import com.prirator.app.api.response.QuoteNotificationCount
import com.prirator.app.extensions.Crashlytics
import com.prirator.app.model.User
import com.prirator.app.repository.PriratorRepo
import com.prirator.app.schedule.WorkerLauncher
import com.prirator.app.session.SessionManager
import java.util.Date

class DashboardVM : BaseViewModel() {

    val approvalStatusLiveData = MutableLiveData<User>()
    val workOrdersCount: LiveData<Int> = PriratorRepo.getNewCountOfTemplates("Work Orders")
    val quoteNotificationCount = MutableLiveData<QuoteNotificationCount?>()
    val estimateNotificationCount = MutableLiveData<EstimateNotificationCount?>()

    /**
     * Fetch pending order list
     */
    fun fetchOrderList(location: Location?) {
        // The worker takes the location as given, including null.
        WorkerLauncher.launchOneTimeWorker(location = location)
    }

    fun updateDeviceDetails(context: Context) {
        simpleBackgroundTask {
            val sessionManager = SessionManager(context)
            // A missing last-access date becomes time 0, which is never today, so the first call
            // always goes on to send details.
            if (DateUtils.isToday(sessionManager.lastAccessedDate?.time ?: 0)) return@simpleBackgroundTask
            // Joins maker and model with an underscore, for example a maker "Acme" and model "X1"
            // give "Acme_X1".
            val phoneModel = "${Build.MANUFACTURER}_${Build.MODEL}"
            val appVersion = getAppVersion(context)
            val logLastSeen = com.prirator.app.utils.DateUtils.dateToString(Date(), "dd/MM/yyyy")
            // Null version or date strings are sent as empty strings.
            val response = PriratorRepo.updateDeviceDetails(appVersion.orEmpty(), logLastSeen.orEmpty(), phoneModel)
            // The date is saved only after a successful reply, so a failed update is tried again
            // on the next call the same day.
            if (response.success) {
                SessionManager(PriratorApplication.instance).saveLastAccessedDate(
                    Date()
                )
            }
        }
    }

    /**
     * Returns the installed versionName, or null after logging when the package lookup throws
     * NameNotFoundException.
     */
    fun getAppVersion(context: Context): String? {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            Crashlytics.logException(e)
            e.printStackTrace()
            null
        }
    }

    fun fetchProfileInfo() {
        simpleBackgroundTask {
            PriratorRepo.getProfileInfo().data?.let {
                // Nothing is posted when the response has no data, so observers keep their
                // previous user.
                approvalStatusLiveData.postValue(it.user)
            }
        }
    }

    fun getQuoteNotificationCount() {
        doInBackground(
            {
                PriratorRepo.getQuoteNotificationCount()
            },
            {
                // Posts response.data as it is, so a response without data gives observers null.
                quoteNotificationCount.postValue(it.data)
            }
        )
    }

    fun getEstimateNotificationCount() {
        doInBackground(
            {
                PriratorRepo.getEstimateNotificationCount()
            },
            {
                // As with quotes, a missing body is posted as null.
                estimateNotificationCount.postValue(it.data)
            }
        )
    }
}
