/*
 * Gives an ActiveRaffleFragment its ActiveRaffleListPresenter through Dagger. create wraps a
 * provider, and injectMembers takes one presenter from it per call and hands it to
 * injectPresenter, which writes the fragment's presenter field.
 */
package com.elnefen.app.ui.raffle.business.list.active;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveRaffleFragment_MembersInjector implements MembersInjector<ActiveRaffleFragment> {
  private final Provider<ActiveRaffleListPresenter> presenterProvider;

  public ActiveRaffleFragment_MembersInjector(
      Provider<ActiveRaffleListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActiveRaffleFragment> create(
      Provider<ActiveRaffleListPresenter> presenterProvider) {
    return new ActiveRaffleFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActiveRaffleFragment instance) {
    // The provider is queried anew on each call, so whether two fragments share a presenter
    // depends on how that provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ActiveRaffleFragment instance,
      ActiveRaffleListPresenter presenter) {
    // This is a direct field write, so presenter must not be private for this class to reach it.
    instance.presenter = presenter;
  }
}
