// Small stand-in for the com.google.android.gms:play-services-maps library, written for this project: only the members the app calls.
package com.google.android.gms.maps.model;

/**
 * A marker on a map. remove() takes it off the map it was added to.
 */
public final class Marker {

    /** Takes a removed marker or polyline off its map. */
    public interface Owner {
        void remove(Object shape);
    }

    private final Owner map;
    private final MarkerOptions options;
    private Object tag;

    public Marker(Owner map, MarkerOptions options) {
        this.map = map;
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public BitmapDescriptor getIcon() {
        return options.getIcon();
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void remove() {
        map.remove(this);
    }
}
