/*
 * Sits between PickupRafflePresenter and its views. Each method wraps its arguments in a command,
 * registers it with mViewCommands, forwards the call to every attached view and then lets
 * mViewCommands finish it. The strategy named in each command decides what is kept for views that
 * attach later: only the latest SetRaffleInfoCommand is kept, DismissDialogCommand runs once, and
 * the rest are dropped. When no view is attached, the method returns before afterApply, so a
 * command that beforeApply kept stays pending until a view attaches.
 */
package com.elnefen.app.ui.raffle.raffle

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.elnefen.app.model.map.entities.RaffleDto

class `PickupRaffleView$$State` : MvpViewState<PickupRaffleView>(), PickupRaffleView {

  override fun setRaffleInfo(raffle: RaffleDto) {
    val command = SetRaffleInfoCommand(raffle)
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }

    for (view in mViews) {
      view.setRaffleInfo(raffle)
    }
    // For this add-to-end-single command afterApply leaves it queued, which is how a reattached
    // view receives the raffle again.
    mViewCommands.afterApply(command)
  }

  override fun showWinState(raffleId: Long) {
    val command = ShowWinStateCommand(raffleId)
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }

    for (view in mViews) {
      view.showWinState(raffleId)
    }
    mViewCommands.afterApply(command)
  }

  override fun dismissDialog() {
    val command = DismissDialogCommand()
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }

    for (view in mViews) {
      view.dismissDialog()
    }
    // For this one-execution command afterApply removes it from the queue, so a view that attaches
    // later is not dismissed a second time.
    mViewCommands.afterApply(command)
  }

  override fun toggleClaimViewVisibility(isWinner: Boolean) {
    val command = ToggleClaimViewVisibilityCommand(isWinner)
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }

    for (view in mViews) {
      view.toggleClaimViewVisibility(isWinner)
    }
    mViewCommands.afterApply(command)
  }

  override fun showProgress() {
    val command = ShowProgressCommand()
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }

    for (view in mViews) {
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

    for (view in mViews) {
      view.hideProgress()
    }
    mViewCommands.afterApply(command)
  }

  override fun showError(message: String) {
    val command = ShowErrorCommand(message)
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }

    for (view in mViews) {
      view.showError(message)
    }
    mViewCommands.afterApply(command)
  }

  /**
   * Replaces any earlier SetRaffleInfoCommand in the queue, so a view that attaches is given only
   * the most recent raffle.
   */
  inner class SetRaffleInfoCommand(val raffle: RaffleDto) : ViewCommand<PickupRaffleView>(
      "setRaffleInfo",
      AddToEndSingleStrategy::class.java) {
    override fun apply(view: PickupRaffleView) {
      view.setRaffleInfo(raffle)
    }
  }

  /**
   * It is not kept while no view is attached, so a win found at that point is never shown to a
   * view that attaches later.
   */
  inner class ShowWinStateCommand(val raffleId: Long) : ViewCommand<PickupRaffleView>(
      "showWinState",
      SkipStrategy::class.java) {
    override fun apply(view: PickupRaffleView) {
      view.showWinState(raffleId)
    }
  }

  /**
   * One execution: a dismiss made while no view is attached waits for the next one.
   */
  inner class DismissDialogCommand : ViewCommand<PickupRaffleView>(
      "dismissDialog",
      OneExecutionStateStrategy::class.java) {
    override fun apply(view: PickupRaffleView) {
      view.dismissDialog()
    }
  }

  inner class ToggleClaimViewVisibilityCommand(val isWinner: Boolean) : ViewCommand<PickupRaffleView>(
      "toggleClaimViewVisibility",
      SkipStrategy::class.java) {
    override fun apply(view: PickupRaffleView) {
      view.toggleClaimViewVisibility(isWinner)
    }
  }

  /**
   * It is skipped like the other progress command. PickupRaffleView's default bodies make both do
   * nothing unless a view overrides them.
   */
  inner class ShowProgressCommand : ViewCommand<PickupRaffleView>(
      "showProgress",
      SkipStrategy::class.java) {
    override fun apply(view: PickupRaffleView) {
      view.showProgress()
    }
  }

  inner class HideProgressCommand : ViewCommand<PickupRaffleView>(
      "hideProgress",
      SkipStrategy::class.java) {
    override fun apply(view: PickupRaffleView) {
      view.hideProgress()
    }
  }

  inner class ShowErrorCommand(val message: String) : ViewCommand<PickupRaffleView>(
      "showError",
      SkipStrategy::class.java) {
    override fun apply(view: PickupRaffleView) {
      view.showError(message)
    }
  }
}
