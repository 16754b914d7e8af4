// Small stand-in for the com.google.android.gms:play-services-maps library, written for this project: only the members the app calls.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A line drawn on a map. remove() takes it off the map it was added to.
 */
public final class Polyline {

    private final Marker.Owner map;
    private final PolylineOptions options;

    public Polyline(Marker.Owner map, PolylineOptions options) {
        this.map = map;
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(options.getPoints());
    }

    public int getColor() {
        return options.getColor();
    }

    public void remove() {
        map.remove(this);
    }
}
