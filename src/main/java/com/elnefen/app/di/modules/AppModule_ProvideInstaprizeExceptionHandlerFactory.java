/*
 * Creates the ElnefenExceptionHandler via AppModule.provideInstaprizeExceptionHandler, which needs
 * an IBasicStorage. get() fetches that storage from its provider and passes it on, and the static
 * proxy takes the storage directly. A null handler from the module throws NullPointerException on
 * either path.
 */
package com.elnefen.app.di.modules;

import com.elnefen.app.application.IBasicStorage;
import com.elnefen.app.system.ElnefenExceptionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideInstaprizeExceptionHandlerFactory
    implements Factory<ElnefenExceptionHandler> {
  private final AppModule module;

  /**
   * The storage dependency is resolved only when get() is called.
   */
  private final Provider<IBasicStorage> basicStorageProvider;

  public AppModule_ProvideInstaprizeExceptionHandlerFactory(
      AppModule module, Provider<IBasicStorage> basicStorageProvider) {
    this.module = module;
    this.basicStorageProvider = basicStorageProvider;
  }

  /**
   * No handler is cached, so each call fetches the storage and invokes the module again.
   */
  @Override
  public ElnefenExceptionHandler get() {
    return Preconditions.checkNotNull(
        module.provideInstaprizeExceptionHandler(basicStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideInstaprizeExceptionHandlerFactory create(
      AppModule module, Provider<IBasicStorage> basicStorageProvider) {
    return new AppModule_ProvideInstaprizeExceptionHandlerFactory(module, basicStorageProvider);
  }

  /**
   * The caller supplies the IBasicStorage, so no provider is consulted here.
   */
  public static ElnefenExceptionHandler proxyProvideInstaprizeExceptionHandler(
      AppModule instance, IBasicStorage basicStorage) {
    return Preconditions.checkNotNull(
        instance.provideInstaprizeExceptionHandler(basicStorage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
