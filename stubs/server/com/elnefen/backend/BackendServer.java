/*
 * Stand-in for the app's backend, which cannot be had: a small in-memory server on 127.0.0.1 for
 * the REST API under v1/ and the ActionCable raffle socket at /wscable, built on okhttp's
 * MockWebServer. It keeps users, organisations, teams, prizes, raffles, tickets and notifications
 * in memory and does the work itself; it knows the app only through the JSON shapes it reads.
 * Started in-process by the app's start entry and the tests, or alone through main.
 */
package com.elnefen.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class BackendServer extends Dispatcher {

    /** An error answered as {"success":false,"error":message} with the given HTTP code. */
    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static class User {
        long id;
        String email, password, firstName, lastName, signupType, role = "USER", referralCode, social, photo;
        Long orgId, teamId, referredBy;
        int tickets;
        final Set<String> deviceTokens = new HashSet<>();
        final Set<String> redeemedCodes = new HashSet<>();
    }

    static class Org {
        long id;
        String title, description, qrCode, photo;
        JsonObject location;
        Long ownerId;
        long teamId;
    }

    static class Team {
        long id, orgId, ownerId;
        String name, code;
        final Set<String> invites = new HashSet<>();
    }

    static class Prize {
        long id, orgId;
        String title, description, photo;
        double value;
        Long raffleId;
    }

    static class Raffle {
        long id, orgId, creatorId, start, end, selectedExpiry, confirmedAt, redeemedAt;
        boolean byAdmin, claimed = true, active = true;
        String title, booth, locTitle, claimCode, qrCode, raffleType, state = "UNCOMMENCED";
        double lat, lon;
        Long eventId, selectedWinner, confirmedWinner;
        final Map<Long, Long> entries = new LinkedHashMap<>();
        final List<Long> missed = new ArrayList<>();
    }

    static class Notification {
        long id, userId, actorId, raffleId, created;
        String type, text;
        boolean read;
    }

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final MockWebServer web = new MockWebServer();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "backend-stand-in-clock");
        t.setDaemon(true);
        return t;
    });
    private long seq;
    private int appVersion = 1;
    private long claimWindowSeconds = 600;
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> sessions = new HashMap<>();
    private final Map<Long, Org> orgs = new LinkedHashMap<>();
    private final Map<Long, Team> teams = new LinkedHashMap<>();
    private final Map<Long, Prize> prizes = new LinkedHashMap<>();
    private final Map<Long, Raffle> raffles = new LinkedHashMap<>();
    private final List<Notification> notifications = new ArrayList<>();
    private final Map<Long, String> events = new LinkedHashMap<>();
    private final Map<String, Integer> ticketCodes = new HashMap<>();
    private final Map<String, byte[]> photos = new HashMap<>();
    private final List<String> feedback = new ArrayList<>();
    private final Map<WebSocket, Map<Long, String>> sockets = new LinkedHashMap<>();

    // The request being handled; dispatch is synchronized, so one at a time.
    private String method;
    private List<String> seg;
    private HttpUrl url;
    private JsonObject body;
    private User me;
    private String token;
    private final List<String> args = new ArrayList<>();

    /** Starts a server on 127.0.0.1 at a free port. */
    public static BackendServer start() throws IOException {
        return start(0);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer();
        server.web.setDispatcher(server);
        server.web.start(InetAddress.getByName("127.0.0.1"), port);
        server.timer.scheduleWithFixedDelay(server::clockTick, 1, 1, TimeUnit.SECONDS);
        return server;
    }

    /** Runs the server alone; the optional argument is the port (default: a free one). */
    public static void main(String[] argv) throws Exception {
        BackendServer server = start(argv.length > 0 ? Integer.parseInt(argv[0]) : 0);
        System.out.println("Backend stand-in listening at " + server.url());
        Thread.currentThread().join();
    }

    /** The base URL the app stores as its SERVER_URL, e.g. http://127.0.0.1:PORT/ */
    public String url() {
        return "http://127.0.0.1:" + web.getPort() + "/";
    }

    public void stop() throws IOException {
        timer.shutdownNow();
        synchronized (this) {
            for (WebSocket ws : sockets.keySet()) ws.close(1001, "server stopping");
            sockets.clear();
        }
        web.shutdown();
    }

    /** The version answered by v1/app_version. */
    public synchronized void setAppVersion(int version) {
        appVersion = version;
    }

    /** Seconds a drawn winner has to confirm before the prize passes to another entrant. */
    public synchronized void setClaimWindowSeconds(long seconds) {
        claimWindowSeconds = seconds;
    }

    /** Gives a user the role GUEST, USER, ADMIN or MASTER (quick_create needs ADMIN or MASTER). */
    public synchronized void setRole(String email, String role) {
        userByEmail(email).role = role;
    }

    /** A QR code that gives each user who redeems it the given number of tickets, once. */
    public synchronized void addTicketCode(String code, int tickets) {
        ticketCodes.put(code, tickets);
    }

    /** Adds an event raffles can be tied to; returns its id. */
    public synchronized long addEvent(String title) {
        events.put(++seq, title);
        return seq;
    }

    /**
     * Draws now: an ongoing or not yet started raffle ends and gets a winner; in a raffle that is
     * drawing, the selected winner misses out and another one is drawn.
     */
    public synchronized void draw(long raffleId) {
        Raffle r = raffle(raffleId);
        long now = now();
        if (r.state.equals("DRAWING")) r.selectedExpiry = now;
        else if (r.state.equals("UNCOMMENCED") || r.state.equals("ONGOING")) r.end = Math.min(r.end, now);
        tick(r);
    }

    /** Sends the raffle as it stands to the socket's subscribers of its channel. */
    public synchronized void pushRaffle(long raffleId) {
        push(raffle(raffleId));
    }

    /** The push tokens registered for the user with this email. */
    public synchronized Set<String> deviceTokens(String email) {
        return new HashSet<>(userByEmail(email).deviceTokens);
    }

    /** The feedback messages received, in order. */
    public synchronized List<String> feedback() {
        return new ArrayList<>(feedback);
    }

    /**
     * Calls the API in-process, as the app would over HTTP, so a test can make its data: e.g.
     * call("POST", "v1/signup", null, "{...}"). token is the one a log-in answered (or null).
     * Returns the JSON answer; an error answer is returned too, with "http_code" added.
     */
    public JsonObject call(String verb, String pathAndQuery, String token, String json) throws IOException {
        okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(url() + pathAndQuery)
                .header("Authorization", "Token token=" + token);
        okhttp3.RequestBody content = json == null ? null : okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), json);
        if (content == null && (verb.equals("POST") || verb.equals("PUT"))) content = okhttp3.RequestBody.create(null, new byte[0]);
        try (Response response = new okhttp3.OkHttpClient().newCall(request.method(verb, content).build()).execute()) {
            JsonElement answer = new JsonParser().parse(response.body().string());
            JsonObject result = answer.isJsonObject() ? answer.getAsJsonObject() : new JsonObject();
            if (!response.isSuccessful()) result.addProperty("http_code", response.code());
            return result;
        }
    }

    // region dispatch

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        url = request.getRequestUrl();
        if (url.encodedPath().equals("/wscable")) return new MockResponse().withWebSocketUpgrade(new Socket());
        method = request.getMethod();
        List<String> path = url.pathSegments();
        if (path.isEmpty() || !path.get(0).equals("v1")) return error(404, "Not found");
        seg = path.subList(1, path.size());
        if (method.equals("GET") && seg.size() == 2 && seg.get(0).equals("photos")) return photo(seg.get(1));
        String text = request.getBody().readUtf8();
        try {
            JsonElement parsed = text.trim().isEmpty() ? null : new JsonParser().parse(text);
            body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            me = null;
            for (String header : request.getHeaders().values("Authorization")) {
                Long id = header.startsWith("Token token=") ? sessions.get(header.substring(12)) : null;
                if (id != null) {
                    me = users.get(id);
                    token = header.substring(12);
                }
            }
            tickAll();
            JsonElement answer = handle();
            if (answer == null) return error(404, "No route for " + method + " " + url.encodedPath());
            return json(200, answer);
        } catch (ApiError e) {
            return error(e.code, e.getMessage());
        } catch (RuntimeException e) {
            return error(400, "Bad request: " + e.getMessage());
        }
    }

    private JsonElement handle() {
        // Routes open without a session.
        if (is("POST", "login")) return login();
        if (is("POST", "signup")) return signUp();
        if (is("POST", "guest_login")) return guestLogin();
        if (is("POST", "reset_password_notification")) {
            userByEmail(str(body, "email"));
            return ok();
        }
        if (is("POST", "auth/*")) return socialLogin(args.get(0));
        if (is("GET", "app_version")) return appVersion();
        if (me == null) throw new ApiError(401, "Invalid or missing token");
        if (is("POST", "logout")) return logout();
        if (is("POST", "sign_up_from_guest")) return signUpFromGuest();
        if (is("POST", "users/register_token")) {
            me.deviceTokens.add(str(body, "token"));
            return ok();
        }
        if (is("POST", "feedback")) {
            String message = str(body, "message");
            feedback.add(message != null ? message : body.toString());
            return ok();
        }
        if (is("GET", "users/me")) return ok("user", userJson(me));
        if (is("GET", "users/me/owned_raffles")) return ownedRaffles();
        if (is("GET", "users/*")) return userJson(user(num(args.get(0))));
        if (is("PUT", "users/*")) return updateUser(num(args.get(0)));
        if (is("POST", "organizations")) return createOrganization();
        if (is("PUT", "organizations/*")) return updateOrganization(num(args.get(0)));
        if (is("POST", "organizations/*/assign_code")) return assignCode(num(args.get(0)));
        if (is("GET", "organizations/*/prizes")) return orgPrizes(num(args.get(0)));
        if (is("POST", "organizations/*/prizes")) return savePrize(num(args.get(0)), null);
        if (is("PUT", "organizations/*/prizes/*")) return savePrize(num(args.get(0)), num(args.get(1)));
        if (is("POST", "organizations/*/prizes/*/confirm")) return confirm(num(args.get(1)));
        if (is("POST", "organizations/*/prizes/*/assign_raffle")) return assignRaffle(num(args.get(1)));
        if (is("POST", "teams/*/join")) return joinTeam(args.get(0));
        if (is("POST", "teams/*/invite")) return invite(args.get(0));
        if (is("POST", "qr_codes/*/redeem")) return redeemTicketCode(args.get(0));
        if (is("GET", "qr_codes/*/raffle")) return ok("raffle", raffleJson(byQrCode(args.get(0), false), me, null));
        if (is("GET", "raffles/me")) return myRaffles();
        if (is("GET", "raffles/search")) return search();
        if (is("GET", "raffles/recently_won")) return recentlyWon();
        if (is("GET", "raffles")) return listRaffles();
        if (is("POST", "raffles")) return saveRaffle(null, false);
        if (is("POST", "raffles/quick_create")) return saveRaffle(null, true);
        if (is("POST", "join_raffle")) return join();
        if (is("GET", "raffles/*")) return ok("raffle", raffleJson(raffle(num(args.get(0))), me, null));
        if (is("PUT", "raffles/*")) return saveRaffle(raffle(num(args.get(0))), body.has("organization") || body.has("prizes") || body.has("qr_code"));
        if (is("DELETE", "raffles/*")) {
            raffles.remove(managed(raffle(num(args.get(0)))).id);
            return ok();
        }
        if (is("GET", "raffles/*/participants")) return participants(raffle(num(args.get(0))));
        if (is("PUT", "raffles/*/claim.json")) return claim(args.get(0));
        if (is("PUT", "raffles/*/activate")) return setActive(raffle(num(args.get(0))), true);
        if (is("PUT", "raffles/*/deactivate")) return setActive(raffle(num(args.get(0))), false);
        if (is("GET", "raffles/*/send_participant_contacts.json")) {
            managed(raffle(num(args.get(0))));
            return ok();
        }
        if (is("PUT", "raffles/*/redeem")) return redeem(raffle(num(args.get(0))));
        if (is("GET", "events")) return listEvents();
        if (is("GET", "notifications")) return listNotifications();
        return null;
    }

    /** Matches the verb and the path after v1/, '*' standing for one segment (put in args). */
    private boolean is(String verb, String pattern) {
        String[] parts = pattern.split("/");
        if (!verb.equals(method) || parts.length != seg.size()) return false;
        args.clear();
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].equals("*")) args.add(seg.get(i));
            else if (!parts[i].equals(seg.get(i))) return false;
        }
        return true;
    }

    // endregion

    // region accounts

    private JsonElement login() {
        User u = findByEmail(str(body, "email"));
        if (u == null || u.password == null || !u.password.equals(str(body, "password"))) {
            throw new ApiError(401, "Invalid email or password");
        }
        return auth(u, false);
    }

    private JsonElement signUp() {
        String email = required(body, "email"), password = required(body, "password");
        if (findByEmail(email) != null) throw new ApiError(422, "Email has already been taken");
        User u = newUser("email", "USER");
        u.email = email;
        u.password = password;
        u.firstName = str(body, "first_name");
        u.lastName = str(body, "last_name");
        String code = str(body, "code");
        if (code != null && !code.isEmpty()) {
            User referrer = null;
            for (User other : users.values()) if (code.equalsIgnoreCase(other.referralCode)) referrer = other;
            if (referrer == null) throw new ApiError(422, "Unknown referral code");
            u.referredBy = referrer.id;
        }
        return auth(u, true);
    }

    private JsonElement guestLogin() {
        return auth(newUser("guest", "GUEST"), true);
    }

    private JsonElement signUpFromGuest() {
        if (!"GUEST".equals(me.role)) throw new ApiError(422, "Only a guest can sign up from a guest session");
        String email = required(body, "email");
        if (findByEmail(email) != null) throw new ApiError(422, "Email has already been taken");
        me.email = email;
        me.password = required(body, "password");
        me.firstName = str(body, "first_name");
        me.lastName = str(body, "last_name");
        me.role = "USER";
        me.signupType = "email";
        return ok();
    }

    /** A social token stands for one user: the first use makes the account, later ones log it in. */
    private JsonElement socialLogin(String provider) {
        if (!provider.equals("google") && !provider.equals("facebook")) return null;
        String token = str(body, "access_token");
        if (token == null || token.trim().isEmpty()) throw new ApiError(422, "access_token is required");
        String key = provider + ":" + token;
        for (User u : users.values()) if (key.equals(u.social)) return auth(u, false);
        User u = newUser(provider, "USER");
        u.social = key;
        return auth(u, true);
    }

    private JsonObject auth(User u, boolean created) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, u.id);
        JsonObject o = ok();
        o.addProperty("token", token);
        o.addProperty("message", created ? "Signed up" : "Logged in");
        o.addProperty("is_signed_up", created);
        return o;
    }

    private JsonElement logout() {
        sessions.remove(token);
        String device = url.queryParameter("device_token");
        if (device != null) me.deviceTokens.remove(device);
        return ok();
    }

    private JsonElement appVersion() {
        JsonObject o = new JsonObject();
        o.addProperty("id", 1);
        o.addProperty("version", appVersion);
        o.addProperty("created_at", "2020-01-01T00:00:00Z");
        o.addProperty("updated_at", "2020-01-01T00:00:00Z");
        return o;
    }

    private JsonElement updateUser(long id) {
        if (id != me.id) throw new ApiError(403, "You can only change your own profile");
        String email = required(body, "email");
        User other = findByEmail(email);
        if (other != null && other != me) throw new ApiError(422, "Email has already been taken");
        me.email = email;
        me.firstName = str(body, "first_name");
        me.lastName = str(body, "last_name");
        String photo = savePhoto(str(body, "photo_data"));
        if (photo != null) me.photo = photo;
        return ok("user", userJson(me));
    }

    private JsonElement redeemTicketCode(String code) {
        Integer tickets = ticketCodes.get(code);
        if (tickets == null) throw new ApiError(404, "Unknown code");
        if (!me.redeemedCodes.add(code)) throw new ApiError(422, "Code already redeemed");
        me.tickets += tickets;
        return ok("user", userJson(me));
    }

    // endregion

    // region organisations, teams and prizes

    private JsonElement createOrganization() {
        if (me.orgId != null) throw new ApiError(422, "You already have an organization");
        Org org = newOrg(required(body, "title"), me.id);
        me.orgId = org.id;
        me.teamId = org.teamId;
        return ok("organization", orgJson(org));
    }

    private JsonElement updateOrganization(long id) {
        Org org = memberOrg(id);
        org.title = required(body, "title");
        if (body.has("description")) org.description = str(body, "description");
        if (body.has("location")) org.location = body.getAsJsonObject("location");
        return ok("organization", orgJson(org));
    }

    private JsonElement assignCode(long id) {
        Org org = memberOrg(id);
        String code = required(body, "code");
        for (Org other : orgs.values()) {
            if (other != org && code.equals(other.qrCode)) throw new ApiError(422, "Code is already taken");
        }
        for (Raffle r : raffles.values()) {
            if (code.equals(r.qrCode)) throw new ApiError(422, "Code is already taken");
        }
        org.qrCode = code;
        return ok("organization", orgJson(org));
    }

    private JsonElement joinTeam(String code) {
        Team team = teamByCode(code);
        me.teamId = team.id;
        me.orgId = team.orgId;
        team.invites.remove(me.email);
        return ok("user", userJson(me));
    }

    private JsonElement invite(String code) {
        Team team = teamByCode(code);
        if (me.teamId == null || me.teamId != team.id) throw new ApiError(403, "You are not in this team");
        team.invites.add(required(body, "email"));
        return ok();
    }

    private JsonElement orgPrizes(long orgId) {
        org(orgId);
        JsonArray list = new JsonArray();
        for (Prize p : prizes.values()) if (p.orgId == orgId) list.add(prizeJson(p, p.raffleId == null ? null : raffles.get(p.raffleId)));
        return ok("prizes", list);
    }

    private JsonElement savePrize(long orgId, Long prizeId) {
        Org org = memberOrg(orgId);
        JsonObject fields = body.has("prize") ? body.getAsJsonObject("prize") : body;
        Prize p = prizeId == null ? newPrize(org.id, fields) : prize(prizeId);
        if (p.orgId != org.id) throw new ApiError(404, "No such prize");
        if (prizeId != null) fillPrize(p, fields);
        return ok("prize", prizeJson(p, null));
    }

    private JsonElement assignRaffle(long prizeId) {
        Prize p = prize(prizeId);
        Raffle r = managed(raffle(num(required(body, "raffle_id"))));
        memberOrg(p.orgId);
        p.raffleId = r.id;
        changed(r);
        return ok();
    }

    /** The drawn winner accepts the prize; the raffle is then finalized. */
    private JsonElement confirm(long prizeId) {
        Prize p = prize(prizeId);
        Raffle r = p.raffleId == null ? null : raffles.get(p.raffleId);
        if (r == null || !r.state.equals("DRAWING")) throw new ApiError(422, "The prize is not being drawn");
        if (!Long.valueOf(me.id).equals(r.selectedWinner)) throw new ApiError(403, "You are not the selected winner");
        r.confirmedWinner = me.id;
        r.confirmedAt = now();
        r.state = "FINALIZED";
        notifyUser(me.id, me.id, r, "PRIZE_CONFIRMED", "You confirmed your prize " + prizeTitle(r));
        for (User member : members(r.orgId)) {
            notifyUser(member.id, me.id, r, "PRIZE_CONFIRMED_ORG", name(me) + " confirmed the prize " + prizeTitle(r));
        }
        changed(r);
        JsonObject o = ok("raffle", raffleJson(r, me, null));
        o.add("prize", prizeJson(p, r));
        return o;
    }

    /** The prize is picked up: by its winner, or handed over by the organisation. */
    private JsonElement redeem(Raffle r) {
        boolean winner = Long.valueOf(me.id).equals(r.confirmedWinner);
        if (!winner && !Long.valueOf(r.orgId).equals(me.orgId)) throw new ApiError(403, "Not your prize");
        if (!r.state.equals("FINALIZED")) throw new ApiError(422, "The prize cannot be picked up now");
        r.state = "REDEEMED";
        r.redeemedAt = now();
        changed(r);
        return ok("raffle", raffleJson(r, me, null));
    }

    // endregion

    // region raffles

    /** Creates or updates a raffle: the business form (own organisation) or the admin form. */
    private JsonElement saveRaffle(Raffle r, boolean admin) {
        JsonObject in = body.has("raffle") ? body.getAsJsonObject("raffle") : new JsonObject();
        if (r == null) {
            r = new Raffle();
            r.creatorId = me.id;
            r.byAdmin = admin;
            if (admin) {
                if (!"ADMIN".equalsIgnoreCase(me.role) && !"MASTER".equalsIgnoreCase(me.role)) {
                    throw new ApiError(403, "Only an admin can create raffles for others");
                }
                String title = required(body.getAsJsonObject("organization"), "title");
                Org org = null;
                for (Org o : orgs.values()) if (o.title.equalsIgnoreCase(title)) org = o;
                r.orgId = (org != null ? org : newOrg(title, null)).id;
                r.claimed = false;
            } else {
                if (me.orgId == null) throw new ApiError(412, "Organization does not exist");
                r.orgId = me.orgId;
            }
            r.id = ++seq;
            r.start = now();
            r.end = r.start + 86400;
        } else {
            managed(r);
        }
        long start = lng(in, "start_date", lng(body, "start_date", r.start));
        long end = lng(in, "end_date", lng(body, "end_date", r.end));
        if (end <= start) throw new ApiError(422, "end_date must be after start_date");
        r.start = start;
        r.end = end;
        r.booth = str(in, "booth_number") != null ? str(in, "booth_number") : str(body, "booth_number") != null ? str(body, "booth_number") : r.booth;
        JsonObject loc = in.has("location") ? in.getAsJsonObject("location") : body;
        r.lat = dbl(loc, "lat", r.lat);
        r.lon = dbl(loc, "lon", r.lon);
        if (str(loc, "title") != null) r.locTitle = str(loc, "title");
        if (str(in, "title") != null) r.title = str(in, "title");
        if (str(in, "claim_code") != null) r.claimCode = str(in, "claim_code");
        String type = str(in, "raffle_type") != null ? str(in, "raffle_type") : str(body, "raffle_type");
        if (type != null) r.raffleType = type.toLowerCase();
        if (in.has("event_id") || body.has("event_id")) r.eventId = lng(in, "event_id", lng(body, "event_id", 0));
        // A blank code counts as none: a new admin raffle gets one below, an update keeps its own.
        if (str(body, "qr_code") != null && !str(body, "qr_code").trim().isEmpty()) r.qrCode = str(body, "qr_code");
        if (admin && r.qrCode == null) r.qrCode = code(8);
        List<Long> ids = new ArrayList<>();
        if (body.has("prize_ids") && body.getAsJsonArray("prize_ids").size() > 0) {
            for (JsonElement e : body.getAsJsonArray("prize_ids")) {
                Prize p = prize(e.getAsLong());
                if (p.orgId != r.orgId) throw new ApiError(422, "Prize " + p.id + " belongs to another organization");
                ids.add(p.id);
            }
        } else if (body.has("prizes")) {
            for (JsonElement e : body.getAsJsonArray("prizes")) ids.add(newPrize(r.orgId, e.getAsJsonObject()).id);
        }
        raffles.put(r.id, r);
        if (!ids.isEmpty()) {
            for (Prize p : prizes.values()) {
                if (Long.valueOf(r.id).equals(p.raffleId)) p.raffleId = null;
                if (ids.contains(p.id)) p.raffleId = r.id;
            }
        }
        if (r.state.equals("UNCOMMENCED") || r.state.equals("ONGOING")) r.state = "UNCOMMENCED";
        tick(r);
        changed(r);
        return ok("raffle", raffleJson(r, me, null));
    }

    /** A business takes over a raffle an admin made for it, proving it with the claim code. */
    private JsonElement claim(String qrCode) {
        Raffle r = byQrCode(qrCode, false);
        if (r.claimed) throw new ApiError(422, "The raffle is already claimed");
        if (r.claimCode == null || !r.claimCode.equals(str(body, "claim_code"))) throw new ApiError(422, "Wrong claim code");
        if (me.orgId == null) throw new ApiError(412, "Organization does not exist");
        r.orgId = me.orgId;
        r.claimed = true;
        for (Prize p : prizes.values()) if (Long.valueOf(r.id).equals(p.raffleId)) p.orgId = me.orgId;
        changed(r);
        return ok("raffle", raffleJson(r, me, null));
    }

    private JsonElement setActive(Raffle r, boolean active) {
        managed(r).active = active;
        changed(r);
        return ok();
    }

    /** Enters the raffle with the given code; a multiple raffle spends the user's tickets. */
    private JsonElement join() {
        Raffle r = byQrCode(required(body, "code"), true);
        if (!r.state.equals("ONGOING") || !r.active) throw new ApiError(422, "The raffle is not open");
        long have = r.entries.containsKey(me.id) ? r.entries.get(me.id) : 0;
        if ("multiple".equals(r.raffleType)) {
            int tickets = body.has("tickets") ? body.get("tickets").getAsInt() : 1;
            if (tickets < 1) throw new ApiError(422, "Tickets must be at least 1");
            if (tickets > me.tickets) throw new ApiError(422, "Not enough tickets");
            me.tickets -= tickets;
            r.entries.put(me.id, have + tickets);
        } else {
            if (have > 0) throw new ApiError(422, "You have already joined this raffle");
            r.entries.put(me.id, 1L);
        }
        for (User member : members(r.orgId)) {
            notifyUser(member.id, me.id, r, "JOINED_RAFFLE_ORG", name(me) + " joined your raffle");
        }
        if (have == 0 && me.referredBy != null && users.containsKey(me.referredBy)) {
            notifyUser(me.referredBy, me.id, r, "REFERRAL_JOINED_RAFFLE", name(me) + " joined a raffle");
        }
        changed(r);
        return ok("raffle", raffleJson(r, me, null));
    }

    private JsonElement participants(Raffle r) {
        JsonArray list = new JsonArray();
        for (Map.Entry<Long, Long> e : r.entries.entrySet()) {
            JsonObject u = userJson(users.get(e.getKey()));
            u.addProperty("entries_count", e.getValue());
            list.add(u);
        }
        return ok("users", list);
    }

    /** The raffles the user entered, filtered by state or by WON / MISSED. */
    private JsonElement myRaffles() {
        Set<String> filter = filter();
        List<Raffle> found = new ArrayList<>();
        for (Raffle r : raffles.values()) {
            boolean mine = r.entries.containsKey(me.id);
            boolean won = Long.valueOf(me.id).equals(r.confirmedWinner);
            boolean missed = r.missed.contains(me.id);
            if (mine && (filter.isEmpty() || filter.contains(r.state) || (won && filter.contains("WON"))
                    || (missed && filter.contains("MISSED")))) {
                found.add(r);
            }
        }
        return raffleList(page(found), null);
    }

    /** The raffles of the user's organisation, and those the user made as admin. */
    private JsonElement ownedRaffles() {
        if (me.orgId == null && !"ADMIN".equalsIgnoreCase(me.role) && !"MASTER".equalsIgnoreCase(me.role)) {
            throw new ApiError(412, "Organization does not exist");
        }
        List<Raffle> found = new ArrayList<>();
        for (Raffle r : raffles.values()) {
            if (Long.valueOf(r.orgId).equals(me.orgId) || (r.byAdmin && r.creatorId == me.id)) found.add(r);
        }
        return raffleList(found, null);
    }

    /** team_raffles=1: raffles of the user's team; created_by_admin=1: raffles the user made as admin. */
    private JsonElement listRaffles() {
        Set<String> filter = filter();
        boolean team = "1".equals(url.queryParameter("team_raffles"));
        boolean admin = "1".equals(url.queryParameter("created_by_admin"));
        List<Raffle> found = new ArrayList<>();
        for (Raffle r : raffles.values()) {
            if (team && !Long.valueOf(r.orgId).equals(me.orgId)) continue;
            if (admin && !(r.byAdmin && r.creatorId == me.id)) continue;
            if (filter.isEmpty() || filter.contains(r.state)) found.add(r);
        }
        return raffleList(page(found), null);
    }

    /** By place (nearest first, with distance in km), or by organisation title. */
    private JsonElement search() {
        String orgName = url.queryParameter("organization");
        String active = url.queryParameter("is_active");
        List<Raffle> found = new ArrayList<>();
        for (Raffle r : raffles.values()) {
            if (active != null && r.active != Boolean.parseBoolean(active)) continue;
            if (orgName != null && !orgs.get(r.orgId).title.toLowerCase().contains(orgName.toLowerCase())) continue;
            found.add(r);
        }
        String lat = url.queryParameter("lat"), lon = url.queryParameter("lon");
        if (lat == null || lon == null) return raffleList(found, null);
        Map<Long, Double> distance = new HashMap<>();
        for (Raffle r : found) distance.put(r.id, km(Double.parseDouble(lat), Double.parseDouble(lon), r.lat, r.lon));
        found.sort(Comparator.comparing(r -> distance.get(r.id)));
        return raffleList(found, distance);
    }

    private JsonElement recentlyWon() {
        List<Raffle> found = new ArrayList<>();
        for (Raffle r : raffles.values()) if (r.confirmedWinner != null) found.add(r);
        found.sort((a, b) -> Long.compare(b.confirmedAt, a.confirmedAt));
        return raffleList(found.subList(0, Math.min(found.size(), 20)), null);
    }

    private JsonElement listEvents() {
        String q = url.queryParameter("q");
        List<JsonElement> found = new ArrayList<>();
        for (Map.Entry<Long, String> e : events.entrySet()) {
            if (q != null && !e.getValue().toLowerCase().contains(q.toLowerCase())) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", e.getKey());
            o.addProperty("title", e.getValue());
            found.add(o);
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : page(found)) list.add(e);
        return ok("events", list);
    }

    private JsonElement listNotifications() {
        JsonArray list = new JsonArray();
        for (int i = notifications.size() - 1; i >= 0; i--) {
            Notification n = notifications.get(i);
            if (n.userId != me.id) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", n.id);
            o.addProperty("read", n.read);
            User actor = users.get(n.actorId);
            JsonObject a = new JsonObject();
            a.addProperty("id", actor.id);
            a.addProperty("email", actor.email != null ? actor.email : "");
            a.addProperty("first_name", actor.firstName);
            a.addProperty("last_name", actor.lastName);
            if (actor.photo != null) a.add("photo_urls", photoUrls(actor.photo));
            o.add("actor", a);
            o.addProperty("type", n.type);
            o.addProperty("created", n.created);
            if (raffles.containsKey(n.raffleId)) o.add("raffle", raffleJson(raffles.get(n.raffleId), me, null));
            o.addProperty("text", n.text);
            list.add(o);
            n.read = true;
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("current", "1");
        meta.addProperty("next", "");
        JsonObject o = ok("notifications", list);
        o.add("meta", meta);
        return o;
    }

    // endregion

    // region raffle states, draws and the socket

    private void clockTick() {
        List<WebSocket> open;
        synchronized (this) {
            try {
                tickAll();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            open = new ArrayList<>(sockets.keySet());
        }
        if (System.currentTimeMillis() / 1000 % 3 != 0) return;
        for (WebSocket ws : open) ws.send("{\"type\":\"ping\",\"message\":" + now() + "}");
    }

    private void tickAll() {
        for (Raffle r : new ArrayList<>(raffles.values())) tick(r);
    }

    /** Moves a raffle on by the clock: start, end and draw, and a redraw when a winner misses out. */
    private void tick(Raffle r) {
        String before = r.state;
        long now = now();
        if (r.state.equals("UNCOMMENCED") || r.state.equals("ONGOING")) {
            if (now < r.start) r.state = "UNCOMMENCED";
            else if (now < r.end) r.state = "ONGOING";
            else pickWinner(r);
        }
        while (r.state.equals("DRAWING") && now >= r.selectedExpiry) {
            r.missed.add(r.selectedWinner);
            notifyUser(r.selectedWinner, r.selectedWinner, r, "PRIZE_WON_NULLIFIED", "Your win of " + prizeTitle(r) + " has expired");
            pickWinner(r);
        }
        if (!before.equals(r.state)) changed(r);
    }

    /** Draws among the entrants who have not missed out, each entry a chance. */
    private void pickWinner(Raffle r) {
        long total = 0;
        for (Map.Entry<Long, Long> e : r.entries.entrySet()) if (!r.missed.contains(e.getKey())) total += e.getValue();
        r.selectedWinner = null;
        if (total == 0) {
            r.state = "FORFEITED";
            return;
        }
        long pick = (long) (random.nextDouble() * total);
        for (Map.Entry<Long, Long> e : r.entries.entrySet()) {
            if (r.missed.contains(e.getKey())) continue;
            pick -= e.getValue();
            if (pick < 0) {
                r.selectedWinner = e.getKey();
                break;
            }
        }
        r.state = "DRAWING";
        r.selectedExpiry = now() + claimWindowSeconds;
        notifyUser(r.selectedWinner, r.selectedWinner, r, "PRIZE_WON", "You won " + prizeTitle(r) + "!");
    }

    private void changed(Raffle r) {
        push(r);
    }

    private void push(Raffle r) {
        JsonObject message = raffleJson(r, null, null);
        for (Map.Entry<WebSocket, Map<Long, String>> e : sockets.entrySet()) {
            String identifier = e.getValue().get(r.id);
            if (identifier == null) continue;
            JsonObject frame = new JsonObject();
            frame.addProperty("identifier", identifier);
            frame.add("message", message);
            e.getKey().send(gson.toJson(frame));
        }
    }

    /** The ActionCable side: welcome, subscribe / unsubscribe to RafflesChannel by raffle id. */
    private class Socket extends WebSocketListener {
        @Override
        public void onOpen(WebSocket ws, Response response) {
            synchronized (BackendServer.this) {
                sockets.put(ws, new HashMap<>());
            }
            ws.send("{\"type\":\"welcome\"}");
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            synchronized (BackendServer.this) {
                JsonObject frame = new JsonParser().parse(text).getAsJsonObject();
                String command = str(frame, "command"), identifier = str(frame, "identifier");
                Map<Long, String> subscribed = sockets.get(ws);
                if (identifier == null || subscribed == null) return;
                JsonObject reply = new JsonObject();
                reply.addProperty("identifier", identifier);
                JsonObject channel = new JsonParser().parse(identifier).getAsJsonObject();
                Long id = channel.has("id") ? channel.get("id").getAsLong() : null;
                // Only subscribe and unsubscribe are acted on. A message command, which
                // ActionCable hands to a channel action, is ignored here and gets no reply.
                if ("subscribe".equals(command)) {
                    boolean known = "RafflesChannel".equals(str(channel, "channel")) && id != null && raffles.containsKey(id);
                    if (known) subscribed.put(id, identifier);
                    reply.addProperty("type", known ? "confirm_subscription" : "reject_subscription");
                    ws.send(reply.toString());
                } else if ("unsubscribe".equals(command) && id != null) {
                    subscribed.remove(id);
                }
            }
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            ws.close(1000, null);
            onClosed(ws, code, reason);
        }

        @Override
        public void onClosed(WebSocket ws, int code, String reason) {
            synchronized (BackendServer.this) {
                sockets.remove(ws);
            }
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            onClosed(ws, 1006, null);
        }
    }

    // endregion

    // region JSON

    private JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("signup_type", u.signupType);
        o.addProperty("email", u.email);
        long entries = 0;
        for (Raffle r : raffles.values()) if (r.entries.containsKey(u.id)) entries += r.entries.get(u.id);
        o.addProperty("entries_count", entries);
        o.addProperty("first_name", u.firstName);
        o.addProperty("last_name", u.lastName);
        if (u.orgId != null) o.add("organization", orgJson(orgs.get(u.orgId)));
        if (u.photo != null) o.add("photo_urls", photoUrls(u.photo));
        o.addProperty("referral_code", u.referralCode);
        int unread = 0;
        for (Notification n : notifications) if (n.userId == u.id && !n.read) unread++;
        o.addProperty("unread_notifications", unread);
        o.addProperty("tickets", u.tickets);
        o.addProperty("role", u.role);
        if (u.teamId != null) {
            Team t = teams.get(u.teamId);
            JsonObject team = new JsonObject();
            team.addProperty("id", t.id);
            team.addProperty("name", t.name);
            team.addProperty("code", t.code);
            team.addProperty("is_owner", t.ownerId == u.id);
            team.addProperty("link_to_join", "/teams/join?code=" + t.code);
            o.add("team", team);
        }
        return o;
    }

    private JsonObject orgJson(Org org) {
        JsonObject o = new JsonObject();
        o.addProperty("id", org.id);
        o.addProperty("title", org.title);
        o.addProperty("description", org.description);
        if (org.location != null) o.add("location", org.location);
        if (org.photo != null) o.add("photo_urls", photoUrls(org.photo));
        if (org.qrCode != null) o.add("qr_code", qrJson(org.id, org.qrCode, true));
        return o;
    }

    private JsonObject qrJson(long id, String code, boolean available) {
        JsonObject o = new JsonObject();
        o.addProperty("available", available);
        o.addProperty("code", code);
        o.addProperty("id", id);
        return o;
    }

    private JsonObject prizeJson(Prize p, Raffle r) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("title", p.title);
        o.addProperty("value", p.value);
        o.addProperty("description", p.description);
        if (p.photo != null) o.add("photo_urls", photoUrls(p.photo));
        if (r != null && r.selectedWinner != null) {
            o.add("selected_winner", userJson(users.get(r.selectedWinner)));
            o.addProperty("selected_winner_expiry", r.selectedExpiry);
        }
        if (r != null && r.confirmedWinner != null) {
            o.add("confirmed_winner", userJson(users.get(r.confirmedWinner)));
            o.addProperty("confirmed_winner_at", r.confirmedAt);
        }
        return o;
    }

    /** A raffle as the viewer sees it (my_entries, my_entry_expiry); viewer null for the socket. */
    private JsonObject raffleJson(Raffle r, User viewer, Double distance) {
        JsonObject o = new JsonObject();
        o.addProperty("id", r.id);
        JsonObject loc = new JsonObject();
        loc.addProperty("lat", r.lat);
        loc.addProperty("lon", r.lon);
        loc.addProperty("title", r.locTitle);
        o.add("location", loc);
        Org org = orgs.get(r.orgId);
        o.add("organization", orgJson(org));
        JsonArray prizeList = new JsonArray();
        for (Prize p : prizes.values()) if (Long.valueOf(r.id).equals(p.raffleId)) prizeList.add(prizeJson(p, r));
        o.add("prizes", prizeList);
        o.addProperty("state", r.state);
        JsonArray missed = new JsonArray();
        for (Long id : r.missed) missed.add(userJson(users.get(id)));
        o.add("missed_winners", missed);
        o.addProperty("is_active", r.active);
        JsonObject info = new JsonObject();
        info.addProperty("contestant_count", r.entries.size());
        JsonArray images = new JsonArray();
        for (Long id : r.entries.keySet()) if (users.get(id).photo != null) images.add(photoUrls(users.get(id).photo));
        info.add("contestant_image_urls", images);
        info.add("missed_winners", missed);
        o.add("business_info", info);
        o.addProperty("start_date", r.start);
        o.addProperty("end_date", r.end);
        if (distance != null) o.addProperty("distance", distance);
        if (viewer != null) o.addProperty("my_entries", r.entries.containsKey(viewer.id) ? r.entries.get(viewer.id) : 0);
        String code = r.qrCode != null ? r.qrCode : org.qrCode;
        if (code != null) o.add("qr_code", qrJson(r.qrCode != null ? r.id : org.id, code, r.state.equals("ONGOING")));
        o.addProperty("time_until_draw", Math.max(0, r.end - now()));
        long total = 0;
        for (long n : r.entries.values()) total += n;
        o.addProperty("total_entries", total);
        o.addProperty("booth_number", r.booth);
        if (r.confirmedWinner != null) {
            o.add("confirmed_winner", userJson(users.get(r.confirmedWinner)));
            o.addProperty("confirmed_winner_at", r.confirmedAt);
        }
        if (viewer != null && Long.valueOf(viewer.id).equals(r.selectedWinner) && r.state.equals("DRAWING")) {
            o.addProperty("my_entry_expiry", r.selectedExpiry);
        }
        o.addProperty("raffle_type", r.raffleType != null ? r.raffleType : "regular");
        if (r.eventId != null) o.addProperty("event_id", r.eventId);
        if (r.redeemedAt > 0) o.addProperty("redeemed_at", r.redeemedAt);
        return o;
    }

    private JsonObject raffleList(List<Raffle> list, Map<Long, Double> distance) {
        JsonArray array = new JsonArray();
        for (Raffle r : list) array.add(raffleJson(r, me, distance == null ? null : distance.get(r.id)));
        return ok("raffles", array);
    }

    private JsonObject photoUrls(String key) {
        JsonObject o = new JsonObject();
        String link = url() + "v1/photos/" + key;
        o.addProperty("medium", link);
        o.addProperty("original", link);
        o.addProperty("thumb", link);
        return o;
    }

    private MockResponse photo(String key) {
        byte[] bytes = photos.get(key);
        if (bytes == null) return error(404, "No such photo");
        return new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new Buffer().write(bytes));
    }

    /** Stores a base64 photo (a data: prefix allowed); returns its key, or null when none was sent. */
    private String savePhoto(String data) {
        if (data == null || data.isEmpty()) return null;
        String key = code(12);
        photos.put(key, Base64.getMimeDecoder().decode(data.substring(data.indexOf(',') + 1)));
        return key;
    }

    private JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        return o;
    }

    private JsonObject ok(String key, JsonElement value) {
        JsonObject o = ok();
        o.add(key, value);
        return o;
    }

    private MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
                .setBody(gson.toJson(body));
    }

    private MockResponse error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("error", message);
        return json(code, o);
    }

    // endregion

    // region lookups and helpers

    private User newUser(String signupType, String role) {
        User u = new User();
        u.id = ++seq;
        u.signupType = signupType;
        u.role = role;
        u.referralCode = code(6);
        users.put(u.id, u);
        return u;
    }

    private Org newOrg(String title, Long ownerId) {
        Org org = new Org();
        org.id = ++seq;
        org.title = title;
        org.ownerId = ownerId;
        org.qrCode = code(8);
        Team team = new Team();
        team.id = ++seq;
        team.orgId = org.id;
        team.ownerId = ownerId == null ? 0 : ownerId;
        team.name = title;
        team.code = code(8);
        org.teamId = team.id;
        orgs.put(org.id, org);
        teams.put(team.id, team);
        return org;
    }

    private Prize newPrize(long orgId, JsonObject fields) {
        Prize p = new Prize();
        p.id = ++seq;
        p.orgId = orgId;
        fillPrize(p, fields);
        prizes.put(p.id, p);
        return p;
    }

    private void fillPrize(Prize p, JsonObject fields) {
        p.title = required(fields, "title");
        p.description = str(fields, "description");
        p.value = dbl(fields, "value", 0);
        String photo = savePhoto(str(fields, "photo_data"));
        if (photo != null) p.photo = photo;
    }

    private void notifyUser(long userId, long actorId, Raffle r, String type, String text) {
        Notification n = new Notification();
        n.id = ++seq;
        n.userId = userId;
        n.actorId = actorId;
        n.raffleId = r.id;
        n.type = type;
        n.text = text;
        n.created = now();
        notifications.add(n);
    }

    private List<User> members(long orgId) {
        List<User> list = new ArrayList<>();
        for (User u : users.values()) if (Long.valueOf(orgId).equals(u.orgId)) list.add(u);
        return list;
    }

    /** The raffle, if the user may manage it: a member of its organisation, or its admin maker. */
    private Raffle managed(Raffle r) {
        if (!Long.valueOf(r.orgId).equals(me.orgId) && !(r.byAdmin && r.creatorId == me.id)) {
            throw new ApiError(403, "Not your raffle");
        }
        return r;
    }

    /** The organisation, if the user belongs to it or is an admin. */
    private Org memberOrg(long id) {
        Org org = org(id);
        boolean admin = "ADMIN".equalsIgnoreCase(me.role) || "MASTER".equalsIgnoreCase(me.role);
        if (!Long.valueOf(id).equals(me.orgId) && !admin) throw new ApiError(403, "Not your organization");
        return org;
    }

    /** The raffle a scanned code stands for: its own code, or its organisation's (newest first). */
    private Raffle byQrCode(String code, boolean ongoingOnly) {
        Raffle found = null;
        for (Raffle r : raffles.values()) {
            String own = r.qrCode != null ? r.qrCode : orgs.get(r.orgId).qrCode;
            if (!code.equals(own) || (ongoingOnly && !r.state.equals("ONGOING"))) continue;
            if (found == null || r.state.equals("ONGOING") || !found.state.equals("ONGOING")) found = r;
        }
        if (found == null) throw new ApiError(404, "No raffle for this code");
        return found;
    }

    private Set<String> filter() {
        Set<String> set = new HashSet<>();
        String value = url.queryParameter("filter");
        if (value == null) return set;
        for (String s : value.split("(?i),|%2C")) if (!s.trim().isEmpty()) set.add(s.trim().toUpperCase());
        return set;
    }

    private <T> List<T> page(List<T> list) {
        String page = url.queryParameter("page"), perPage = url.queryParameter("per_page");
        if (page == null || perPage == null) return list;
        int size = Integer.parseInt(perPage), from = (Integer.parseInt(page) - 1) * size;
        return from >= list.size() ? new ArrayList<T>() : list.subList(Math.max(0, from), Math.min(list.size(), from + size));
    }

    private User findByEmail(String email) {
        for (User u : users.values()) if (email != null && email.equalsIgnoreCase(u.email)) return u;
        return null;
    }

    private User userByEmail(String email) {
        User u = findByEmail(email);
        if (u == null) throw new ApiError(404, "No user with this email");
        return u;
    }

    private User user(long id) {
        if (!users.containsKey(id)) throw new ApiError(404, "No such user");
        return users.get(id);
    }

    private Org org(long id) {
        if (!orgs.containsKey(id)) throw new ApiError(404, "No such organization");
        return orgs.get(id);
    }

    private Prize prize(long id) {
        if (!prizes.containsKey(id)) throw new ApiError(404, "No such prize");
        return prizes.get(id);
    }

    private Raffle raffle(long id) {
        if (!raffles.containsKey(id)) throw new ApiError(404, "No such raffle");
        return raffles.get(id);
    }

    private Team teamByCode(String code) {
        for (Team t : teams.values()) if (t.code.equalsIgnoreCase(code)) return t;
        throw new ApiError(404, "No such team");
    }

    private String prizeTitle(Raffle r) {
        for (Prize p : prizes.values()) if (Long.valueOf(r.id).equals(p.raffleId)) return p.title;
        return "the raffle";
    }

    private static String name(User u) {
        if (u.firstName == null) return u.email != null ? u.email : "A guest";
        return u.firstName + (u.lastName != null ? " " + u.lastName : "");
    }

    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private String code(int length) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(chars.charAt(random.nextInt(chars.length())));
        return sb.toString();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static long num(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            throw new ApiError(404, "Not found: " + s);
        }
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static String required(JsonObject o, String key) {
        String value = str(o, key);
        if (value == null || value.trim().isEmpty()) throw new ApiError(422, key + " is required");
        return value;
    }

    private static long lng(JsonObject o, String key, long fallback) {
        return str(o, key) != null ? o.get(key).getAsLong() : fallback;
    }

    private static double dbl(JsonObject o, String key, double fallback) {
        return str(o, key) != null ? o.get(key).getAsDouble() : fallback;
    }

    // endregion
}
