/*
 * Builds PastRaffleListPresenter objects for Dagger. Each get() first calls the constructor with
 * navigation, business view-model mapper, raffles repository and schedulers. It then has
 * BasePresenter_MembersInjector set schedulers and the error parser as fields. All five providers
 * come from create or the constructor and are queried on every build. newPastRaffleListPresenter
 * gives the constructor step alone.
 */
package com.elnefen.app.ui.raffle.business.list.past;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.model.raffles.RafflesRepository;
import com.elnefen.app.network.ApiErrorParser;
import com.elnefen.app.ui.AppNavigation;
import com.elnefen.app.ui.raffle.business.list.BusinessRaffleViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PastRaffleListPresenter_Factory implements
    Factory<PastRaffleListPresenter> {
  private final Provider<AppNavigation> appNavigationProvider;

  private final Provider<BusinessRaffleViewModelMapper> mapperProvider;

  private final Provider<RafflesRepository> raffleRepositoryProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public PastRaffleListPresenter_Factory(
      Provider<AppNavigation> appNavigationProvider,
      Provider<BusinessRaffleViewModelMapper> mapperProvider,
      Provider<RafflesRepository> raffleRepositoryProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.appNavigationProvider = appNavigationProvider;
    this.mapperProvider = mapperProvider;
    this.raffleRepositoryProvider = raffleRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public PastRaffleListPresenter get() {
    // The order here is navigation, mapper, repository, schedulers, which differs from the active
    // factory's repository-first order and must track the PastRaffleListPresenter constructor.
    PastRaffleListPresenter instance = new PastRaffleListPresenter(appNavigationProvider.get(), mapperProvider.get(), raffleRepositoryProvider.get(), schedulersProvider.get());
    // Must follow construction, since it writes into the new instance. schedulersProvider is
    // called again, so the field may hold a different object from the constructor argument unless
    // the provider returns a single shared one.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
    return instance;
  }

  public static PastRaffleListPresenter_Factory create(
      Provider<AppNavigation> appNavigationProvider,
      Provider<BusinessRaffleViewModelMapper> mapperProvider,
      Provider<RafflesRepository> raffleRepositoryProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    return new PastRaffleListPresenter_Factory(appNavigationProvider, mapperProvider, raffleRepositoryProvider, schedulersProvider, errorParserProvider);
  }

  /**
   * Calls the constructor only. Schedulers and error-parser fields are left for
   * PastRaffleListPresenter_MembersInjector to set.
   */
  public static PastRaffleListPresenter newPastRaffleListPresenter(
      AppNavigation appNavigation, BusinessRaffleViewModelMapper mapper,
      RafflesRepository raffleRepository, ISchedulers schedulers) {
    return new PastRaffleListPresenter(appNavigation, mapper, raffleRepository, schedulers);
  }
}
