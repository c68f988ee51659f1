/*
 * Produces PusherConnectionInteractor objects that need only a Gson instance: the provider is kept
 * as a field, and every get call resolves it and constructs a fresh interactor around the result.
 */
package com.elnefen.app.network.socket;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PusherConnectionInteractor_Factory implements Factory<PusherConnectionInteractor> {
  private final Provider<Gson> gsonProvider;

  public PusherConnectionInteractor_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PusherConnectionInteractor get() {
    return new PusherConnectionInteractor(gsonProvider.get());
  }

  public static PusherConnectionInteractor_Factory create(Provider<Gson> gsonProvider) {
    return new PusherConnectionInteractor_Factory(gsonProvider);
  }
}
