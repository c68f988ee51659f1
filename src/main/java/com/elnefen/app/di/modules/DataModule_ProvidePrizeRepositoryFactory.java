/*
 * Assembles a PrizeRepository from three dependencies: the IRafflesApi client, an IBasicStorage
 * and a PrizeStorage. get() resolves each from its provider, passes them to DataModule's
 * providePrizeRepository and throws a NullPointerException if the module returns null. The static
 * create method only stores the providers, so nothing is resolved until get(). The proxy method
 * bypasses the providers and takes already-built instances.
 */
package com.elnefen.app.di.modules;

import com.elnefen.app.application.IBasicStorage;
import com.elnefen.app.model.prizes.PrizeStorage;
import com.elnefen.app.network.IRafflesApi;
import com.elnefen.app.repository.PrizeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidePrizeRepositoryFactory implements Factory<PrizeRepository> {
  private final DataModule module;

  private final Provider<IRafflesApi> apiClientProvider;

  private final Provider<IBasicStorage> basicStorageProvider;

  private final Provider<PrizeStorage> prizeStoreProvider;

  public DataModule_ProvidePrizeRepositoryFactory(
      DataModule module,
      Provider<IRafflesApi> apiClientProvider,
      Provider<IBasicStorage> basicStorageProvider,
      Provider<PrizeStorage> prizeStoreProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.basicStorageProvider = basicStorageProvider;
    this.prizeStoreProvider = prizeStoreProvider;
  }

  @Override
  public PrizeRepository get() {
    // The three provider lookups run left to right, as Java evaluates arguments, on every get().
    // Repeated calls may therefore receive fresh or shared dependencies, depending on how each
    // provider is scoped.
    return Preconditions.checkNotNull(
        module.providePrizeRepository(
            apiClientProvider.get(), basicStorageProvider.get(), prizeStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvidePrizeRepositoryFactory create(
      DataModule module,
      Provider<IRafflesApi> apiClientProvider,
      Provider<IBasicStorage> basicStorageProvider,
      Provider<PrizeStorage> prizeStoreProvider) {
    return new DataModule_ProvidePrizeRepositoryFactory(
        module, apiClientProvider, basicStorageProvider, prizeStoreProvider);
  }

  /** Proxies {@link DataModule#providePrizeRepository(IRafflesApi, IBasicStorage, PrizeStorage)}. */
  public static PrizeRepository proxyProvidePrizeRepository(
      DataModule instance,
      IRafflesApi apiClient,
      IBasicStorage basicStorage,
      PrizeStorage prizeStorage) {
    return Preconditions.checkNotNull(
        instance.providePrizeRepository(apiClient, basicStorage, prizeStorage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
