/*
 * Supplies an IOnboardingApi made from a Retrofit. get() takes Retrofit from its provider, passes
 * it to NetworkModule's provideOnboardingApi and rejects null with a NullPointerException. The
 * static proxy does the same for a Retrofit the caller holds.
 */
package com.elnefen.app.di.modules;

import com.elnefen.app.model.onboarding.api.IOnboardingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideOnboardingApiFactory
    implements Factory<IOnboardingApi> {
  private final NetworkModule module;

  /**
   * Typed as plain Retrofit, the same type the onboarding Retrofit factory in this package
   * produces; which Retrofit is wired in is decided where create is called.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideOnboardingApiFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IOnboardingApi get() {
    return Preconditions.checkNotNull(
        module.provideOnboardingApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideOnboardingApiFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideOnboardingApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link NetworkModule#provideOnboardingApi(Retrofit)}. */
  public static IOnboardingApi proxyProvideOnboardingApi(
      NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideOnboardingApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
