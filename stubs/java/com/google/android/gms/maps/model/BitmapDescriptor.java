// Stand-in for Google Maps' BitmapDescriptor (com.google.android.gms.maps.model), served only for
// AndroidX builds: names the image a marker shows.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
