/*
 * Sets the presenter field of an AllEndedRafflesFragment after the fragment exists. injectMembers
 * takes one presenter from the provider and hands it to injectPresenter, which writes the field
 * directly.
 */
package com.elnefen.app.ui.raffle.player.list.ended.all;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllEndedRafflesFragment_MembersInjector implements MembersInjector<AllEndedRafflesFragment> {
  private final Provider<AllEndedRafflesPresenter> presenterProvider;

  public AllEndedRafflesFragment_MembersInjector(
      Provider<AllEndedRafflesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AllEndedRafflesFragment> create(
      Provider<AllEndedRafflesPresenter> presenterProvider) {
    return new AllEndedRafflesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AllEndedRafflesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field without a provider, so the presenter field must stay visible to this package;
   * a later call replaces the earlier presenter.
   */
  public static void injectPresenter(AllEndedRafflesFragment instance,
      AllEndedRafflesPresenter presenter) {
    instance.presenter = presenter;
  }
}
