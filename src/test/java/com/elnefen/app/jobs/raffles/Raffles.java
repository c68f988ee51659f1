package com.elnefen.app.jobs.raffles;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import com.elnefen.app.AppRun;
import com.elnefen.app.jobs.Shop;
import com.google.gson.JsonObject;
import org.robolectric.RuntimeEnvironment;

/** The data the raffle jobs start from: a business with a prize raffle, and a logged-in player. */
final class Raffles {
    final AppRun run;
    final Shop shop;
    final String business;
    final long org;
    String playerToken;
    long raffleId;

    Raffles(AppRun run) throws Exception {
        this.run = run;
        shop = new Shop(run, "shop@cafe.com", "Cafe Nord");
        business = shop.token;
        org = shop.org;
        run.server.call("PUT", "v1/organizations/" + org, business,
                "{\"title\":\"Cafe Nord\",\"description\":\"Coffee by the sea\"}");
        raffleId = raffle("CAFE01", prize(), "regular");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    long prize() throws Exception {
        return shop.prize("Teddy bear", 20);
    }

    /** A raffle running from now for an hour, with the given code and prize. */
    long raffle(String code, long prize, String type) throws Exception {
        return raffle(code, prize, type, System.currentTimeMillis() / 1000 - 5);
    }

    /** A raffle running for about an hour from the given start, in seconds. */
    long raffle(String code, long prize, String type, long start) throws Exception {
        JsonObject answer = run.server.call("POST", "v1/raffles", business, "{\"raffle\":{\"start_date\":" + start
                + ",\"end_date\":" + (start + 3605) + ",\"booth_number\":\"B7\",\"raffle_type\":\"" + type
                + "\",\"location\":{\"lat\":54.7,\"lon\":18.6,\"title\":\"Harbour 3\"}},\"qr_code\":\"" + code
                + "\",\"prize_ids\":[" + prize + "]}");
        return answer.getAsJsonObject("raffle").get("id").getAsLong();
    }

    /** Signs the player up and logs in through the app; returns the home screen. */
    Activity player() throws Exception {
        playerToken = run.signUp("ann@mail.com", "secret1");
        return run.logIn("ann@mail.com", "secret1");
    }
}
