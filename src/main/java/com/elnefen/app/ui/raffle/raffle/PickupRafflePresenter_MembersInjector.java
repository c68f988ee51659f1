/*
 * Sets four fields on a PickupRafflePresenter that already exists. It writes the schedulers and
 * error parser from the base presenter through BasePresenter_MembersInjector, then the presenter's
 * own RafflesRepository and AccountRepository through the two static helpers. injectMembers asks
 * each of the four stored providers once per call. Nothing here builds the presenter, so every
 * field stays empty until injection runs.
 */
package com.elnefen.app.ui.raffle.raffle;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.model.raffles.RafflesRepository;
import com.elnefen.app.network.ApiErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickupRafflePresenter_MembersInjector
    implements MembersInjector<PickupRafflePresenter> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  private final Provider<RafflesRepository> repositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public PickupRafflePresenter_MembersInjector(
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider,
      Provider<RafflesRepository> repositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
    this.repositoryProvider = repositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<PickupRafflePresenter> create(
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider,
      Provider<RafflesRepository> repositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new PickupRafflePresenter_MembersInjector(
        schedulersProvider, errorParserProvider, repositoryProvider, accountRepositoryProvider);
  }

  @Override
  public void injectMembers(PickupRafflePresenter instance) {
    // The fixed order is base fields, then the raffle repository, then the account repository. No
    // write reads another field, so the order affects only what partly injected code could see.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }

  public static void injectRepository(
      PickupRafflePresenter instance, RafflesRepository repository) {
    // Public and static, so callers can set the raffle repository on its own; the value is stored
    // as given, including null.
    instance.repository = repository;
  }

  public static void injectAccountRepository(
      PickupRafflePresenter instance, AccountRepository accountRepository) {
    // The account repository is written the same way, as a separate step that can be called
    // without the other three.
    instance.accountRepository = accountRepository;
  }
}
