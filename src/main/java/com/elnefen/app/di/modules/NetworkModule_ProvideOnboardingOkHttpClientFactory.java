/*
 * Builds a second OkHttpClient, through NetworkModule's provideOnboardingOkHttpClient, from an
 * Interceptor and the IAuthStorage only. get() resolves both from their providers, interceptor
 * first, and rejects a null client with a NullPointerException. The static proxy takes ready
 * instances.
 */
package com.elnefen.app.di.modules;

import com.elnefen.app.model.user.IAuthStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Unlike the main client factory, this one takes no UnauthorizedInterceptor, so the client is
 * built from two inputs rather than three.
 */
public final class NetworkModule_ProvideOnboardingOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Interceptor> stethoInterceptorProvider;

  private final Provider<IAuthStorage> authStorageProvider;

  public NetworkModule_ProvideOnboardingOkHttpClientFactory(
      NetworkModule module,
      Provider<Interceptor> stethoInterceptorProvider,
      Provider<IAuthStorage> authStorageProvider) {
    this.module = module;
    this.stethoInterceptorProvider = stethoInterceptorProvider;
    this.authStorageProvider = authStorageProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are queried on every get(); the factory keeps neither value.
    return Preconditions.checkNotNull(
        module.provideOnboardingOkHttpClient(stethoInterceptorProvider.get(), authStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideOnboardingOkHttpClientFactory create(
      NetworkModule module,
      Provider<Interceptor> stethoInterceptorProvider,
      Provider<IAuthStorage> authStorageProvider) {
    // Stores the providers without resolving them, so building the factory never constructs an
    // interceptor or touches auth storage.
    return new NetworkModule_ProvideOnboardingOkHttpClientFactory(module, stethoInterceptorProvider,
            authStorageProvider);
  }

  /**
   * Proxies {@link NetworkModule#provideOnboardingOkHttpClient(Interceptor, IAuthStorage)}.
   */
  public static OkHttpClient proxyProvideOnboardingOkHttpClient(
      NetworkModule instance,
      Interceptor stethoInterceptor,
      IAuthStorage authStorage) {
    return Preconditions.checkNotNull(
        instance.provideOnboardingOkHttpClient(stethoInterceptor, authStorage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
