/*
 * Creates OngoingAdminRaffleListPresenter instances in two stages. First get() constructs one
 * through newOngoingAdminRaffleListPresenter, passing repository, navigation, mapper and
 * schedulers in that order, which differs from the ended list factory. Then it fills the base
 * presenter's schedulers and error parser fields through BasePresenter_MembersInjector. The
 * schedulers provider is read twice per get(), once for the constructor and once for the field.
 * Every get() returns a new presenter, and create only stores the five providers.
 */
package com.elnefen.app.ui.raffle.business.admin.list.ongoing;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.model.raffles.RafflesRepository;
import com.elnefen.app.network.ApiErrorParser;
import com.elnefen.app.ui.AppNavigation;
import com.elnefen.app.ui.raffle.business.admin.AdminRaffleViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OngoingAdminRaffleListPresenter_Factory
    implements Factory<OngoingAdminRaffleListPresenter> {
  private final Provider<RafflesRepository> raffleRepositoryProvider;

  private final Provider<AppNavigation> appNavigationProvider;

  private final Provider<AdminRaffleViewModelMapper> mapperProvider;

  private final Provider<ISchedulers> schedulersProvider;

  /**
   * Read only in the field step, because the presenter's constructor does not take an error
   * parser.
   */
  private final Provider<ApiErrorParser> errorParserProvider;

  public OngoingAdminRaffleListPresenter_Factory(
      Provider<RafflesRepository> raffleRepositoryProvider,
      Provider<AppNavigation> appNavigationProvider,
      Provider<AdminRaffleViewModelMapper> mapperProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.raffleRepositoryProvider = raffleRepositoryProvider;
    this.appNavigationProvider = appNavigationProvider;
    this.mapperProvider = mapperProvider;
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public OngoingAdminRaffleListPresenter get() {
    OngoingAdminRaffleListPresenter instance =
        newOngoingAdminRaffleListPresenter(
            raffleRepositoryProvider.get(),
            appNavigationProvider.get(),
            mapperProvider.get(),
            schedulersProvider.get());
    // Must run after construction since it writes into the instance. With an unscoped schedulers
    // provider, the schedulers set here can be a different object from the one given to the
    // constructor.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
    return instance;
  }

  public static OngoingAdminRaffleListPresenter_Factory create(
      Provider<RafflesRepository> raffleRepositoryProvider,
      Provider<AppNavigation> appNavigationProvider,
      Provider<AdminRaffleViewModelMapper> mapperProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    return new OngoingAdminRaffleListPresenter_Factory(
        raffleRepositoryProvider,
        appNavigationProvider,
        mapperProvider,
        schedulersProvider,
        errorParserProvider);
  }

  /**
   * Accepts resolved dependencies instead of providers and performs construction only, so its
   * result still lacks the schedulers and error parser base fields.
   */
  public static OngoingAdminRaffleListPresenter newOngoingAdminRaffleListPresenter(
      RafflesRepository raffleRepository,
      AppNavigation appNavigation,
      AdminRaffleViewModelMapper mapper,
      ISchedulers schedulers) {
    return new OngoingAdminRaffleListPresenter(
        raffleRepository, appNavigation, mapper, schedulers);
  }
}
