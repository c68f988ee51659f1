/*
 * Builds ScanPresenter objects in two steps: the constructor receives values from the
 * rafflesRepository, account repository and schedulers providers, then the inherited schedulers
 * and error parser fields are set through BasePresenter_MembersInjector. get runs both steps on
 * every call, so it returns fully populated presenters, while newScanPresenter performs only the
 * constructor step and leaves those base fields unset.
 */
package com.elnefen.app.ui.scan;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.model.raffles.RafflesRepository;
import com.elnefen.app.network.ApiErrorParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanPresenter_Factory implements Factory<ScanPresenter> {
  private final Provider<RafflesRepository> repositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public ScanPresenter_Factory(Provider<RafflesRepository> repositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public ScanPresenter get() {
    ScanPresenter instance = newScanPresenter(repositoryProvider.get(), accountRepositoryProvider.get(), schedulersProvider.get());
    // The schedulers provider is read a second time here, so the constructor argument and this
    // field are the same object only if the provider returns a shared instance.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    // The error parser reaches the presenter only through this field write, never through the
    // constructor.
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
    return instance;
  }

  public static ScanPresenter_Factory create(Provider<RafflesRepository> repositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    return new ScanPresenter_Factory(repositoryProvider, accountRepositoryProvider, schedulersProvider, errorParserProvider);
  }

  public static ScanPresenter newScanPresenter(RafflesRepository repository,
      AccountRepository accountRepository, ISchedulers schedulers) {
    return new ScanPresenter(repository, accountRepository, schedulers);
  }
}
