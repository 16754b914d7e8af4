// Small stand-in for the com.google.android.gms:play-services-location library, written for this project: only the members the app calls.
package com.google.android.gms.location;

/**
 * The answer of a settings check that passed.
 */
public final class LocationSettingsResponse {

    LocationSettingsResponse() {
    }
}
