/*
 * Fills the presenter field of a ManageOrganizationFragment: injectMembers asks the provider for a
 * presenter and hands it to the static injectPresenter, which callers can also use directly with a
 * presenter they already hold.
 */
package com.elnefen.app.ui.organization.manage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageOrganizationFragment_MembersInjector implements MembersInjector<ManageOrganizationFragment> {
  private final Provider<ManageOrganizationPresenter> presenterProvider;

  public ManageOrganizationFragment_MembersInjector(
      Provider<ManageOrganizationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ManageOrganizationFragment> create(
      Provider<ManageOrganizationPresenter> presenterProvider) {
    return new ManageOrganizationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ManageOrganizationFragment instance) {
    // A new get() runs on every injection, so whether two fragments share one presenter depends on
    // how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ManageOrganizationFragment instance,
      ManageOrganizationPresenter presenter) {
    // Plain field write with no null check, so a null presenter is stored as is.
    instance.presenter = presenter;
  }
}
