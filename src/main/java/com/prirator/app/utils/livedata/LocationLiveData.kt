/*
 * Publishes the phone's location as LiveData and starts when the first observer becomes active.
 * getLocation asks for coarse and fine location permission. If permission is granted,
 * observeLocation posts the last known location. Then settingRequest checks the device location
 * settings and requests periodic high-accuracy updates. observeLocation returns a cleanup lambda,
 * which is kept in locationClearCallback and run when the LiveData goes inactive or, in one-shot
 * mode, after the first update.
 */
package com.prirator.app.utils.livedata

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.IntentSender
import android.location.Location
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.github.florent37.runtimepermission.RuntimePermission
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.prirator.app.R
import com.prirator.app.extensions.Crashlytics

/**
 * LiveData для хранения данных о местоположении телефона
 */

class LocationLiveData(
    private val activity: Activity,
    private val repeat: Boolean = true
) : MutableLiveData<Location>() {

    var lastLocation: Location? = null
    /**
     * The permission-denied dialog; while it is on screen, getLocation returns early so repeated
     * activations don't stack dialogs or permission requests.
     */
    var alertDialog: AlertDialog? = null
    var locationClearCallback: (() -> Unit)? = null
    var settingsRequestDenied = false
    /**
     * Set once the settings resolution screen is launched; from then on settingRequest ignores
     * further settings failures.
     */
    var resolutionDialogShowing = false

    override fun onActive() {
        super.onActive()
        getLocation()
    }

    /**
     * The parameter defaults to the constructor's repeat, so a caller can force a one-shot or a
     * repeating request for a single call.
     */
    fun getLocation(repeat: Boolean = this.repeat) {

        if (alertDialog != null && alertDialog!!.isShowing) {
            return
        }

        val data = this

        // Handler() binds to the calling thread's looper, so the permission request runs after the
        // current call returns rather than inside it.
        Handler().post {
            // activity must be a FragmentActivity here, otherwise the cast throws.
            val builder = RuntimePermission.askPermission(
                data.activity as FragmentActivity,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )

            builder
                .onAccepted {
                    // Removes any earlier location callback before registering a new one, so
                    // granting permission again never leaves two callbacks receiving updates.
                    locationClearCallback?.invoke()
                    locationClearCallback = observeLocation(repeat)
                }
                .onDenied { result ->

                    //Если разрешение отклонено, предлагаем запросить его снова
                    alertDialog = AlertDialog.Builder(data.activity)
                        .setMessage(data.activity.getString(R.string.location_permission_mandatory_message))
                        .setPositiveButton(data.activity.getString(R.string.yes)) { _: DialogInterface, _: Int ->
                            result.askAgain()
                        }
                        .setNegativeButton(data.activity.getString(R.string.no)) { dialog: DialogInterface, _: Int ->
                            dialog.dismiss()
                            // Posting null tells observers that no location will arrive because
                            // the user refused permission.
                            data.postValue(null)
                        }.show()

                }.ask()

        }
    }

    override fun onInactive() {
        super.onInactive()
        // Stops location updates whenever no observer is active; onActive starts them again
        // through getLocation.
        locationClearCallback?.invoke()
    }

    /**
     * Запрашивает данные о местоположении у GMS API
     */

    fun observeLocation(repeat: Boolean = this.repeat): () -> Unit {

        val fusedLocation = LocationServices.getFusedLocationProviderClient(activity)

        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult?) {
                // Posts the first location of the delivered batch, or null when the result itself
                // is null.
                postValue(result?.locations?.first())
                //Чтобы переставал проверять в случае если надо проверять только один раз
                if (!repeat) {
                    // In one-shot mode the first delivered result removes the callback, so no
                    // further updates arrive.
                    locationClearCallback?.invoke()
                }
            }
        }

        //Получаем последние данные о местоположении
        fusedLocation.lastLocation?.addOnSuccessListener {
            postValue(it)
            if (it == null) {
                settingRequest(fusedLocation, locationCallback)
            }
        }?.addOnFailureListener {
            postValue(null)
            settingRequest(fusedLocation, locationCallback)
        }

        if (repeat) {
            settingRequest(fusedLocation, locationCallback)
        }

        //Возвращает лямбду для очистки локейшн коллбека
        return {
            fusedLocation.removeLocationUpdates(locationCallback)
        }

    }

    /**
     * Запрашивает разрешение на обновление GPS настроек
     */

    private fun settingRequest(
        fusedLocation: FusedLocationProviderClient,
        callback: LocationCallback
    ) {
        LocationRequest().apply {
            // Asks for an update about every 10 s, but accepts them as often as every 5 s.
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }.run {

            val settingsClient = LocationServices.getSettingsClient(activity)

            val builder =
                LocationSettingsRequest.Builder().addLocationRequest(this).build()

            val task = settingsClient.checkLocationSettings(builder)

            // Updates are requested only if the current device settings satisfy this request;
            // otherwise the failure listener may prompt the user.
            task?.addOnSuccessListener {
                locationSettingsResponse ->
                    fusedLocation.requestLocationUpdates(
                        this,
                        callback,
                        Looper.myLooper()
                    )
            }?.addOnFailureListener {
                if (resolutionDialogShowing) return@addOnFailureListener
                if (settingsRequestDenied) return@addOnFailureListener
                if (it is ApiException) {
                    if (it.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                        try {
                            val rae = it as ResolvableApiException
                            // Opens the system dialog for changing location settings; the activity
                            // gets the outcome in onActivityResult with request code 123.
                            rae.startResolutionForResult(activity, 123)
                            resolutionDialogShowing = true
                        } catch (sie: IntentSender.SendIntentException) {
                            Crashlytics.logException(sie)
                        } catch (e: ClassCastException) {
                            Crashlytics.logException(e)
                        }
                    }
                }
            }
        }
    }

}
