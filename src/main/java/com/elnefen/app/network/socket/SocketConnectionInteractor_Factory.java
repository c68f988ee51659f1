/*
 * Builds SocketConnectionInteractor objects from a Consumer provider and a Gson provider; both are
 * kept unresolved until get, which resolves them and passes the consumer and then Gson to the
 * constructor.
 */
package com.elnefen.app.network.socket;

import com.google.gson.Gson;
import com.elnefen.app.vendor.actioncable.Consumer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocketConnectionInteractor_Factory
    implements Factory<SocketConnectionInteractor> {
  private final Provider<Consumer> consumerProvider;

  private final Provider<Gson> gsonProvider;

  public SocketConnectionInteractor_Factory(
      Provider<Consumer> consumerProvider, Provider<Gson> gsonProvider) {
    this.consumerProvider = consumerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SocketConnectionInteractor get() {
    // Each call yields a new interactor; whether it shares the Consumer with earlier ones depends
    // on that provider's scope.
    return new SocketConnectionInteractor(consumerProvider.get(), gsonProvider.get());
  }

  public static SocketConnectionInteractor_Factory create(
      Provider<Consumer> consumerProvider, Provider<Gson> gsonProvider) {
    return new SocketConnectionInteractor_Factory(consumerProvider, gsonProvider);
  }
}
