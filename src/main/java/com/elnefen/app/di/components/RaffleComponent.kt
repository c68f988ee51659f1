/*
 * Dagger subcomponent, created through AppComponent, that injects three raffle presenters using
 * RaffleModule together with every binding of the app component.
 */
package com.elnefen.app.di.components

import com.elnefen.app.di.modules.RaffleModule
import com.elnefen.app.ui.raffle.raffle.PickupRafflePresenter
import com.elnefen.app.ui.raffle.raffle.ShareRafflePresenter
import com.elnefen.app.ui.raffle.raffles.AddPrizeDialogPresenter

import dagger.Subcomponent

import javax.inject.Scope

@Subcomponent(modules = [RaffleModule::class])
@RaffleComponent.RaffleScope
interface RaffleComponent {

    /**
     * Bindings marked with this scope are shared within one RaffleComponent instance; a component
     * from a new createRaffleComponent call starts with fresh ones.
     */
    @Scope
    @Retention(AnnotationRetention.RUNTIME)
    annotation class RaffleScope


    fun inject(inject: PickupRafflePresenter)
    fun inject(inject: ShareRafflePresenter)
    fun inject(inject: AddPrizeDialogPresenter)

}
