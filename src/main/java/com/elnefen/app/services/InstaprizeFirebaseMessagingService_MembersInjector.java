/*
 * Populates four fields of an existing InstaprizeFirebaseMessagingService: its raffles repository,
 * account repository, schedulers and notification helper. The injector keeps one provider per
 * field; injectMembers resolves each provider and hands the value to a matching static setter that
 * writes the field directly. Fields are untouched until injectMembers runs, so the service's use
 * of them depends on that call having happened first.
 */
package com.elnefen.app.services;

import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.model.raffles.RafflesRepository;
import com.elnefen.app.notifications.NotificationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstaprizeFirebaseMessagingService_MembersInjector implements MembersInjector<InstaprizeFirebaseMessagingService> {
  private final Provider<RafflesRepository> raffleRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  public InstaprizeFirebaseMessagingService_MembersInjector(
      Provider<RafflesRepository> raffleRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    this.raffleRepositoryProvider = raffleRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  public static MembersInjector<InstaprizeFirebaseMessagingService> create(
      Provider<RafflesRepository> raffleRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    return new InstaprizeFirebaseMessagingService_MembersInjector(raffleRepositoryProvider, accountRepositoryProvider, schedulersProvider, notificationHelperProvider);
  }

  @Override
  public void injectMembers(InstaprizeFirebaseMessagingService instance) {
    // Providers are resolved and fields set one at a time in this order; if a later provider
    // throws, the fields set before it keep their new values.
    injectRaffleRepository(instance, raffleRepositoryProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
  }

  /**
   * Each static setter assigns one field with no provider involved, so a caller can set or replace
   * a single dependency on its own; it needs the field to be accessible from this package.
   */
  public static void injectRaffleRepository(InstaprizeFirebaseMessagingService instance,
      RafflesRepository raffleRepository) {
    instance.raffleRepository = raffleRepository;
  }

  public static void injectAccountRepository(InstaprizeFirebaseMessagingService instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectSchedulers(InstaprizeFirebaseMessagingService instance,
      ISchedulers schedulers) {
    instance.schedulers = schedulers;
  }

  public static void injectNotificationHelper(InstaprizeFirebaseMessagingService instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }
}
