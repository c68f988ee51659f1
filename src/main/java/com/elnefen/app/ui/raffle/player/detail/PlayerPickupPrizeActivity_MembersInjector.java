/*
 * Sets the pickup prize activity's presenter field. injectMembers takes one pickup prize presenter
 * from the provider on each call and passes it to the static injectPresenter.
 */
package com.elnefen.app.ui.raffle.player.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerPickupPrizeActivity_MembersInjector implements MembersInjector<PlayerPickupPrizeActivity> {
  private final Provider<PlayerPickupPrizePresenter> presenterProvider;

  public PlayerPickupPrizeActivity_MembersInjector(
      Provider<PlayerPickupPrizePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlayerPickupPrizeActivity> create(
      Provider<PlayerPickupPrizePresenter> presenterProvider) {
    return new PlayerPickupPrizeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PlayerPickupPrizeActivity instance) {
    // One provider call per injection, so injecting twice can leave a different presenter than the
    // first time.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PlayerPickupPrizeActivity instance,
      PlayerPickupPrizePresenter presenter) {
    // Overwrites any presenter already assigned, and requires the field to be visible from this
    // package.
    instance.presenter = presenter;
  }
}
