/*
 * Builds a NotificationsRepository from three injected dependencies: the notifications API, the
 * notification storage and the prize storage. create stores the three providers, and every get
 * call requests one instance from each and passes them to the repository constructor in that
 * order. Nothing is cached here, so repeated get calls return separate repositories.
 */
package com.elnefen.app.model.notifications;

import com.elnefen.app.model.notifications.storage.INotificationStorage;
import com.elnefen.app.model.prizes.PrizeStorage;
import com.elnefen.app.network.INotificationsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsRepository_Factory implements Factory<NotificationsRepository> {
  private final Provider<INotificationsApi> notificationsApiProvider;

  private final Provider<INotificationStorage> notificationStorageProvider;

  private final Provider<PrizeStorage> prizeStorageProvider;

  public NotificationsRepository_Factory(Provider<INotificationsApi> notificationsApiProvider,
      Provider<INotificationStorage> notificationStorageProvider,
      Provider<PrizeStorage> prizeStorageProvider) {
    this.notificationsApiProvider = notificationsApiProvider;
    this.notificationStorageProvider = notificationStorageProvider;
    this.prizeStorageProvider = prizeStorageProvider;
  }

  @Override
  public NotificationsRepository get() {
    // The argument order must match the NotificationsRepository constructor: the API first, then
    // the notification storage, then the prize storage. The providers are called left to right.
    return new NotificationsRepository(notificationsApiProvider.get(), notificationStorageProvider.get(), prizeStorageProvider.get());
  }

  public static NotificationsRepository_Factory create(
      Provider<INotificationsApi> notificationsApiProvider,
      Provider<INotificationStorage> notificationStorageProvider,
      Provider<PrizeStorage> prizeStorageProvider) {
    return new NotificationsRepository_Factory(notificationsApiProvider, notificationStorageProvider, prizeStorageProvider);
  }
}
