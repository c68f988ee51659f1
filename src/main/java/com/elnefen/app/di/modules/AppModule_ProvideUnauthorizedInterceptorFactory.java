/*
 * Produces an UnauthorizedInterceptor for the dependency graph, built from a LogoutInteractor. On
 * get(), the factory fetches the interactor from its provider, hands it to AppModule's
 * provideUnauthorizedInterceptor and checks the result for null. The static proxy takes an
 * already-resolved interactor instead, so no provider lookup is made.
 */
package com.elnefen.app.di.modules;

import com.elnefen.app.network.UnauthorizedInterceptor;
import com.elnefen.app.system.LogoutInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUnauthorizedInterceptorFactory
    implements Factory<UnauthorizedInterceptor> {
  private final AppModule module;

  /**
   * Queried once per get(), so each interceptor built here receives whatever LogoutInteractor the
   * provider yields at that moment, shared or fresh as the graph's scoping decides.
   */
  private final Provider<LogoutInteractor> logoutInteractorProvider;

  public AppModule_ProvideUnauthorizedInterceptorFactory(
      AppModule module, Provider<LogoutInteractor> logoutInteractorProvider) {
    this.module = module;
    this.logoutInteractorProvider = logoutInteractorProvider;
  }

  @Override
  public UnauthorizedInterceptor get() {
    return Preconditions.checkNotNull(
        module.provideUnauthorizedInterceptor(logoutInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideUnauthorizedInterceptorFactory create(
      AppModule module, Provider<LogoutInteractor> logoutInteractorProvider) {
    return new AppModule_ProvideUnauthorizedInterceptorFactory(module, logoutInteractorProvider);
  }

  /** Proxies {@link AppModule#provideUnauthorizedInterceptor(LogoutInteractor)}. */
  public static UnauthorizedInterceptor proxyProvideUnauthorizedInterceptor(
      AppModule instance, LogoutInteractor logoutInteractor) {
    return Preconditions.checkNotNull(
        instance.provideUnauthorizedInterceptor(logoutInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
