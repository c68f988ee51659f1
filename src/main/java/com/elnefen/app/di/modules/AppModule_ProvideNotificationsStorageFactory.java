/*
 * Provides INotificationStorage by calling AppModule.provideNotificationsStorage, which takes no
 * arguments. Both get() and the static proxy pass the result through a not-null check, so a null
 * from the module surfaces as NullPointerException.
 */
package com.elnefen.app.di.modules;

import com.elnefen.app.model.notifications.storage.INotificationStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideNotificationsStorageFactory
    implements Factory<INotificationStorage> {
  private final AppModule module;

  public AppModule_ProvideNotificationsStorageFactory(AppModule module) {
    this.module = module;
  }

  /**
   * The module is called on every request, and no instance is remembered here.
   */
  @Override
  public INotificationStorage get() {
    return Preconditions.checkNotNull(
        module.provideNotificationsStorage(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideNotificationsStorageFactory create(AppModule module) {
    return new AppModule_ProvideNotificationsStorageFactory(module);
  }

  /**
   * This static helper does the same work for a caller holding an AppModule.
   */
  public static INotificationStorage proxyProvideNotificationsStorage(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNotificationsStorage(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
