/*
 * Builds a BusinessRaffleDetailPresenter in two phases: constructor injection with ten
 * dependencies, then field injection of the schedulers and error parser that the base presenter
 * holds. Each get call asks every provider again and returns a new presenter. The dependencies
 * inside it may still be shared, depending on the providers. The schedulers provider feeds both
 * the constructor and the base-class field, so it is asked twice per presenter.
 * newBusinessRaffleDetailPresenter offers the constructor phase alone, without the field phase.
 */
package com.elnefen.app.ui.raffle.business.detail;

import com.elnefen.app.application.IBasicStorage;
import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.model.raffles.RafflesRepository;
import com.elnefen.app.network.AddRaffleInteractor;
import com.elnefen.app.network.ApiErrorParser;
import com.elnefen.app.network.socket.PubnubConnectionInteractor;
import com.elnefen.app.network.socket.SocketConnectionInteractor;
import com.elnefen.app.ui.AppNavigation;
import com.elnefen.app.utils.ResourceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessRaffleDetailPresenter_Factory implements Factory<BusinessRaffleDetailPresenter> {
  private final Provider<RafflesRepository> repositoryProvider;

  private final Provider<RaffleDetailViewModelMapper> mapperProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AppNavigation> appNavigationProvider;

  private final Provider<ResourceUtil> resourceProvider;

  private final Provider<AddRaffleInteractor> raffleInteractorProvider;

  private final Provider<SocketConnectionInteractor> socketConnectionInteractorProvider;

  private final Provider<PubnubConnectionInteractor> pubnubConnectionInteractorProvider;

  private final Provider<IBasicStorage> basicStorageProvider;

  /**
   * Used twice per presenter: one value goes to the constructor and another to the base
   * presenter's schedulers field. With an unscoped provider the two can be different objects.
   */
  private final Provider<ISchedulers> schedulersAndThreadSchedulerProvider;

  /**
   * Used only in the field phase, since the presenter constructor takes no error parser.
   */
  private final Provider<ApiErrorParser> errorParserProvider;

  public BusinessRaffleDetailPresenter_Factory(Provider<RafflesRepository> repositoryProvider,
      Provider<RaffleDetailViewModelMapper> mapperProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AppNavigation> appNavigationProvider, Provider<ResourceUtil> resourceProvider,
      Provider<AddRaffleInteractor> raffleInteractorProvider,
      Provider<SocketConnectionInteractor> socketConnectionInteractorProvider,
      Provider<PubnubConnectionInteractor> pubnubConnectionInteractorProvider,
      Provider<IBasicStorage> basicStorageProvider,
      Provider<ISchedulers> schedulersAndThreadSchedulerProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.appNavigationProvider = appNavigationProvider;
    this.resourceProvider = resourceProvider;
    this.raffleInteractorProvider = raffleInteractorProvider;
    this.socketConnectionInteractorProvider = socketConnectionInteractorProvider;
    this.pubnubConnectionInteractorProvider = pubnubConnectionInteractorProvider;
    this.basicStorageProvider = basicStorageProvider;
    this.schedulersAndThreadSchedulerProvider = schedulersAndThreadSchedulerProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public BusinessRaffleDetailPresenter get() {
    // The argument order must match BusinessRaffleDetailPresenter's constructor exactly:
    // repository, mapper, account repository, navigation, resources, raffle interactor, socket,
    // pubnub, storage, schedulers.
    BusinessRaffleDetailPresenter instance = new BusinessRaffleDetailPresenter(repositoryProvider.get(), mapperProvider.get(), accountRepositoryProvider.get(), appNavigationProvider.get(), resourceProvider.get(), raffleInteractorProvider.get(), socketConnectionInteractorProvider.get(), pubnubConnectionInteractorProvider.get(), basicStorageProvider.get(), schedulersAndThreadSchedulerProvider.get());
    // Runs only after the constructor returns, so any use of these base fields inside the
    // constructor sees their values from before injection. The values set here replace whatever
    // the fields held.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersAndThreadSchedulerProvider.get());
    // The error parser reaches this presenter only through this line.
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them. Its parameter order matches the factory constructor
   * and must stay in step with it.
   */
  public static BusinessRaffleDetailPresenter_Factory create(
      Provider<RafflesRepository> repositoryProvider,
      Provider<RaffleDetailViewModelMapper> mapperProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AppNavigation> appNavigationProvider, Provider<ResourceUtil> resourceProvider,
      Provider<AddRaffleInteractor> raffleInteractorProvider,
      Provider<SocketConnectionInteractor> socketConnectionInteractorProvider,
      Provider<PubnubConnectionInteractor> pubnubConnectionInteractorProvider,
      Provider<IBasicStorage> basicStorageProvider,
      Provider<ISchedulers> schedulersAndThreadSchedulerProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    return new BusinessRaffleDetailPresenter_Factory(repositoryProvider, mapperProvider, accountRepositoryProvider, appNavigationProvider, resourceProvider, raffleInteractorProvider, socketConnectionInteractorProvider, pubnubConnectionInteractorProvider, basicStorageProvider, schedulersAndThreadSchedulerProvider, errorParserProvider);
  }

  /** Proxies {@link BusinessRaffleDetailPresenter#BusinessRaffleDetailPresenter(RafflesRepository, RaffleDetailViewModelMapper, AccountRepository, AppNavigation, ResourceUtil, AddRaffleInteractor, SocketConnectionInteractor, PubnubConnectionInteractor, IBasicStorage, ISchedulers)} */
  public static BusinessRaffleDetailPresenter newBusinessRaffleDetailPresenter(
      RafflesRepository repository, RaffleDetailViewModelMapper mapper,
      AccountRepository accountRepository, AppNavigation appNavigation, ResourceUtil resource,
      AddRaffleInteractor raffleInteractor,
      SocketConnectionInteractor socketConnectionInteractor,
      PubnubConnectionInteractor pubnubConnectionInteractor, IBasicStorage basicStorage,
      ISchedulers schedulers) {
    // Skips the field phase, so a presenter made this way has no schedulers or error parser set by
    // this method. BusinessRaffleDetailPresenter_MembersInjector can supply them afterwards.
    return new BusinessRaffleDetailPresenter(repository, mapper, accountRepository, appNavigation, resource, raffleInteractor, socketConnectionInteractor, pubnubConnectionInteractor, basicStorage, schedulers);
  }
}
