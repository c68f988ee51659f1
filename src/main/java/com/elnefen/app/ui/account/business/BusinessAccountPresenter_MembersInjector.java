/*
 * Sets the two BasePresenter fields, schedulers and API error parser, on a
 * BusinessAccountPresenter constructed elsewhere. Each injectMembers call resolves both providers
 * once and delegates the field writes to BasePresenter_MembersInjector, in the same order the
 * presenter factory uses.
 */
package com.elnefen.app.ui.account.business;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.network.ApiErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessAccountPresenter_MembersInjector
    implements MembersInjector<BusinessAccountPresenter> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public BusinessAccountPresenter_MembersInjector(
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  public static MembersInjector<BusinessAccountPresenter> create(
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    return new BusinessAccountPresenter_MembersInjector(schedulersProvider, errorParserProvider);
  }

  /**
   * Calling this again overwrites both fields with whatever the providers return next.
   */
  @Override
  public void injectMembers(BusinessAccountPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
  }
}
