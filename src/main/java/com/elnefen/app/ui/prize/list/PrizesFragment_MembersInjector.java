/*
 * Sets the presenter, toaster and permission checker fields on an existing PrizesFragment.
 * injectMembers pulls one value from each provider and assigns them in the order presenter,
 * toaster, permission checker. The static inject methods let other code set one field directly
 * with a value it already holds.
 */
package com.elnefen.app.ui.prize.list;

import com.elnefen.app.model.permissions.PermissionChecker;
import com.elnefen.app.utils.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrizesFragment_MembersInjector implements MembersInjector<PrizesFragment> {
  private final Provider<PrizesPresenter> presenterProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  public PrizesFragment_MembersInjector(Provider<PrizesPresenter> presenterProvider,
      Provider<Toaster> toasterProvider, Provider<PermissionChecker> permissionCheckerProvider) {
    this.presenterProvider = presenterProvider;
    this.toasterProvider = toasterProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  public static MembersInjector<PrizesFragment> create(Provider<PrizesPresenter> presenterProvider,
      Provider<Toaster> toasterProvider, Provider<PermissionChecker> permissionCheckerProvider) {
    return new PrizesFragment_MembersInjector(presenterProvider, toasterProvider, permissionCheckerProvider);
  }

  @Override
  public void injectMembers(PrizesFragment instance) {
    // Values are fetched per call, so injecting the same fragment twice replaces all three fields
    // with whatever the providers return at that moment.
    injectPresenter(instance, presenterProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectPermissionChecker(instance, permissionCheckerProvider.get());
  }

  public static void injectPresenter(PrizesFragment instance, PrizesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToaster(PrizesFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  /**
   * Like the other setters, this writes the field directly, so permissionChecker must be visible
   * from this package.
   */
  public static void injectPermissionChecker(PrizesFragment instance,
      PermissionChecker permissionChecker) {
    instance.permissionChecker = permissionChecker;
  }
}
