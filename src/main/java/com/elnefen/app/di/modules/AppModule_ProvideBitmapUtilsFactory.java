/*
 * Builds BitmapUtils through AppModule.provideBitmapUtils, feeding it a Context from the provider.
 * get() looks the Context up on every call, while the static proxy accepts a Context directly.
 * Both reject a null result.
 */
package com.elnefen.app.di.modules;

import android.content.Context;

import com.elnefen.app.utils.BitmapUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBitmapUtilsFactory implements Factory<BitmapUtils> {
  private final AppModule module;

  /**
   * The Context provider is resolved lazily inside get().
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideBitmapUtilsFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Every call fetches the Context and runs the module method anew, and a null BitmapUtils throws
   * NullPointerException.
   */
  @Override
  public BitmapUtils get() {
    return Preconditions.checkNotNull(
        module.provideBitmapUtils(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideBitmapUtilsFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideBitmapUtilsFactory(module, contextProvider);
  }

  /**
   * Same construction and null check, with the Context passed in by the caller.
   */
  public static BitmapUtils proxyProvideBitmapUtils(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideBitmapUtils(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
