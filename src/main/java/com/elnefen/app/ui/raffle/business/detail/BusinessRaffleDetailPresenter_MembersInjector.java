/*
 * Sets the two fields a BusinessRaffleDetailPresenter inherits from its base presenter, the
 * schedulers and the error parser, on an instance that already exists. Each write is delegated to
 * BasePresenter_MembersInjector, which holds the field access. These are the same two steps the
 * presenter factory runs after construction.
 */
package com.elnefen.app.ui.raffle.business.detail;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.network.ApiErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessRaffleDetailPresenter_MembersInjector implements MembersInjector<BusinessRaffleDetailPresenter> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public BusinessRaffleDetailPresenter_MembersInjector(Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  public static MembersInjector<BusinessRaffleDetailPresenter> create(
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    return new BusinessRaffleDetailPresenter_MembersInjector(schedulersProvider, errorParserProvider);
  }

  @Override
  public void injectMembers(BusinessRaffleDetailPresenter instance) {
    // Schedulers first, then the error parser, in the same order the factory uses; each value
    // comes from its provider on this call.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
  }
}
