/*
 * Injects the schedulers and error-parser members of an OnboardingPresenter that already exists,
 * through the shared BasePresenter_MembersInjector setters. It matches the member-injection steps
 * of OnboardingPresenter_Factory.get and leaves the constructor arguments untouched.
 */
package com.elnefen.app.ui.onboarding;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.network.ApiErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("checkstyle:LineLength")
public final class OnboardingPresenter_MembersInjector
    implements MembersInjector<OnboardingPresenter> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public OnboardingPresenter_MembersInjector(Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  public static MembersInjector<OnboardingPresenter> create(
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    return new OnboardingPresenter_MembersInjector(schedulersProvider, errorParserProvider);
  }

  @Override
  public void injectMembers(OnboardingPresenter instance) {
    // Both providers are read on every call, and the schedulers go in before the error parser.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
  }
}
