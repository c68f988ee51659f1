/*
 * Gives a PastRaffleFragment its PastRaffleListPresenter through Dagger. injectMembers takes one
 * presenter from the provider per call and passes it to injectPresenter, which assigns the
 * fragment's presenter field.
 */
package com.elnefen.app.ui.raffle.business.list.past;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PastRaffleFragment_MembersInjector implements MembersInjector<PastRaffleFragment> {
  private final Provider<PastRaffleListPresenter> presenterProvider;

  public PastRaffleFragment_MembersInjector(
      Provider<PastRaffleListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PastRaffleFragment> create(
      Provider<PastRaffleListPresenter> presenterProvider) {
    return new PastRaffleFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PastRaffleFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PastRaffleFragment instance,
      PastRaffleListPresenter presenter) {
    // The value is stored as received with no null check, and the field must not be private for
    // this class to reach it.
    instance.presenter = presenter;
  }
}
