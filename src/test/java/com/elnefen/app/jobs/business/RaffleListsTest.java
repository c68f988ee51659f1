/*
 * Checks the Team raffles and Admin raffles screens reached from the business Account tab. Each
 * screen has an Ongoing page and an Ended page inside a tab container. Raffles are created through
 * the server. finalize ends a raffle by having a new player join it, drawing it and confirming its
 * first prize. list finds a page's RecyclerView by the page fragment's class-name prefix. The
 * tests check that the Ongoing list pages on scroll and that each raffle appears on only one page.
 */
package com.elnefen.app.jobs.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.elnefen.app.AppRun;
import com.elnefen.app.R;
import com.elnefen.app.jobs.Shop;
import com.google.gson.JsonObject;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The team's and the admin's raffles, ongoing (paged) and ended, from the business account. */
@RunWith(RobolectricTestRunner.class)
public class RaffleListsTest {
    private AppRun run;

    @After
    public void stopServer() throws Exception {
        if (run != null) run.server.stop();
    }

    @Test
    public void teamRafflesPageOnScrollAndEndedOnesShowApart() throws Exception {
        run = new AppRun();
        Shop business = new Shop(run, "bo@shop.com", "Shop");
        String owner = business.token;
        // 31 ongoing raffles are one more than the first page holds. The checks below expect 30 at
        // first, then 31 after scrolling.
        for (int i = 1; i <= 31; i++) {
            run.server.call("POST", "v1/raffles", owner, "{\"raffle\":{},\"prizes\":[{\"title\":\"Prize " + i + "\",\"value\":1}]}");
        }
        // A 32nd raffle with a fixed QR code is finalized, so it belongs on the Ended page and not
        // among the 31 ongoing ones.
        finalize(run.server.call("POST", "v1/raffles", owner,
                "{\"raffle\":{},\"qr_code\":\"TEAM0001\",\"prizes\":[{\"title\":\"Trophy\",\"value\":9}]}").getAsJsonObject("raffle"), business.org);
        Activity home = business.home();
        AppRun.tab(home, R.id.action_account);
        AppRun.click(home, "Team raffles");

        RecyclerView ongoing = list(home, 0);
        assertEquals(30, ongoing.getAdapter().getItemCount());
        ongoing.scrollToPosition(29);
        // The list is given an exact 480×800 size and laid out, so the scroll to position 29 takes
        // effect and the next page is requested.
        ongoing.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        ongoing.layout(0, 0, 480, 800);
        AppRun.idle();
        // 31 = the 30 from the first page plus the 1 raffle left over.
        assertEquals(31, ongoing.getAdapter().getItemCount());
        assertFalse(AppRun.texts(ongoing).contains("Trophy"));

        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(1).select();
        AppRun.idle();
        // The Ended page holds only the Trophy raffle, so the ongoing raffles were not mixed in.
        assertEquals(AppRun.texts(list(home, 1)).toString(), 1, list(home, 1).getAdapter().getItemCount());
        assertTrue(AppRun.texts(list(home, 1)).toString(), AppRun.texts(list(home, 1)).contains("Trophy"));
    }

    @Test
    public void adminRafflesShowOnlyThoseTheAdminMade() throws Exception {
        run = new AppRun();
        // The Shop account is made first and only then made an admin, so its own organisation
        // exists alongside the quick-created ones.
        Shop business = new Shop(run, "admin@shop.com", "Shop");
        String admin = business.token;
        run.server.setRole("admin@shop.com", "ADMIN");
        run.server.call("POST", "v1/raffles/quick_create", admin, "{\"organization\":{\"title\":\"Cafe\"},\"prizes\":[{\"title\":\"Mug\",\"value\":5}]}");
        JsonObject cup = run.server.call("POST", "v1/raffles/quick_create", admin,
                "{\"organization\":{\"title\":\"Bar\"},\"prizes\":[{\"title\":\"Cup\",\"value\":5}]}").getAsJsonObject("raffle");
        // quick_create made a new organisation for Bar, so its id is read from the raffle rather
        // than taken from business.org.
        finalize(cup, cup.getAsJsonObject("organization").get("id").getAsLong());
        // A raffle made through the normal endpoint belongs to the business's own organisation.
        // The checks expect it on neither admin page.
        run.server.call("POST", "v1/raffles", admin, "{\"raffle\":{},\"prizes\":[{\"title\":\"Own\",\"value\":1}]}");
        Activity home = business.home();
        AppRun.tab(home, R.id.action_account);
        AppRun.click(home, "Admin raffles");

        List<String> ongoing = AppRun.texts(list(home, 0));
        assertTrue(ongoing.toString(), ongoing.contains("Mug"));
        // Own is excluded because the admin did not quick-create it, and Cup is excluded because
        // it has ended.
        assertFalse(ongoing.toString(), ongoing.contains("Own") || ongoing.contains("Cup"));
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(1).select();
        AppRun.idle();
        List<String> ended = AppRun.texts(list(home, 1));
        assertTrue(ended.toString(), ended.contains("Cup"));
        assertFalse(ended.toString(), ended.contains("Mug"));
    }

    /** A player joins, the raffle is drawn and the winner takes the prize: the raffle is finalized. */
    private void finalize(JsonObject raffle, long org) throws Exception {
        // The player's email includes the raffle id, so each finalize call signs up a different
        // account.
        String player = run.signUp("player" + raffle.get("id") + "@mail.com", "secret1");
        run.server.call("POST", "v1/join_raffle", player, "{\"code\":\"" + raffle.getAsJsonObject("qr_code").get("code").getAsString() + "\"}");
        run.server.draw(raffle.get("id").getAsLong());
        // The confirmed prize is the first one listed on the raffle. The raffles here have one
        // prize each.
        long prize = raffle.getAsJsonArray("prizes").get(0).getAsJsonObject().get("id").getAsLong();
        run.server.call("POST", "v1/organizations/" + org + "/prizes/" + prize + "/confirm", player, null);
    }

    /**
     * Page 0 matches a fragment whose simple name starts with "Ongoing". Any other page number
     * matches "Ended". The first matching child fragment wins.
     */
    private static RecyclerView list(Activity home, int page) {
        Fragment tabs = ((android.support.v4.app.FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            String name = f.getClass().getSimpleName();
            if (name.startsWith(page == 0 ? "Ongoing" : "Ended")) return f.getView().findViewById(R.id.rvRaffles);
        }
        throw new AssertionError("no page " + page + " in " + tabs.getChildFragmentManager().getFragments());
    }
}
