/*
 * Dagger factory that builds QrCodePresenter. get passes the two repositories and schedulers to
 * the constructor, then sets the schedulers and errorParser members through
 * BasePresenter_MembersInjector. create wraps the four providers, and newQrCodePresenter only
 * calls the constructor.
 */
package com.elnefen.app.ui.qrcode;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.model.raffles.RafflesRepository;
import com.elnefen.app.network.ApiErrorParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrCodePresenter_Factory implements Factory<QrCodePresenter> {
  private final Provider<RafflesRepository> raffleRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public QrCodePresenter_Factory(Provider<RafflesRepository> raffleRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider, Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.raffleRepositoryProvider = raffleRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public QrCodePresenter get() {
    // Each call to get builds a new presenter, because this factory keeps no instance.
    QrCodePresenter instance = new QrCodePresenter(
        raffleRepositoryProvider.get(), 
        accountRepositoryProvider.get(), 
        schedulersProvider.get());
    // schedulersProvider.get() is called a second time here, and it returns the same object the
    // constructor received only if that provider returns one shared instance.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
    return instance;
  }

  public static QrCodePresenter_Factory create(
      Provider<RafflesRepository> raffleRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider, Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    return new QrCodePresenter_Factory(
        raffleRepositoryProvider, 
        accountRepositoryProvider, 
        schedulersProvider, 
        errorParserProvider);
  }

  /**
   * Skips member injection, so this method does not set the injected schedulers and errorParser
   * members.
   */
  public static QrCodePresenter newQrCodePresenter(
      RafflesRepository raffleRepository, AccountRepository accountRepository, ISchedulers schedulers) {
    return new QrCodePresenter(raffleRepository, accountRepository, schedulers);
  }
}
