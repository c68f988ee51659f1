/*
 * Produces AppSettingsManager by asking AppModule to build one from a Context. get() pulls the
 * Context from its provider each time and hands it to provideAppSettingsManager. The static proxy
 * does the same with a Context the caller already has, and both fail on a null result.
 */
package com.elnefen.app.di.modules;

import android.content.Context;

import com.elnefen.app.repository.AppSettingsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppSettingsManagerFactory
    implements Factory<AppSettingsManager> {
  private final AppModule module;

  /**
   * The Context is looked up only when get() is called, not at construction.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppSettingsManagerFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The module method runs on every call, and a null manager raises NullPointerException.
   */
  @Override
  public AppSettingsManager get() {
    return Preconditions.checkNotNull(
        module.provideAppSettingsManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideAppSettingsManagerFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideAppSettingsManagerFactory(module, contextProvider);
  }

  /**
   * The caller supplies the Context directly, with no provider lookup.
   */
  public static AppSettingsManager proxyProvideAppSettingsManager(
      AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideAppSettingsManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
