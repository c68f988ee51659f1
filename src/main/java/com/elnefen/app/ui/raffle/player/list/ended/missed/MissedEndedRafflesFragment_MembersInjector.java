/*
 * Sets the presenter field of a MissedEndedRafflesFragment once the fragment exists. Each
 * injectMembers call takes one presenter from the provider and writes it through injectPresenter.
 */
package com.elnefen.app.ui.raffle.player.list.ended.missed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MissedEndedRafflesFragment_MembersInjector implements MembersInjector<MissedEndedRafflesFragment> {
  private final Provider<MissedEndedRafflesPresenter> presenterProvider;

  public MissedEndedRafflesFragment_MembersInjector(
      Provider<MissedEndedRafflesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MissedEndedRafflesFragment> create(
      Provider<MissedEndedRafflesPresenter> presenterProvider) {
    return new MissedEndedRafflesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MissedEndedRafflesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay reachable from this package; calling again
   * replaces the earlier presenter.
   */
  public static void injectPresenter(MissedEndedRafflesFragment instance,
      MissedEndedRafflesPresenter presenter) {
    instance.presenter = presenter;
  }
}
