/*
 * Supplies a PermissionChecker from ManageOrganizationModule.providePermissionChecker, taking the
 * BusinessMainActivity from a provider at the moment get() is called. Both get() and the static
 * proxyProvidePermissionChecker pass the result through Preconditions.checkNotNull. As a result, a
 * null return from the module surfaces as a NullPointerException carrying the message instead of a
 * null dependency.
 */
package com.elnefen.app.ui.organization.manage.di;

import com.elnefen.app.model.permissions.PermissionChecker;
import com.elnefen.app.ui.main.business.BusinessMainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManageOrganizationModule_ProvidePermissionCheckerFactory implements Factory<PermissionChecker> {
  private final ManageOrganizationModule module;

  private final Provider<BusinessMainActivity> activityProvider;

  public ManageOrganizationModule_ProvidePermissionCheckerFactory(
      ManageOrganizationModule module, Provider<BusinessMainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PermissionChecker get() {
    // No result is stored here, so each get() fetches the activity and calls the module again.
    return Preconditions.checkNotNull(
        module.providePermissionChecker(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ManageOrganizationModule_ProvidePermissionCheckerFactory create(
      ManageOrganizationModule module, Provider<BusinessMainActivity> activityProvider) {
    return new ManageOrganizationModule_ProvidePermissionCheckerFactory(module, activityProvider);
  }

  /**
   * Skips the provider: the caller passes the module and activity directly, for use when the
   * activity is already at hand.
   */
  public static PermissionChecker proxyProvidePermissionChecker(
      ManageOrganizationModule instance, BusinessMainActivity activity) {
    return Preconditions.checkNotNull(
        instance.providePermissionChecker(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
