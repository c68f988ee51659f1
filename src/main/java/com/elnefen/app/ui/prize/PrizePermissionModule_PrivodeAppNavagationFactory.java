/*
 * Supplies an AppNavigation by calling PrizePermissionModule.privodeAppNavagation with a
 * PrizeSelectionActivity taken from its provider. get() and the static proxyPrivodeAppNavagation
 * both reject a null result through Preconditions.checkNotNull, which throws with the given
 * message. Nothing is cached, so every get() reaches the module again.
 */
package com.elnefen.app.ui.prize;

import com.elnefen.app.ui.AppNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrizePermissionModule_PrivodeAppNavagationFactory implements Factory<AppNavigation> {
  private final PrizePermissionModule module;

  private final Provider<PrizeSelectionActivity> activityProvider;

  public PrizePermissionModule_PrivodeAppNavagationFactory(PrizePermissionModule module,
      Provider<PrizeSelectionActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AppNavigation get() {
    return Preconditions.checkNotNull(
        module.privodeAppNavagation(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PrizePermissionModule_PrivodeAppNavagationFactory create(PrizePermissionModule module,
      Provider<PrizeSelectionActivity> activityProvider) {
    return new PrizePermissionModule_PrivodeAppNavagationFactory(module, activityProvider);
  }

  /**
   * Takes the activity directly instead of from a provider, for callers that already hold one; the
   * null check is the same as in get().
   */
  public static AppNavigation proxyPrivodeAppNavagation(PrizePermissionModule instance,
      PrizeSelectionActivity activity) {
    return Preconditions.checkNotNull(
        instance.privodeAppNavagation(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
