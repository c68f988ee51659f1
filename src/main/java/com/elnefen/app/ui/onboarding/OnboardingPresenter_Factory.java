/*
 * Builds OnboardingPresenter objects. get() passes the repository and schedulers to the
 * constructor, then sets the schedulers and error-parser members through
 * BasePresenter_MembersInjector. Schedulers therefore reach the presenter twice, once as a
 * constructor argument and once as an injected member, each from its own provider call.
 */
package com.elnefen.app.ui.onboarding;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.model.onboarding.OnboardingRepository;
import com.elnefen.app.network.ApiErrorParser;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("checkstyle:LineLength")
public final class OnboardingPresenter_Factory implements Factory<OnboardingPresenter> {
  private final Provider<OnboardingRepository> repositoryProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public OnboardingPresenter_Factory(Provider<OnboardingRepository> repositoryProvider,
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public OnboardingPresenter get() {
    // Runs before member injection, so the error parser is unset while the constructor executes.
    OnboardingPresenter instance = new OnboardingPresenter(repositoryProvider.get(), schedulersProvider.get());
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
    return instance;
  }

  public static OnboardingPresenter_Factory create(
      Provider<OnboardingRepository> repositoryProvider,
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    // Stores the three providers without calling any of them; values are fetched only when get()
    // runs.
    return new OnboardingPresenter_Factory(repositoryProvider, schedulersProvider, errorParserProvider);
  }

  /**
   * Calls the constructor only, so the error-parser member stays unset unless the caller injects
   * it afterwards.
   */
  public static OnboardingPresenter newOnboardingPresenter(OnboardingRepository repository,
      ISchedulers schedulers) {
    return new OnboardingPresenter(repository, schedulers);
  }
}
