/*
 * Builds a MainPresenter in two stages: the constructor receives an AccountRepository and
 * ISchedulers, then the BasePresenter fields for schedulers and the error parser are set through
 * BasePresenter_MembersInjector. get() performs both stages, while newMainPresenter performs only
 * the constructor step.
 */
package com.elnefen.app.ui.main;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.network.ApiErrorParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public MainPresenter_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  /**
   * Because field injection runs after the constructor returns, the constructor cannot rely on
   * those inherited fields; they are not yet set while it runs.
   */
  @Override
  public MainPresenter get() {
    // schedulersProvider.get() is called here and again below, so unless that binding is scoped,
    // the constructor argument and the injected field may be different instances.
    MainPresenter instance =
        newMainPresenter(accountRepositoryProvider.get(), schedulersProvider.get());
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
    return instance;
  }

  public static MainPresenter_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    return new MainPresenter_Factory(
        accountRepositoryProvider, schedulersProvider, errorParserProvider);
  }

  /**
   * Leaves the inherited fields unset; a caller using this method on its own must inject them
   * afterwards.
   */
  public static MainPresenter newMainPresenter(
      AccountRepository accountRepository, ISchedulers schedulers) {
    return new MainPresenter(accountRepository, schedulers);
  }
}
