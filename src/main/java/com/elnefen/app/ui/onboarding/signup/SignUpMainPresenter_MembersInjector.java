/*
 * Injects the schedulers and error-parser base fields into a SignUpMainPresenter that already
 * exists, using values from two stored Providers. Because this presenter's constructor takes only
 * a repository, these setters are the only way shown for it to receive either dependency.
 */
package com.elnefen.app.ui.onboarding.signup;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.network.ApiErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpMainPresenter_MembersInjector implements MembersInjector<SignUpMainPresenter> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public SignUpMainPresenter_MembersInjector(Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  public static MembersInjector<SignUpMainPresenter> create(
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    return new SignUpMainPresenter_MembersInjector(schedulersProvider, errorParserProvider);
  }

  @Override
  public void injectMembers(SignUpMainPresenter instance) {
    // Schedulers are written before the error parser, and each injectMembers call gets a new value
    // from both Providers.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
  }
}
