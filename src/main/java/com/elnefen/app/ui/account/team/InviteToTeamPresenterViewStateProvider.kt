/*
 * Gives the MVP library a new InviteToTeamView$$State as the view state for InviteToTeamPresenter.
 */
package com.elnefen.app.ui.account.team

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `InviteToTeamPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `InviteToTeamView$$State`()
}
