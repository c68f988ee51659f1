/*
 * Runs the ActionCable client against a MockWebServer whose WebSocket listener plays the server:
 * it records every command it receives, confirms raffle 1 and sends it data, and rejects any other
 * channel. Subscription callbacks write short strings to events, and take gathers them into a set,
 * so the tests don't depend on the order in which the two subscriptions hear back. The tests check
 * the wire form of subscribe, message and unsubscribe, that the Origin header option reaches the
 * server, and how a second connect and a disconnect reach the callbacks.
 */
package com.elnefen.app.vendor.actioncable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActionCableTest {
    /**
     * The listener compares identifiers as text, so the client must write exactly this JSON, with
     * channel first and then id.
     */
    private static final String RAFFLE_1 = "{\"channel\":\"RafflesChannel\",\"id\":1}";

    private final MockWebServer server = new MockWebServer();
    private final BlockingQueue<JsonObject> commands = new LinkedBlockingQueue<>();
    private final BlockingQueue<String> events = new LinkedBlockingQueue<>();
    /**
     * Written on the server's thread in onOpen and read on the test thread.
     */
    private volatile String origin;
    private Consumer consumer;

    /** Welcomes, confirms raffle 1 and sends it an update, rejects any other channel. */
    private final WebSocketListener cable = new WebSocketListener() {
        @Override public void onOpen(WebSocket socket, Response response) {
            origin = response.request().header("Origin");
            socket.send("{\"type\":\"welcome\"}");
            socket.send("{\"type\":\"ping\",\"message\":1}");
        }

        @Override public void onMessage(WebSocket socket, String text) {
            JsonObject command = new JsonParser().parse(text).getAsJsonObject();
            commands.add(command);
            // Only subscribe gets a reply; message and unsubscribe commands are only queued for
            // the test to read.
            if (!"subscribe".equals(command.get("command").getAsString())) return;
            JsonObject reply = new JsonObject();
            reply.add("identifier", command.get("identifier"));
            // The reply is reused: it goes out once with the confirm type, then loses the type and
            // gains a message, so the data frame carries the same identifier.
            if (RAFFLE_1.equals(command.get("identifier").getAsString())) {
                reply.addProperty("type", "confirm_subscription");
                socket.send(reply.toString());
                reply.remove("type");
                reply.add("message", new JsonParser().parse("{\"id\":1,\"state\":\"drawing\"}"));
            } else {
                reply.addProperty("type", "reject_subscription");
            }
            socket.send(reply.toString());
        }

        @Override public void onClosing(WebSocket socket, int code, String reason) {
            // Returns the client's close frame with the same code, which completes the WebSocket
            // close handshake.
            socket.close(code, null);
        }
    };

    @Before public void setUp() throws Exception {
        // Only one upgrade is queued, so each test has a single server-side connection.
        server.enqueue(new MockResponse().withWebSocketUpgrade(cable));
        // Port 0 lets the system pick a free port, and the URI below reads it back with getPort.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        Consumer.Options options = new Consumer.Options();
        // With reconnection off, the only connection attempts are the test's own connect calls.
        options.reconnection = false;
        options.headers = Collections.singletonMap("Origin", "ws://127.0.0.1");
        consumer = ActionCable.createConsumer(
                new URI("ws://127.0.0.1:" + server.getPort() + "/wscable"), options);
    }

    @After public void tearDown() throws Exception {
        consumer.disconnect();
        server.shutdown();
    }

    /**
     * With id as the one param, raffle 1's identifier comes out as RAFFLE_1; failures are logged
     * without a raffle id.
     */
    private Subscription subscribe(long raffleId) {
        Channel channel = new Channel("RafflesChannel");
        channel.addParam("id", raffleId);
        return consumer.getSubscriptions().create(channel)
                .onConnected(() -> events.add("connected " + raffleId))
                .onRejected(() -> events.add("rejected " + raffleId))
                .onReceived(data -> events.add("received " + raffleId + " " + data))
                .onDisconnected(() -> events.add("disconnected " + raffleId))
                .onFailed(e -> events.add("failed " + e.getMessage()));
    }

    /**
     * A 5-second poll that times out ends the loop early, so a missing event shows up as a smaller
     * set in the assertion instead of a hang.
     */
    private Set<String> take(int count) throws InterruptedException {
        Set<String> taken = new HashSet<>();
        for (int i = 0; i < count; i++) {
            String event = events.poll(5, TimeUnit.SECONDS);
            if (event == null) break;
            taken.add(event);
        }
        return taken;
    }

    @Test public void welcomeSubscribesConfirmedGetsMessagesAndRejectedIsTold() throws Exception {
        Subscription raffle = subscribe(1);
        subscribe(2);
        // Both subscriptions exist before the connect, and the test expects their subscribe
        // commands to go out once the connection opens.
        consumer.connect();

        Set<String> expected = new HashSet<>();
        expected.add("connected 1");
        expected.add("received 1 {\"id\":1,\"state\":\"drawing\"}");
        expected.add("rejected 2");
        assertEquals(expected, take(3));
        assertEquals("ws://127.0.0.1", origin);

        // The first command must be raffle 1's subscribe, which puts it ahead of raffle 2's; the
        // second poll discards raffle 2's command.
        JsonObject first = commands.poll(5, TimeUnit.SECONDS);
        assertEquals("subscribe", first.get("command").getAsString());
        assertEquals(RAFFLE_1, first.get("identifier").getAsString());
        commands.poll(5, TimeUnit.SECONDS);

        raffle.perform("refresh");
        JsonObject message = commands.poll(5, TimeUnit.SECONDS);
        assertEquals("message", message.get("command").getAsString());
        assertEquals(RAFFLE_1, message.get("identifier").getAsString());
        // data is a JSON string nested inside the command and holds the action name.
        assertEquals("{\"action\":\"refresh\"}", message.get("data").getAsString());

        consumer.getSubscriptions().remove(raffle);
        JsonObject unsubscribe = commands.poll(5, TimeUnit.SECONDS);
        assertEquals("unsubscribe", unsubscribe.get("command").getAsString());
        assertEquals(RAFFLE_1, unsubscribe.get("identifier").getAsString());
    }

    @Test public void secondConnectFailsAndDisconnectTellsSubscriptions() throws Exception {
        subscribe(1);
        consumer.connect();
        // Raffle 1 produces two events, connected and received, so two are taken.
        assertTrue(take(2).contains("connected 1"));

        consumer.connect();
        // The callback gets the IllegalStateException as its class name followed by its text.
        assertEquals(Collections.singleton(
                "failed java.lang.IllegalStateException: Must close existing connection before opening"), take(1));

        consumer.disconnect();
        // The confirmed subscription hears of the disconnect, and only once.
        assertEquals(Collections.singleton("disconnected 1"), take(1));
    }
}
