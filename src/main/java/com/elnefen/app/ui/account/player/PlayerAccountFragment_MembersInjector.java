/*
 * Gives a PlayerAccountFragment its presenter. injectMembers takes one presenter from the stored
 * provider and passes it to the static injectPresenter, which writes the fragment's presenter
 * field directly, so that field has to stay visible to this package.
 */
package com.elnefen.app.ui.account.player;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerAccountFragment_MembersInjector
    implements MembersInjector<PlayerAccountFragment> {
  private final Provider<PlayerAccountPresenter> presenterProvider;

  public PlayerAccountFragment_MembersInjector(
      Provider<PlayerAccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlayerAccountFragment> create(
      Provider<PlayerAccountPresenter> presenterProvider) {
    return new PlayerAccountFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PlayerAccountFragment instance) {
    // The provider is asked again on every call, so whether two fragments share a presenter
    // depends only on how that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      PlayerAccountFragment instance, PlayerAccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
