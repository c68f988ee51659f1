/*
 * Fills the presenter field of a CreateOrganizationActivity: injectMembers takes an
 * AddOrganizationPresenter from the stored provider and hands it to the static injectPresenter,
 * which assigns it.
 */
package com.elnefen.app.ui.organization;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateOrganizationActivity_MembersInjector implements MembersInjector<CreateOrganizationActivity> {
  private final Provider<AddOrganizationPresenter> presenterProvider;

  public CreateOrganizationActivity_MembersInjector(
      Provider<AddOrganizationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateOrganizationActivity> create(
      Provider<AddOrganizationPresenter> presenterProvider) {
    return new CreateOrganizationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateOrganizationActivity instance) {
    // The provider is asked on every call, so whether activities share a presenter depends on what
    // that provider returns.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CreateOrganizationActivity instance,
      AddOrganizationPresenter presenter) {
    instance.presenter = presenter;
  }
}
