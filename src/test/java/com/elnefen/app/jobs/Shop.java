package com.elnefen.app.jobs;

import android.app.Activity;
import com.elnefen.app.AppRun;
import com.elnefen.app.R;

/** A business user as one is made: signed up with the password "secret1" and given an organisation on the stand-in. */
public final class Shop {
    private final AppRun run;
    private final String email;
    public final String token;
    public final long org;

    public Shop(AppRun run, String email, String title) throws java.io.IOException {
        this.run = run;
        this.email = email;
        token = run.signUp(email, "secret1");
        org = run.server.call("POST", "v1/organizations", token, "{\"title\":\"" + title + "\"}")
                .getAsJsonObject("organization").get("id").getAsLong();
    }

    /** Logs in through the app and taps Switch mode on the account tab; returns the business home. */
    public Activity home() {
        Activity player = run.logIn(email, "secret1");
        AppRun.tab(player, R.id.tab_account);
        AppRun.sleep(500);
        AppRun.idle();
        AppRun.click(player, "Switch mode");
        Activity home = run.follow(run.waitForNext(5000));
        AppRun.sleep(500);
        AppRun.idle();
        return home;
    }

    /** Opens the listed raffle's detail from the business home and taps Edit; returns the raffle form. */
    public Activity edit(Activity home, String row) {
        AppRun.tapRow(home, row);
        Activity detail = run.waitForNext(5000);
        AppRun.sleep(500);
        AppRun.idle();
        detail.findViewById(R.id.btEditRaffle).performClick();
        Activity form = run.waitForNext(3000);
        AppRun.sleep(500);
        AppRun.idle();
        return form;
    }

    /** A prize of the organisation; returns its id. */
    public long prize(String title, int value) throws java.io.IOException {
        return run.server.call("POST", "v1/organizations/" + org + "/prizes", token,
                "{\"prize\":{\"title\":\"" + title + "\",\"value\":" + value + "}}").getAsJsonObject("prize").get("id").getAsLong();
    }

    /** An ongoing raffle of the organisation with one new prize and, unless null, the given code; returns its id. */
    public long raffle(String prize, String code) throws java.io.IOException {
        long now = System.currentTimeMillis() / 1000;
        return run.server.call("POST", "v1/raffles", token, "{\"raffle\":{\"start_date\":" + (now - 60)
                + ",\"end_date\":" + (now + 86400) + ",\"location\":{\"lat\":40.0,\"lon\":-74.0,\"title\":\"Main St\"}},"
                + "\"prizes\":[{\"title\":\"" + prize + "\",\"value\":10}]" + (code == null ? "" : ",\"qr_code\":\"" + code + "\"")
                + "}").getAsJsonObject("raffle").get("id").getAsLong();
    }

    /** The player joins the organisation's raffle by its code, wins its draw and confirms the prize. */
    public void win(long raffle, String code, String player) throws java.io.IOException {
        run.server.call("POST", "v1/join_raffle", player, "{\"code\":\"" + code + "\"}");
        run.server.draw(raffle);
        long prize = run.server.call("GET", "v1/raffles/" + raffle, token, null).getAsJsonObject("raffle")
                .getAsJsonArray("prizes").get(0).getAsJsonObject().get("id").getAsLong();
        run.server.call("POST", "v1/organizations/" + org + "/prizes/" + prize + "/confirm", player, null);
    }
}
