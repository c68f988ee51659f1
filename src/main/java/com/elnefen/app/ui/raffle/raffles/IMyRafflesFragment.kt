package com.elnefen.app.ui.raffle.raffles

/**
 * Implemented by screens that reload their data on a swipe refresh.
 */
interface IMyRafflesFragment {

    /**
     * CreatedRafflesFragment does not implement this and refreshes through its presenter instead.
     */
    fun fetchDataOnSwipe()
}
