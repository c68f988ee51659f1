// Stand-in for Moxy's AddToEndSingleStrategy: only the latest command of each tag (view method) is
// kept, moved to the end.
package com.arellomobile.mvp.viewstate.strategy;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.Iterator;
import java.util.List;

public class AddToEndSingleStrategy implements StateStrategy {
    @Override
    public <View extends MvpView> void beforeApply(List<ViewCommand<View>> currentState, ViewCommand<View> incomingCommand) {
        for (Iterator<ViewCommand<View>> it = currentState.iterator(); it.hasNext(); ) {
            if (it.next().getTag().equals(incomingCommand.getTag())) it.remove();
        }
        currentState.add(incomingCommand);
    }

    @Override
    public <View extends MvpView> void afterApply(List<ViewCommand<View>> currentState, ViewCommand<View> incomingCommand) {
    }
}
