/*
 * Implements RaffleTabView as a Moxy view state. Each call builds a command and passes it to
 * beforeApply on the command queue. It then forwards the call to every attached view and finally
 * calls afterApply. Every command uses AddToEndStrategy, so commands are appended to the queue and
 * replayed in order to views that attach later.
 */
package com.elnefen.app.ui.raffle.business.list

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.elnefen.app.model.map.entities.OrganizationDto

open class `RaffleTabView$$State` : MvpViewState<RaffleTabView>(), RaffleTabView {

  override fun showProgress() {
    val command = ShowProgressCommand()
    mViewCommands.beforeApply(command)
    // beforeApply has already queued the command at this point. With no views attached, the
    // command is still kept for replay and only afterApply is skipped.
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view: RaffleTabView in mViews) {
      view.showProgress()
    }
    mViewCommands.afterApply(command)
  }

  override fun hideProgress() {
    val command = HideProgressCommand()
    mViewCommands.beforeApply(command)
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view: RaffleTabView in mViews) {
      view.hideProgress()
    }
    mViewCommands.afterApply(command)
  }

  /**
   * The parameter is named dto here, but the command stores it as org and replays that same
   * object.
   */
  override fun showOrganizationInfo(dto: OrganizationDto) {
    val command = ShowOrganizationInfoCommand(dto)
    mViewCommands.beforeApply(command)
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view: RaffleTabView in mViews) {
      view.showOrganizationInfo(dto)
    }
    mViewCommands.afterApply(command)
  }

  override fun showStatistics() {
    val command = ShowStatisticsCommand()
    mViewCommands.beforeApply(command)
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view: RaffleTabView in mViews) {
      view.showStatistics()
    }
    mViewCommands.afterApply(command)
  }

  /**
   * showError comes from BaseView and is queued like the other commands, keeping its message for
   * replay.
   */
  override fun showError(s: String) {
    val command = ShowErrorCommand(s)
    mViewCommands.beforeApply(command)
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view: RaffleTabView in mViews) {
      view.showError(s)
    }
    mViewCommands.afterApply(command)
  }

  /**
   * apply is what the queue calls when replaying to a newly attached view. The string passed to
   * ViewCommand matches the method name.
   */
  open inner class ShowProgressCommand : ViewCommand<RaffleTabView>("showProgress", AddToEndStrategy::class.java) {
    override fun apply(view: RaffleTabView) {
      view.showProgress()
    }
  }

  open inner class HideProgressCommand : ViewCommand<RaffleTabView>("hideProgress", AddToEndStrategy::class.java) {
    override fun apply(view: RaffleTabView) {
      view.hideProgress()
    }
  }

  open inner class ShowOrganizationInfoCommand(val org: OrganizationDto) : ViewCommand<RaffleTabView>("showOrganizationInfo", AddToEndStrategy::class.java) {
    override fun apply(view: RaffleTabView) {
      view.showOrganizationInfo(org)
    }
  }

  open inner class ShowStatisticsCommand : ViewCommand<RaffleTabView>("showStatistics", AddToEndStrategy::class.java) {
    override fun apply(view: RaffleTabView) {
      view.showStatistics()
    }
  }

  open inner class ShowErrorCommand(val message: String) : ViewCommand<RaffleTabView>("showError", AddToEndStrategy::class.java) {
    override fun apply(view: RaffleTabView) {
      view.showError(message)
    }
  }
}
