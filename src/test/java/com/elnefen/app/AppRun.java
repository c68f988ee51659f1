package com.elnefen.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.elnefen.app.ui.splash.SplashActivity;
import com.elnefen.backend.BackendServer;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the app the way a user does: the backend stand-in on this machine, the launcher activity
 * through the real App, then each activity the app starts. Shared by Start and the job tests.
 */
public final class AppRun {
    public final BackendServer server;
    public final List<Activity> screens = new ArrayList<>();
    /** The controller of each screen, to recreate or finish it as the platform would. */
    public final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    /** Intents the app started for other apps (share sheets, web pages). */
    public final List<Intent> outside = new ArrayList<>();

    public AppRun() throws java.io.IOException {
        // The platform starts the manifest's content providers before the app; Robolectric does
        // not, so the Facebook SDK's init provider is started here as the platform would.
        // Each test's app is a new process on a device, but Paper keeps its books in a static map
        // that would still point at the previous test's files.
        try {
            java.lang.reflect.Field books = io.paperdb.Paper.class.getDeclaredField("mBookMap");
            books.setAccessible(true);
            ((java.util.Map<?, ?>) books.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Its background calls go to this machine, not to the network.
        com.facebook.FacebookSdk.setFacebookDomain("localhost");
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class, "com.elnefen.app.FacebookInitProvider");
        // The SDK keeps the current access token in a static too: a new process has none.
        com.facebook.AccessToken.setCurrentAccessToken(null);
        server = BackendServer.start();
        // BasicStorage writes its release URL when it is built; the app's own setting then points
        // at the stand-in.
        context().getSharedPreferences("BASIC_STORAGE", Context.MODE_PRIVATE).edit()
                .putString("SERVER_URL", server.url()).commit();
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher and waits past the splash; returns the screen it leads to. */
    public Activity launch() {
        open(Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)));
        return waitForNext(3000);
    }

    public Activity open(ActivityController<? extends Activity> controller) {
        Activity activity = controller.setup().get();
        screens.add(activity);
        controllers.add(controller);
        idle();
        return activity;
    }

    /** Follows the next activity the app started, waiting up to the given time for it. */
    public Activity waitForNext(long millis) {
        long end = System.currentTimeMillis() + millis;
        Intent next;
        while (((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) == null
                || next.getComponent() == null) && System.currentTimeMillis() < end) {
            if (next != null) outside.add(next);
            idle();
            sleep(50);
        }
        if (next == null || next.getComponent() == null) {
            if (next != null) outside.add(next);
            return null;
        }
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return open(Robolectric.buildActivity(type, next));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs a user up on the stand-in through its API; returns the user's token. */
    public String signUp(String email, String password) throws java.io.IOException {
        return server.call("POST", "v1/signup", null, "{\"email\":\"" + email + "\",\"password\":\"" + password
                + "\",\"first_name\":\"Ann\",\"last_name\":\"Lee\"}").get("token").getAsString();
    }

    /** Logs in from the launcher through the app's log-in screen; returns the screen it leads to. */
    public Activity logIn(String email, String password) {
        Activity chooser = follow(launch());
        click(chooser, "Log in");
        type(chooser, R.id.email, email);
        type(chooser, R.id.passwd, password);
        chooser.findViewById(R.id.login).performClick();
        idle();
        return follow(waitForNext(5000));
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        idle();
    }

    /** Follows each activity the app starts after the given one; returns the last. */
    public Activity follow(Activity first) {
        Activity last = first;
        for (Activity next = waitForNext(1500); next != null; next = waitForNext(1500)) last = next;
        return last;
    }

    /** Clicks the visible view that shows the given text, as a user's tap would. */
    public static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no \"" + text + "\" in " + texts(activity));
        view.performClick();
        idle();
    }

    /** Taps the row (the nearest clickable parent) that shows the text. */
    public static void tapRow(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no \"" + text + "\" in " + texts(activity));
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    /** Taps the bottom bar's item with this id. */
    public static void tab(Activity home, int item) {
        home.findViewById(item).performClick();
        idle();
    }

    /** The screen shown in the home's tab container. */
    public static android.support.v4.app.Fragment shown(Activity home) {
        return ((android.support.v4.app.FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.fragment_tab_container);
    }

    /** The last screen of the given type the app opened. */
    public Activity last(Class<?> type) {
        for (int i = screens.size() - 1; i >= 0; i--) if (type.isInstance(screens.get(i))) return screens.get(i);
        return null;
    }

    /** Taps the screen's location row with the device at the point, and picks the place typed in the picker. */
    public void pickPlace(Activity screen, double latitude, double longitude, String address) {
        ShadowReactiveLocationProvider.at(latitude, longitude);
        screen.findViewById(R.id.llLocation).performClick();
        idle();
        Activity picker = waitForNext(3000);
        type(picker, android.R.id.edit, address);
        click(picker, "Select");
        returnResult(screen, picker);
    }

    /** Hands the result the callee finished with back to the caller, as the platform does. */
    public static void returnResult(Activity caller, Activity callee) {
        answer(caller, callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    /** Hands an answer back for the intent the host started for a result, as the platform does. */
    public static void answer(Activity host, Intent request, int resultCode, Intent data) {
        shadowOf(host).receiveResult(request, resultCode, data);
        idle();
    }

    /** Hands the screen's scanner a code, as the camera's decoder would. */
    public static void scanned(Activity screen, String code) {
        me.dm7.barcodescanner.zbar.Result result = new me.dm7.barcodescanner.zbar.Result();
        result.setContents(code);
        for (android.support.v4.app.Fragment shown : ((android.support.v4.app.FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (shown instanceof com.elnefen.app.ui.scan.ScanFragment) ((com.elnefen.app.ui.scan.ScanFragment) shown).handleResult(result);
        }
        idle();
    }

    private static View find(View view, String text) {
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

    /** Runs the main looper until the app's background work has settled. */
    public static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The visible texts of a screen, in layout order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The visible texts under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Prints the screen and saves a PNG of its window under target/screens/. */
    public static void show(Activity activity, int index) {
        System.out.println("SCREEN " + index + ": " + activity.getClass().getSimpleName()
                + " title=" + activity.getTitle() + " texts=" + texts(activity));
        View root = activity.getWindow().getDecorView().getRootView();
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, index + "-" + activity.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
