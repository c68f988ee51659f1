/*
 * Supplies a PrizeStorage by calling DataModule's providePrizeStorage and rejecting a null result.
 * PrizeStorage is one of the inputs the PrizeRepository factory in this package takes.
 */
package com.elnefen.app.di.modules;

import com.elnefen.app.model.prizes.PrizeStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvidePrizeStorageFactory implements Factory<PrizeStorage> {
  private final DataModule module;

  public DataModule_ProvidePrizeStorageFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public PrizeStorage get() {
    // The call takes no argument and caches nothing; it goes straight to the module, and a null
    // return throws a NullPointerException here.
    return Preconditions.checkNotNull(
        module.providePrizeStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvidePrizeStorageFactory create(DataModule module) {
    return new DataModule_ProvidePrizeStorageFactory(module);
  }

  /** Proxies {@link DataModule#providePrizeStorage()}. */
  public static PrizeStorage proxyProvidePrizeStorage(DataModule instance) {
    return Preconditions.checkNotNull(
        instance.providePrizeStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
