/*
 * Turns a Retrofit instance into an IRafflesApi by delegating to the NetworkModule method and
 * refusing a null result. Both get and the static proxy make the same null-checked call: get pulls
 * the Retrofit from its provider, while the proxy takes one as an argument.
 */
package com.elnefen.app.di.modules;

import com.elnefen.app.network.IRafflesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRafflesApiFactory implements Factory<IRafflesApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRafflesApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IRafflesApi get() {
    // A Retrofit is requested from the provider on each get, and a null from the module throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRafflesApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideRafflesApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRafflesApiFactory(module, retrofitProvider);
  }

  public static IRafflesApi proxyProvideRafflesApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideRafflesApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
