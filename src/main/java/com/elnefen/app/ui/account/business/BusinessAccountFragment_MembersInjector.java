/*
 * Fills the presenter field of a BusinessAccountFragment that already exists. injectMembers
 * resolves the provider and hands the result to the static injectPresenter, which can also be
 * called directly.
 */
package com.elnefen.app.ui.account.business;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessAccountFragment_MembersInjector
    implements MembersInjector<BusinessAccountFragment> {
  private final Provider<BusinessAccountPresenter> presenterProvider;

  public BusinessAccountFragment_MembersInjector(
      Provider<BusinessAccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BusinessAccountFragment> create(
      Provider<BusinessAccountPresenter> presenterProvider) {
    return new BusinessAccountFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BusinessAccountFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
          BusinessAccountFragment instance, BusinessAccountPresenter presenter) {
    // This is a direct field write, so the presenter field must stay visible to this package.
    instance.presenter = presenter;
  }
}
