package com.elnefen.app.ui.raffle.player.list.ended

import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.elnefen.app.base.BaseView
import com.xwray.groupie.Group

/**
 * Commands are appended to the queue and replayed in order to a view that attaches later; navigation runs only once.
 */
@StateStrategyType(AddToEndStrategy::class)
interface EndedRafflesView : BaseView {
  /**
   * Change data source for RecyclerView
   */
  fun updateDataSource(items: List<Group>)

  /**
   * Hide swipe refresh animation from RecyclerView
   */
  fun hideSwipeRefreshProgress()

  /**
   * Show swipe refresh animation from RecyclerView
   */
  fun showSwipeRefreshProgress()

  /**
   * Show text about empty data source for RecyclerView
   */
  fun showEmptyView()

  /**
   * Navigate to the selected raffle by id
   */
  @StateStrategyType(OneExecutionStateStrategy::class)
  fun navigateRaffleDetail(id: Long, isWon: Boolean = false, isClaimed: Boolean = true, isSkipped: Boolean = false)

  /**
   * Force scrolling to the top
   */
  fun scrollToTop() {

  }
}
