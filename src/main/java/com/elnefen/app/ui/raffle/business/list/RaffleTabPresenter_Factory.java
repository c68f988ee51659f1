/*
 * Builds a RaffleTabPresenter from four constructor dependencies, then sets the base presenter's
 * schedulers and error parser fields through BasePresenter_MembersInjector before returning it.
 * The schedulers provider is read twice per get, once for the constructor and once for the
 * inherited field. With an unscoped provider those can be two different objects.
 * newRaffleTabPresenter gives the constructor phase only.
 */
package com.elnefen.app.ui.raffle.business.list;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.model.raffles.RafflesRepository;
import com.elnefen.app.network.ApiErrorParser;
import com.elnefen.app.ui.AppNavigation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RaffleTabPresenter_Factory implements Factory<RaffleTabPresenter> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AppNavigation> appNavigationProvider;

  private final Provider<RafflesRepository> rafflesRepositoryProvider;

  /**
   * Shared by the constructor argument and the base-class schedulers field.
   */
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public RaffleTabPresenter_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<AppNavigation> appNavigationProvider,
      Provider<RafflesRepository> rafflesRepositoryProvider,
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.appNavigationProvider = appNavigationProvider;
    this.rafflesRepositoryProvider = rafflesRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public RaffleTabPresenter get() {
    // Constructor argument order is account repository, navigation, raffles repository,
    // schedulers, and must stay aligned with RaffleTabPresenter's constructor.
    RaffleTabPresenter instance = new RaffleTabPresenter(accountRepositoryProvider.get(), appNavigationProvider.get(), rafflesRepositoryProvider.get(), schedulersProvider.get());
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    // The error parser reaches the presenter only here, since the constructor does not take one.
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
    return instance;
  }

  public static RaffleTabPresenter_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AppNavigation> appNavigationProvider,
      Provider<RafflesRepository> rafflesRepositoryProvider,
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    return new RaffleTabPresenter_Factory(accountRepositoryProvider, appNavigationProvider, rafflesRepositoryProvider, schedulersProvider, errorParserProvider);
  }

  /** Proxies {@link RaffleTabPresenter#RaffleTabPresenter(AccountRepository, AppNavigation, RafflesRepository, ISchedulers)} */
  public static RaffleTabPresenter newRaffleTabPresenter(AccountRepository accountRepository,
      AppNavigation appNavigation, RafflesRepository rafflesRepository, ISchedulers schedulers) {
    // Returns a presenter whose base fields are not set by this method;
    // RaffleTabPresenter_MembersInjector can complete it.
    return new RaffleTabPresenter(accountRepository, appNavigation, rafflesRepository, schedulers);
  }
}
