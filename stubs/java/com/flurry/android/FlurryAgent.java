// Stand-in for the Flurry Analytics SDK's FlurryAgent: no analytics server is reached. Events
// logged after init() are written to the device log.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class FlurryAgent {

    private static boolean initialized;

    private FlurryAgent() {
    }

    public static void init(Context context, String apiKey) {
        initialized = true;
    }

    public static void logEvent(String eventName, Map<String, String> parameters) {
        if (initialized) {
            Log.i("FlurryAgent", eventName + " " + parameters);
        }
    }
}
