/*
 * Builds PlayerAccountPresenter objects in two steps. get passes five dependencies to the
 * constructor, then sets the inherited schedulers and error parser fields through
 * BasePresenter_MembersInjector. The constructor and create only store providers, so nothing is
 * resolved until get runs, and each get returns a new presenter. newPlayerAccountPresenter
 * performs the constructor step alone, for callers that already hold plain instances.
 */
package com.elnefen.app.ui.account.player;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.network.ApiErrorParser;
import com.elnefen.app.system.LogoutInteractor;
import com.elnefen.app.ui.AppNavigation;
import com.elnefen.app.ui.account.UserViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerAccountPresenter_Factory implements Factory<PlayerAccountPresenter> {
  /**
   * Providers are held rather than their values, so each dependency is fetched at get time and
   * follows that provider's own scoping.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  private final Provider<UserViewModelMapper> mapperProvider;

  private final Provider<AppNavigation> appNavigationProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public PlayerAccountPresenter_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<UserViewModelMapper> mapperProvider,
      Provider<AppNavigation> appNavigationProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.mapperProvider = mapperProvider;
    this.appNavigationProvider = appNavigationProvider;
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public PlayerAccountPresenter get() {
    // Arguments are evaluated left to right, so a provider that throws stops the fetch before any
    // later provider is asked, and no presenter is built.
    PlayerAccountPresenter instance =
        new PlayerAccountPresenter(
            accountRepositoryProvider.get(),
            logoutInteractorProvider.get(),
            mapperProvider.get(),
            appNavigationProvider.get(),
            schedulersProvider.get());
    // The schedulers provider is queried a second time here, for the base-class field, after the
    // constructor already received one; with an unscoped binding these can be two different
    // objects. Both base-class fields are set only after the constructor returns, so code running
    // inside the constructor sees them unset.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
    return instance;
  }

  public static PlayerAccountPresenter_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<UserViewModelMapper> mapperProvider,
      Provider<AppNavigation> appNavigationProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    return new PlayerAccountPresenter_Factory(
        accountRepositoryProvider,
        logoutInteractorProvider,
        mapperProvider,
        appNavigationProvider,
        schedulersProvider,
        errorParserProvider);
  }

  /**
   * Runs only the constructor: the returned presenter's inherited schedulers and error parser
   * fields stay unset until PlayerAccountPresenter_MembersInjector, or the same static calls, run
   * on it.
   */
  public static PlayerAccountPresenter newPlayerAccountPresenter(
      AccountRepository accountRepository,
      LogoutInteractor logoutInteractor,
      UserViewModelMapper mapper,
      AppNavigation appNavigation,
      ISchedulers schedulers) {
    return new PlayerAccountPresenter(
        accountRepository, logoutInteractor, mapper, appNavigation, schedulers);
  }
}
