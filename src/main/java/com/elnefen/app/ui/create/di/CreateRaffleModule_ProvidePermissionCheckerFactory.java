/*
 * Supplies a PermissionChecker by passing the AddRaffleActivity from the provider to
 * CreateRaffleModule.providePermissionChecker. get() fetches the activity only when called, and
 * the static proxy does the same with a given activity; both throw instead of returning null.
 */
package com.elnefen.app.ui.create.di;

import com.elnefen.app.model.permissions.PermissionChecker;
import com.elnefen.app.ui.create.AddRaffleActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateRaffleModule_ProvidePermissionCheckerFactory
    implements Factory<PermissionChecker> {
  private final CreateRaffleModule module;

  /**
   * Read on every get() call, so each checker is built from whatever activity the provider returns
   * at that moment.
   */
  private final Provider<AddRaffleActivity> activityProvider;

  public CreateRaffleModule_ProvidePermissionCheckerFactory(
      CreateRaffleModule module, Provider<AddRaffleActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PermissionChecker get() {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providePermissionChecker(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores its arguments without calling either of them.
   */
  public static CreateRaffleModule_ProvidePermissionCheckerFactory create(
      CreateRaffleModule module, Provider<AddRaffleActivity> activityProvider) {
    return new CreateRaffleModule_ProvidePermissionCheckerFactory(module, activityProvider);
  }

  public static PermissionChecker proxyProvidePermissionChecker(
      CreateRaffleModule instance, AddRaffleActivity activity) {
    return Preconditions.checkNotNull(
        instance.providePermissionChecker(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
