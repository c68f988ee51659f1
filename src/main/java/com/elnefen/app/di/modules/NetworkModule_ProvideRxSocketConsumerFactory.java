/*
 * Builds a Consumer from a server socket URI string through the NetworkModule and refuses a null
 * result. get reads the URI from its String provider each time it runs, while the static proxy
 * takes the URI directly and makes the same checked call.
 */
package com.elnefen.app.di.modules;

import com.elnefen.app.vendor.actioncable.Consumer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideRxSocketConsumerFactory implements Factory<Consumer> {
  private final NetworkModule module;

  /**
   * Supplies the URI string handed to the module; any Provider<String> is accepted, so the caller
   * of create decides which String binding feeds it.
   */
  private final Provider<String> serverSocketUriProvider;

  public NetworkModule_ProvideRxSocketConsumerFactory(NetworkModule module,
      Provider<String> serverSocketUriProvider) {
    this.module = module;
    this.serverSocketUriProvider = serverSocketUriProvider;
  }

  @Override
  public Consumer get() {
    return Preconditions.checkNotNull(
        module.provideRxSocketConsumer(serverSocketUriProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideRxSocketConsumerFactory create(NetworkModule module,
      Provider<String> serverSocketUriProvider) {
    return new NetworkModule_ProvideRxSocketConsumerFactory(module, serverSocketUriProvider);
  }

  public static Consumer proxyProvideRxSocketConsumer(NetworkModule instance,
      String serverSocketUri) {
    return Preconditions.checkNotNull(
        instance.provideRxSocketConsumer(serverSocketUri),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
