/*
 * Yields IAuthStorage from AppModule.provideAuthStorage, which takes no dependencies. get() and
 * the static proxy both call the module and throw if it returns null.
 */
package com.elnefen.app.di.modules;

import com.elnefen.app.model.user.IAuthStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAuthStorageFactory implements Factory<IAuthStorage> {
  private final AppModule module;

  public AppModule_ProvideAuthStorageFactory(AppModule module) {
    this.module = module;
  }

  /**
   * The module method is invoked on every call, with no caching in this class.
   */
  @Override
  public IAuthStorage get() {
    return Preconditions.checkNotNull(
        module.provideAuthStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideAuthStorageFactory create(AppModule module) {
    return new AppModule_ProvideAuthStorageFactory(module);
  }

  /**
   * This works on any AppModule instance without constructing a factory.
   */
  public static IAuthStorage proxyProvideAuthStorage(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAuthStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
