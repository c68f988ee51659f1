/*
 * Checks the map tab. Raffles are created through the server at chosen latitudes on longitude -74,
 * and the device is placed at latitude 40.001 through ShadowReactiveLocationProvider. Markers are
 * read as sorted latitudes from the map object by reflection, and waitFor drives the looper until
 * a condition holds. The tests cover the card and list taps that open RaffleDetailActivity, the
 * Nearby and value filters, the recent-winners list, and the organisation search.
 */
package com.elnefen.app.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.elnefen.app.AppRun;
import com.elnefen.app.R;
import com.elnefen.app.jobs.Shop;
import com.elnefen.app.ShadowReactiveLocationProvider;
import com.elnefen.app.ui.main.map.MapFragment;
import com.elnefen.app.ui.raffle.player.detail.RaffleDetailActivity;
import com.google.android.gms.maps.model.Marker;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The map of nearby raffles, its value and nearby filters, the search by organisation in
 * the list view, opening a raffle. The device's location is the platform's GPS fix.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowReactiveLocationProvider.class)
public class MapTest {
    private AppRun run;
    /**
     * Set by openMap and read by waitFor and lats, so openMap must run before either of them.
     */
    private MapFragment map;

    @After
    public void stopServer() throws Exception {
        if (run != null) run.server.stop();
    }

    @Test
    public void nearbyRafflesShowAsMarkersAndACardOpensTheRaffle() throws Exception {
        run = new AppRun();
        long raffle = new Shop(run, "bob@shop.com", "Corner Cafe").raffle("Coffee", "CAFE1");
        openMap();
        waitFor(() -> lats(map).size() == 1);
        // The single raffle from Shop.raffle is drawn at latitude 40.0.
        assertEquals(40.0, lats(map).get(0), 1e-9);
        RecyclerView cards = map.getView().findViewById(R.id.rafflesListHorizontal);
        // The raffle's value appears formatted as currency in the map's cards.
        assertTrue(AppRun.texts(map.getActivity()).toString(), AppRun.texts(map.getActivity()).contains("$10.00"));

        row(cards, "Coffee").performClick();
        Activity detail = run.waitForNext(3000);
        assertTrue(String.valueOf(detail), detail instanceof RaffleDetailActivity);
        // The card passes the raffle's id as the RAFFLE_ID extra. -1 is only the default used when
        // the extra is missing.
        assertEquals(raffle, detail.getIntent().getLongExtra("RAFFLE_ID", -1));
    }

    @Test
    public void filtersKeepRafflesByValueAndDistance() throws Exception {
        run = new AppRun();
        String bob = new Shop(run, "bob@shop.com", "Corner Cafe").token;
        // The device is at 40.001. Coffee (value 10) and Bike (value 300) are 0.001° away, and Mug
        // (value 20) is 1° away.
        raffle(bob, "Coffee", 10, 40.0);
        raffle(bob, "Mug", 20, 41.0);
        raffle(bob, "Bike", 300, 40.002);
        openMap();
        // Nearby alone keeps the raffles near the device, at any value.
        waitFor(() -> lats(map).size() == 2);
        // The opening fetches are allowed to finish first, so a late reply cannot change the
        // markers after they are checked.
        settle();
        assertEquals("[40.0, 40.002]", lats(map).toString());

        AppRun.click(map.getActivity(), "$0-99");
        // With Nearby on as well, $0-99 keeps only Coffee, since Bike's value of 300 is out of
        // range.
        waitFor(() -> lats(map).size() == 1);
        assertEquals(40.0, lats(map).get(0), 1e-9);

        AppRun.click(map.getActivity(), "Nearby");
        // Clicking Nearby turns it off, leaving only the value filter. That keeps Coffee (10) and
        // Mug (20) at 40.0 and 41.0.
        waitFor(() -> lats(map).size() == 2);
        assertEquals("[40.0, 41.0]", lats(map).toString());
        AppRun.click(map.getActivity(), "List");
        // The list view shows the chosen range written with a dash character different from the
        // button's hyphen.
        assertTrue(AppRun.texts(map.getActivity()).toString(), AppRun.texts(map.getActivity()).contains("$0–99"));
    }

