/*
 * Builds pickup prize presenters. get() calls the five-argument constructor with the raffle and
 * account repositories, the detail mapper, schedulers and navigation. It then sets the base
 * presenter's schedulers and error parser, so the presenter is complete only after both setters
 * run. The schedulers provider is read twice, once for the constructor and once for the base
 * field. newPlayerPickupPrizePresenter skips the base setters entirely.
 */
package com.elnefen.app.ui.raffle.player.detail;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.model.raffles.RafflesRepository;
import com.elnefen.app.network.ApiErrorParser;
import com.elnefen.app.ui.AppNavigation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerPickupPrizePresenter_Factory implements Factory<PlayerPickupPrizePresenter> {
  private final Provider<RafflesRepository> repositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<RaffleDetailViewModelMapper> mapperProvider;

  /**
   * This one provider serves both the constructor argument and the base schedulers field, and each
   * use calls get() separately.
   */
  private final Provider<ISchedulers> schedulersAndThreadSchedulerProvider;

  private final Provider<AppNavigation> appNavigationProvider;

  /**
   * Used only by the base setter after construction, never by the constructor.
   */
  private final Provider<ApiErrorParser> errorParserProvider;

  public PlayerPickupPrizePresenter_Factory(Provider<RafflesRepository> repositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<RaffleDetailViewModelMapper> mapperProvider,
      Provider<ISchedulers> schedulersAndThreadSchedulerProvider,
      Provider<AppNavigation> appNavigationProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.schedulersAndThreadSchedulerProvider = schedulersAndThreadSchedulerProvider;
    this.appNavigationProvider = appNavigationProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public PlayerPickupPrizePresenter get() {
    // The argument order must match the constructor: raffle repository, account repository,
    // mapper, schedulers, navigation.
    PlayerPickupPrizePresenter instance = new PlayerPickupPrizePresenter(repositoryProvider.get(), accountRepositoryProvider.get(), mapperProvider.get(), schedulersAndThreadSchedulerProvider.get(), appNavigationProvider.get());
    // These setters run after the constructor returns, so nothing in the constructor can depend on
    // them.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersAndThreadSchedulerProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
    return instance;
  }

  public static PlayerPickupPrizePresenter_Factory create(
      Provider<RafflesRepository> repositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<RaffleDetailViewModelMapper> mapperProvider,
      Provider<ISchedulers> schedulersAndThreadSchedulerProvider,
      Provider<AppNavigation> appNavigationProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    // This only stores the providers; none is called until get().
    return new PlayerPickupPrizePresenter_Factory(repositoryProvider, accountRepositoryProvider, mapperProvider, schedulersAndThreadSchedulerProvider, appNavigationProvider, errorParserProvider);
  }

  /**
   * Returns a presenter whose base schedulers and error parser are not set by this method, so the
   * caller must apply the pickup prize members injector or the base setters.
   */
  public static PlayerPickupPrizePresenter newPlayerPickupPrizePresenter(
      RafflesRepository repository, AccountRepository accountRepository,
      RaffleDetailViewModelMapper mapper, ISchedulers schedulersAndThreadScheduler,
      AppNavigation appNavigation) {
    return new PlayerPickupPrizePresenter(repository, accountRepository, mapper, schedulersAndThreadScheduler, appNavigation);
  }
}
