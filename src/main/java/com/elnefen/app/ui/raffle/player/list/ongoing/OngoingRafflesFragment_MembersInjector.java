/*
 * Gives an OngoingRafflesFragment its presenter by writing a field on a fragment that already
 * exists. injectMembers asks the stored provider for an OngoingRafflesPresenter and hands it to
 * injectPresenter, which assigns it.
 */
package com.elnefen.app.ui.raffle.player.list.ongoing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OngoingRafflesFragment_MembersInjector
    implements MembersInjector<OngoingRafflesFragment> {
  private final Provider<OngoingRafflesPresenter> presenterProvider;

  public OngoingRafflesFragment_MembersInjector(
      Provider<OngoingRafflesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OngoingRafflesFragment> create(
      Provider<OngoingRafflesPresenter> presenterProvider) {
    return new OngoingRafflesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OngoingRafflesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      OngoingRafflesFragment instance, OngoingRafflesPresenter presenter) {
    // Plain assignment, so the presenter field cannot be private; a null from the provider is
    // stored without a check.
    instance.presenter = presenter;
  }
}
