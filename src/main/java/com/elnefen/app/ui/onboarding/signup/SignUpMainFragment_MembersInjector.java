/*
 * Assigns a SignUpMainFragment's presenter field from a stored Provider, taking one new value per
 * injectMembers call.
 */
package com.elnefen.app.ui.onboarding.signup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpMainFragment_MembersInjector implements MembersInjector<SignUpMainFragment> {
  private final Provider<SignUpMainPresenter> presenterProvider;

  public SignUpMainFragment_MembersInjector(Provider<SignUpMainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignUpMainFragment> create(
      Provider<SignUpMainPresenter> presenterProvider) {
    return new SignUpMainFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignUpMainFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The field is written directly without a null check, so any package-local caller can set it,
   * Provider or not.
   */
  public static void injectPresenter(SignUpMainFragment instance,
      SignUpMainPresenter presenter) {
    instance.presenter = presenter;
  }
}
