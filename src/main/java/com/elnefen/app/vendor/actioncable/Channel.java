package com.elnefen.app.vendor.actioncable;

import com.google.gson.JsonObject;

/**
 * A channel name with its params; ActionCable identifies a subscription by this JSON.
 */
public class Channel {
    private final JsonObject params = new JsonObject();

    public Channel(String channel) {
        params.addProperty("channel", channel);
    }

    public void addParam(String key, Number value) {
        params.addProperty(key, value);
    }

    String toIdentifier() {
        return params.toString();
    }
}
