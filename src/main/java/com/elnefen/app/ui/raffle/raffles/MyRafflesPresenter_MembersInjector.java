/*
 * Completes a MyRafflesPresenter after it exists. injectMembers writes the schedulers and error
 * parser through BasePresenter_MembersInjector, then the account repository through
 * injectAccountRepository. Each value is taken from its own provider at call time. The caller must
 * pass a non-null instance, since every step dereferences it.
 */
package com.elnefen.app.ui.raffle.raffles;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.network.ApiErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRafflesPresenter_MembersInjector
    implements MembersInjector<MyRafflesPresenter> {
  private final Provider<ISchedulers> schedulersProvider;
  private final Provider<ApiErrorParser> errorParserProvider;
  /**
   * The only source of the account repository; the base-field providers above never touch it.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  public MyRafflesPresenter_MembersInjector(Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider, Provider<AccountRepository> accountRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<MyRafflesPresenter> create(
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new MyRafflesPresenter_MembersInjector(
        schedulersProvider, 
        errorParserProvider, 
        accountRepositoryProvider);
  }

  @Override
  public void injectMembers(MyRafflesPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
    // Called last, after both base fields have been written for this call.
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }

  /**
   * A plain field assignment with no null check, so a null repository is stored as is and any
   * earlier value is replaced.
   */
  public static void injectAccountRepository(MyRafflesPresenter instance,
      AccountRepository accountRepository) {
      instance.accountRepository = accountRepository;
  }
}
