// Stand-in for the Place Picker (com.google.android.gms.location.places.ui), a Google service
// served only for AndroidX builds: its intent opens PlacePickerActivity, and getPlace reads the
// place that activity sends back.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class PlacePicker {
    static final String EXTRA_LATITUDE = "latitude";
    static final String EXTRA_LONGITUDE = "longitude";
    static final String EXTRA_ADDRESS = "address";

    private PlacePicker() {}

    public static Place getPlace(Context context, Intent data) {
        LatLng latLng = new LatLng(data.getDoubleExtra(EXTRA_LATITUDE, 0), data.getDoubleExtra(EXTRA_LONGITUDE, 0));
        return new Place(latLng, data.getStringExtra(EXTRA_ADDRESS));
    }

    public static class IntentBuilder {
        private LatLngBounds bounds;

        public IntentBuilder setLatLngBounds(LatLngBounds bounds) {
            this.bounds = bounds;
            return this;
        }

        /** The picker opens on the centre of the bounds, or on 0,0 without them. */
        public Intent build(Activity activity) {
            LatLng center = bounds != null ? bounds.getCenter() : new LatLng(0, 0);
            return new Intent(activity, PlacePickerActivity.class)
                    .putExtra(EXTRA_LATITUDE, center.latitude)
                    .putExtra(EXTRA_LONGITUDE, center.longitude);
        }
    }
}
