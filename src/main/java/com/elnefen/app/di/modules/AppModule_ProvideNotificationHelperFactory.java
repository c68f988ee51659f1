/*
 * Returns NotificationHelper from AppModule.provideNotificationHelper, which has no parameters.
 * get() and the static proxy both call it and throw NullPointerException on a null result.
 */
package com.elnefen.app.di.modules;

import com.elnefen.app.notifications.NotificationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideNotificationHelperFactory
    implements Factory<NotificationHelper> {
  private final AppModule module;

  public AppModule_ProvideNotificationHelperFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Each call asks the module again, because the factory stores only the module.
   */
  @Override
  public NotificationHelper get() {
    return Preconditions.checkNotNull(
        module.provideNotificationHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideNotificationHelperFactory create(AppModule module) {
    return new AppModule_ProvideNotificationHelperFactory(module);
  }

  /**
   * This static path calls the module directly, with the same null check as get().
   */
  public static NotificationHelper proxyProvideNotificationHelper(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNotificationHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
