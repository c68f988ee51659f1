/*
 * Produces fully wired BusinessAccountPresenter instances in two stages. First, five providers
 * supply the constructor arguments. Then two base-class fields, the schedulers and the API error
 * parser, are set through BasePresenter_MembersInjector. The static newBusinessAccountPresenter
 * runs only the first stage. All six providers are captured when the factory is made and are read
 * only during get().
 */
package com.elnefen.app.ui.account.business;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.network.ApiErrorParser;
import com.elnefen.app.system.LogoutInteractor;
import com.elnefen.app.ui.AppNavigation;
import com.elnefen.app.ui.account.UserViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessAccountPresenter_Factory implements Factory<BusinessAccountPresenter> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  private final Provider<UserViewModelMapper> mapperProvider;

  private final Provider<AppNavigation> appNavigationProvider;

  /**
   * One ISchedulers provider feeds both the constructor argument and the base-class schedulers
   * field.
   */
  private final Provider<ISchedulers> schedulersAndThreadSchedulerProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public BusinessAccountPresenter_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<UserViewModelMapper> mapperProvider,
      Provider<AppNavigation> appNavigationProvider,
      Provider<ISchedulers> schedulersAndThreadSchedulerProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.mapperProvider = mapperProvider;
    this.appNavigationProvider = appNavigationProvider;
    this.schedulersAndThreadSchedulerProvider = schedulersAndThreadSchedulerProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public BusinessAccountPresenter get() {
    BusinessAccountPresenter instance =
        new BusinessAccountPresenter(
            accountRepositoryProvider.get(),
            logoutInteractorProvider.get(),
            mapperProvider.get(),
            appNavigationProvider.get(),
            schedulersAndThreadSchedulerProvider.get());
    // Base fields are set after the constructor returns, so code in the BusinessAccountPresenter
    // constructor sees them unset. The schedulers provider is queried a second time here, so the
    // constructor argument and the field are the same object only if that provider returns one
    // shared instance.
    BasePresenter_MembersInjector.injectSchedulers(
        instance, schedulersAndThreadSchedulerProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
    return instance;
  }

  public static BusinessAccountPresenter_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<UserViewModelMapper> mapperProvider,
      Provider<AppNavigation> appNavigationProvider,
      Provider<ISchedulers> schedulersAndThreadSchedulerProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    return new BusinessAccountPresenter_Factory(
        accountRepositoryProvider,
        logoutInteractorProvider,
        mapperProvider,
        appNavigationProvider,
        schedulersAndThreadSchedulerProvider,
        errorParserProvider);
  }

  /**
   * Builds the presenter without the base-class field step. Schedulers and error parser stay unset
   * unless the caller injects them afterwards, for example through
   * BusinessAccountPresenter_MembersInjector.
   */
  public static BusinessAccountPresenter newBusinessAccountPresenter(
      AccountRepository accountRepository,
      LogoutInteractor logoutInteractor,
      UserViewModelMapper mapper,
      AppNavigation appNavigation,
      ISchedulers schedulers) {
    return new BusinessAccountPresenter(
        accountRepository, logoutInteractor, mapper, appNavigation, schedulers);
  }
}
