/*
 * Sets three fields on a RaffleDetailsMapPresenter that already exists. The schedulers and error
 * parser go in through BasePresenter_MembersInjector, and the presenter's own rafflesRepository
 * field through injectRafflesRepository. Each injectMembers call asks every stored provider once.
 * Whether repeated injections share objects is left to those providers.
 */
package com.elnefen.app.ui.raffle.raffle;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.model.raffles.RafflesRepository;
import com.elnefen.app.network.ApiErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RaffleDetailsMapPresenter_MembersInjector
    implements MembersInjector<RaffleDetailsMapPresenter> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  private final Provider<RafflesRepository> rafflesRepositoryProvider;

  public RaffleDetailsMapPresenter_MembersInjector(
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider,
      Provider<RafflesRepository> rafflesRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
    this.rafflesRepositoryProvider = rafflesRepositoryProvider;
  }

  public static MembersInjector<RaffleDetailsMapPresenter> create(
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider,
      Provider<RafflesRepository> rafflesRepositoryProvider) {
    return new RaffleDetailsMapPresenter_MembersInjector(
        schedulersProvider, errorParserProvider, rafflesRepositoryProvider);
  }

  @Override
  public void injectMembers(RaffleDetailsMapPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
    // Runs after the base fields are set; the presenter field is named rafflesRepository here,
    // unlike the repository field the sibling presenters use.
    injectRafflesRepository(instance, rafflesRepositoryProvider.get());
  }

  public static void injectRafflesRepository(
      RaffleDetailsMapPresenter instance, RafflesRepository rafflesRepository) {
    // A direct field write, so the field must be visible from this package; nothing checks the
    // value.
    instance.rafflesRepository = rafflesRepository;
  }
}
