/*
 * Fills the base presenter's schedulers and error parser fields on an
 * EndedAdminRaffleListPresenter that already exists, handing each write to
 * BasePresenter_MembersInjector. These are the same two writes that
 * EndedAdminRaffleListPresenter_Factory.get() makes after constructing a presenter, performed here
 * on an instance passed in.
 */
package com.elnefen.app.ui.raffle.business.admin.list.ended;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.network.ApiErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EndedAdminRaffleListPresenter_MembersInjector
    implements MembersInjector<EndedAdminRaffleListPresenter> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public EndedAdminRaffleListPresenter_MembersInjector(
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  public static MembersInjector<EndedAdminRaffleListPresenter> create(
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    return new EndedAdminRaffleListPresenter_MembersInjector(
        schedulersProvider, errorParserProvider);
  }

  @Override
  public void injectMembers(EndedAdminRaffleListPresenter instance) {
    // Schedulers are written before the error parser, and each provider is read exactly once per
    // call, so repeated injections may hand out different objects when the providers are unscoped.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
  }
}
