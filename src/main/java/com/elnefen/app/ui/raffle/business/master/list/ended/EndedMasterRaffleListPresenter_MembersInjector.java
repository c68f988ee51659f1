/*
 * Sets the schedulers and error-parser fields of an existing EndedMasterRaffleListPresenter. Each
 * is delegated to BasePresenter_MembersInjector with a value pulled from its provider.
 */
package com.elnefen.app.ui.raffle.business.master.list.ended;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.network.ApiErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EndedMasterRaffleListPresenter_MembersInjector implements
    MembersInjector<EndedMasterRaffleListPresenter> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public EndedMasterRaffleListPresenter_MembersInjector(
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  public static MembersInjector<EndedMasterRaffleListPresenter> create(
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    return new EndedMasterRaffleListPresenter_MembersInjector(schedulersProvider, errorParserProvider);
  }

  @Override
  public void injectMembers(EndedMasterRaffleListPresenter instance) {
    // Both providers are queried anew on each call, schedulers first and then the error parser, as
    // in EndedMasterRaffleListPresenter_Factory.get(). Constructor dependencies are not touched
    // here.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
  }
}
