/*
 * Builds WonEndedRafflesPresenter instances for Dagger. get() takes a repository, a view-model
 * mapper and schedulers from their providers and calls the constructor with them. It then sets the
 * two base-presenter fields, schedulers and error parser, through BasePresenter_MembersInjector.
 * Every get() call asks each provider again, so whether presenters share their parts depends on
 * the providers given to create. newWonEndedRafflesPresenter makes only the constructor call and
 * skips the field steps.
 */
package com.elnefen.app.ui.raffle.player.list.ended.won;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.model.raffles.RafflesRepository;
import com.elnefen.app.network.ApiErrorParser;
import com.elnefen.app.ui.raffle.player.list.PlayerRaffleViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WonEndedRafflesPresenter_Factory
    implements Factory<WonEndedRafflesPresenter> {
  private final Provider<RafflesRepository> repositoryProvider;

  private final Provider<PlayerRaffleViewModelMapper> viewModelMapperProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public WonEndedRafflesPresenter_Factory(
      Provider<RafflesRepository> repositoryProvider,
      Provider<PlayerRaffleViewModelMapper> viewModelMapperProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.repositoryProvider = repositoryProvider;
    this.viewModelMapperProvider = viewModelMapperProvider;
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public WonEndedRafflesPresenter get() {
    WonEndedRafflesPresenter instance = new WonEndedRafflesPresenter(
        repositoryProvider.get(),
        viewModelMapperProvider.get(),
        schedulersProvider.get());
    // The schedulers provider is asked a second time here, so the constructor argument and the
    // base field can be two different objects unless that provider returns one shared instance.
    // The constructor runs before both field writes, so these fields are unset while it runs.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
    return instance;
  }

  public static WonEndedRafflesPresenter_Factory create(
      Provider<RafflesRepository> repositoryProvider,
      Provider<PlayerRaffleViewModelMapper> viewModelMapperProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    return new WonEndedRafflesPresenter_Factory(
        repositoryProvider, viewModelMapperProvider, schedulersProvider, errorParserProvider);
  }

  /**
   * The presenter comes back with its schedulers and error parser base fields unset; the caller
   * has to fill them, for example with WonEndedRafflesPresenter_MembersInjector.
   */
  public static WonEndedRafflesPresenter newWonEndedRafflesPresenter(
      RafflesRepository repository,
      PlayerRaffleViewModelMapper viewModelMapper,
      ISchedulers schedulers) {
    return new WonEndedRafflesPresenter(repository, viewModelMapper, schedulers);
  }
}
