/*
 * Supplies the PermissionChecker for the prize screens from
 * PrizePermissionModule.providePrizePermissionChecker, passing the PrizeSelectionActivity obtained
 * from its provider. Like the other module factories, get() and the static proxy both run the
 * result through Preconditions.checkNotNull. A null from the module therefore becomes a thrown
 * NullPointerException with the stated message.
 */
package com.elnefen.app.ui.prize;

import com.elnefen.app.model.permissions.PermissionChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrizePermissionModule_ProvidePrizePermissionCheckerFactory implements Factory<PermissionChecker> {
  private final PrizePermissionModule module;

  private final Provider<PrizeSelectionActivity> activityProvider;

  public PrizePermissionModule_ProvidePrizePermissionCheckerFactory(PrizePermissionModule module,
      Provider<PrizeSelectionActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PermissionChecker get() {
    // The activity provider is read on each get() and no checker is stored, so separate calls may
    // return separate objects.
    return Preconditions.checkNotNull(
        module.providePrizePermissionChecker(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PrizePermissionModule_ProvidePrizePermissionCheckerFactory create(
      PrizePermissionModule module, Provider<PrizeSelectionActivity> activityProvider) {
    return new PrizePermissionModule_ProvidePrizePermissionCheckerFactory(module, activityProvider);
  }

  /**
   * Same null check as get(), but with the module and activity given by the caller.
   */
  public static PermissionChecker proxyProvidePrizePermissionChecker(PrizePermissionModule instance,
      PrizeSelectionActivity activity) {
    return Preconditions.checkNotNull(
        instance.providePrizePermissionChecker(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
