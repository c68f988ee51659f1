// Stand-in for Moxy's ViewStateProvider: the committed P$$ViewStateProvider classes extend it to
// make the view state of presenter P.
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.MvpViewState;

public abstract class ViewStateProvider {
    public abstract MvpViewState<? extends MvpView> getViewState();
}
