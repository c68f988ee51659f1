/*
 * Builds NotificationsPresenter objects for Dagger. get() asks each of six providers for a value,
 * passes five of them to the constructor, then sets the schedulers and error-parser members
 * through BasePresenter_MembersInjector. create only wraps the providers, and no value is fetched
 * until get() runs. newNotificationsPresenter runs the constructor alone.
 */
package com.elnefen.app.ui.notifications;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.model.notifications.NotificationsRepository;
import com.elnefen.app.network.ApiErrorParser;
import com.elnefen.app.utils.TimeUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

@SuppressWarnings("checkstyle:LineLength")
public final class NotificationsPresenter_Factory implements Factory<NotificationsPresenter> {
  private final Provider<NotificationsRepository> repositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<TimeUtil> timeUtilProvider;

  private final Provider<ReactiveLocationProvider> locationProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  /**
   * Only the providers are stored here, so building the factory never triggers construction of any
   * dependency.
   */
  public NotificationsPresenter_Factory(Provider<NotificationsRepository> repositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider, Provider<TimeUtil> timeUtilProvider,
      Provider<ReactiveLocationProvider> locationProvider, Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.timeUtilProvider = timeUtilProvider;
    this.locationProvider = locationProvider;
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public NotificationsPresenter get() {
    // Construction comes first and the member injection below runs on the finished object, so the
    // error parser is not yet set while the constructor body executes.
    NotificationsPresenter instance = new NotificationsPresenter(repositoryProvider.get(), accountRepositoryProvider.get(), timeUtilProvider.get(), locationProvider.get(), schedulersProvider.get());
    // The schedulers provider is read a second time here, separate from the constructor argument,
    // so an unscoped provider can give the constructor and this member two different objects. The
    // schedulers are set before the error parser.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
    return instance;
  }

  public static NotificationsPresenter_Factory create(
      Provider<NotificationsRepository> repositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider, Provider<TimeUtil> timeUtilProvider,
      Provider<ReactiveLocationProvider> locationProvider, Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    // Argument order must match the constructor's six-provider parameter list, because several
    // parameters share the Provider type shape and a swap would only show up at compile time if
    // the generic types differ.
    return new NotificationsPresenter_Factory(repositoryProvider, accountRepositoryProvider, timeUtilProvider, locationProvider, schedulersProvider, errorParserProvider);
  }

  /**
   * Builds a presenter from plain values. The schedulers and error-parser members that get()
   * injects are not set here and are left to the caller, for example via
   * NotificationsPresenter_MembersInjector.
   */
  public static NotificationsPresenter newNotificationsPresenter(NotificationsRepository repository,
      AccountRepository accountRepository, TimeUtil timeUtil, ReactiveLocationProvider location,
      ISchedulers schedulers) {
    return new NotificationsPresenter(repository, accountRepository, timeUtil, location, schedulers);
  }
}
