/*
 * Gives Moxy the view state for PlayerPickupPrizePresenter: a new RaffleView$$State that records
 * and replays the RaffleView commands the presenter issues.
 */
package com.elnefen.app.ui.raffle.player.detail;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.elnefen.app.ui.raffle.raffle.RaffleView$$State;

public class PlayerPickupPrizePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RaffleView$$State();
    }
}
