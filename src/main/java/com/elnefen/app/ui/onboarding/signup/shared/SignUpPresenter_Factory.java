/*
 * Builds SignUpPresenter instances: get passes the onboarding repository, account repository,
 * schedulers and toaster to the constructor, then sets the inherited schedulers and error parser
 * fields through the base-presenter injector. The five providers are held from construction and
 * asked on each get call, and each call creates a new presenter. newSignUpPresenter runs the
 * constructor alone and does no field injection.
 */
package com.elnefen.app.ui.onboarding.signup.shared;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.model.onboarding.OnboardingRepository;
import com.elnefen.app.network.ApiErrorParser;
import com.elnefen.app.utils.Toaster;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpPresenter_Factory implements Factory<SignUpPresenter> {
  private final Provider<OnboardingRepository> repositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public SignUpPresenter_Factory(Provider<OnboardingRepository> repositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ISchedulers> schedulersProvider, Provider<Toaster> toasterProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.toasterProvider = toasterProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public SignUpPresenter get() {
    // The constructor runs before any field injection, so code in it cannot rely on the values
    // that the next two lines inject into the inherited schedulers and error parser fields.
    SignUpPresenter instance = new SignUpPresenter(repositoryProvider.get(), accountRepositoryProvider.get(), schedulersProvider.get(), toasterProvider.get());
    // The schedulers provider is asked a second time here; the constructor argument and this field
    // hold the same object only if the provider returns one shared instance.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
    return instance;
  }

  public static SignUpPresenter_Factory create(
      Provider<OnboardingRepository> repositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ISchedulers> schedulersProvider, Provider<Toaster> toasterProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    return new SignUpPresenter_Factory(repositoryProvider, accountRepositoryProvider, schedulersProvider, toasterProvider, errorParserProvider);
  }

  public static SignUpPresenter newSignUpPresenter(OnboardingRepository repository,
      AccountRepository accountRepository, ISchedulers schedulers, Toaster toaster) {
    return new SignUpPresenter(repository, accountRepository, schedulers, toaster);
  }
}
