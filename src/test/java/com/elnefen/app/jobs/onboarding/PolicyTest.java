/*
 * Opens the log-in screen and clicks the two links in its policy-and-terms text. For each label,
 * the test finds where it starts in the text, takes the single clickable span over it and clicks
 * it. It then checks the last intent sent outside the app. That intent must be a view intent with
 * the Custom Tabs session extra and the legal page's address ending in the expected path.
 */
package com.elnefen.app.jobs.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import com.elnefen.app.AppRun;
import com.elnefen.app.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The privacy policy and the terms open in a Custom Tab from the log-in screen. */
@RunWith(RobolectricTestRunner.class)
public class PolicyTest {
    private AppRun run;

    @After
    public void stopServer() throws Exception {
        if (run != null) run.server.stop();
    }

    @Test
    public void policyAndTermsOpenTheirPages() throws Exception {
        run = new AppRun();
        Activity screen = run.follow(run.launch());
        AppRun.click(screen, "Log in");
        TextView text = screen.findViewById(R.id.ppAndTos);
        Spanned spanned = (Spanned) text.getText();
        // Each pair holds a label as shown in the text and the last path segment its page must
        // have.
        String[][] links = {{"Privacy Policy", "privacy_policy"}, {"Terms of Service", "tos"}};
        for (String[] link : links) {
            // The span query covers exactly the label's characters, so a second span overlapping
            // the label would break the count of 1.
            int at = text.getText().toString().indexOf(link[0]);
            ClickableSpan[] spans = spanned.getSpans(at, at + link[0].length(), ClickableSpan.class);
            assertEquals(1, spans.length);
            spans[0].onClick(text);
            // The wait lets the click's work run; its return value is not used, because the page
            // opens outside the app and is read from run.outside.
            run.waitForNext(500);
            Intent page = run.outside.get(run.outside.size() - 1);
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            assertTrue(page.hasExtra("android.support.customtabs.extra.SESSION"));
            assertEquals("https://api.vendor.example/legal/" + link[1], page.getDataString());
        }
    }
}
