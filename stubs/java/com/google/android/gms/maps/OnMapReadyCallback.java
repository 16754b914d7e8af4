// Small stand-in for the com.google.android.gms:play-services-maps library, written for this project: only the members the app calls.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
