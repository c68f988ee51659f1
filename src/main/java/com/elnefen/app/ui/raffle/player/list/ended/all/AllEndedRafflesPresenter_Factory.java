/*
 * Creates AllEndedRafflesPresenter objects in two stages. get first calls the four-argument
 * constructor, then sets the schedulers and the error parser through
 * BasePresenter_MembersInjector. The error parser is never passed to the constructor, so it
 * reaches the presenter only through that second stage. Each get call builds a new presenter and
 * asks every provider again.
 */
package com.elnefen.app.ui.raffle.player.list.ended.all;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.model.raffles.RafflesRepository;
import com.elnefen.app.network.ApiErrorParser;
import com.elnefen.app.ui.raffle.player.list.PlayerRaffleViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllEndedRafflesPresenter_Factory implements Factory<AllEndedRafflesPresenter> {
  private final Provider<RafflesRepository> repositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<PlayerRaffleViewModelMapper> viewModelMapperProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public AllEndedRafflesPresenter_Factory(Provider<RafflesRepository> repositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PlayerRaffleViewModelMapper> viewModelMapperProvider,
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.viewModelMapperProvider = viewModelMapperProvider;
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public AllEndedRafflesPresenter get() {
    // The constructor runs before either injected value is set, so code in it cannot rely on what
    // injectSchedulers and injectErrorParser assign afterwards.
    AllEndedRafflesPresenter instance = new AllEndedRafflesPresenter(repositoryProvider.get(), accountRepositoryProvider.get(), viewModelMapperProvider.get(), schedulersProvider.get());
    // schedulersProvider is asked a second time here. The constructor argument and the injected
    // field are the same object only if that provider returns one shared instance.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
    return instance;
  }

  public static AllEndedRafflesPresenter_Factory create(
      Provider<RafflesRepository> repositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PlayerRaffleViewModelMapper> viewModelMapperProvider,
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    return new AllEndedRafflesPresenter_Factory(repositoryProvider, accountRepositoryProvider, viewModelMapperProvider, schedulersProvider, errorParserProvider);
  }

  /**
   * Builds a presenter with no field injection. Its base schedulers and error parser stay unset
   * until a caller applies AllEndedRafflesPresenter_MembersInjector or the two static
   * BasePresenter_MembersInjector methods.
   */
  public static AllEndedRafflesPresenter newAllEndedRafflesPresenter(
      RafflesRepository repository, AccountRepository accountRepository,
      PlayerRaffleViewModelMapper viewModelMapper, ISchedulers schedulers) {
    return new AllEndedRafflesPresenter(repository, accountRepository, viewModelMapper, schedulers);
  }
}
