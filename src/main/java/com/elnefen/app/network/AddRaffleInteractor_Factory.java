/*
 * Supplies AddRaffleInteractor instances to Dagger by keeping three providers and resolving them
 * only inside get, where the raffles repository, prize repository and schedulers are passed to the
 * interactor constructor in that order. Each get call constructs a new interactor.
 */
package com.elnefen.app.network;

import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.model.raffles.RafflesRepository;
import com.elnefen.app.repository.PrizeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddRaffleInteractor_Factory implements Factory<AddRaffleInteractor> {
  private final Provider<RafflesRepository> rafflesRepositoryProvider;

  private final Provider<PrizeRepository> prizeRepositoryProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public AddRaffleInteractor_Factory(
      Provider<RafflesRepository> rafflesRepositoryProvider,
      Provider<PrizeRepository> prizeRepositoryProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.rafflesRepositoryProvider = rafflesRepositoryProvider;
    this.prizeRepositoryProvider = prizeRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AddRaffleInteractor get() {
    // Whether the three dependencies are shared between interactors depends on how their providers
    // are scoped, not on this factory.
    return new AddRaffleInteractor(
        rafflesRepositoryProvider.get(), prizeRepositoryProvider.get(), schedulersProvider.get());
  }

  /**
   * Same as calling the constructor; the providers stay unresolved.
   */
  public static AddRaffleInteractor_Factory create(
      Provider<RafflesRepository> rafflesRepositoryProvider,
      Provider<PrizeRepository> prizeRepositoryProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new AddRaffleInteractor_Factory(
        rafflesRepositoryProvider, prizeRepositoryProvider, schedulersProvider);
  }
}
