/*
 * Builds a LogoutInteractor from six storage and repository dependencies, each reached through its
 * own Dagger Provider. The constructor and the static create method only keep the providers.
 * Nothing is resolved until get() runs. At that point each provider is asked once, and the results
 * go straight to the LogoutInteractor constructor in a fixed order.
 */
package com.elnefen.app.system;

import com.elnefen.app.application.IBasicStorage;
import com.elnefen.app.model.notifications.storage.INotificationStorage;
import com.elnefen.app.model.onboarding.OnboardingRepository;
import com.elnefen.app.model.raffles.RaffleStorage;
import com.elnefen.app.model.user.IAuthStorage;
import com.elnefen.app.model.user.IUserDataStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutInteractor_Factory implements Factory<LogoutInteractor> {
  /**
   * Providers are held instead of instances, so resolution waits until each get() call.
   */
  private final Provider<IBasicStorage> basicStorageProvider;

  private final Provider<RaffleStorage> raffleStorageProvider;

  private final Provider<IUserDataStorage> userDataStorageProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<IAuthStorage> authStorageProvider;

  private final Provider<INotificationStorage> notificationStorageProvider;

  public LogoutInteractor_Factory(
      Provider<IBasicStorage> basicStorageProvider,
      Provider<RaffleStorage> raffleStorageProvider,
      Provider<IUserDataStorage> userDataStorageProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<IAuthStorage> authStorageProvider,
      Provider<INotificationStorage> notificationStorageProvider) {
    this.basicStorageProvider = basicStorageProvider;
    this.raffleStorageProvider = raffleStorageProvider;
    this.userDataStorageProvider = userDataStorageProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.authStorageProvider = authStorageProvider;
    this.notificationStorageProvider = notificationStorageProvider;
  }

  @Override
  public LogoutInteractor get() {
    // A new LogoutInteractor is built on every call, but whether the six dependencies are shared
    // between calls depends on how their providers are bound. Argument order must match the
    // LogoutInteractor constructor parameters exactly.
    return new LogoutInteractor(
        basicStorageProvider.get(),
        raffleStorageProvider.get(),
        userDataStorageProvider.get(),
        onboardingRepositoryProvider.get(),
        authStorageProvider.get(),
        notificationStorageProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor. It checks nothing, so a null
   * provider shows up only when get() dereferences it.
   */
  public static LogoutInteractor_Factory create(
      Provider<IBasicStorage> basicStorageProvider,
      Provider<RaffleStorage> raffleStorageProvider,
      Provider<IUserDataStorage> userDataStorageProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<IAuthStorage> authStorageProvider,
      Provider<INotificationStorage> notificationStorageProvider) {
    return new LogoutInteractor_Factory(
        basicStorageProvider,
        raffleStorageProvider,
        userDataStorageProvider,
        onboardingRepositoryProvider,
        authStorageProvider,
        notificationStorageProvider);
  }
}
