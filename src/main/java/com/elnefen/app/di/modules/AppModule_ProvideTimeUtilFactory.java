/*
 * Builds a TimeUtil for the dependency graph from a Context. get() first pulls a Context from the
 * injected provider, then passes it to AppModule's provideTimeUtil and rejects a null result. The
 * static proxy does the same with a Context the caller supplies.
 */
package com.elnefen.app.di.modules;

import android.content.Context;

import com.elnefen.app.utils.TimeUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTimeUtilFactory implements Factory<TimeUtil> {
  private final AppModule module;

  /**
   * Resolved only inside get(), so no Context is fetched while the factory is constructed.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideTimeUtilFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TimeUtil get() {
    return Preconditions.checkNotNull(
        module.provideTimeUtil(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideTimeUtilFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideTimeUtilFactory(module, contextProvider);
  }

  /** Proxies {@link AppModule#provideTimeUtil(Context)}. */
  public static TimeUtil proxyProvideTimeUtil(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideTimeUtil(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
