/*
 * Sets the two base-presenter dependencies on an existing AllEndedRafflesPresenter, repeating the
 * two steps AllEndedRafflesPresenter_Factory.get runs after construction. A presenter built by
 * newAllEndedRafflesPresenter can be completed here.
 */
package com.elnefen.app.ui.raffle.player.list.ended.all;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.network.ApiErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllEndedRafflesPresenter_MembersInjector implements MembersInjector<AllEndedRafflesPresenter> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public AllEndedRafflesPresenter_MembersInjector(Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  public static MembersInjector<AllEndedRafflesPresenter> create(
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    return new AllEndedRafflesPresenter_MembersInjector(schedulersProvider, errorParserProvider);
  }

  /**
   * Takes a fresh value from each provider on every call and sets the schedulers before the error
   * parser; repeated calls overwrite both fields.
   */
  @Override
  public void injectMembers(AllEndedRafflesPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
  }
}
