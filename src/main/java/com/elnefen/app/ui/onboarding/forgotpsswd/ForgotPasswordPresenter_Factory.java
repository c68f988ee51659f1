/*
 * Builds a ForgotPasswordPresenter in two stages. It first calls the constructor with a repository
 * and schedulers, then fills the base-presenter fields for schedulers and the error parser through
 * BasePresenter_MembersInjector. The three Providers are kept from construction and queried on
 * every get(), so each call produces a new presenter. create and newForgotPasswordPresenter are
 * static entry points that skip or repeat parts of this path.
 */
package com.elnefen.app.ui.onboarding.forgotpsswd;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.model.onboarding.OnboardingRepository;
import com.elnefen.app.network.ApiErrorParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_Factory implements Factory<ForgotPasswordPresenter> {
  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public ForgotPasswordPresenter_Factory(
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    // schedulersProvider.get() is called here and again on the next line. If the Provider is not
    // scoped, the constructor argument and the injected base field can end up as two different
    // ISchedulers objects.
    ForgotPasswordPresenter instance = newForgotPasswordPresenter(onboardingRepositoryProvider.get(), schedulersProvider.get());
    // The base fields are set only after the constructor has returned, so code inside the
    // constructor cannot read the injected schedulers or error parser from them.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
    return instance;
  }

  public static ForgotPasswordPresenter_Factory create(
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    return new ForgotPasswordPresenter_Factory(onboardingRepositoryProvider, schedulersProvider, errorParserProvider);
  }

  /**
   * Runs only the constructor and does none of the base-field injection that get() performs
   * afterwards.
   */
  public static ForgotPasswordPresenter newForgotPasswordPresenter(
      OnboardingRepository onboardingRepository, ISchedulers schedulers) {
    return new ForgotPasswordPresenter(onboardingRepository, schedulers);
  }
}
