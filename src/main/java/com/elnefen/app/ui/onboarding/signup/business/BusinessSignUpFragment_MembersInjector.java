/*
 * Fills the presenter field of a BusinessSignUpFragment: injectMembers takes one SignUpPresenter
 * from the stored provider and passes it to the static injectPresenter, which does the assignment.
 */
package com.elnefen.app.ui.onboarding.signup.business;

import com.elnefen.app.ui.onboarding.signup.shared.SignUpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessSignUpFragment_MembersInjector implements MembersInjector<BusinessSignUpFragment> {
  private final Provider<SignUpPresenter> presenterProvider;

  public BusinessSignUpFragment_MembersInjector(Provider<SignUpPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BusinessSignUpFragment> create(
      Provider<SignUpPresenter> presenterProvider) {
    return new BusinessSignUpFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BusinessSignUpFragment instance) {
    // The provider is asked again on each call, so whether repeated injections share one presenter
    // depends only on what that provider returns.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BusinessSignUpFragment instance, SignUpPresenter presenter) {
    instance.presenter = presenter;
  }
}
