/*
 * Runs one OkHttp WebSocket for ActionCable. open builds the upgrade request with the option
 * headers and attaches a SocketListener, which parses each text frame and passes it to the
 * Listener by type. The socket, open flag, user-close flag and reconnector are guarded by this
 * object's monitor, because OkHttp calls the listener on its own threads. When a socket closes or
 * fails, ended clears it and, if reconnection is on and close was not called, schedules open again
 * after three seconds.
 */
package com.elnefen.app.vendor.actioncable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The WebSocket to the server, reading ActionCable's JSON frames: welcome, ping,
 * confirm_subscription, reject_subscription and channel messages.
 */
class Connection {
    interface Listener {
        void onWelcome();

        void onConfirm(String identifier);

        void onReject(String identifier);

        void onMessage(String identifier, JsonElement message);

        void onClose();

        void onFailure(Exception e);
    }

    private static final long RECONNECTION_DELAY_SECONDS = 3;

    private final URI uri;
    private final Consumer.Options options;
    private final Listener listener;
    private final OkHttpClient client = new OkHttpClient();
    private ScheduledExecutorService reconnector;
    private WebSocket webSocket;
    /**
     * True only between onOpen and the end of the current socket, so send refuses while the
     * handshake is still running.
     */
    private boolean open;
    private boolean closedByUser;

    Connection(URI uri, Consumer.Options options, Listener listener) {
        this.uri = uri;
        this.options = options;
        this.listener = listener;
    }

    synchronized void open() {
        // Reset so that a later end of this socket may schedule reconnection again after an
        // earlier close.
        closedByUser = false;
        if (webSocket != null) {
            // A second open while a socket exists is reported through the listener instead of
            // throwing, and the existing socket is kept.
            listener.onFailure(new IllegalStateException("Must close existing connection before opening"));
            return;
        }
        Request.Builder request = new Request.Builder().url(uri.toString());
        for (Map.Entry<String, String> header : options.headers.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        webSocket = client.newWebSocket(request.build(), new SocketListener());
    }

    synchronized boolean send(String data) {
        // Returns false when not open, without touching the socket; OkHttp's send also returns
        // false when the socket is closing or its queue is full.
        return open && webSocket.send(data);
    }

    synchronized void close() {
        closedByUser = true;
        if (reconnector != null) {
            // shutdownNow drops a pending scheduled open, so a reconnect cannot undo this close.
            reconnector.shutdownNow();
            reconnector = null;
        }
        if (webSocket != null) {
            // Code 1000 is a normal close. webSocket stays set until OkHttp reports onClosed or
            // onFailure, so calling open right after close is refused until then.
            webSocket.close(1000, null);
        }
    }

    private synchronized void ended(WebSocket socket) {
        // Ends reported by a socket that is no longer current are ignored, so they cannot clear
        // the live socket or schedule another reconnect.
        if (socket != webSocket) {
            return;
        }
        webSocket = null;
        open = false;
        if (options.reconnection && !closedByUser) {
            if (reconnector == null) {
                reconnector = Executors.newSingleThreadScheduledExecutor();
            }
            // If the reopened socket fails, ended runs again and schedules another attempt, so
            // retries repeat every three seconds until one opens or close is called.
            reconnector.schedule(this::open, RECONNECTION_DELAY_SECONDS, TimeUnit.SECONDS);
        }
    }

    private class SocketListener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket socket, Response response) {
            synchronized (Connection.this) {
                open = true;
            }
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            JsonObject frame;
            try {
                // A frame that is not valid JSON, or is JSON but not an object, throws here; it is
                // reported and dropped.
                frame = new JsonParser().parse(text).getAsJsonObject();
            } catch (RuntimeException e) {
                listener.onFailure(e);
                return;
            }
            String type = frame.has("type") ? frame.get("type").getAsString() : null;
            String identifier = frame.has("identifier") ? frame.get("identifier").getAsString() : null;
            if ("welcome".equals(type)) {
                listener.onWelcome();
            } else if ("ping".equals(type)) {
                // keeps the connection alive; nothing to answer
            } else if ("confirm_subscription".equals(type)) {
                listener.onConfirm(identifier);
            } else if ("reject_subscription".equals(type)) {
                listener.onReject(identifier);
            } else if (identifier != null && frame.has("message")) {
                listener.onMessage(identifier, frame.get("message"));
            }
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            // Answers the server's close with a normal close; OkHttp then calls onClosed, which
            // clears the socket.
            socket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            // ended runs first, so the connection is already marked closed when subscribers hear
            // of it.
            ended(socket);
            listener.onClose();
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            ended(socket);
            // Throwables that are not Exceptions, such as Errors, are wrapped so the listener
            // always receives an Exception.
            listener.onFailure(t instanceof Exception ? (Exception) t : new Exception(t));
        }
    }
}
