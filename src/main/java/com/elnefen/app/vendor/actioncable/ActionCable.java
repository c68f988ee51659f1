/*
 * Static helpers that build a Consumer for a server URI, with or without Consumer.Options.
 */
package com.elnefen.app.vendor.actioncable;

import java.net.URI;

/**
 * Entry point for {@link Consumer} creation.
 */
@SuppressWarnings("unused")
public class ActionCable {
    public static Consumer createConsumer(URI url, Consumer.Options options) {
        return new Consumer(url, options);
    }

    public static Consumer createConsumer(URI url) {
        return new Consumer(url);
    }
}
