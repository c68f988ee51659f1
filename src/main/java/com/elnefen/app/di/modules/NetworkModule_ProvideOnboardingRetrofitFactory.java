/*
 * Builds a Retrofit instance from a Gson, an OkHttpClient and an IBasicStorage by calling
 * NetworkModule's provideOnboardingRetrofit. get() resolves the three providers in that order and
 * throws a NullPointerException if the module returns null, while the static proxy takes ready
 * instances. The IOnboardingApi factory in this package consumes a Retrofit through its own
 * provider.
 */
package com.elnefen.app.di.modules;

import com.google.gson.Gson;
import com.elnefen.app.application.IBasicStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideOnboardingRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  /**
   * Any OkHttpClient binding can be supplied here; whoever calls create decides which of the two
   * client factories in this package feeds it.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<IBasicStorage> basicStorageProvider;

  public NetworkModule_ProvideOnboardingRetrofitFactory(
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
    // All three lookups happen before the module call and none is cached, so if the providers are
    // unscoped, each get() may assemble a Retrofit over different dependency instances.
    return Preconditions.checkNotNull(
        module.provideOnboardingRetrofit(
            gsonProvider.get(), okHttpClientProvider.get(), basicStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideOnboardingRetrofitFactory create(
      NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<IBasicStorage> basicStorageProvider) {
    return new NetworkModule_ProvideOnboardingRetrofitFactory(
        module, gsonProvider, okHttpClientProvider, basicStorageProvider);
  }

  /**
   * Proxies {@link NetworkModule#provideOnboardingRetrofit(Gson, OkHttpClient,
   * IBasicStorage)}.
   */
  public static Retrofit proxyProvideOnboardingRetrofit(
      NetworkModule instance, Gson gson, OkHttpClient okHttpClient, IBasicStorage basicStorage) {
    return Preconditions.checkNotNull(
        instance.provideOnboardingRetrofit(gson, okHttpClient, basicStorage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
