/*
 * Sets the schedulers and error-parser base fields on a LoginPresenter that already exists. It
 * calls the shared BasePresenter_MembersInjector setters with fresh values from its two stored
 * Providers. The order is fixed: schedulers first, then the error parser.
 */
package com.elnefen.app.ui.onboarding.login;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.network.ApiErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public LoginPresenter_MembersInjector(Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  public static MembersInjector<LoginPresenter> create(Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    return new LoginPresenter_MembersInjector(schedulersProvider, errorParserProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // This presenter's constructor also accepts schedulers, so an instance built with them gets
    // this field overwritten by whatever the Provider returns now.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
  }
}
