package com.elnefen.app.vendor.actioncable;

import com.google.gson.JsonElement;

import java.net.URI;
import java.util.Collections;
import java.util.Map;

/**
 * Holds one connection to the ActionCable server and the subscriptions made over it.
 */
public class Consumer {
    public static class Options {
        /** When true, an unexpected close or failure opens the connection again after a delay. */
        public boolean reconnection = true;

        /** Extra headers sent with the WebSocket upgrade request, such as Origin. */
        public Map<String, String> headers = Collections.emptyMap();
    }

    private final Subscriptions subscriptions;
    private final Connection connection;

    Consumer(URI uri, Options options) {
        this.subscriptions = new Subscriptions(this);
        this.connection = new Connection(uri, options, new Connection.Listener() {
            @Override
            public void onWelcome() {
                subscriptions.reload();
            }

            @Override
            public void onConfirm(String identifier) {
                subscriptions.notifyConnected(identifier);
            }

            @Override
            public void onReject(String identifier) {
                subscriptions.notifyRejected(identifier);
            }

            @Override
            public void onMessage(String identifier, JsonElement message) {
                subscriptions.notifyReceived(identifier, message);
            }

            @Override
            public void onClose() {
                subscriptions.notifyDisconnected();
            }

            @Override
            public void onFailure(Exception e) {
                subscriptions.notifyFailed(new ActionCableException(e));
            }
        });
    }

    Consumer(URI uri) {
        this(uri, new Options());
    }

    public Subscriptions getSubscriptions() {
        return subscriptions;
    }

    /**
     * Opens the WebSocket; subscriptions made before are sent once the server welcomes us.
     */
    public void connect() {
        connection.open();
    }

    /**
     * Closes the WebSocket for every subscription of this consumer; it does not reconnect.
     */
    public void disconnect() {
        connection.close();
    }

    boolean send(Command command) {
        return connection.send(command.toJson());
    }
}
