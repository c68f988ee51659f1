/*
 * Provides a SharedPreferenceStorage from DataModule's provideCacheSharedPreferences, which needs
 * a Context. get() resolves the Context from its provider at call time, passes it to the module
 * and rejects a null storage with a NullPointerException. The static proxy runs the same module
 * call and check on a Context the caller passes in.
 */
package com.elnefen.app.di.modules;

import android.content.Context;

import com.elnefen.app.model.SharedPreferenceStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideCacheSharedPreferencesFactory
    implements Factory<SharedPreferenceStorage> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideCacheSharedPreferencesFactory(
      DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferenceStorage get() {
    // The Context is fetched before the module method runs, so a failure resolving it surfaces
    // from get() without the module being called.
    return Preconditions.checkNotNull(
        module.provideCacheSharedPreferences(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideCacheSharedPreferencesFactory create(
      DataModule module, Provider<Context> contextProvider) {
    return new DataModule_ProvideCacheSharedPreferencesFactory(module, contextProvider);
  }

  /** Proxies {@link DataModule#provideCacheSharedPreferences(Context)}. */
  public static SharedPreferenceStorage proxyProvideCacheSharedPreferences(
      DataModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideCacheSharedPreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
