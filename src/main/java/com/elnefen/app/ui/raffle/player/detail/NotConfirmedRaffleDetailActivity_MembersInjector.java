/*
 * Sets the presenter field of the not-confirmed raffle detail activity from a player raffle detail
 * presenter provider. injectMembers takes one presenter per call and hands it to the static
 * injectPresenter.
 */
package com.elnefen.app.ui.raffle.player.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotConfirmedRaffleDetailActivity_MembersInjector implements MembersInjector<NotConfirmedRaffleDetailActivity> {
  private final Provider<PlayerRaffleDetailPresenter> presenterProvider;

  public NotConfirmedRaffleDetailActivity_MembersInjector(
      Provider<PlayerRaffleDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotConfirmedRaffleDetailActivity> create(
      Provider<PlayerRaffleDetailPresenter> presenterProvider) {
    return new NotConfirmedRaffleDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotConfirmedRaffleDetailActivity instance) {
    // Injecting twice replaces the first presenter with a second value from the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NotConfirmedRaffleDetailActivity instance,
      PlayerRaffleDetailPresenter presenter) {
    // A direct field write, so the field must be reachable from this package, and any earlier
    // presenter is overwritten.
    instance.presenter = presenter;
  }
}
