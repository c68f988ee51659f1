/*
 * Pins down three helpers: the currency formatter, the new-task activity starter and the span
 * builder. The tests run under the bare Application and build plain Robolectric activities, so the
 * app's own start-up never runs.
 */
package com.elnefen.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UtilsRulesTest {

    @Test public void currencyHasTwoDecimalsAndReadsBackInAnyLocale() {
        Locale before = Locale.getDefault();
        // The German locale writes decimals with a comma, so the expected point shows that the
        // formatter ignores the locale; the finally block restores the default for other tests.
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals("12.50", StringExtensionsKt.toCurrencyString(12.5));
            // 1234.567 rounds to 1234.57 and gets no grouping separator, which is why
            // Double.parseDouble can read the string back exactly.
            assertEquals("1234.57", StringExtensionsKt.toCurrencyString(1234.567));
            assertEquals(1234.57, Double.parseDouble(StringExtensionsKt.toCurrencyString(1234.567)), 0.0);
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test public void startActivityInNewTaskFinishesUnlessTold() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With the first two booleans and the last set to true, the intent gets NEW_TASK and
        // CLEAR_TASK and the caller finishes; the second call below, with all three false, gets
        // neither flag and the caller stays.
        ActivityExtensionsKt.startActivityInNewTask(activity, new Intent("a"), true, true, true, false, true);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(activity.isFinishing());

        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityExtensionsKt.startActivityInNewTask(list, new Intent("b"), false, false, true, false, false);
        // A flags value of 0 also shows that no other flag is added.
        assertEquals(0, shadowOf(list).getNextStartedActivity().getFlags());
        assertFalse(list.isFinishing());
    }

    @Test public void boldSpanCoversOnlyThePart() {
        TextView textView = new TextView(Robolectric.buildActivity(Activity.class).setup().get());
        AndroidSpansBuilder.Companion.spanBuilder(textView, "Your code is AB12").boldSpan("AB12").build();
        Spanned text = (Spanned) textView.getText();
        StyleSpan[] spans = text.getSpans(0, text.length(), StyleSpan.class);
        assertEquals(1, spans.length);
        assertEquals(Typeface.BOLD, spans[0].getStyle());
        // "Your code is " is 13 characters long, so "AB12" spans from 13 up to 17, with the end
        // exclusive; the single span above shows nothing else was bolded.
        assertEquals(13, text.getSpanStart(spans[0]));
        assertEquals(17, text.getSpanEnd(spans[0]));
    }
}
