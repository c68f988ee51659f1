/*
 * Gives a PrizeSelectionActivity its DispatchingAndroidInjector for fragments. injectMembers
 * fetches the injector from the provider and passes it to the static
 * injectDispatchingAndroidInjector, which writes the activity field.
 */
package com.elnefen.app.ui.prize;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PrizeSelectionActivity_MembersInjector implements MembersInjector<PrizeSelectionActivity> {
  /**
   * Held unread until injectMembers runs, then queried once per injection.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  public PrizeSelectionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<PrizeSelectionActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new PrizeSelectionActivity_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(PrizeSelectionActivity instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(PrizeSelectionActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    // Direct field write with no null check, so the field must be reachable from this package.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
