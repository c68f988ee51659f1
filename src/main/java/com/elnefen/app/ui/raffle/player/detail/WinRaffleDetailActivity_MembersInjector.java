/*
 * Sets the win raffle detail activity's presenter field from a player raffle detail presenter
 * provider. injectMembers takes one presenter per call and passes it to the static
 * injectPresenter.
 */
package com.elnefen.app.ui.raffle.player.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WinRaffleDetailActivity_MembersInjector implements MembersInjector<WinRaffleDetailActivity> {
  private final Provider<PlayerRaffleDetailPresenter> presenterProvider;

  public WinRaffleDetailActivity_MembersInjector(
      Provider<PlayerRaffleDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WinRaffleDetailActivity> create(
      Provider<PlayerRaffleDetailPresenter> presenterProvider) {
    return new WinRaffleDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WinRaffleDetailActivity instance) {
    // Each injection calls the provider again, so a repeated injection replaces the earlier
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WinRaffleDetailActivity instance,
      PlayerRaffleDetailPresenter presenter) {
    // A direct field write that overwrites any presenter already assigned.
    instance.presenter = presenter;
  }
}
