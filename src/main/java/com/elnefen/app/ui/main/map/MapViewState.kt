/*
 * Stands between callers and the attached MapView instances. Each MapView method wraps its
 * arguments in a ViewCommand and gives it to mViewCommands before and after delivery. It calls the
 * same method on every view in mViews. Every command uses SkipStrategy, which in Moxy keeps
 * nothing in the command queue, so a call made while no view is attached is lost rather than
 * replayed. Every override follows one order: build the command, call beforeApply, return if there
 * are no views, loop over the views, call afterApply.
 */
package com.elnefen.app.ui.main.map

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.elnefen.app.ui.main.map.recycler.MapRaffleItem
import com.elnefen.app.ui.raffle.player.list.PlayerRaffleItemViewModel
import com.elnefen.app.utils.Analytics
import com.xwray.groupie.Group

/**
 * Extends MvpViewState to get the mViews set and the mViewCommands queue, and implements MapView
 * so callers can treat it as the view itself.
 */
class `MapView$$State` : MvpViewState<MapView>(), MapView {

    /**
     * The first constructor argument is the command's tag, which matches the method name, and the
     * second picks the strategy. Switching to another strategy class would change whether this
     * call is queued and replayed.
     */
    inner class ShowErrorCommand(val message: String) : ViewCommand<MapView>(
        "showError", SkipStrategy::class.java
    ) {

        override fun apply(view: MapView) {
            // showError is not declared in MapView, so it comes from BaseView.
            view.showError(message)
        }
    }

    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        // beforeApply runs before the empty check, so the strategy sees the command even when no
        // view will receive it. Under SkipStrategy it stores nothing.
        mViewCommands.beforeApply(command)

        // With no view attached the method returns here and afterApply is never reached, so the
        // message is simply dropped.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Views are called directly instead of through command.apply(). apply() only runs if the
        // queue replays the command.
        for (view in mViews) {
            view.showError(message)
        }

