/*
 * Produces the server URL string by handing an IBasicStorage to the NetworkModule's
 * provideServerUrl method. get fetches the storage from its provider on every call, while the
 * static proxy takes it as an argument. Both reject a null URL with a NullPointerException.
 */
package com.elnefen.app.di.modules;

import com.elnefen.app.application.IBasicStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideServerUrlFactory implements Factory<String> {
  private final NetworkModule module;

  private final Provider<IBasicStorage> basicStorageProvider;

  public NetworkModule_ProvideServerUrlFactory(NetworkModule module,
      Provider<IBasicStorage> basicStorageProvider) {
    this.module = module;
    this.basicStorageProvider = basicStorageProvider;
  }

  @Override
  public String get() {
    // The storage is fetched and the module is called again on each get, so the returned URL is
    // never cached here.
    return Preconditions.checkNotNull(
        module.provideServerUrl(basicStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideServerUrlFactory create(NetworkModule module,
      Provider<IBasicStorage> basicStorageProvider) {
    return new NetworkModule_ProvideServerUrlFactory(module, basicStorageProvider);
  }

  public static String proxyProvideServerUrl(NetworkModule instance, IBasicStorage basicStorage) {
    return Preconditions.checkNotNull(
        instance.provideServerUrl(basicStorage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
