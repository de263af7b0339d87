// Stand-in for Play services' LocationSettingsResponse (Play services location is not served at the code's API): only named as the result type a settings check's listener takes.
package com.google.android.gms.location;

public class LocationSettingsResponse {
}
