/*
 * Creates MissedEndedRafflesPresenter objects: get calls the three-argument constructor, then sets
 * the schedulers and the error parser through BasePresenter_MembersInjector. No account repository
 * is involved here, and the error parser reaches the presenter only through that second stage.
 * Every get call yields a new presenter and asks each provider again.
 */
package com.elnefen.app.ui.raffle.player.list.ended.missed;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.model.raffles.RafflesRepository;
import com.elnefen.app.network.ApiErrorParser;
import com.elnefen.app.ui.raffle.player.list.PlayerRaffleViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MissedEndedRafflesPresenter_Factory implements Factory<MissedEndedRafflesPresenter> {
  private final Provider<RafflesRepository> repositoryProvider;

  private final Provider<PlayerRaffleViewModelMapper> viewModelMapperProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public MissedEndedRafflesPresenter_Factory(Provider<RafflesRepository> repositoryProvider,
      Provider<PlayerRaffleViewModelMapper> viewModelMapperProvider,
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    this.repositoryProvider = repositoryProvider;
    this.viewModelMapperProvider = viewModelMapperProvider;
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public MissedEndedRafflesPresenter get() {
    // Constructor code runs before the two base fields below are assigned, so it cannot depend on
    // them.
    MissedEndedRafflesPresenter instance = new MissedEndedRafflesPresenter(repositoryProvider.get(), viewModelMapperProvider.get(), schedulersProvider.get());
    // A second schedulersProvider.get() call. It matches the constructor argument only if the
    // provider returns a shared instance.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
    return instance;
  }

  public static MissedEndedRafflesPresenter_Factory create(
      Provider<RafflesRepository> repositoryProvider,
      Provider<PlayerRaffleViewModelMapper> viewModelMapperProvider,
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    return new MissedEndedRafflesPresenter_Factory(repositoryProvider, viewModelMapperProvider, schedulersProvider, errorParserProvider);
  }

  /**
   * Skips field injection. The caller must apply MissedEndedRafflesPresenter_MembersInjector or
   * the base inject methods to set the schedulers and the error parser.
   */
  public static MissedEndedRafflesPresenter newMissedEndedRafflesPresenter(
      RafflesRepository repository, PlayerRaffleViewModelMapper viewModelMapper,
      ISchedulers schedulers) {
    return new MissedEndedRafflesPresenter(repository, viewModelMapper, schedulers);
  }
}
