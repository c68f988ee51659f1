// Stand-in for Moxy's MvpViewState: base of the committed X$$State classes. It holds the attached
// views (mViews) and the kept commands (mViewCommands); a view that attaches gets the kept commands
// it has not had yet, and all of them once it has been destroyed and comes back as a new view.
package com.arellomobile.mvp.viewstate;

import com.arellomobile.mvp.MvpView;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class MvpViewState<View extends MvpView> {
    protected ViewCommands<View> mViewCommands = new ViewCommands<>();
    protected Set<View> mViews = new HashSet<>();
    /** For each detached view, the commands it had been given. */
    private final Map<View, Set<ViewCommand<View>>> mViewStates = new WeakHashMap<>();

    public void attachView(View view) {
        if (!mViews.add(view)) return;
        Set<ViewCommand<View>> applied = mViewStates.remove(view);
        mViewCommands.reapply(view, applied == null ? Collections.<ViewCommand<View>>emptySet() : applied);
    }

    public void detachView(View view) {
        if (mViews.remove(view)) mViewStates.put(view, new HashSet<>(mViewCommands.getCurrentState()));
    }

    public void destroyView(View view) {
        mViewStates.remove(view);
    }
}
