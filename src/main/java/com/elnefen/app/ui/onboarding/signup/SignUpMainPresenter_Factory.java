/*
 * Creates a SignUpMainPresenter on each get(). Unlike the login and forgot-password factories, it
 * passes only the repository to the constructor. Schedulers and the error parser reach the
 * presenter solely through the BasePresenter_MembersInjector setters that run after construction.
 * create stores the three Providers, and newSignUpMainPresenter performs only the constructor
 * step.
 */
package com.elnefen.app.ui.onboarding.signup;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.model.onboarding.OnboardingRepository;
import com.elnefen.app.network.ApiErrorParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpMainPresenter_Factory implements Factory<SignUpMainPresenter> {
  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public SignUpMainPresenter_Factory(Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public SignUpMainPresenter get() {
    // The constructor receives no schedulers, so schedulersProvider is queried just once per
    // get(), on the next line.
    SignUpMainPresenter instance = newSignUpMainPresenter(onboardingRepositoryProvider.get());
    // Until these two setters run, the base fields are not set by this path, so the presenter must
    // not need them during construction.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
    return instance;
  }

  public static SignUpMainPresenter_Factory create(
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    return new SignUpMainPresenter_Factory(onboardingRepositoryProvider, schedulersProvider, errorParserProvider);
  }

  /**
   * An instance made only here has no schedulers or error parser from this factory. A caller must
   * inject them separately before using the presenter.
   */
  public static SignUpMainPresenter newSignUpMainPresenter(
      OnboardingRepository onboardingRepository) {
    return new SignUpMainPresenter(onboardingRepository);
  }
}
