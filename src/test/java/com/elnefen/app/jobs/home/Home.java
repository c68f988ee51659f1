package com.elnefen.app.jobs.home;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.elnefen.app.AppRun;
import com.elnefen.app.R;
import com.elnefen.backend.BackendServer;

/** Helpers for the player home jobs: the bar's tabs and the data a business makes on the stand-in. */
final class Home {
    private Home() {}

    /** Taps the bottom bar's tab with the given label. */
    static void tab(Activity home, int label) {
        View item = find(home.findViewById(R.id.vBottomBar), home.getString(label));
        while (!item.isClickable()) item = (View) item.getParent();
        item.performClick();
        AppRun.idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The screen shown in the home's tab container. */
    static Fragment shown(Activity home) {
        return ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.fragment_tab_container);
    }

    /** A business makes an organisation and an ongoing raffle with one prize and the given code; returns its id. */
    static long raffle(BackendServer server, String businessToken, String code) throws java.io.IOException {
        server.call("POST", "v1/organizations", businessToken, "{\"title\":\"Corner Cafe\"}");
        return server.call("POST", "v1/raffles", businessToken, "{\"raffle\":{\"title\":\"Coffee week\",\"location\":"
                + "{\"lat\":40.0,\"lon\":-74.0,\"title\":\"Main St\"}},\"prizes\":[{\"title\":\"Coffee\",\"value\":10}],"
                + "\"qr_code\":\"" + code + "\"}").getAsJsonObject("raffle").get("id").getAsLong();
    }
}
