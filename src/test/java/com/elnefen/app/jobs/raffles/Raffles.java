package com.elnefen.app.jobs.raffles;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import com.elnefen.app.AppRun;
import com.google.gson.JsonObject;
import org.robolectric.RuntimeEnvironment;

/** The data the raffle jobs start from: a business with a prize raffle, and a logged-in player. */
final class Raffles {
    final AppRun run;
    final String business;
    final long org;
    String playerToken;
    long raffleId;

    Raffles(AppRun run) throws Exception {
        this.run = run;
        business = run.signUp("shop@cafe.com", "secret1");
        org = run.server.call("POST", "v1/organizations", business, "{\"title\":\"Cafe Nord\"}")
                .getAsJsonObject("organization").get("id").getAsLong();
        run.server.call("PUT", "v1/organizations/" + org, business,
                "{\"title\":\"Cafe Nord\",\"description\":\"Coffee by the sea\"}");
        raffleId = raffle("CAFE01", prize(), "regular");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    long prize() throws Exception {
        return run.server.call("POST", "v1/organizations/" + org + "/prizes", business,
                "{\"prize\":{\"title\":\"Teddy bear\",\"value\":20}}").getAsJsonObject("prize").get("id").getAsLong();
    }

    /** A raffle running from now for an hour, with the given code and prize. */
    long raffle(String code, long prize, String type) throws Exception {
        long now = System.currentTimeMillis() / 1000;
        JsonObject answer = run.server.call("POST", "v1/raffles", business, "{\"raffle\":{\"start_date\":" + (now - 5)
                + ",\"end_date\":" + (now + 3600) + ",\"booth_number\":\"B7\",\"raffle_type\":\"" + type
                + "\",\"location\":{\"lat\":54.7,\"lon\":18.6,\"title\":\"Harbour 3\"}},\"qr_code\":\"" + code
                + "\",\"prize_ids\":[" + prize + "]}");
        return answer.getAsJsonObject("raffle").get("id").getAsLong();
    }

    /** The last screen of the given type the app opened. */
    static Activity screen(AppRun run, Class<?> type) {
        for (int i = run.screens.size() - 1; i >= 0; i--) if (type.isInstance(run.screens.get(i))) return run.screens.get(i);
        return null;
    }

    /** Signs the player up and logs in through the app; returns the home screen. */
    Activity player() throws Exception {
        playerToken = run.signUp("ann@mail.com", "secret1");
        return run.logIn("ann@mail.com", "secret1");
    }
}
