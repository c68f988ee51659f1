/*
 * Supplies an EndedMasterRaffleListFragment with its EndedMasterRaffleListPresenter. create wraps
 * a provider, and injectMembers takes one presenter per call and passes it to injectPresenter,
 * which sets the fragment's presenter field.
 */
package com.elnefen.app.ui.raffle.business.master.list.ended;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EndedMasterRaffleListFragment_MembersInjector implements
    MembersInjector<EndedMasterRaffleListFragment> {
  private final Provider<EndedMasterRaffleListPresenter> presenterProvider;

  public EndedMasterRaffleListFragment_MembersInjector(
      Provider<EndedMasterRaffleListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EndedMasterRaffleListFragment> create(
      Provider<EndedMasterRaffleListPresenter> presenterProvider) {
    return new EndedMasterRaffleListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EndedMasterRaffleListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EndedMasterRaffleListFragment instance,
      EndedMasterRaffleListPresenter presenter) {
    // The presenter is written directly with no null check, so the fragment's presenter field must
    // be reachable from this class in the same package.
    instance.presenter = presenter;
  }
}
