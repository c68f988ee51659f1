/*
 * Fills the two base-presenter fields, schedulers and then the error parser, on a
 * ForgotPasswordPresenter that already exists. It forwards each value from its stored Provider to
 * the shared BasePresenter_MembersInjector setters. The presenter's constructor is never called
 * here, so this works only on an instance made elsewhere.
 */
package com.elnefen.app.ui.onboarding.forgotpsswd;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.network.ApiErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_MembersInjector implements MembersInjector<ForgotPasswordPresenter> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public ForgotPasswordPresenter_MembersInjector(Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  public static MembersInjector<ForgotPasswordPresenter> create(
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    return new ForgotPasswordPresenter_MembersInjector(schedulersProvider, errorParserProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordPresenter instance) {
    // Schedulers are assigned before the error parser, and a new get() is made for each call to
    // injectMembers.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
  }
}
