/*
 * Location updates callback that keeps the fragment's currentLocation field set to the latest fix.
 * LastLocationListener falls back to that field when no last known location is available.
 */
package app.deliverymethod;

import android.location.Location;

import az.reseptron.patient.ui.fragments.deliverymethod.ChooseDeliveryMethodFragment;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;

public final class LocationUpdateCallback extends LocationCallback {
    public final ChooseDeliveryMethodFragment fragment;

    public LocationUpdateCallback(ChooseDeliveryMethodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocationResult(LocationResult result) {
        super.onLocationResult(result);
        if (result != null) {
            Iterable<Location> locations = result.getLocations();
            if (locations != null) {
                // Each non-null location overwrites the field in turn, so after the loop it holds
                // the last non-null entry of the batch. An empty or all-null batch leaves the
                // field unchanged.
                for (Location location : locations) {
                    if (location != null) {
                        this.fragment.currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
                    }
                }
            }
        }
    }
}
