/*
 * Fills the presenter field of a BusinessSignUpViaSocialsFragment: injectMembers takes one
 * SignUpPresenter from the stored provider and passes it to the static injectPresenter, which
 * assigns it.
 */
package com.elnefen.app.ui.onboarding.signup.business;

import com.elnefen.app.ui.onboarding.signup.shared.SignUpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessSignUpViaSocialsFragment_MembersInjector implements
    MembersInjector<BusinessSignUpViaSocialsFragment> {
  private final Provider<SignUpPresenter> presenterProvider;

  public BusinessSignUpViaSocialsFragment_MembersInjector(
      Provider<SignUpPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BusinessSignUpViaSocialsFragment> create(
      Provider<SignUpPresenter> presenterProvider) {
    return new BusinessSignUpViaSocialsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BusinessSignUpViaSocialsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BusinessSignUpViaSocialsFragment instance,
      SignUpPresenter presenter) {
    // Plain field write with no null check, so the presenter field has to stay reachable from this
    // package and a null presenter is stored as is.
    instance.presenter = presenter;
  }
}
