// Stand-in for the Mixpanel Android SDK's MixpanelAPI: no analytics server is reached. Events are
// queued with the distinct id and their properties, and flush() writes them to the device log.
package com.mixpanel.android.mpmetrics;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MixpanelAPI {

    public interface People {
        void identify(String distinctId);
    }

    private static final Map<String, MixpanelAPI> INSTANCES = new HashMap<>();

    private final List<JSONObject> queue = new ArrayList<>();
    /**
     * The anonymous id is a new random UUID for each instance and is never saved, so it changes on
     * every process start. The Mixpanel SDK keeps its id in the app's preferences.
     */
    private String distinctId = UUID.randomUUID().toString();
    private final People people = id -> distinctId = id;

    private MixpanelAPI() {
    }

    public static synchronized MixpanelAPI getInstance(Context context, String token) {
        MixpanelAPI instance = INSTANCES.get(token);
        if (instance == null) {
            instance = new MixpanelAPI();
            INSTANCES.put(token, instance);
        }
        return instance;
    }

    public synchronized void track(String eventName, JSONObject properties) {
        try {
            JSONObject event = new JSONObject();
            event.put("event", eventName);
            event.put("distinct_id", distinctId);
            event.put("properties", properties == null ? new JSONObject() : properties);
            queue.add(event);
        } catch (JSONException e) {
            Log.w("MixpanelAPI", e);
        }
    }

    public People getPeople() {
        return people;
    }

    public String getDistinctId() {
        return distinctId;
    }

    public synchronized void flush() {
        for (JSONObject event : queue) {
            Log.i("MixpanelAPI", event.toString());
        }
        queue.clear();
    }
}
