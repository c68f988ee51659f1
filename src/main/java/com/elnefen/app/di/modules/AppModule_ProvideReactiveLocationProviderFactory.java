/*
 * Supplies a ReactiveLocationProvider to the dependency graph by calling AppModule's
 * provideReactiveLocationProvider on each request. A null return becomes a NullPointerException
 * carrying the given message. The static create method builds the factory, and the proxy runs the
 * same check against a module instance the caller holds.
 */
package com.elnefen.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

public final class AppModule_ProvideReactiveLocationProviderFactory
    implements Factory<ReactiveLocationProvider> {
  private final AppModule module;

  public AppModule_ProvideReactiveLocationProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ReactiveLocationProvider get() {
    // Each call re-invokes the module method, so whether callers share one provider or get fresh
    // ones depends on AppModule, not on this factory.
    return Preconditions.checkNotNull(
        module.provideReactiveLocationProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideReactiveLocationProviderFactory create(AppModule module) {
    return new AppModule_ProvideReactiveLocationProviderFactory(module);
  }

  /** Proxies {@link AppModule#provideReactiveLocationProvider()}. */
  public static ReactiveLocationProvider proxyProvideReactiveLocationProvider(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideReactiveLocationProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