    @Test
    public void theListViewOpensARecentWinAndFindsAnOrganisationsRaffles() throws Exception {
        run = new AppRun();
        Shop bob = new Shop(run, "bob@shop.com", "Corner Cafe");
        bob.raffle("Coffee", "CAFE1");
        long won = bob.raffle("Tea", "TEA1");
        // The Tea raffle is won by a newly signed-up player, which gives the list view one recent
        // win.
        bob.win(won, "TEA1", run.signUp("cy@mail.com", "secret1"));
        String carl = run.signUp("carl@books.com", "secret1");
        run.server.call("POST", "v1/organizations", carl, "{\"title\":\"Book Barn\"}");
        // The second organisation's raffle sits 0.001° from the device, so it counts as nearby.
        long novel = raffle(carl, "Novel", 25, 40.002);
        openMap();
        // Three raffles exist, but the map waits for two markers.
        waitFor(() -> lats(map).size() == 2);
        settle();

        AppRun.click(map.getActivity(), "List");
        RecyclerView list = map.getView().findViewById(R.id.rafflesListVertical);
        assertEquals(View.VISIBLE, list.getVisibility());
        RecyclerView winners = list.findViewById(R.id.recentlyWinnersRecycler);
        waitFor(() -> winners.getAdapter().getItemCount() == 1);
        winners.getLayoutManager().findViewByPosition(0).performClick();
        AppRun.idle();
        Activity detail = run.waitForNext(3000);
        assertTrue(String.valueOf(detail), detail instanceof RaffleDetailActivity);
        assertEquals(won, detail.getIntent().getLongExtra("RAFFLE_ID", -1));

        EditText search = map.getView().findViewById(R.id.searchView);
        search.setText("book");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search "book" is lower case and still finds the organisation titled "Book Barn",
        // leaving only its marker at 40.002.
        waitFor(() -> lats(map).size() == 1);
        assertEquals(40.002, lats(map).get(0), 1e-9);
        // Scrolling to position 1 binds the row that holds the organisation's raffles, so its
        // inner list can be found.
        list.scrollToPosition(1);
        AppRun.idle();
        RecyclerView orgRaffles = list.findViewById(R.id.organizationRafflesRecycler);
        waitFor(() -> orgRaffles.getAdapter().getItemCount() == 1);

        orgRaffles.getLayoutManager().findViewByPosition(0).performClick();
        detail = run.waitForNext(3000);
        assertTrue(String.valueOf(detail), detail instanceof RaffleDetailActivity);
        assertEquals(novel, detail.getIntent().getLongExtra("RAFFLE_ID", -1));
    }

    /** A player at 40.001, -74 with location on and allowed, who logs in and opens the map tab. */
    private void openMap() throws Exception {
        // The location is set before login, so the map gets this fix when it first asks.
        ShadowReactiveLocationProvider.at(40.001, -74.0);
        run.signUp("ann@shop.com", "secret1");
        Activity home = run.logIn("ann@shop.com", "secret1");
        AppRun.tab(home, R.id.tab_map);
        map = (MapFragment) AppRun.shown(home);
    }

    /** The business's ongoing raffle with one prize, at the given latitude on longitude -74. */
    private long raffle(String token, String prize, int value, double lat) throws Exception {
        // Creates a raffle titled "<prize> week" at (lat, -74) with one prize of the given value,
        // and returns the new raffle's id.
        return run.server.call("POST", "v1/raffles", token, "{\"raffle\":{\"title\":\"" + prize + " week\",\"location\":"
                + "{\"lat\":" + lat + ",\"lon\":-74.0,\"title\":\"Main St\"}},\"prizes\":[{\"title\":\"" + prize
                + "\",\"value\":" + value + "}]}").getAsJsonObject("raffle").get("id").getAsLong();
    }

    /** Lets the opening's fetches settle: the camera moves and the search field's first, empty text (2 s). */
    private static void settle() {
        // 2.5 s is longer than the 2 s the opening's fetches take, and the idle then runs whatever
        // they queued.
        AppRun.sleep(2500);
        AppRun.idle();
    }

    private void waitFor(BooleanSupplier shown) {
        // Runs up to 25 idle passes and stops early once the condition holds. The failure message
        // shows the screen texts and the marker latitudes.
        for (int i = 0; i < 25 && !shown.getAsBoolean(); i++) AppRun.idle();
        assertTrue(AppRun.texts(map.getActivity()) + " " + lats(map), shown.getAsBoolean());
    }

    private static List<Double> lats(MapFragment map) {
        List<Double> lats = new ArrayList<>();
        // Reads the markers list from a field of the fragment's googleMap object by reflection.
        for (Marker marker : ReflectionHelpers.<List<Marker>>getField(map.googleMap, "markers")) {
            lats.add(marker.getPosition().latitude);
        }
        // The sort makes the order fixed, so the string comparisons above, such as "[40.0, 41.0]",
        // do not depend on the order markers were added.
        Collections.sort(lats);
        return lats;
    }

    /** The list's rows that show the text. */
    private static List<View> rows(RecyclerView list, String text) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRun.texts(list.getChildAt(i)).contains(text)) rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static View row(RecyclerView list, String text) {
        // Returns the first visible row showing the text. get(0) throws if no row does.
        return rows(list, text).get(0);
    }
}
