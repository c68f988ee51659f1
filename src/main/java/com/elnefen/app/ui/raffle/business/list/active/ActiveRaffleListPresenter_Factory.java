/*
 * Builds ActiveRaffleListPresenter objects for Dagger in two stages. First the constructor
 * receives the raffles repository, navigation, business view-model mapper and schedulers. Then
 * BasePresenter_MembersInjector sets schedulers and the error parser as fields. The five providers
 * are kept from create or the constructor and queried again on every get().
 * newActiveRaffleListPresenter offers only the constructor stage.
 */
package com.elnefen.app.ui.raffle.business.list.active;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.model.raffles.RafflesRepository;
import com.elnefen.app.network.ApiErrorParser;
import com.elnefen.app.ui.AppNavigation;
import com.elnefen.app.ui.raffle.business.list.BusinessRaffleViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveRaffleListPresenter_Factory implements
    Factory<ActiveRaffleListPresenter> {
  private final Provider<RafflesRepository> raffleRepositoryProvider;

  private final Provider<AppNavigation> appNavigationProvider;

  private final Provider<BusinessRaffleViewModelMapper> mapperProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public ActiveRaffleListPresenter_Factory(
      Provider<RafflesRepository> raffleRepositoryProvider,
      Provider<AppNavigation> appNavigationProvider,
      Provider<BusinessRaffleViewModelMapper> mapperProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.raffleRepositoryProvider = raffleRepositoryProvider;
    this.appNavigationProvider = appNavigationProvider;
    this.mapperProvider = mapperProvider;
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public ActiveRaffleListPresenter get() {
    // Arguments follow this constructor's order: repository, navigation, mapper, schedulers. The
    // past and ended factories below pass the repository third, so argument lists cannot be copied
    // between them unchanged.
    ActiveRaffleListPresenter instance = new ActiveRaffleListPresenter(raffleRepositoryProvider.get(), appNavigationProvider.get(), mapperProvider.get(), schedulersProvider.get());
    // Field injection can only run once the instance exists. schedulersProvider is queried a
    // second time here, so the constructor argument and the field hold the same object only if
    // that provider returns the same one.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
    return instance;
  }

  public static ActiveRaffleListPresenter_Factory create(
      Provider<RafflesRepository> raffleRepositoryProvider,
      Provider<AppNavigation> appNavigationProvider,
      Provider<BusinessRaffleViewModelMapper> mapperProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    return new ActiveRaffleListPresenter_Factory(raffleRepositoryProvider, appNavigationProvider, mapperProvider, schedulersProvider, errorParserProvider);
  }

  /**
   * Runs only the constructor. The schedulers and error-parser fields that get() sets stay unset
   * unless the caller also applies ActiveRaffleListPresenter_MembersInjector.
   */
  public static ActiveRaffleListPresenter newActiveRaffleListPresenter(
      RafflesRepository raffleRepository, AppNavigation appNavigation,
      BusinessRaffleViewModelMapper mapper, ISchedulers schedulers) {
    return new ActiveRaffleListPresenter(raffleRepository, appNavigation, mapper, schedulers);
  }
}
