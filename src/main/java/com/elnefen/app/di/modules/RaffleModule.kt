/*
 * Provides an AddRaffleInteractor built from the raffles and prize repositories.
 */
package com.elnefen.app.di.modules

import com.elnefen.app.base.AppSchedulers
import com.elnefen.app.di.components.RaffleComponent
import com.elnefen.app.model.raffles.RafflesRepository
import com.elnefen.app.network.AddRaffleInteractor
import com.elnefen.app.repository.PrizeRepository
import dagger.Module
import dagger.Provides

@Module
class RaffleModule {

  /**
   * Scoped, so each RaffleComponent instance reuses one interactor; AppSchedulers is created here
   * rather than injected.
   */
  @RaffleComponent.RaffleScope
  @Provides
  fun provideRaffleInteractor(
    rafflesRepository: RafflesRepository,
    prizeRepository: PrizeRepository
  ) = AddRaffleInteractor(rafflesRepository, prizeRepository, AppSchedulers())

}
