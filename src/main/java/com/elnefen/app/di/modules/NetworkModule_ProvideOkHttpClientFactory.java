/*
 * Builds an OkHttpClient from three inputs: the Interceptor held as stethoInterceptorProvider, the
 * IAuthStorage and an UnauthorizedInterceptor. get() resolves the three from their providers in
 * that order and passes them to NetworkModule's provideOkHttpClient, throwing a
 * NullPointerException if the module returns null. Creating the factory resolves nothing, and the
 * static proxy takes ready instances instead.
 */
package com.elnefen.app.di.modules;

import com.elnefen.app.model.user.IAuthStorage;
import com.elnefen.app.network.UnauthorizedInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Typed only as okhttp3.Interceptor, so the client receives whatever interceptor is bound to
   * that type in the graph.
   */
  private final Provider<Interceptor> stethoInterceptorProvider;

  private final Provider<IAuthStorage> authStorageProvider;

  /**
   * Unlike the onboarding client factory in this package, this factory also takes an
   * UnauthorizedInterceptor, which the AppModule factory builds from a LogoutInteractor.
   */
  private final Provider<UnauthorizedInterceptor> unauthorizedInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      NetworkModule module,
      Provider<Interceptor> stethoInterceptorProvider,
      Provider<IAuthStorage> authStorageProvider,
      Provider<UnauthorizedInterceptor> unauthorizedInterceptorProvider) {
    this.module = module;
    this.stethoInterceptorProvider = stethoInterceptorProvider;
    this.authStorageProvider = authStorageProvider;
    this.unauthorizedInterceptorProvider = unauthorizedInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each get() resolves all three dependencies afresh, so whether one client is reused depends
    // on how the component scopes this factory.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(
            stethoInterceptorProvider.get(),
            authStorageProvider.get(),
            unauthorizedInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      NetworkModule module,
      Provider<Interceptor> stethoInterceptorProvider,
      Provider<IAuthStorage> authStorageProvider,
      Provider<UnauthorizedInterceptor> unauthorizedInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(
        module, stethoInterceptorProvider, authStorageProvider, unauthorizedInterceptorProvider);
  }

  /**
   * Proxies {@link NetworkModule#provideOkHttpClient(Interceptor, IAuthStorage,
   * UnauthorizedInterceptor)}.
   */
  public static OkHttpClient proxyProvideOkHttpClient(
      NetworkModule instance,
      Interceptor stethoInterceptor,
      IAuthStorage authStorage,
      UnauthorizedInterceptor unauthorizedInterceptor) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(stethoInterceptor, authStorage, unauthorizedInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
