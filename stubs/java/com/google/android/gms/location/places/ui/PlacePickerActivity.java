// Stand-in screen for the Place Picker (see PlacePicker): shows the point it was opened on and
// lets the user type that place's address; "Select" sends the place back.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * Unlike Google's Place Picker, which shows a map and nearby places to choose from, this screen
 * shows no map: "Select" returns the opening point with whatever address text the field holds.
 */
public class PlacePickerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Pick a place");
        final double latitude = getIntent().getDoubleExtra(PlacePicker.EXTRA_LATITUDE, 0);
        final double longitude = getIntent().getDoubleExtra(PlacePicker.EXTRA_LONGITUDE, 0);
        String point = String.format(Locale.US, "%.6f, %.6f", latitude, longitude);

        TextView label = new TextView(this);
        label.setText("Address of the place at " + point);
        final EditText address = new EditText(this);
        address.setId(android.R.id.edit);
        address.setText(point);
        Button select = new Button(this);
        select.setId(android.R.id.button1);
        select.setText("Select");
        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent()
                        .putExtra(PlacePicker.EXTRA_LATITUDE, latitude)
                        .putExtra(PlacePicker.EXTRA_LONGITUDE, longitude)
                        .putExtra(PlacePicker.EXTRA_ADDRESS, address.getText().toString()));
                finish();
            }
        });

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(label);
        layout.addView(address);
        layout.addView(select);
        setContentView(layout);
    }
}
