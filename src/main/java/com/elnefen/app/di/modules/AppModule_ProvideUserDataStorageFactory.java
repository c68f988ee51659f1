/*
 * Supplies the IUserDataStorage binding by calling AppModule's provideUserDataStorage. Both get()
 * and the static proxy turn a null return into a NullPointerException with the message shown.
 */
package com.elnefen.app.di.modules;

import com.elnefen.app.model.user.IUserDataStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUserDataStorageFactory implements Factory<IUserDataStorage> {
  private final AppModule module;

  public AppModule_ProvideUserDataStorageFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IUserDataStorage get() {
    // The module is asked anew on every call; if it hands out a shared store, callers share it,
    // otherwise each gets its own.
    return Preconditions.checkNotNull(
        module.provideUserDataStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideUserDataStorageFactory create(AppModule module) {
    return new AppModule_ProvideUserDataStorageFactory(module);
  }

  /** Proxies {@link AppModule#provideUserDataStorage()}. */
  public static IUserDataStorage proxyProvideUserDataStorage(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserDataStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
