/*
 * Fills the presenter field of a ClientSignUpFragment: injectMembers takes one SignUpPresenter
 * from the stored provider and passes it to the static injectPresenter, which does the assignment.
 */
package com.elnefen.app.ui.onboarding.signup.client;

import com.elnefen.app.ui.onboarding.signup.shared.SignUpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientSignUpFragment_MembersInjector implements MembersInjector<ClientSignUpFragment> {
  private final Provider<SignUpPresenter> presenterProvider;

  public ClientSignUpFragment_MembersInjector(Provider<SignUpPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClientSignUpFragment> create(
      Provider<SignUpPresenter> presenterProvider) {
    return new ClientSignUpFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClientSignUpFragment instance) {
    // The provider is asked again on each call, so whether repeated injections share one presenter
    // depends only on what that provider returns.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ClientSignUpFragment instance, SignUpPresenter presenter) {
    instance.presenter = presenter;
  }
}
