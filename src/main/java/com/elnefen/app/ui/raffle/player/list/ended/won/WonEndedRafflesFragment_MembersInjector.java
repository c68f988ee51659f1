/*
 * Gives a WonEndedRafflesFragment its presenter by writing a field on a fragment that already
 * exists. injectMembers asks the stored provider for a WonEndedRafflesPresenter and hands it to
 * injectPresenter, which assigns it.
 */
package com.elnefen.app.ui.raffle.player.list.ended.won;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WonEndedRafflesFragment_MembersInjector
    implements MembersInjector<WonEndedRafflesFragment> {
  private final Provider<WonEndedRafflesPresenter> presenterProvider;

  public WonEndedRafflesFragment_MembersInjector(
      Provider<WonEndedRafflesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WonEndedRafflesFragment> create(
      Provider<WonEndedRafflesPresenter> presenterProvider) {
    return new WonEndedRafflesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WonEndedRafflesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      WonEndedRafflesFragment instance, WonEndedRafflesPresenter presenter) {
    // Plain assignment, so the presenter field cannot be private; a null from the provider is
    // stored without a check.
    instance.presenter = presenter;
  }
}
