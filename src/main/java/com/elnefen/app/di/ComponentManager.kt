/*
 * Holds the app component and at most one raffle subcomponent at a time. Each create call replaces
 * the stored subcomponent. Release drops the reference, and raffleComponent returns null until the
 * next create call.
 */
package com.elnefen.app.di

import com.elnefen.app.di.components.AppComponent
import com.elnefen.app.di.components.RaffleComponent
import com.elnefen.app.di.modules.RaffleModule

class ComponentManager(private val appComponent: AppComponent) {

    private var raffleComponent: RaffleComponent? = null

    fun createRaffleComponent(): RaffleComponent {
        raffleComponent = appComponent.createRaffleComponent(RaffleModule())
        return raffleComponent!!
    }

    fun appComponent(): AppComponent = appComponent

    fun releaseRaffleComponent() {
        raffleComponent = null
    }

    fun raffleComponent(): RaffleComponent? = raffleComponent

}
