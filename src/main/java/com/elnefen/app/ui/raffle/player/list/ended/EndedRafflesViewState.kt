/*
 * Records each view call as a command and forwards it to every attached view, so that a view which
 * attaches later can be brought up to date. Every override builds a command with its arguments and
 * hands it to mViewCommands.beforeApply. It then returns early when no view is attached; otherwise
 * it calls the same method on each view and then calls afterApply. Each inner command class stores
 * those arguments and repeats the call in apply. It is tagged with the method name and a strategy:
 * OneExecutionStateStrategy for showError and navigateRaffleDetail, and AddToEndStrategy for the
 * rest.
 */
package com.elnefen.app.ui.raffle.player.list.ended

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.xwray.groupie.Group

open class `EndedRafflesView$$State` : MvpViewState<EndedRafflesView>(), EndedRafflesView {
  override fun updateDataSource(items: List<Group>) {
    val command = UpdateDataSourceCommand(items)
    mViewCommands.beforeApply(command)
    // Returning here skips afterApply, so a command that no view has received is not treated as
    // applied by mViewCommands.
    if (mViews == null || mViews!!.isEmpty()) return
    for (view in mViews!!) {
      view.updateDataSource(items)
    }
    mViewCommands.afterApply(command)
  }

  override fun hideSwipeRefreshProgress() {
    val command = HideSwipeRefreshProgressCommand()
    mViewCommands.beforeApply(command)
    if (mViews == null || mViews!!.isEmpty()) return
    for (view in mViews!!) {
      view.hideSwipeRefreshProgress()
    }
    mViewCommands.afterApply(command)
  }

  override fun showSwipeRefreshProgress() {
    val command = ShowSwipeRefreshProgressCommand()
    mViewCommands.beforeApply(command)
    if (mViews == null || mViews!!.isEmpty()) return
    for (view in mViews!!) {
      view.showSwipeRefreshProgress()
    }
    mViewCommands.afterApply(command)
  }

  override fun showEmptyView() {
    val command = ShowEmptyViewCommand()
    mViewCommands.beforeApply(command)
    if (mViews == null || mViews!!.isEmpty()) return
    for (view in mViews!!) {
      view.showEmptyView()
    }
    mViewCommands.afterApply(command)
  }

  /**
   * Callers going through EndedRafflesView get its defaults when they omit flags (isWon false,
   * isClaimed true, isSkipped false), and the command stores those resolved values.
   */
  override fun navigateRaffleDetail(id: Long, isWon: Boolean, isClaimed: Boolean, isSkipped: Boolean) {
    val command = NavigateRaffleDetailCommand(id, isWon, isClaimed, isSkipped)
    mViewCommands.beforeApply(command)
    if (mViews == null || mViews!!.isEmpty()) return
    for (view in mViews!!) {
      view.navigateRaffleDetail(id, isWon, isClaimed, isSkipped)
    }
    mViewCommands.afterApply(command)
  }

  /**
   * Although EndedRafflesView gives scrollToTop an empty body, the call is still queued with
   * AddToEndStrategy and replayed like the other commands.
   */
  override fun scrollToTop() {
    val command = ScrollToTopCommand()
    mViewCommands.beforeApply(command)
    if (mViews == null || mViews!!.isEmpty()) return
    for (view in mViews!!) {
      view.scrollToTop()
    }
    mViewCommands.afterApply(command)
  }

  override fun showProgress() {
    val command = ShowProgressCommand()
    mViewCommands.beforeApply(command)
    if (mViews == null || mViews!!.isEmpty()) return
    for (view in mViews!!) {
      view.showProgress()
    }
    mViewCommands.afterApply(command)
  }

  override fun hideProgress() {
    val command = HideProgressCommand()
    mViewCommands.beforeApply(command)
    if (mViews == null || mViews!!.isEmpty()) return
    for (view in mViews!!) {
      view.hideProgress()
    }
    mViewCommands.afterApply(command)
  }

  /**
   * showError and the progress methods are inherited from BaseView. The command stores message so
   * that a view attaching later can show the same text.
   */
  override fun showError(message: String) {
    val command = ShowErrorCommand(message)
    mViewCommands.beforeApply(command)
    if (mViews == null || mViews!!.isEmpty()) return
    for (view in mViews!!) {
      view.showError(message)
    }
    mViewCommands.afterApply(command)
  }

  /**
   * OneExecutionStateStrategy delivers this error once rather than replaying it on every reattach.
   */
  open inner class ShowErrorCommand internal constructor(@JvmField val message: String) : ViewCommand<EndedRafflesView>("showError", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EndedRafflesView) {
      view.showError(message)
    }
  }

  /**
   * With AddToEndStrategy each call appends another command. Show and hide calls are therefore
   * replayed in their original order, and the last one decides what is visible.
   */
  open inner class HideProgressCommand internal constructor() : ViewCommand<EndedRafflesView>("hideProgress", AddToEndStrategy::class.java) {
    override fun apply(view: EndedRafflesView) {
      view.hideProgress()
    }
  }

  open inner class ShowProgressCommand internal constructor() : ViewCommand<EndedRafflesView>("showProgress", AddToEndStrategy::class.java) {
    override fun apply(view: EndedRafflesView) {
      view.showProgress()
    }
  }

  open inner class ScrollToTopCommand internal constructor() : ViewCommand<EndedRafflesView>("scrollToTop", AddToEndStrategy::class.java) {
    override fun apply(view: EndedRafflesView) {
      view.scrollToTop()
    }
  }

  /**
   * The navigation flags are stored with the id, so a view that attaches later opens the same raffle
   * in the same state, once.
   */
  open inner class NavigateRaffleDetailCommand internal constructor(@JvmField val id: Long, @JvmField val isWon: Boolean, @JvmField val isClaimed: Boolean, @JvmField val isSkipped: Boolean) : ViewCommand<EndedRafflesView>("navigateRaffleDetail", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EndedRafflesView) {
      view.navigateRaffleDetail(id, isWon, isClaimed, isSkipped)
    }
  }

  open inner class ShowEmptyViewCommand internal constructor() : ViewCommand<EndedRafflesView>("showEmptyView", AddToEndStrategy::class.java) {
    override fun apply(view: EndedRafflesView) {
      view.showEmptyView()
    }
  }

  open inner class ShowSwipeRefreshProgressCommand internal constructor() : ViewCommand<EndedRafflesView>("showSwipeRefreshProgress", AddToEndStrategy::class.java) {
    override fun apply(view: EndedRafflesView) {
      view.showSwipeRefreshProgress()
    }
  }

  open inner class HideSwipeRefreshProgressCommand internal constructor() : ViewCommand<EndedRafflesView>("hideSwipeRefreshProgress", AddToEndStrategy::class.java) {
    override fun apply(view: EndedRafflesView) {
      view.hideSwipeRefreshProgress()
    }
  }

  /**
   * Each update appends its own command holding that list, so a replay applies the lists in order
   * and the latest one ends up shown.
   */
  open inner class UpdateDataSourceCommand internal constructor(@JvmField val items: List<Group>) : ViewCommand<EndedRafflesView>("updateDataSource", AddToEndStrategy::class.java) {
    override fun apply(view: EndedRafflesView) {
      view.updateDataSource(items)
    }
  }
}
