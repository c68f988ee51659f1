/*
 * Sets the raffle detail activity's presenter field from a player raffle detail presenter
 * provider. injectMembers takes one presenter per call and delegates to the static
 * injectPresenter.
 */
package com.elnefen.app.ui.raffle.player.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RaffleDetailActivity_MembersInjector implements MembersInjector<RaffleDetailActivity> {
  private final Provider<PlayerRaffleDetailPresenter> presenterProvider;

  public RaffleDetailActivity_MembersInjector(
      Provider<PlayerRaffleDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RaffleDetailActivity> create(
      Provider<PlayerRaffleDetailPresenter> presenterProvider) {
    return new RaffleDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RaffleDetailActivity instance) {
    // A second injection calls the provider again and replaces the presenter set by the first.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RaffleDetailActivity instance,
      PlayerRaffleDetailPresenter presenter) {
    // A direct field assignment, so the field must be visible from this package.
    instance.presenter = presenter;
  }
}
