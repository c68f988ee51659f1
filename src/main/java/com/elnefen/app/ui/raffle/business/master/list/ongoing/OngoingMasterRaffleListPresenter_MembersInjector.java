/*
 * Sets the base presenter's schedulers and error parser on an ongoing master raffle list presenter
 * that already exists, and leaves its constructor arguments alone. Each injectMembers call takes
 * one value from each provider and hands them to the base setters, schedulers first.
 */
package com.elnefen.app.ui.raffle.business.master.list.ongoing;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.network.ApiErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OngoingMasterRaffleListPresenter_MembersInjector implements MembersInjector<OngoingMasterRaffleListPresenter> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public OngoingMasterRaffleListPresenter_MembersInjector(
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  public static MembersInjector<OngoingMasterRaffleListPresenter> create(
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    return new OngoingMasterRaffleListPresenter_MembersInjector(schedulersProvider, errorParserProvider);
  }

  @Override
  public void injectMembers(OngoingMasterRaffleListPresenter instance) {
    // No constructor is called here, so this suits instances built elsewhere, such as by
    // newOngoingMasterRaffleListPresenter, which sets neither field.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
  }
}
