package common.extensions

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Replaces [oldMarker] with a pin at the given position drawn with [icon]; with no position the
 * old pin is only removed and null is returned.
 */
fun GoogleMap.showPin(
    latitude: Double?,
    longitude: Double?,
    icon: Drawable?,
    oldMarker: Marker? = null
): Marker? {
    // The old pin is removed first, even when no new pin is added.
    oldMarker?.remove()
    if (latitude == null || longitude == null) return null
    val options = MarkerOptions().position(LatLng(latitude, longitude))
    // Without an icon the map's default marker is used.
    icon?.let { options.icon(BitmapDescriptorFactory.fromBitmap(it.toBitmap())) }
    // Pass the returned marker back as oldMarker next time, so only one pin stays on the map.
    return addMarker(options)
}

/**
 * As [showPin] for the courier: the icon is centred on the position and turned to [bearing].
 */
fun GoogleMap.showCourier(
    latitude: Double?,
    longitude: Double?,
    icon: Drawable?,
    bearing: Float?,
    oldMarker: Marker? = null
): Marker? {
    oldMarker?.remove()
    if (latitude == null || longitude == null) return null
    // Anchoring at the centre makes the rotation turn the icon about the position; a null bearing
    // means 0.
    val options = MarkerOptions()
        .position(LatLng(latitude, longitude))
        .anchor(0.5f, 0.5f)
        .rotation(bearing ?: 0f)
    icon?.let { options.icon(BitmapDescriptorFactory.fromBitmap(it.toBitmap())) }
    return addMarker(options)
}
