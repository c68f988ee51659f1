/*
 * Builds ongoing master raffle list presenters in two stages. First, get() calls the four-argument
 * constructor with the repository, navigation, mapper and schedulers. Then it sets the schedulers
 * and the error parser through the base presenter's setters. A presenter is fully set up only once
 * get() returns. The schedulers provider is called twice, so the constructor and the base field
 * share one object only if that provider hands back the same instance each time.
 */
package com.elnefen.app.ui.raffle.business.master.list.ongoing;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.model.raffles.RafflesRepository;
import com.elnefen.app.network.ApiErrorParser;
import com.elnefen.app.ui.AppNavigation;
import com.elnefen.app.ui.raffle.business.master.MasterRaffleViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OngoingMasterRaffleListPresenter_Factory implements Factory<OngoingMasterRaffleListPresenter> {
  private final Provider<RafflesRepository> raffleRepositoryProvider;

  private final Provider<AppNavigation> appNavigationProvider;

  private final Provider<MasterRaffleViewModelMapper> mapperProvider;

  private final Provider<ISchedulers> schedulersProvider;

  /**
   * This provider feeds only the base presenter field and is never passed to the constructor.
   */
  private final Provider<ApiErrorParser> errorParserProvider;

  public OngoingMasterRaffleListPresenter_Factory(
      Provider<RafflesRepository> raffleRepositoryProvider,
      Provider<AppNavigation> appNavigationProvider,
      Provider<MasterRaffleViewModelMapper> mapperProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.raffleRepositoryProvider = raffleRepositoryProvider;
    this.appNavigationProvider = appNavigationProvider;
    this.mapperProvider = mapperProvider;
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public OngoingMasterRaffleListPresenter get() {
    // The constructor runs before either base setter, so code inside it cannot rely on the base
    // schedulers or error parser being set yet.
    OngoingMasterRaffleListPresenter instance = new OngoingMasterRaffleListPresenter(raffleRepositoryProvider.get(), appNavigationProvider.get(), mapperProvider.get(), schedulersProvider.get());
    // The schedulers are set first and the error parser second, the same order the presenter
    // members injector uses.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
    return instance;
  }

  public static OngoingMasterRaffleListPresenter_Factory create(
      Provider<RafflesRepository> raffleRepositoryProvider,
      Provider<AppNavigation> appNavigationProvider,
      Provider<MasterRaffleViewModelMapper> mapperProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    // This stores the five providers without calling any of them, so no dependency is created
    // until get() is called.
    return new OngoingMasterRaffleListPresenter_Factory(raffleRepositoryProvider, appNavigationProvider, mapperProvider, schedulersProvider, errorParserProvider);
  }

  /**
   * This calls only the constructor, so the caller must set the base schedulers and error parser
   * separately, for example with the presenter members injector.
   */
  public static OngoingMasterRaffleListPresenter newOngoingMasterRaffleListPresenter(
      RafflesRepository raffleRepository, AppNavigation appNavigation,
      MasterRaffleViewModelMapper mapper, ISchedulers schedulersProvider) {
    return new OngoingMasterRaffleListPresenter(raffleRepository, appNavigation, mapper, schedulersProvider);
  }
}
