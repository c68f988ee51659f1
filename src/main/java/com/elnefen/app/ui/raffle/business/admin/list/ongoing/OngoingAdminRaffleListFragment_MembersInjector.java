/*
 * Sets the presenter field of an existing OngoingAdminRaffleListFragment to an
 * OngoingAdminRaffleListPresenter obtained from a Dagger Provider.
 */
package com.elnefen.app.ui.raffle.business.admin.list.ongoing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OngoingAdminRaffleListFragment_MembersInjector
    implements MembersInjector<OngoingAdminRaffleListFragment> {
  private final Provider<OngoingAdminRaffleListPresenter> presenterProvider;

  public OngoingAdminRaffleListFragment_MembersInjector(
      Provider<OngoingAdminRaffleListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OngoingAdminRaffleListFragment> create(
      Provider<OngoingAdminRaffleListPresenter> presenterProvider) {
    return new OngoingAdminRaffleListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OngoingAdminRaffleListFragment instance) {
    // The provider is read on every injection, so whether fragments share one presenter depends on
    // its scope.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a caller that already holds a presenter can assign it without a provider; the field
   * is written directly with no null check.
   */
  public static void injectPresenter(OngoingAdminRaffleListFragment instance,
      OngoingAdminRaffleListPresenter presenter) {
    instance.presenter = presenter;
  }
}
