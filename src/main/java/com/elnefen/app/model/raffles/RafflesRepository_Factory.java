/*
 * Builds a RafflesRepository for Dagger from five providers held as fields. Nothing is resolved
 * when the factory is created; each call to get asks every provider for its value at that moment
 * and passes the results to the repository constructor, so each call yields a new repository
 * object.
 */
package com.elnefen.app.model.raffles;

import com.elnefen.app.application.IBasicStorage;
import com.elnefen.app.model.prizes.PrizeStorage;
import com.elnefen.app.network.IRafflesApi;
import com.elnefen.app.repository.PrizeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RafflesRepository_Factory implements Factory<RafflesRepository> {
  private final Provider<IRafflesApi> rafflesApiProvider;

  private final Provider<RaffleStorage> raffleStorageProvider;

  private final Provider<PrizeStorage> prizeStorageProvider;

  private final Provider<PrizeRepository> prizeRepositoryProvider;

  private final Provider<IBasicStorage> basicStorageProvider;

  public RafflesRepository_Factory(
      Provider<IRafflesApi> rafflesApiProvider,
      Provider<RaffleStorage> raffleStorageProvider,
      Provider<PrizeStorage> prizeStorageProvider,
      Provider<PrizeRepository> prizeRepositoryProvider,
      Provider<IBasicStorage> basicStorageProvider) {
    this.rafflesApiProvider = rafflesApiProvider;
    this.raffleStorageProvider = raffleStorageProvider;
    this.prizeStorageProvider = prizeStorageProvider;
    this.prizeRepositoryProvider = prizeRepositoryProvider;
    this.basicStorageProvider = basicStorageProvider;
  }

  @Override
  public RafflesRepository get() {
    // Provider values are fetched in the constructor's parameter order: API, raffle storage, prize
    // storage, prize repository, basic storage; if that constructor's signature changes, this
    // argument list must change with it.
    return new RafflesRepository(
        rafflesApiProvider.get(),
        raffleStorageProvider.get(),
        prizeStorageProvider.get(),
        prizeRepositoryProvider.get(),
        basicStorageProvider.get());
  }

  /**
   * Static alternative to the constructor that wraps the same five providers without resolving any
   * of them.
   */
  public static RafflesRepository_Factory create(
      Provider<IRafflesApi> rafflesApiProvider,
      Provider<RaffleStorage> raffleStorageProvider,
      Provider<PrizeStorage> prizeStorageProvider,
      Provider<PrizeRepository> prizeRepositoryProvider,
      Provider<IBasicStorage> basicStorageProvider) {
    return new RafflesRepository_Factory(
        rafflesApiProvider,
        raffleStorageProvider,
        prizeStorageProvider,
        prizeRepositoryProvider,
        basicStorageProvider);
  }
}
