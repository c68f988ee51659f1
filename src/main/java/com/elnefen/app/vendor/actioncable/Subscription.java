/*
 * One subscription: the identifier taken from its channel and at most one callback of each kind.
 * Each setter replaces the earlier callback and returns this for chaining. Subscriptions calls the
 * notify methods when frames with this identifier arrive, and an unset callback means the event is
 * ignored. perform sends a message command through the consumer.
 */
package com.elnefen.app.vendor.actioncable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * One channel subscription; its callbacks run on the connection's thread.
 */
public class Subscription {
    public interface ConnectedCallback {
        void call();
    }

    public interface RejectedCallback {
        void call();
    }

    public interface ReceivedCallback {
        void call(JsonElement data);
    }

    public interface DisconnectedCallback {
        void call();
    }

    public interface FailedCallback {
        void call(ActionCableException e);
    }

    private final Consumer consumer;
    private final String identifier;
    private ConnectedCallback onConnected;
    private RejectedCallback onRejected;
    private ReceivedCallback onReceived;
    private DisconnectedCallback onDisconnected;
    private FailedCallback onFailed;

    Subscription(Consumer consumer, Channel channel) {
        this.consumer = consumer;
        // The identifier is a string copied from the channel now, so params added to the channel
        // later are not part of it. Two subscriptions made from equal channels share an identifier
        // and both receive its frames.
        this.identifier = channel.toIdentifier();
    }

    String getIdentifier() {
        return identifier;
    }

    public Subscription onConnected(ConnectedCallback callback) {
        onConnected = callback;
        return this;
    }

    public Subscription onRejected(RejectedCallback callback) {
        onRejected = callback;
        return this;
    }

    public Subscription onReceived(ReceivedCallback callback) {
        onReceived = callback;
        return this;
    }

    public Subscription onDisconnected(DisconnectedCallback callback) {
        onDisconnected = callback;
        return this;
    }

    public Subscription onFailed(FailedCallback callback) {
        onFailed = callback;
        return this;
    }

    /**
     * Calls the channel's server-side method named by action.
     */
    public void perform(String action) {
        JsonObject data = new JsonObject();
        data.addProperty("action", action);
        // The boolean from send is not checked: while the connection is not open, the action is
        // neither sent nor queued.
        consumer.send(Command.message(identifier, data));
    }

    void notifyConnected() {
        if (onConnected != null) onConnected.call();
    }

    void notifyRejected() {
        if (onRejected != null) onRejected.call();
    }

    void notifyReceived(JsonElement data) {
        if (onReceived != null) onReceived.call(data);
    }

    void notifyDisconnected() {
        if (onDisconnected != null) onDisconnected.call();
    }

    void notifyFailed(ActionCableException e) {
        if (onFailed != null) onFailed.call(e);
    }
}
