/*
 * Creates InviteToTeamPresenter objects. get passes the account repository and schedulers to the
 * constructor, then fills the inherited schedulers and error parser fields through
 * BasePresenter_MembersInjector. Every get resolves the providers again and returns a new
 * presenter.
 */
package com.elnefen.app.ui.account.team;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.network.ApiErrorParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteToTeamPresenter_Factory implements Factory<InviteToTeamPresenter> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public InviteToTeamPresenter_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public InviteToTeamPresenter get() {
    InviteToTeamPresenter instance =
        new InviteToTeamPresenter(accountRepositoryProvider.get(), schedulersProvider.get());
    // Schedulers reach the presenter twice, once through the constructor and once through this
    // base-class setter, each from a separate provider call.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
    return instance;
  }

  public static InviteToTeamPresenter_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    return new InviteToTeamPresenter_Factory(
        accountRepositoryProvider, schedulersProvider, errorParserProvider);
  }

  /**
   * Runs only the constructor, leaving the inherited schedulers and error parser fields unset
   * until a members injector runs on the result.
   */
  public static InviteToTeamPresenter newInviteToTeamPresenter(
      AccountRepository accountRepository, ISchedulers schedulers) {
    return new InviteToTeamPresenter(accountRepository, schedulers);
  }
}
