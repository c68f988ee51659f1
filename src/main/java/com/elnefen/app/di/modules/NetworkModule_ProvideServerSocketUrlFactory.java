/*
 * Exposes the server socket URL string that the NetworkModule returns, with no other inputs. get
 * and the static proxy both call the module method and throw a NullPointerException if it yields
 * null, so users of this String never receive null.
 */
package com.elnefen.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideServerSocketUrlFactory implements Factory<String> {
  private final NetworkModule module;

  public NetworkModule_ProvideServerSocketUrlFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideServerSocketUrl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideServerSocketUrlFactory create(NetworkModule module) {
    return new NetworkModule_ProvideServerSocketUrlFactory(module);
  }

  public static String proxyProvideServerSocketUrl(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideServerSocketUrl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
