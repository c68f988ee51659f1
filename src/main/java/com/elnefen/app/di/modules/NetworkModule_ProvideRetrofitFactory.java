/*
 * Builds the Retrofit instance for Dagger's component by passing NetworkModule.provideRetrofit a
 * Gson, an OkHttpClient and an IBasicStorage. get pulls each argument from its Provider at call
 * time, so the scoping of those bindings decides whether instances are shared.
 * proxyProvideRetrofit takes the three values already resolved. Both paths reject a null result
 * from the module.
 */
package com.elnefen.app.di.modules;

import com.google.gson.Gson;
import com.elnefen.app.application.IBasicStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * The dependencies are held as Providers rather than values, so they are resolved only when get
   * runs, not when this factory is built.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<IBasicStorage> basicStorageProvider;

  public NetworkModule_ProvideRetrofitFactory(
      NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<IBasicStorage> basicStorageProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.basicStorageProvider = basicStorageProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are asked in argument order: Gson, then OkHttpClient, then storage. If any one
    // throws, provideRetrofit is never called.
    return Preconditions.checkNotNull(
        module.provideRetrofit(
            gsonProvider.get(), okHttpClientProvider.get(), basicStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<IBasicStorage> basicStorageProvider) {
    return new NetworkModule_ProvideRetrofitFactory(
        module, gsonProvider, okHttpClientProvider, basicStorageProvider);
  }

  /** Proxies {@link NetworkModule#provideRetrofit(Gson, OkHttpClient, IBasicStorage)}. */
  public static Retrofit proxyProvideRetrofit(
      NetworkModule instance, Gson gson, OkHttpClient okHttpClient, IBasicStorage basicStorage) {
    return Preconditions.checkNotNull(
        instance.provideRetrofit(gson, okHttpClient, basicStorage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
