/*
 * Supplies the OkHttp Interceptor built by the NetworkModule's provideStethoInterceptor method,
 * which takes no inputs here. get and the static proxy make the same call, and a null interceptor
 * raises a NullPointerException instead of being passed on.
 */
package com.elnefen.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideStethoInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideStethoInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    // The module is called again on every get, so this factory keeps no single interceptor
    // instance.
    return Preconditions.checkNotNull(
        module.provideStethoInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideStethoInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideStethoInterceptorFactory(module);
  }

  public static Interceptor proxyProvideStethoInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStethoInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
