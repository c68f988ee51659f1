/*
 * Supplies IMapRepository by calling AppModule.provideMapRepository with five dependencies: a
 * ReactiveLocationProvider, RaffleStorage, RafflesRepository, PrizeRepository and IRafflesApi. The
 * constructor and create only store the module and providers. get() resolves all five providers in
 * argument order and passes them to the module. The static proxy takes already resolved instances.
 * Both check the result is not null.
 */
package com.elnefen.app.di.modules;

import com.elnefen.app.model.map.IMapRepository;
import com.elnefen.app.model.raffles.RaffleStorage;
import com.elnefen.app.model.raffles.RafflesRepository;
import com.elnefen.app.network.IRafflesApi;
import com.elnefen.app.repository.PrizeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

public final class AppModule_ProvideMapRepositoryFactory implements Factory<IMapRepository> {
  private final AppModule module;

  /**
   * Supplies the ReactiveLocationProvider from the reactivelocation2 library that the module
   * receives first.
   */
  private final Provider<ReactiveLocationProvider> reactiveLocationProvider;

  /**
   * Resolved second in get(), after the location provider.
   */
  private final Provider<RaffleStorage> raffleStorageProvider;

  /**
   * The raffles repository, resolved third in get().
   */
  private final Provider<RafflesRepository> rafflesRepositoryProvider;

  /**
   * The prize repository, resolved fourth in get().
   */
  private final Provider<PrizeRepository> prizeRepositoryProvider;

  /**
   * The raffles API, resolved last before the module call.
   */
  private final Provider<IRafflesApi> rafflesApiProvider;

  /**
   * Only references are stored here. None of the five providers is called until get(), so building
   * this factory does not create any dependency.
   */
  public AppModule_ProvideMapRepositoryFactory(
      AppModule module,
      Provider<ReactiveLocationProvider> reactiveLocationProvider,
      Provider<RaffleStorage> raffleStorageProvider,
      Provider<RafflesRepository> rafflesRepositoryProvider,
      Provider<PrizeRepository> prizeRepositoryProvider,
      Provider<IRafflesApi> rafflesApiProvider) {
    this.module = module;
    this.reactiveLocationProvider = reactiveLocationProvider;
    this.raffleStorageProvider = raffleStorageProvider;
    this.rafflesRepositoryProvider = rafflesRepositoryProvider;
    this.prizeRepositoryProvider = prizeRepositoryProvider;
    this.rafflesApiProvider = rafflesApiProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are called in declaration order.
   * If one throws, the later ones and the module are never reached, and a null repository raises
   * NullPointerException.
   */
  @Override
  public IMapRepository get() {
    return Preconditions.checkNotNull(
        module.provideMapRepository(
            reactiveLocationProvider.get(),
            raffleStorageProvider.get(),
            rafflesRepositoryProvider.get(),
            prizeRepositoryProvider.get(),
            rafflesApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This static constructor helper keeps the same parameter order as the module method.
   */
  public static AppModule_ProvideMapRepositoryFactory create(
      AppModule module,
      Provider<ReactiveLocationProvider> reactiveLocationProvider,
      Provider<RaffleStorage> raffleStorageProvider,
      Provider<RafflesRepository> rafflesRepositoryProvider,
      Provider<PrizeRepository> prizeRepositoryProvider,
      Provider<IRafflesApi> rafflesApiProvider) {
    return new AppModule_ProvideMapRepositoryFactory(
        module,
        reactiveLocationProvider,
        raffleStorageProvider,
        rafflesRepositoryProvider,
        prizeRepositoryProvider,
        rafflesApiProvider);
  }

  /**
   * The caller must pass all five instances in module-parameter order, because no provider lookup
   * happens here.
   */
  public static IMapRepository proxyProvideMapRepository(
      AppModule instance,
      ReactiveLocationProvider reactiveLocationProvider,
      RaffleStorage raffleStorage,
      RafflesRepository rafflesRepository,
      PrizeRepository prizeRepository,
      IRafflesApi rafflesApi) {
    return Preconditions.checkNotNull(
        instance.provideMapRepository(
            reactiveLocationProvider,
            raffleStorage,
            rafflesRepository,
            prizeRepository,
            rafflesApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
