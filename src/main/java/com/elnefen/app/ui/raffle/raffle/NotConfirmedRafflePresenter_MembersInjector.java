/*
 * Sets the injectable fields of a NotConfirmedRafflePresenter that already exists. These are the
 * schedulers and error parser from its base presenter, then its own RafflesRepository. The three
 * providers are kept from construction, and each is asked once per injectMembers call. Whether a
 * call gets a fresh or a shared value depends on how each provider was bound.
 */
package com.elnefen.app.ui.raffle.raffle;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.model.raffles.RafflesRepository;
import com.elnefen.app.network.ApiErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotConfirmedRafflePresenter_MembersInjector
    implements MembersInjector<NotConfirmedRafflePresenter> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  private final Provider<RafflesRepository> repositoryProvider;

  public NotConfirmedRafflePresenter_MembersInjector(
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider,
      Provider<RafflesRepository> repositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<NotConfirmedRafflePresenter> create(
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider,
      Provider<RafflesRepository> repositoryProvider) {
    return new NotConfirmedRafflePresenter_MembersInjector(
        schedulersProvider, errorParserProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(NotConfirmedRafflePresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
    // The base fields go in first, then the repository this presenter declares; any presenter code
    // that runs before injectMembers finds all three unset.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(
      NotConfirmedRafflePresenter instance, RafflesRepository repository) {
    // Public and static, so a caller can set the repository directly without a provider; it is a
    // plain assignment with no null check.
    instance.repository = repository;
  }
}
