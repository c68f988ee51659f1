/*
 * Fills three fields of an already created MainActivity: its navigation helper, its presenter, and
 * a dispatching injector for support fragments. injectMembers fetches each value from its provider
 * and assigns them in a fixed order through static setters. The setters can also be called alone.
 * The dispatching injector looks up injector factories by fragment class, which is the kind of
 * entry MapModule_ContributeMapFragment adds for MapFragment.
 */
package com.elnefen.app.ui.main.player;

import android.support.v4.app.Fragment;

import com.elnefen.app.ui.AppNavigation;
import com.elnefen.app.ui.main.MainPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AppNavigation> appNavigationProvider;

  private final Provider<MainPresenter> presenterProvider;

  /**
   * Supplies the injector that the activity hands out for its support fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingAndroidInjectorProvider;

  public MainActivity_MembersInjector(
      Provider<AppNavigation> appNavigationProvider,
      Provider<MainPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.appNavigationProvider = appNavigationProvider;
    this.presenterProvider = presenterProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<AppNavigation> appNavigationProvider,
      Provider<MainPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new MainActivity_MembersInjector(
        appNavigationProvider, presenterProvider, dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Navigation is set first, then the presenter, then the fragment injector. Each comes from a
    // separate provider call.
    injectAppNavigation(instance, appNavigationProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectAppNavigation(MainActivity instance, AppNavigation appNavigation) {
    instance.appNavigation = appNavigation;
  }

  public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes the field directly. It must be set before any fragment asks the activity for injection,
   * or that fragment finds no injector.
   */
  public static void injectDispatchingAndroidInjector(
      MainActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
