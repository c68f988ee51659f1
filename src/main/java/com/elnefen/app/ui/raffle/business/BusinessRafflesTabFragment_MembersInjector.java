/*
 * Assigns a RaffleTabPresenter taken from a Dagger Provider to the presenter field of a
 * BusinessRafflesTabFragment that is already constructed.
 */
package com.elnefen.app.ui.raffle.business;

import com.elnefen.app.ui.raffle.business.list.RaffleTabPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessRafflesTabFragment_MembersInjector
    implements MembersInjector<BusinessRafflesTabFragment> {
  private final Provider<RaffleTabPresenter> presenterProvider;

  public BusinessRafflesTabFragment_MembersInjector(Provider<RaffleTabPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BusinessRafflesTabFragment> create(
      Provider<RaffleTabPresenter> presenterProvider) {
    return new BusinessRafflesTabFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BusinessRafflesTabFragment instance) {
    // The provider is read on every injection, and the static injectPresenter below lets a caller
    // set a presenter it already holds without going through a provider.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field must be visible from this package.
   */
  public static void injectPresenter(BusinessRafflesTabFragment instance,
      RaffleTabPresenter presenter) {
    instance.presenter = presenter;
  }
}
