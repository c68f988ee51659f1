/*
 * Exposes AppModule's ISchedulers binding to the graph; get() and the static proxy both call
 * provideSchedulers and reject null with a NullPointerException.
 */
package com.elnefen.app.di.modules;

import com.elnefen.app.base.ISchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSchedulersFactory implements Factory<ISchedulers> {
  private final AppModule module;

  public AppModule_ProvideSchedulersFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ISchedulers get() {
    return Preconditions.checkNotNull(
        module.provideSchedulers(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point for wiring this factory; it only stores the module and calls nothing on it
   * until get().
   */
  public static AppModule_ProvideSchedulersFactory create(AppModule module) {
    return new AppModule_ProvideSchedulersFactory(module);
  }

  /** Proxies {@link AppModule#provideSchedulers()}. */
  public static ISchedulers proxyProvideSchedulers(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSchedulers(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
