/*
 * Creates EndedAdminRaffleListPresenter instances in two stages. First get() constructs one
 * through newEndedAdminRaffleListPresenter with navigation, mapper, repository and schedulers.
 * Then it fills the base presenter's schedulers and error parser fields through
 * BasePresenter_MembersInjector. As a result the schedulers provider is read twice in each get(),
 * once for the constructor and once for the field. Every get() returns a new presenter, and create
 * and the constructor only store the five providers.
 */
package com.elnefen.app.ui.raffle.business.admin.list.ended;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.model.raffles.RafflesRepository;
import com.elnefen.app.network.ApiErrorParser;
import com.elnefen.app.ui.AppNavigation;
import com.elnefen.app.ui.raffle.business.admin.AdminRaffleViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EndedAdminRaffleListPresenter_Factory
    implements Factory<EndedAdminRaffleListPresenter> {
  private final Provider<AppNavigation> appNavigationProvider;

  private final Provider<AdminRaffleViewModelMapper> mapperProvider;

  private final Provider<RafflesRepository> raffleRepositoryProvider;

  private final Provider<ISchedulers> schedulersProvider;

  /**
   * Used only in the field step, because the error parser is not a constructor argument.
   */
  private final Provider<ApiErrorParser> errorParserProvider;

  public EndedAdminRaffleListPresenter_Factory(
      Provider<AppNavigation> appNavigationProvider,
      Provider<AdminRaffleViewModelMapper> mapperProvider,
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
  public EndedAdminRaffleListPresenter get() {
    EndedAdminRaffleListPresenter instance =
        newEndedAdminRaffleListPresenter(
            appNavigationProvider.get(),
            mapperProvider.get(),
            raffleRepositoryProvider.get(),
            schedulersProvider.get());
    // Field injection has to come after construction because it needs the instance. If the
    // schedulers provider is unscoped, the object set here can differ from the one passed to the
    // constructor.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
    return instance;
  }

  public static EndedAdminRaffleListPresenter_Factory create(
      Provider<AppNavigation> appNavigationProvider,
      Provider<AdminRaffleViewModelMapper> mapperProvider,
      Provider<RafflesRepository> raffleRepositoryProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    return new EndedAdminRaffleListPresenter_Factory(
        appNavigationProvider,
        mapperProvider,
        raffleRepositoryProvider,
        schedulersProvider,
        errorParserProvider);
  }

  /**
   * Takes resolved dependencies instead of providers and only constructs, so a presenter made here
   * alone has its schedulers and error parser base fields still unset.
   */
  public static EndedAdminRaffleListPresenter newEndedAdminRaffleListPresenter(
      AppNavigation appNavigation,
      AdminRaffleViewModelMapper mapper,
      RafflesRepository raffleRepository,
      ISchedulers schedulers) {
    return new EndedAdminRaffleListPresenter(appNavigation, mapper, raffleRepository, schedulers);
  }
}
