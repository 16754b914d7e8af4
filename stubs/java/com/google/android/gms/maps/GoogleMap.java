// Small stand-in for the com.google.android.gms:play-services-maps library, written for this project: only the members the app calls.
package com.google.android.gms.maps;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * A map that draws no tiles: it keeps the markers, polylines and camera moves it is given, so
 * they can be read back (getMarkers, getPolylines, getCameraMoves). tapMarker and tapInfoWindow
 * do what a user's taps on the map would.
 */
public class GoogleMap implements Marker.Owner {

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    private final FrameLayout view;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<CameraUpdate> cameraMoves = new ArrayList<>();
    private InfoWindowAdapter infoWindowAdapter;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private View infoWindow;

    GoogleMap(FrameLayout view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        polylines.add(polyline);
        return polyline;
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        hideInfoWindow();
    }

    public void moveCamera(CameraUpdate update) {
        cameraMoves.add(update);
    }

    public void animateCamera(CameraUpdate update) {
        cameraMoves.add(update);
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        this.onInfoWindowClickListener = listener;
    }

    @Override
    public void remove(Object shape) {
        markers.remove(shape);
        polylines.remove(shape);
    }

    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    public List<CameraUpdate> getCameraMoves() {
        return new ArrayList<>(cameraMoves);
    }

    /**
     * A tap on a marker: its info window, as the adapter draws it, is shown on the map (and
     * returned); without an adapter or a view from it, none is shown.
     */
    public View tapMarker(Marker marker) {
        hideInfoWindow();
        if (infoWindowAdapter == null) return null;
        View window = infoWindowAdapter.getInfoWindow(marker);
        if (window == null) window = infoWindowAdapter.getInfoContents(marker);
        if (window == null) return null;
        infoWindow = window;
        view.addView(window, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return window;
    }

    /** A tap on a marker's info window. */
    public void tapInfoWindow(Marker marker) {
        if (onInfoWindowClickListener != null) onInfoWindowClickListener.onInfoWindowClick(marker);
    }

    private void hideInfoWindow() {
        if (infoWindow != null) view.removeView(infoWindow);
        infoWindow = null;
    }
}
