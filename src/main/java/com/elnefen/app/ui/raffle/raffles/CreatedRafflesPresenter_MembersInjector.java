/*
 * Injects a CreatedRafflesPresenter after it has been constructed. injectMembers first sets the
 * base schedulers and error parser through BasePresenter_MembersInjector. It then assigns the
 * raffle repository field through injectRaffleRepository. Each of the three values comes from its
 * own provider, read once per injectMembers call. No instance is created here; the caller passes
 * one in.
 */
package com.elnefen.app.ui.raffle.raffles;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.model.raffles.RafflesRepository;
import com.elnefen.app.network.ApiErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatedRafflesPresenter_MembersInjector
    implements MembersInjector<CreatedRafflesPresenter> {
  private final Provider<ISchedulers> schedulersProvider;
  private final Provider<ApiErrorParser> errorParserProvider;
  /**
   * Feeds injectRaffleRepository, while the other two providers feed the base presenter fields.
   */
  private final Provider<RafflesRepository> raffleRepositoryProvider;

  public CreatedRafflesPresenter_MembersInjector(Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider,
      Provider<RafflesRepository> raffleRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
    this.raffleRepositoryProvider = raffleRepositoryProvider;
  }

  public static MembersInjector<CreatedRafflesPresenter> create(
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider,
      Provider<RafflesRepository> raffleRepositoryProvider) {
    return new CreatedRafflesPresenter_MembersInjector(
        schedulersProvider, 
        errorParserProvider, 
        raffleRepositoryProvider);
  }

  @Override
  public void injectMembers(CreatedRafflesPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
    // Runs after the base fields are set, so the presenter already holds its schedulers and error
    // parser when the repository is assigned.
    injectRaffleRepository(instance, raffleRepositoryProvider.get());
  }

  /**
   * Static, so a repository can be written into the presenter directly without going through the
   * provider; any earlier value is replaced.
   */
  public static void injectRaffleRepository(CreatedRafflesPresenter instance,
      RafflesRepository raffleRepository) {
    instance.raffleRepository = raffleRepository;
  }
}