        // afterApply runs once, after all views have been called, not once per view.
        mViewCommands.afterApply(command)
    }

    //hide progress

    inner class HideProgressCommand : ViewCommand<MapView>(
        "hideProgress", SkipStrategy::class.java
    ) {

        override fun apply(view: MapView) {
            view.hideProgress()
        }
    }

    //0 size list

    inner class ShowEmptyListStateCommand : ViewCommand<MapView>(
        "showEmptyListState", SkipStrategy::class.java
    ) {

        override fun apply(view: MapView) {
            view.showEmptyListState()
        }
    }

    /**
     * Holds the permission state for replay. MapView gives sendAnalytics an empty default, so a
     * view that doesn't override it does nothing on either path.
     */
    inner class SendAnalyticsCommand(val state: Analytics.PermissionState) : ViewCommand<MapView>(
        "sendAnalytics", SkipStrategy::class.java
    ) {

        override fun apply(view: MapView) {
            view.sendAnalytics(state)
        }
    }

    override fun sendAnalytics(state: Analytics.PermissionState) {
        val command = SendAnalyticsCommand(state)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendAnalytics(state)
        }

        mViewCommands.afterApply(command)
    }

    override fun showEmptyListState() {
        val command = ShowEmptyListStateCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEmptyListState()
        }

        mViewCommands.afterApply(command)
    }

    //show progress

    inner class ShowProgressCommand : ViewCommand<MapView>(
        "showProgress", SkipStrategy::class.java
    ) {

        override fun apply(view: MapView) {
            view.showProgress()
        }
    }

    /**
     * Overrides the empty interface default so that showProgress still reaches each attached view.
     * What happens there depends on that view's own override.
     */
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

    /**
     * Same forwarding as showProgress. Because of SkipStrategy, a view that attaches between the
     * show and hide calls receives neither call.
     */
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

    /**
     * Captures both arguments, so apply() calls checkThenShowRaffle with the same pair. For
     * example, raffleId 42 and isWon true reach the view as 42 and true.
     */
    inner class CheckThenShowRaffleCommand(val raffleId: Long, val isWon: Boolean) :
        ViewCommand<MapView>(
            "checkThenShowRaffle",
            SkipStrategy::class.java
        ) {

        override fun apply(view: MapView) {
            view.checkThenShowRaffle(raffleId, isWon)
        }
    }

    /**
     * ShowRaffleCommand is declared further down, which Kotlin allows for inner classes of the
     * same class.
     */
    override fun showRaffle(raffleId: Long) {
        val command = ShowRaffleCommand(raffleId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showRaffle(raffleId)
        }

        mViewCommands.afterApply(command)
    }

    override fun checkThenShowRaffle(raffleId: Long, isWon: Boolean) {
        val command = CheckThenShowRaffleCommand(raffleId, isWon)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.checkThenShowRaffle(raffleId, isWon)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowRaffleCommand(val raffleId: Long) : ViewCommand<MapView>(
        "showRaffle",
        SkipStrategy::class.java
    ) {

        override fun apply(view: MapView) {
            view.showRaffle(raffleId)
        }
    }

    /**
     * The command holds the list reference it was given. Contents changed by the caller afterwards
     * would show up if apply() ran later.
     */
    inner class ShowRafflesListCommand(val rafflesGroup: List<Group>) :
        ViewCommand<MapView>(
            "showRafflesList",
            SkipStrategy::class.java
        ) {

        override fun apply(view: MapView) {
            view.showRafflesList(rafflesGroup)
        }
    }

    /**
     * Each attached view receives the same rafflesGroup list instance.
     */
    override fun showRafflesList(rafflesGroup: List<Group>) {
        val command = ShowRafflesListCommand(rafflesGroup)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showRafflesList(rafflesGroup)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowOrganizationRafflesCommand(val orgRaffles: List<PlayerRaffleItemViewModel>) :
        ViewCommand<MapView>(
            "showOrganizationRaffles",
            SkipStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.showOrganizationRaffles(orgRaffles)
        }
    }

    /**
     * Organization raffles go through the same build, skip and forward sequence, with no filtering
     * of the list.
     */
    override fun showOrganizationRaffles(orgRaffles: List<PlayerRaffleItemViewModel>) {
        val command = ShowOrganizationRafflesCommand(orgRaffles)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showOrganizationRaffles(orgRaffles)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowRecentlyWinnerCommand(val recentlyWin: List<PlayerRaffleItemViewModel>) :
        ViewCommand<MapView>(
            "showRecentlyWinner",
            SkipStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.showRecentlyWinner(recentlyWin)
        }
    }

    /**
     * An empty recentlyWin list is forwarded unchanged. Deciding how to show nothing is left to
     * the view.
     */
    override fun showRecentlyWinner(recentlyWin: List<PlayerRaffleItemViewModel>) {
        val command = ShowRecentlyWinnerCommand(recentlyWin)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showRecentlyWinner(recentlyWin)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowLocationNotGrantedCommand : ViewCommand<MapView>(
        "showLocationNotGranted",
        SkipStrategy::class.java
    ) {

        override fun apply(view: MapView) {
            view.showLocationNotGranted()
        }
    }

    /**
     * If this is called while no view is attached, the not-granted state is never shown unless the
     * method is called again.
     */
    override fun showLocationNotGranted() {
        val command = ShowLocationNotGrantedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showLocationNotGranted()
        }

        mViewCommands.afterApply(command)
    }

    // raffle map markers

    inner class ShowRafflesCommand(val raffles: List<MapRaffleItem>) : ViewCommand<MapView>(
        "showRaffles",
        SkipStrategy::class.java
    ) {

        override fun apply(view: MapView) {
            view.showRaffles(raffles)
        }
    }

    /**
     * Feeds the map markers. With two attached views, each receives the same raffles list once.
     */
    override fun showRaffles(raffles: List<MapRaffleItem>) {
        val command = ShowRafflesCommand(raffles)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showRaffles(raffles)
        }

        mViewCommands.afterApply(command)
    }

    // move to location
    inner class MoveToLocationCommand(val lat: Double, val lng: Double) :
        ViewCommand<MapView>(
            "moveToLocation",
            SkipStrategy::class.java
        ) {

        override fun apply(view: MapView) {
            view.moveToLocation(lat, lng)
        }
    }

    /**
     * Example: moveToLocation(55.75, 37.61) with two attached views calls moveToLocation(55.75,
     * 37.61) on both, then afterApply once. With zero views only beforeApply runs.
     */
    override fun moveToLocation(lat: Double, lng: Double) {
        val command = MoveToLocationCommand(lat, lng)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.moveToLocation(lat, lng)
        }

        mViewCommands.afterApply(command)
    }

    //enable gps tracking

    inner class EnableLocationTrackingCommand : ViewCommand<MapView>(
        "enableLocationTracking",
        SkipStrategy::class.java
    ) {

        override fun apply(view: MapView) {
            view.enableLocationTracking()
        }
    }

    /**
     * The same skip rule applies: enabling tracking while no view is attached has no effect on a
     * view that attaches later.
     */
    override fun enableLocationTracking() {
        val command = EnableLocationTrackingCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.enableLocationTracking()
        }

        mViewCommands.afterApply(command)
    }
}
