/*
 * Sets three fields on a TicketPickerPresenter that already exists. The schedulers and error
 * parser come from the base presenter, and the presenter's own AccountRepository is set through
 * injectAccountRepository. injectMembers asks each stored provider once per call. The presenter is
 * built elsewhere, so these fields are unset until this runs.
 */
package com.elnefen.app.ui.raffle.raffle;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.network.ApiErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketPickerPresenter_MembersInjector
    implements MembersInjector<TicketPickerPresenter> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public TicketPickerPresenter_MembersInjector(
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<TicketPickerPresenter> create(
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new TicketPickerPresenter_MembersInjector(
        schedulersProvider, errorParserProvider, accountRepositoryProvider);
  }

  @Override
  public void injectMembers(TicketPickerPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
    // Written after the two base fields; this presenter takes an account repository but no raffles
    // repository.
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }

  public static void injectAccountRepository(
      TicketPickerPresenter instance, AccountRepository accountRepository) {
    // Public and static, so callers can set the account repository directly; a plain field write
    // with no null check.
    instance.accountRepository = accountRepository;
  }
}
