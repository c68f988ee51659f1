package com.elnefen.app.jobs.bizraffle;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.elnefen.app.AppRun;
import com.elnefen.app.R;
import com.google.gson.JsonObject;

/** A business user as a user makes one: signed up and given an organisation on the stand-in. */
final class Biz {
    static String token;

    /** Signs up and creates the organisation through the stand-in's API. */
    static void business(AppRun run, String email, String org) throws Exception {
        token = run.signUp(email, "secret1");
        run.server.call("POST", "v1/organizations", token, "{\"title\":\"" + org + "\"}");
    }

    /** Logs in through the app and switches to the business home on the account screen. */
    static Activity home(AppRun run, String email) {
        Activity player = run.logIn(email, "secret1");
        player.findViewById(R.id.tab_account).performClick();
        AppRun.idle();
        AppRun.sleep(500);
        AppRun.idle();
        player.findViewById(R.id.btSwitchMode).performClick();
        AppRun.idle();
        Activity home = run.follow(run.waitForNext(5000));
        AppRun.sleep(500);
        AppRun.idle();
        return home;
    }

    /** Makes an ongoing raffle of the user's organisation with one new prize; returns its id. */
    static long raffle(AppRun run, String prize) throws Exception {
        long now = System.currentTimeMillis() / 1000;
        JsonObject answer = run.server.call("POST", "v1/raffles", token, "{\"raffle\":{\"start_date\":" + (now - 60)
                + ",\"end_date\":" + (now + 86400) + ",\"location\":{\"lat\":1,\"lon\":2,\"title\":\"Main St\"}},"
                + "\"prizes\":[{\"title\":\"" + prize + "\",\"value\":50}]}");
        return answer.getAsJsonObject("raffle").get("id").getAsLong();
    }

    /** Hands the result the callee finished with back to the caller, as the platform does. */
    static void returnResult(Activity caller, Activity callee) {
        org.robolectric.shadows.ShadowActivity done = org.robolectric.Shadows.shadowOf(callee);
        org.robolectric.Shadows.shadowOf(caller).receiveResult(callee.getIntent(), done.getResultCode(), done.getResultIntent());
        AppRun.idle();
    }

    /** Taps the row (the nearest clickable parent) that shows the text. */
    static void tapRow(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no \"" + text + "\" in " + AppRun.texts(activity));
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        AppRun.idle();
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
