// Stand-in for Play services' LocationCallback (Play services location is not served at the code's API).
package com.google.android.gms.location;

/**
 * The SDK class also declares onLocationAvailability; this stub does not.
 */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
