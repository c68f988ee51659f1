/*
 * Creates PrizeRepository objects from three providers: the raffles API client, basic storage and
 * prize storage. The factory only stores these providers; each get call resolves all three and
 * constructs a new repository.
 */
package com.elnefen.app.repository;

import com.elnefen.app.application.IBasicStorage;
import com.elnefen.app.model.prizes.PrizeStorage;
import com.elnefen.app.network.IRafflesApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrizeRepository_Factory implements Factory<PrizeRepository> {
  private final Provider<IRafflesApi> apiClientProvider;

  private final Provider<IBasicStorage> basicStorageProvider;

  private final Provider<PrizeStorage> prizeStoreProvider;

  public PrizeRepository_Factory(
      Provider<IRafflesApi> apiClientProvider,
      Provider<IBasicStorage> basicStorageProvider,
      Provider<PrizeStorage> prizeStoreProvider) {
    this.apiClientProvider = apiClientProvider;
    this.basicStorageProvider = basicStorageProvider;
    this.prizeStoreProvider = prizeStoreProvider;
  }

  @Override
  public PrizeRepository get() {
    // Argument order must match the PrizeRepository constructor: API client, basic storage, then
    // prize storage, which is not the order RafflesRepository_Factory uses for its two storage
    // dependencies.
    return new PrizeRepository(
        apiClientProvider.get(), basicStorageProvider.get(), prizeStoreProvider.get());
  }

  public static PrizeRepository_Factory create(
      Provider<IRafflesApi> apiClientProvider,
      Provider<IBasicStorage> basicStorageProvider,
      Provider<PrizeStorage> prizeStoreProvider) {
    return new PrizeRepository_Factory(apiClientProvider, basicStorageProvider, prizeStoreProvider);
  }
}
