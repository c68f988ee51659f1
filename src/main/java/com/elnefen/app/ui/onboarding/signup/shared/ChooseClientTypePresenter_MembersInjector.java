/*
 * Fills the three injected fields of a ChooseClientTypePresenter from stored providers.
 * injectMembers first sets the schedulers and error parser that the presenter inherits, through
 * the shared base-presenter injector, and only then its own onboarding repository; each provider
 * is asked once per call. injectOnboardingRepository is static, so the repository can also be set
 * without an injector instance.
 */
package com.elnefen.app.ui.onboarding.signup.shared;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.model.onboarding.OnboardingRepository;
import com.elnefen.app.network.ApiErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseClientTypePresenter_MembersInjector implements MembersInjector<ChooseClientTypePresenter> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  public ChooseClientTypePresenter_MembersInjector(Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  public static MembersInjector<ChooseClientTypePresenter> create(
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    return new ChooseClientTypePresenter_MembersInjector(schedulersProvider, errorParserProvider, onboardingRepositoryProvider);
  }

  @Override
  public void injectMembers(ChooseClientTypePresenter instance) {
    // Inherited fields go first, so the base-class state is in place before the subclass field is
    // written.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
    injectOnboardingRepository(instance, onboardingRepositoryProvider.get());
  }

  public static void injectOnboardingRepository(ChooseClientTypePresenter instance,
      OnboardingRepository onboardingRepository) {
    // Direct assignment with no null check; a null repository is stored as is.
    instance.onboardingRepository = onboardingRepository;
  }
}
