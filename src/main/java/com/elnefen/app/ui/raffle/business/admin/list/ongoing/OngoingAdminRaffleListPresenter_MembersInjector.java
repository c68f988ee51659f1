/*
 * Fills the base presenter's schedulers and error parser fields on an
 * OngoingAdminRaffleListPresenter that already exists, delegating each write to
 * BasePresenter_MembersInjector. These are the same two writes that
 * OngoingAdminRaffleListPresenter_Factory.get() performs after construction, applied here to an
 * instance passed in.
 */
package com.elnefen.app.ui.raffle.business.admin.list.ongoing;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.network.ApiErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OngoingAdminRaffleListPresenter_MembersInjector
    implements MembersInjector<OngoingAdminRaffleListPresenter> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public OngoingAdminRaffleListPresenter_MembersInjector(
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  public static MembersInjector<OngoingAdminRaffleListPresenter> create(
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    return new OngoingAdminRaffleListPresenter_MembersInjector(
        schedulersProvider, errorParserProvider);
  }

  @Override
  public void injectMembers(OngoingAdminRaffleListPresenter instance) {
    // Schedulers are written before the error parser, and each provider's get() is called once per
    // injection, so the objects handed out depend on the providers' scope.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
  }
}
