/*
 * Builds EndedMasterRaffleListPresenter objects for Dagger. The constructor receives navigation,
 * the master view-model mapper rather than the business one, the raffles repository and
 * schedulers. After that, BasePresenter_MembersInjector sets schedulers and the error parser as
 * fields. The providers are kept from create or the constructor and queried on every get().
 * newEndedMasterRaffleListPresenter offers construction alone.
 */
package com.elnefen.app.ui.raffle.business.master.list.ended;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.model.raffles.RafflesRepository;
import com.elnefen.app.network.ApiErrorParser;
import com.elnefen.app.ui.AppNavigation;
import com.elnefen.app.ui.raffle.business.master.MasterRaffleViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EndedMasterRaffleListPresenter_Factory implements
    Factory<EndedMasterRaffleListPresenter> {
  private final Provider<AppNavigation> appNavigationProvider;

  private final Provider<MasterRaffleViewModelMapper> mapperProvider;

  private final Provider<RafflesRepository> raffleRepositoryProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public EndedMasterRaffleListPresenter_Factory(
      Provider<AppNavigation> appNavigationProvider,
      Provider<MasterRaffleViewModelMapper> mapperProvider,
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
  public EndedMasterRaffleListPresenter get() {
    // The argument order is navigation, mapper, repository, schedulers, the same as the past
    // factory and unlike the active one. The mapper type is MasterRaffleViewModelMapper, built by
    // MasterRaffleViewModelMapper_Factory.
    EndedMasterRaffleListPresenter instance = new EndedMasterRaffleListPresenter(appNavigationProvider.get(), mapperProvider.get(), raffleRepositoryProvider.get(), schedulersProvider.get());
    // Runs only after construction, since it writes into the instance. schedulersProvider is asked
    // again here, so the field and the constructor argument match only if the provider returns one
    // shared object.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
    return instance;
  }

  public static EndedMasterRaffleListPresenter_Factory create(
      Provider<AppNavigation> appNavigationProvider,
      Provider<MasterRaffleViewModelMapper> mapperProvider,
      Provider<RafflesRepository> raffleRepositoryProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    return new EndedMasterRaffleListPresenter_Factory(appNavigationProvider, mapperProvider, raffleRepositoryProvider, schedulersProvider, errorParserProvider);
  }

  /**
   * Constructor-only path. A caller using it must also apply
   * EndedMasterRaffleListPresenter_MembersInjector, or the schedulers and error-parser fields stay
   * unset.
   */
  public static EndedMasterRaffleListPresenter newEndedMasterRaffleListPresenter(
      AppNavigation appNavigation, MasterRaffleViewModelMapper mapper,
      RafflesRepository raffleRepository, ISchedulers schedulers) {
    return new EndedMasterRaffleListPresenter(appNavigation, mapper, raffleRepository, schedulers);
  }
}
