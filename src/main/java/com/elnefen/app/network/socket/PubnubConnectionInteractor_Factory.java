/*
 * Gives Dagger a factory for PubnubConnectionInteractor whose only dependency is Gson; the Gson
 * provider is stored at construction and asked for a value each time get builds a new interactor.
 */
package com.elnefen.app.network.socket;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PubnubConnectionInteractor_Factory
    implements Factory<PubnubConnectionInteractor> {
  private final Provider<Gson> gsonProvider;

  public PubnubConnectionInteractor_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PubnubConnectionInteractor get() {
    return new PubnubConnectionInteractor(gsonProvider.get());
  }

  public static PubnubConnectionInteractor_Factory create(Provider<Gson> gsonProvider) {
    return new PubnubConnectionInteractor_Factory(gsonProvider);
  }
}
