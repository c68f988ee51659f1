/*
 * Prepares an AddRaffleActivity by writing two package-visible fields: a
 * DispatchingAndroidInjector typed for support-library Fragment, and the create screen's
 * AddRaffleMainPresenter. injectMembers takes one value from each stored provider and routes it
 * through the matching static setter. Those setters can also be called on their own to set a
 * single field without building this injector.
 */
package com.elnefen.app.ui.create;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddRaffleActivity_MembersInjector implements MembersInjector<AddRaffleActivity> {
  /**
   * The type argument is android.support.v4.app.Fragment, so this dispatching injector is for
   * support-library fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<AddRaffleMainPresenter> presenterProvider;

  public AddRaffleActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<AddRaffleMainPresenter> presenterProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddRaffleActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<AddRaffleMainPresenter> presenterProvider) {
    return new AddRaffleActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddRaffleActivity instance) {
    // The order is fixed: the dispatching injector first, then the presenter. If the first
    // provider throws, the presenter field is never set.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectDispatchingAndroidInjector(
      AddRaffleActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectPresenter(
      AddRaffleActivity instance, AddRaffleMainPresenter presenter) {
    instance.presenter = presenter;
  }
}
