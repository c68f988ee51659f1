/*
 * Injects BusinessMainActivity's DispatchingAndroidInjector for fragments and its AppNavigation
 * through direct field writes. The dispatching injector is the object that fragment-injector map
 * lookups go through when child fragments of this activity request injection. Each injectMembers
 * call reads both providers again.
 */
package com.elnefen.app.ui.main.business;

import android.support.v4.app.Fragment;

import com.elnefen.app.ui.AppNavigation;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BusinessMainActivity_MembersInjector
    implements MembersInjector<BusinessMainActivity> {
  /**
   * The DispatchingAndroidInjector reaches the activity through this field.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<AppNavigation> appNavigationProvider;

  public BusinessMainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<AppNavigation> appNavigationProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.appNavigationProvider = appNavigationProvider;
  }

  public static MembersInjector<BusinessMainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<AppNavigation> appNavigationProvider) {
    return new BusinessMainActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, appNavigationProvider);
  }

  /**
   * Both fields are overwritten on each call; the dispatching injector is set before the
   * navigation helper.
   */
  @Override
  public void injectMembers(BusinessMainActivity instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectAppNavigation(instance, appNavigationProvider.get());
  }

  /**
   * Static, so the field can also be set without creating this class.
   */
  public static void injectDispatchingAndroidInjector(
      BusinessMainActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    // A plain field write, so the field must be visible to this package.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  /**
   * Works the same way as injectDispatchingAndroidInjector, for the navigation helper.
   */
  public static void injectAppNavigation(
      BusinessMainActivity instance, AppNavigation appNavigation) {
    instance.appNavigation = appNavigation;
  }
}
