/*
 * Creates a LoginPresenter on each get(). It passes the repository and schedulers to the
 * constructor, then sets the schedulers and error-parser base fields through
 * BasePresenter_MembersInjector. The static create wraps the three Providers in a new factory. The
 * static newLoginPresenter runs only the constructor step.
 */
package com.elnefen.app.ui.onboarding.login;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.model.onboarding.OnboardingRepository;
import com.elnefen.app.network.ApiErrorParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<OnboardingRepository> repositoryProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public LoginPresenter_Factory(Provider<OnboardingRepository> repositoryProvider,
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public LoginPresenter get() {
    // The schedulers Provider is queried here for the constructor and again below for the base
    // field. With an unscoped binding, those two references may point at different objects.
    LoginPresenter instance = newLoginPresenter(repositoryProvider.get(), schedulersProvider.get());
    // Base-field injection happens strictly after construction, so the constructor cannot depend
    // on these values.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
    return instance;
  }

  public static LoginPresenter_Factory create(Provider<OnboardingRepository> repositoryProvider,
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    return new LoginPresenter_Factory(repositoryProvider, schedulersProvider, errorParserProvider);
  }

  /**
   * Only the constructor runs here, so the base fields keep whatever state the constructor leaves
   * them in.
   */
  public static LoginPresenter newLoginPresenter(OnboardingRepository repository,
      ISchedulers schedulers) {
    return new LoginPresenter(repository, schedulers);
  }
}
