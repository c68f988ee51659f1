/*
 * Gives an InviteToTeamFragment its presenter. injectMembers takes one presenter from the stored
 * provider and passes it to the static injectPresenter, which writes the fragment's presenter
 * field directly, so that field has to stay visible to this package.
 */
package com.elnefen.app.ui.account.team;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteToTeamFragment_MembersInjector
    implements MembersInjector<InviteToTeamFragment> {
  private final Provider<InviteToTeamPresenter> presenterProvider;

  public InviteToTeamFragment_MembersInjector(
      Provider<InviteToTeamPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InviteToTeamFragment> create(
      Provider<InviteToTeamPresenter> presenterProvider) {
    return new InviteToTeamFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InviteToTeamFragment instance) {
    // A fresh provider call happens per injection, so sharing a presenter between fragments
    // depends only on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      InviteToTeamFragment instance, InviteToTeamPresenter presenter) {
    instance.presenter = presenter;
  }
}
