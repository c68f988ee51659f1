/*
 * Supplies a Toaster to the graph by calling AppModule's provideToaster on each get() and throwing
 * a NullPointerException if it returns null. The static proxy runs the same check against a module
 * instance the caller holds.
 */
package com.elnefen.app.di.modules;

import com.elnefen.app.utils.Toaster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideToasterFactory implements Factory<Toaster> {
  private final AppModule module;

  public AppModule_ProvideToasterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Toaster get() {
    return Preconditions.checkNotNull(
        module.provideToaster(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates the factory without touching the module; a Toaster is built only on get().
   */
  public static AppModule_ProvideToasterFactory create(AppModule module) {
    return new AppModule_ProvideToasterFactory(module);
  }

  /** Proxies {@link AppModule#provideToaster()}. */
  public static Toaster proxyProvideToaster(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideToaster(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
