package com.elnefen.app;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric (its host): the backend stand-in, the launcher, and each
 * screen the app opens, printed and saved as PNG under app/target/screens/. Not named like a
 * test, so `mvn test` skips it; README says how to run it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        AppRun run = new AppRun();
        try {
            for (android.app.Activity next = run.launch(); next != null && run.screens.size() < 8; ) next = run.waitForNext(3000);
            for (int i = 0; i < run.screens.size(); i++) AppRun.show(run.screens.get(i), i);
        } finally {
            run.server.stop();
        }
    }
}
