/*
 * Builds AddOrganizationPresenter instances: get passes an account repository and schedulers to
 * the constructor and then sets the inherited schedulers and error parser fields through the
 * base-presenter injector, creating a new presenter on each call. One schedulers provider serves
 * both the constructor argument and the field. newAddOrganizationPresenter runs the constructor
 * alone and does no field injection.
 */
package com.elnefen.app.ui.organization;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.network.ApiErrorParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddOrganizationPresenter_Factory implements Factory<AddOrganizationPresenter> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ISchedulers> schedulersAndThreadSchedulerProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public AddOrganizationPresenter_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<ISchedulers> schedulersAndThreadSchedulerProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.schedulersAndThreadSchedulerProvider = schedulersAndThreadSchedulerProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public AddOrganizationPresenter get() {
    // Construction comes first, so the constructor sees none of the values the next two lines
    // inject.
    AddOrganizationPresenter instance = new AddOrganizationPresenter(accountRepositoryProvider.get(), schedulersAndThreadSchedulerProvider.get());
    // The same provider is asked again here; the constructor's schedulers and this field match
    // only if it returns one shared instance.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersAndThreadSchedulerProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
    return instance;
  }

  public static AddOrganizationPresenter_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ISchedulers> schedulersAndThreadSchedulerProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    return new AddOrganizationPresenter_Factory(accountRepositoryProvider, schedulersAndThreadSchedulerProvider, errorParserProvider);
  }

  public static AddOrganizationPresenter newAddOrganizationPresenter(
      AccountRepository accountRepository, ISchedulers schedulers) {
    return new AddOrganizationPresenter(accountRepository, schedulers);
  }
}
