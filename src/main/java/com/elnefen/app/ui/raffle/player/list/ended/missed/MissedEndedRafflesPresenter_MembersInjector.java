/*
 * Applies the two base-presenter field injections to an existing MissedEndedRafflesPresenter,
 * matching the steps MissedEndedRafflesPresenter_Factory.get runs after construction. A presenter
 * from newMissedEndedRafflesPresenter can be completed here.
 */
package com.elnefen.app.ui.raffle.player.list.ended.missed;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.network.ApiErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MissedEndedRafflesPresenter_MembersInjector implements MembersInjector<MissedEndedRafflesPresenter> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public MissedEndedRafflesPresenter_MembersInjector(Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  public static MembersInjector<MissedEndedRafflesPresenter> create(
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    return new MissedEndedRafflesPresenter_MembersInjector(schedulersProvider, errorParserProvider);
  }

  /**
   * Each call asks both providers again and writes the schedulers before the error parser. Calling
   * twice overwrites both fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(MissedEndedRafflesPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
  }
}
