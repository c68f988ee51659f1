// Stand-in for Moxy's ViewCommands: the list of commands a view state keeps, shaped by each
// command's strategy before and after it is applied, and replayed to a view that attaches.
package com.arellomobile.mvp.viewstate;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ViewCommands<View extends MvpView> {
    private static final Map<Class<? extends StateStrategy>, StateStrategy> STRATEGIES = new HashMap<>();

    private final List<ViewCommand<View>> mState = new ArrayList<>();

    public void beforeApply(ViewCommand<View> command) {
        strategy(command).beforeApply(mState, command);
    }

    public void afterApply(ViewCommand<View> command) {
        strategy(command).afterApply(mState, command);
    }

    List<ViewCommand<View>> getCurrentState() {
        return mState;
    }

    /** Applies to the view, in order, each kept command that it has not had yet. */
    void reapply(View view, Set<ViewCommand<View>> applied) {
        for (ViewCommand<View> command : new ArrayList<>(mState)) {
            if (applied.contains(command)) continue;
            command.apply(view);
            afterApply(command);
        }
    }

    private static StateStrategy strategy(ViewCommand<?> command) {
        synchronized (STRATEGIES) {
            StateStrategy strategy = STRATEGIES.get(command.getStrategyType());
            if (strategy == null) {
                try {
                    strategy = command.getStrategyType().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                STRATEGIES.put(command.getStrategyType(), strategy);
            }
            return strategy;
        }
    }
}
