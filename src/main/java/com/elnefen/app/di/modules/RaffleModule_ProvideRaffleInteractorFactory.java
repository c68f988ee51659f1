/*
 * Assembles an AddRaffleInteractor from a RafflesRepository and a PrizeRepository by delegating to
 * the RaffleModule and rejecting a null result. The two repository providers are held from create
 * until get, which requests one of each and passes them to the module in that order. The static
 * proxy makes the same checked module call with both repositories passed in directly.
 */
package com.elnefen.app.di.modules;

import com.elnefen.app.model.raffles.RafflesRepository;
import com.elnefen.app.network.AddRaffleInteractor;
import com.elnefen.app.repository.PrizeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RaffleModule_ProvideRaffleInteractorFactory implements Factory<AddRaffleInteractor> {
  private final RaffleModule module;

  private final Provider<RafflesRepository> rafflesRepositoryProvider;

  private final Provider<PrizeRepository> prizeRepositoryProvider;

  public RaffleModule_ProvideRaffleInteractorFactory(RaffleModule module,
      Provider<RafflesRepository> rafflesRepositoryProvider,
      Provider<PrizeRepository> prizeRepositoryProvider) {
    this.module = module;
    this.rafflesRepositoryProvider = rafflesRepositoryProvider;
    this.prizeRepositoryProvider = prizeRepositoryProvider;
  }

  @Override
  public AddRaffleInteractor get() {
    // Java evaluates arguments left to right, so the raffles repository is obtained before the
    // prize repository on each call, and no instance is kept between calls.
    return Preconditions.checkNotNull(
        module.provideRaffleInteractor(rafflesRepositoryProvider.get(), prizeRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RaffleModule_ProvideRaffleInteractorFactory create(RaffleModule module,
      Provider<RafflesRepository> rafflesRepositoryProvider,
      Provider<PrizeRepository> prizeRepositoryProvider) {
    return new RaffleModule_ProvideRaffleInteractorFactory(module, rafflesRepositoryProvider, prizeRepositoryProvider);
  }

  public static AddRaffleInteractor proxyProvideRaffleInteractor(RaffleModule instance,
      RafflesRepository rafflesRepository, PrizeRepository prizeRepository) {
    return Preconditions.checkNotNull(
        instance.provideRaffleInteractor(rafflesRepository, prizeRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
