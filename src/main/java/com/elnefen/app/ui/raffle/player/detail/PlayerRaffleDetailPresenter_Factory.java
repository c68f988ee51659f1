/*
 * Builds player raffle detail presenters, the presenter type that the not-confirmed, plain and win
 * raffle detail activities all take. get() passes eight values to the constructor: two
 * repositories, the detail mapper, resource helper, socket and Pubnub connection interactors,
 * schedulers and navigation. It then sets the base presenter's schedulers and error parser. The
 * schedulers provider is read twice. newPlayerRaffleDetailPresenter uses the constructor alone,
 * without the two base setters.
 */
package com.elnefen.app.ui.raffle.player.detail;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.model.raffles.RafflesRepository;
import com.elnefen.app.network.ApiErrorParser;
import com.elnefen.app.network.socket.PubnubConnectionInteractor;
import com.elnefen.app.network.socket.SocketConnectionInteractor;
import com.elnefen.app.ui.AppNavigation;
import com.elnefen.app.utils.ResourceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerRaffleDetailPresenter_Factory implements Factory<PlayerRaffleDetailPresenter> {
  private final Provider<RafflesRepository> repositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<RaffleDetailViewModelMapper> mapperProvider;

  private final Provider<ResourceUtil> resourceUtilProvider;

  /**
   * The socket and Pubnub interactors come from separate providers, and each get() result goes to
   * its own constructor slot.
   */
  private final Provider<SocketConnectionInteractor> socketConnectionInteractorProvider;

  private final Provider<PubnubConnectionInteractor> pubnubConnectionInteractorProvider;

  /**
   * This provider is called once for the constructor argument and again for the base schedulers
   * field, so the two match only if it returns the same instance.
   */
  private final Provider<ISchedulers> schedulersAndThreadSchedulerProvider;

  private final Provider<AppNavigation> appNavigationProvider;

  /**
   * The only dependency not passed to the constructor; it reaches the presenter through the base
   * setter.
   */
  private final Provider<ApiErrorParser> errorParserProvider;

  public PlayerRaffleDetailPresenter_Factory(Provider<RafflesRepository> repositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<RaffleDetailViewModelMapper> mapperProvider,
      Provider<ResourceUtil> resourceUtilProvider,
      Provider<SocketConnectionInteractor> socketConnectionInteractorProvider,
      Provider<PubnubConnectionInteractor> pubnubConnectionInteractorProvider,
      Provider<ISchedulers> schedulersAndThreadSchedulerProvider,
      Provider<AppNavigation> appNavigationProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.resourceUtilProvider = resourceUtilProvider;
    this.socketConnectionInteractorProvider = socketConnectionInteractorProvider;
    this.pubnubConnectionInteractorProvider = pubnubConnectionInteractorProvider;
    this.schedulersAndThreadSchedulerProvider = schedulersAndThreadSchedulerProvider;
    this.appNavigationProvider = appNavigationProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public PlayerRaffleDetailPresenter get() {
    // The argument order follows the constructor exactly, and swapping the two interactor
    // providers would put each connection in the other's place if their types matched, so keep
    // this order when the constructor changes.
    PlayerRaffleDetailPresenter instance = new PlayerRaffleDetailPresenter(repositoryProvider.get(), accountRepositoryProvider.get(), mapperProvider.get(), resourceUtilProvider.get(), socketConnectionInteractorProvider.get(), pubnubConnectionInteractorProvider.get(), schedulersAndThreadSchedulerProvider.get(), appNavigationProvider.get());
    // The base setters run after construction, so the constructor cannot use the base schedulers
    // or error parser.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersAndThreadSchedulerProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
    return instance;
  }

  public static PlayerRaffleDetailPresenter_Factory create(
      Provider<RafflesRepository> repositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<RaffleDetailViewModelMapper> mapperProvider,
      Provider<ResourceUtil> resourceUtilProvider,
      Provider<SocketConnectionInteractor> socketConnectionInteractorProvider,
      Provider<PubnubConnectionInteractor> pubnubConnectionInteractorProvider,
      Provider<ISchedulers> schedulersAndThreadSchedulerProvider,
      Provider<AppNavigation> appNavigationProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    // This stores all nine providers without calling any of them.
    return new PlayerRaffleDetailPresenter_Factory(repositoryProvider, accountRepositoryProvider, mapperProvider, resourceUtilProvider, socketConnectionInteractorProvider, pubnubConnectionInteractorProvider, schedulersAndThreadSchedulerProvider, appNavigationProvider, errorParserProvider);
  }

  /**
   * Only the constructor runs here, so the base schedulers and error parser must be set
   * separately, for example through the player raffle detail members injector.
   */
  public static PlayerRaffleDetailPresenter newPlayerRaffleDetailPresenter(
      RafflesRepository repository, AccountRepository accountRepository,
      RaffleDetailViewModelMapper mapper, ResourceUtil resourceUtil,
      SocketConnectionInteractor socketConnectionInteractor,
      PubnubConnectionInteractor pubnubConnectionInteractor,
      ISchedulers schedulersAndThreadScheduler, AppNavigation appNavigation) {
    return new PlayerRaffleDetailPresenter(repository, accountRepository, mapper, resourceUtil, socketConnectionInteractor, pubnubConnectionInteractor, schedulersAndThreadScheduler, appNavigation);
  }
}
