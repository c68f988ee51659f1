/*
 * Fills the two fields an OngoingRafflesPresenter inherits from its base presenter, schedulers and
 * error parser, on an instance that already exists. injectMembers asks each provider once per call
 * and passes each value to BasePresenter_MembersInjector. It sets nothing through a constructor,
 * so the presenter must be built first.
 */
package com.elnefen.app.ui.raffle.player.list.ongoing;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.network.ApiErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OngoingRafflesPresenter_MembersInjector
    implements MembersInjector<OngoingRafflesPresenter> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public OngoingRafflesPresenter_MembersInjector(
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  public static MembersInjector<OngoingRafflesPresenter> create(
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    return new OngoingRafflesPresenter_MembersInjector(schedulersProvider, errorParserProvider);
  }

  @Override
  public void injectMembers(OngoingRafflesPresenter instance) {
    // Schedulers are written before the error parser. The two writes do not depend on each other,
    // and neither value is checked for null.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
  }
}
