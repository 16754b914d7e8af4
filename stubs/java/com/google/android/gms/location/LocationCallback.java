// Small stand-in for the com.google.android.gms:play-services-location library, written for this project: only the members the app calls.
package com.google.android.gms.location;

/**
 * Receives the updates asked for with FusedLocationProviderClient.requestLocationUpdates.
 */
public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
