/*
 * Sets the presenter and toaster fields on a ForgotPasswordFragment that already exists. Each
 * injectMembers call takes one value from each stored Provider. The static injectPresenter and
 * injectToaster setters write the fields directly and can also be called with values obtained
 * elsewhere. They assign without checking for null, and they only compile because both fields are
 * visible within this package.
 */
package com.elnefen.app.ui.onboarding.forgotpsswd;

import com.elnefen.app.utils.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<ForgotPasswordPresenter> presenterProvider;

  private final Provider<Toaster> toasterProvider;

  public ForgotPasswordFragment_MembersInjector(Provider<ForgotPasswordPresenter> presenterProvider,
      Provider<Toaster> toasterProvider) {
    this.presenterProvider = presenterProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<ForgotPasswordPresenter> presenterProvider, Provider<Toaster> toasterProvider) {
    return new ForgotPasswordFragment_MembersInjector(presenterProvider, toasterProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    // The presenter is assigned before the toaster, and each call asks its Provider again, so the
    // instance handed over depends on how that Provider is bound.
    injectPresenter(instance, presenterProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  public static void injectPresenter(ForgotPasswordFragment instance,
      ForgotPasswordPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToaster(ForgotPasswordFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
