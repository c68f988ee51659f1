/*
 * Fills the two fields a WonEndedRafflesPresenter inherits from its base presenter, schedulers and
 * error parser, on an instance that already exists. injectMembers asks each provider once per call
 * and passes each value to BasePresenter_MembersInjector. It sets nothing through a constructor,
 * so the presenter must be built first.
 */
package com.elnefen.app.ui.raffle.player.list.ended.won;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.network.ApiErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WonEndedRafflesPresenter_MembersInjector
    implements MembersInjector<WonEndedRafflesPresenter> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public WonEndedRafflesPresenter_MembersInjector(
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  public static MembersInjector<WonEndedRafflesPresenter> create(
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    return new WonEndedRafflesPresenter_MembersInjector(schedulersProvider, errorParserProvider);
  }

  @Override
  public void injectMembers(WonEndedRafflesPresenter instance) {
    // Schedulers are written before the error parser. The two writes do not depend on each other,
    // and neither value is checked for null.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
  }
}
