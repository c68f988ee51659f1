/*
 * Sets the presenter field of the ongoing master raffle list fragment. Each injectMembers call
 * takes one presenter from the provider and passes it to the static injectPresenter. Callers that
 * already hold a presenter can use injectPresenter directly.
 */
package com.elnefen.app.ui.raffle.business.master.list.ongoing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OngoingMasterRaffleListFragment_MembersInjector implements MembersInjector<OngoingMasterRaffleListFragment> {
  private final Provider<OngoingMasterRaffleListPresenter> presenterProvider;

  public OngoingMasterRaffleListFragment_MembersInjector(Provider<OngoingMasterRaffleListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OngoingMasterRaffleListFragment> create(Provider<OngoingMasterRaffleListPresenter> presenterProvider) {
    return new OngoingMasterRaffleListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OngoingMasterRaffleListFragment instance) {
    // The provider is asked once per call, so injecting the same fragment twice writes whatever
    // the second get() returns over the first value.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OngoingMasterRaffleListFragment instance,
      OngoingMasterRaffleListPresenter presenter) {
    // This is a direct field write, so the field must not be private, and any earlier value is
    // replaced.
    instance.presenter = presenter;
  }
}
