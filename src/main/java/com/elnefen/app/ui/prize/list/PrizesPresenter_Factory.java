/*
 * Creates PrizesPresenter instances in two steps. The repository, view-model mapper, navigation
 * and schedulers go in through the constructor, and then BasePresenter's schedulers and error
 * parser fields are set through BasePresenter_MembersInjector. get() does both steps and returns a
 * new presenter every time. newPrizesPresenter does only the constructor step, so its result has
 * no error parser until something injects one.
 */
package com.elnefen.app.ui.prize.list;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.network.ApiErrorParser;
import com.elnefen.app.repository.PrizeRepository;
import com.elnefen.app.ui.AppNavigation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrizesPresenter_Factory implements Factory<PrizesPresenter> {
  private final Provider<PrizeRepository> repositoryProvider;

  private final Provider<PrizeViewModelMapper> mapperProvider;

  private final Provider<AppNavigation> appNavigationProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public PrizesPresenter_Factory(Provider<PrizeRepository> repositoryProvider,
      Provider<PrizeViewModelMapper> mapperProvider,
      Provider<AppNavigation> appNavigationProvider, Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.appNavigationProvider = appNavigationProvider;
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public PrizesPresenter get() {
    // The mapper provider is asked on each call, so each presenter gets a new PrizeViewModelMapper
    // whenever that provider is a PrizeViewModelMapper_Factory.
    PrizesPresenter instance = new PrizesPresenter(repositoryProvider.get(), mapperProvider.get(), appNavigationProvider.get(), schedulersProvider.get());
    // Schedulers are fetched a second time for the base-class field, so with an unscoped provider
    // this object can differ from the constructor argument.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
    return instance;
  }

  public static PrizesPresenter_Factory create(Provider<PrizeRepository> repositoryProvider,
      Provider<PrizeViewModelMapper> mapperProvider, Provider<AppNavigation> appNavigationProvider,
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    return new PrizesPresenter_Factory(repositoryProvider, mapperProvider, appNavigationProvider, schedulersProvider, errorParserProvider);
  }

  public static PrizesPresenter newPrizesPresenter(PrizeRepository repository,
      PrizeViewModelMapper mapper, AppNavigation appNavigation, ISchedulers iSchedulers) {
    return new PrizesPresenter(repository, mapper, appNavigation, iSchedulers);
  }
}
