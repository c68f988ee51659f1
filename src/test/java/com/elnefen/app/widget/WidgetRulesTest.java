/*
 * Checks three widgets on their own: VerticalSpaceItemDecoration adds bottom space only to items
 * of the chosen holder class, HintAdapter counts one entry fewer than its list, and
 * ExpandableTextView reports its state changes and has no line limit once expanded.
 */
package com.elnefen.app.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnefen.app.widget.eventspinner.HintAdapter;
import com.elnefen.app.widget.expandabletextview.ExpandableTextView;
import com.elnefen.app.widget.recyclerview.VerticalSpaceItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WidgetRulesTest {

    /**
     * Spaced and Plain are marker holders: the decoration is given Spaced.class, so only Spaced
     * items should get space.
     */
    static class Spaced extends RecyclerView.ViewHolder {
        Spaced(View v) { super(v); }
    }

    static class Plain extends RecyclerView.ViewHolder {
        Plain(View v) { super(v); }
    }

    @Test public void spaceOnlyBelowItemsOfTheGivenHolder() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // The view type equals the position, so item 0 gets a Spaced holder and item 1 a Plain
            // one.
            @Override public int getItemViewType(int position) { return position; }
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                TextView v = new TextView(parent.getContext());
                return type == 0 ? new Spaced(v) : new Plain(v);
            }
            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
            @Override public int getItemCount() { return 2; }
        });
        activity.setContentView(rv);
        // A measure and layout at 400 by 800 make the two children exist, so getChildAt can return
        // them.
        rv.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 400, 800);
        VerticalSpaceItemDecoration decoration = new VerticalSpaceItemDecoration(Spaced.class, 12);
        Rect spaced = new Rect();
        Rect plain = new Rect();
        // getItemOffsets is called directly with a new State, because the test only reads the
        // filled rectangles.
        decoration.getItemOffsets(spaced, rv.getChildAt(0), rv, new RecyclerView.State());
        decoration.getItemOffsets(plain, rv.getChildAt(1), rv, new RecyclerView.State());
        // 12 is the space given to the decoration's constructor; the Plain item gets 0.
        assertEquals(12, spaced.bottom);
        assertEquals(0, plain.bottom);
    }

    @Test public void hintIsLeftOutOfTheList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HintAdapter adapter = new HintAdapter(activity, android.R.layout.simple_spinner_item,
                Arrays.asList("Time Raffle", "Multiple Entry", "Select Raffle Type"));
        // Three entries passed in, two counted.
        assertEquals(2, adapter.getCount());
    }

    @Test public void toggleSwitchesStateAndTellsListeners() {
        ExpandableTextView view = new ExpandableTextView(Robolectric.buildActivity(Activity.class).setup().get());
        List<String> changes = new ArrayList<>();
        // The listener is a Kotlin function type, so the Java lambda has to return Unit.
        view.onStateChange((oldState, newState) -> { changes.add(oldState + ">" + newState); return kotlin.Unit.INSTANCE; });
        // The view starts Expanded, as the first change shows; the expand at the end hits an
        // already expanded view and adds no third change.
        view.collapse();
        view.toggle();
        view.expand();
        assertEquals(Arrays.asList("Expanded>Collapsed", "Collapsed>Expanded"), changes);
        assertEquals(ExpandableTextView.State.Expanded, view.getState());
        // Integer.MAX_VALUE lines means no line limit while expanded.
        assertEquals(Integer.MAX_VALUE, view.getMaxLines());
    }
}
