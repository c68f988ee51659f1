/*
 * Delivers IBasicStorage by calling AppModule.provideBasicStorage, which needs no inputs. Both
 * get() and the static proxy throw NullPointerException when the module returns null.
 */
package com.elnefen.app.di.modules;

import com.elnefen.app.application.IBasicStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideBasicStorageFactory implements Factory<IBasicStorage> {
  private final AppModule module;

  public AppModule_ProvideBasicStorageFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Each call reaches the module again, since this factory keeps no instance.
   */
  @Override
  public IBasicStorage get() {
    return Preconditions.checkNotNull(
        module.provideBasicStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideBasicStorageFactory create(AppModule module) {
    return new AppModule_ProvideBasicStorageFactory(module);
  }

  /**
   * This static path is for callers that hold an AppModule and skip the factory.
   */
  public static IBasicStorage proxyProvideBasicStorage(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBasicStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
