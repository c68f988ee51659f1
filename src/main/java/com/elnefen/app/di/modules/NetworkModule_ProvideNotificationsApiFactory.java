/*
 * Provides an INotificationsApi built from Retrofit. Each get() obtains a Retrofit from the
 * injected provider, lets NetworkModule's provideNotificationsApi build the API from it and throws
 * a NullPointerException if that yields null. The static proxy accepts a Retrofit directly for
 * callers that already have one.
 */
package com.elnefen.app.di.modules;

import com.elnefen.app.network.INotificationsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideNotificationsApiFactory
    implements Factory<INotificationsApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideNotificationsApiFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public INotificationsApi get() {
    // Which Retrofit arrives here is decided by the provider passed to create; this factory does
    // not itself choose among the Retrofit bindings in this package.
    return Preconditions.checkNotNull(
        module.provideNotificationsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideNotificationsApiFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideNotificationsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link NetworkModule#provideNotificationsApi(Retrofit)}. */
  public static INotificationsApi proxyProvideNotificationsApi(
      NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideNotificationsApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
