// Stand-in for Google Maps' BitmapDescriptor (Play services' maps renderer is not available here): the image a marker shows, or null for the default pin.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    public final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
