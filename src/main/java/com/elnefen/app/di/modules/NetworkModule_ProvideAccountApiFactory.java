/*
 * Turns a Retrofit instance into an IAccountApi for the dependency graph. get() fetches Retrofit
 * from its provider, passes it to NetworkModule's provideAccountApi and rejects a null result with
 * a NullPointerException. The static proxy performs the same call on a Retrofit the caller already
 * holds.
 */
package com.elnefen.app.di.modules;

import com.elnefen.app.network.IAccountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAccountApiFactory implements Factory<IAccountApi> {
  private final NetworkModule module;

  /**
   * Resolved only in get(), so the Retrofit binding, and whatever client it wraps, is not built
   * when this factory is constructed.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAccountApiFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IAccountApi get() {
    return Preconditions.checkNotNull(
        module.provideAccountApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideAccountApiFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAccountApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link NetworkModule#provideAccountApi(Retrofit)}. */
  public static IAccountApi proxyProvideAccountApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideAccountApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
