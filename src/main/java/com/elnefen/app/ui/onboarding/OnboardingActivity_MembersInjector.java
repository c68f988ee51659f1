/*
 * Fills two fields of an existing OnboardingActivity: a DispatchingAndroidInjector for
 * support-library fragments and the OnboardingPresenter. injectMembers reads each provider once
 * per call and passes the values to the static setters. Those setters can also be used on their
 * own when the caller already holds the values.
 */
package com.elnefen.app.ui.onboarding;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OnboardingActivity_MembersInjector
    implements MembersInjector<OnboardingActivity> {
  /**
   * The dispatching injector maps fragment classes to injector factories, which is the kind of map
   * the OnboardingModule_Contribute modules add entries to.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingAndroidInjectorProvider;
  private final Provider<OnboardingPresenter> presenterProvider;

  public OnboardingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<OnboardingPresenter> presenterProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          dispatchingAndroidInjectorProvider,
      Provider<OnboardingPresenter> presenterProvider) {
    return new OnboardingActivity_MembersInjector(dispatchingAndroidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // The dispatching injector is set before the presenter. Both providers are queried on every
    // call, so repeated injection replaces both fields with whatever the providers return then.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so it must be visible to this class's package, and nothing stops a
   * null from being stored.
   */
  public static void injectDispatchingAndroidInjector(
      OnboardingActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectPresenter(
      OnboardingActivity instance, OnboardingPresenter presenter) {
    instance.presenter = presenter;
  }
}
