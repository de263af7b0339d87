// Stand-in for Google Maps' GoogleMap (Play services' maps renderer is not available here): keeps the camera and markers, reports camera idle after each move, and feeds the my-location layer from LocationManager.
package com.google.android.gms.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    /** Deprecated in the real SDK but still called by the app. */
    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private OnCameraIdleListener cameraIdleListener;
    private OnMyLocationChangeListener myLocationChangeListener;
    private boolean idlePosted;
    private boolean myLocationEnabled;
    private final LocationListener myLocationListener = location -> {
        OnMyLocationChangeListener listener = myLocationChangeListener;
        if (listener != null) {
            listener.onMyLocationChange(location);
        }
    };

    GoogleMap(Context context) {
        this.context = context;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /**
     * Zoom is kept as given, while the real map clamps it to its minimum and maximum levels.
     */
    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.applyTo(cameraPosition);
        postCameraIdle();
    }

    /** Nothing is drawn, so the animation ends at once; idle follows as after any move. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** Camera idle comes once the camera has stopped, after the move's own call has returned. */
    private void postCameraIdle() {
        if (idlePosted) {
            return;
        }
        idlePosted = true;
        handler.post(() -> {
            idlePosted = false;
            OnCameraIdleListener listener = cameraIdleListener;
            if (listener != null) {
                listener.onCameraIdle();
            }
        });
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /**
     * The my-location layer follows the device's fixes from every enabled provider. As in the real
     * SDK, enabling it without a location permission throws SecurityException.
     */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        LocationManager locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        if (enabled) {
            for (String provider : locationManager.getProviders(true)) {
                locationManager.requestLocationUpdates(provider, 1000L, 0f, myLocationListener, Looper.getMainLooper());
            }
        } else {
            locationManager.removeUpdates(myLocationListener);
        }
        myLocationEnabled = enabled;
    }

    /**
     * Ignored here; the real map insets its controls and camera centre by this padding.
     */
    public void setPadding(int left, int top, int right, int bottom) {
    }

    /**
     * A marker without a position is accepted here; the real map rejects it.
     */
    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    /** The map's fragment is gone: the my-location layer stops listening. */
    void release() {
        setMyLocationEnabled(false);
        handler.removeCallbacksAndMessages(null);
        idlePosted = false;
    }
}
