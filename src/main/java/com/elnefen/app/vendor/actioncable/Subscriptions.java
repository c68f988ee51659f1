/*
 * The subscriptions of one consumer, kept in a CopyOnWriteArrayList so the connection thread can
 * loop over them while other threads create or remove. create and remove send subscribe and
 * unsubscribe commands, and reload sends subscribe again for every entry. Server frames are
 * matched to subscriptions by exact identifier string; close and failure reach them all.
 */
package com.elnefen.app.vendor.actioncable;

import com.google.gson.JsonElement;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The subscriptions of one consumer, and the routing of server frames to them by identifier.
 */
public class Subscriptions {
    private final Consumer consumer;
    private final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();

    Subscriptions(Consumer consumer) {
        this.consumer = consumer;
    }

    /**
     * Subscribes at once when connected, else on the server's welcome.
     */
    public Subscription create(Channel channel) {
        Subscription subscription = new Subscription(consumer, channel);
        subscriptions.add(subscription);
        // If the socket is not open yet, this send returns false, and the subscription goes out
        // with the next welcome through reload.
        consumer.send(Command.subscribe(subscription.getIdentifier()));
        return subscription;
    }

    public void remove(Subscription subscription) {
        // Unsubscribe is sent only for an entry still in the list, so removing the same
        // subscription twice sends it once.
        if (subscriptions.remove(subscription)) {
            consumer.send(Command.unsubscribe(subscription.getIdentifier()));
        }
    }

    void reload() {
        // Runs on every welcome, including after each reconnect, so every kept subscription is
        // subscribed again on the new socket.
        for (Subscription subscription : subscriptions) {
            consumer.send(Command.subscribe(subscription.getIdentifier()));
        }
    }

    void notifyConnected(String identifier) {
        // Every subscription with an equal identifier is notified, not just the first.
        for (Subscription subscription : subscriptions) {
            if (subscription.getIdentifier().equals(identifier)) subscription.notifyConnected();
        }
    }

    void notifyRejected(String identifier) {
        for (Subscription subscription : subscriptions) {
            if (subscription.getIdentifier().equals(identifier)) subscription.notifyRejected();
        }
    }

    void notifyReceived(String identifier, JsonElement message) {
        for (Subscription subscription : subscriptions) {
            if (subscription.getIdentifier().equals(identifier)) subscription.notifyReceived(message);
        }
    }

    void notifyDisconnected() {
        // A close carries no identifier, so every subscription is told of it.
        for (Subscription subscription : subscriptions) {
            subscription.notifyDisconnected();
        }
    }

    void notifyFailed(ActionCableException e) {
        for (Subscription subscription : subscriptions) {
            subscription.notifyFailed(e);
        }
    }
}
