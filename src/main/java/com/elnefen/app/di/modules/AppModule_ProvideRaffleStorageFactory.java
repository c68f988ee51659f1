/*
 * Supplies a RaffleStorage to the dependency graph by calling the held AppModule's
 * provideRaffleStorage and rejecting a null result. get() serves lookups wired through the graph,
 * while the static proxy lets a caller pass a module instance directly.
 */
package com.elnefen.app.di.modules;

import com.elnefen.app.model.raffles.RaffleStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRaffleStorageFactory implements Factory<RaffleStorage> {
  /**
   * Module whose provider method is invoked on every get(); this factory caches no result.
   */
  private final AppModule module;

  public AppModule_ProvideRaffleStorageFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RaffleStorage get() {
    return Preconditions.checkNotNull(
        module.provideRaffleStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideRaffleStorageFactory create(AppModule module) {
    return new AppModule_ProvideRaffleStorageFactory(module);
  }

  /** Proxies {@link AppModule#provideRaffleStorage()}. */
  public static RaffleStorage proxyProvideRaffleStorage(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRaffleStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
