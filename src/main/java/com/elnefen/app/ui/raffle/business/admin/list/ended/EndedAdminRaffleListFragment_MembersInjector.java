/*
 * Sets the presenter field of an existing EndedAdminRaffleListFragment to an
 * EndedAdminRaffleListPresenter obtained from a Dagger Provider.
 */
package com.elnefen.app.ui.raffle.business.admin.list.ended;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EndedAdminRaffleListFragment_MembersInjector
    implements MembersInjector<EndedAdminRaffleListFragment> {
  private final Provider<EndedAdminRaffleListPresenter> presenterProvider;

  public EndedAdminRaffleListFragment_MembersInjector(
      Provider<EndedAdminRaffleListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EndedAdminRaffleListFragment> create(
      Provider<EndedAdminRaffleListPresenter> presenterProvider) {
    return new EndedAdminRaffleListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EndedAdminRaffleListFragment instance) {
    // One get() per injection, so whether the presenter is new or shared depends on how the
    // provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a caller holding a presenter can assign it directly; the field is written with no
   * null check.
   */
  public static void injectPresenter(EndedAdminRaffleListFragment instance,
      EndedAdminRaffleListPresenter presenter) {
    instance.presenter = presenter;
  }
}
