/*
 * Fills the two injectable fields of a BusinessRaffleDetailActivity after the activity already
 * exists, because the platform constructs activities itself. The constructor and create only store
 * the providers. injectMembers then asks each provider for a value and writes it straight into the
 * activity through the static helpers, presenter first and navigation second.
 */
package com.elnefen.app.ui.raffle.business.detail;

import com.elnefen.app.ui.AppNavigation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessRaffleDetailActivity_MembersInjector implements MembersInjector<BusinessRaffleDetailActivity> {
  private final Provider<BusinessRaffleDetailPresenter> presenterProvider;

  private final Provider<AppNavigation> appNavigationProvider;

  public BusinessRaffleDetailActivity_MembersInjector(
      Provider<BusinessRaffleDetailPresenter> presenterProvider,
      Provider<AppNavigation> appNavigationProvider) {
    this.presenterProvider = presenterProvider;
    this.appNavigationProvider = appNavigationProvider;
  }

  /**
   * Only wraps the providers, so no dependency is resolved until injectMembers runs.
   */
  public static MembersInjector<BusinessRaffleDetailActivity> create(
      Provider<BusinessRaffleDetailPresenter> presenterProvider,
      Provider<AppNavigation> appNavigationProvider) {
    return new BusinessRaffleDetailActivity_MembersInjector(presenterProvider, appNavigationProvider);
  }

  @Override
  public void injectMembers(BusinessRaffleDetailActivity instance) {
    // Each call asks the provider again, so whether activities share a presenter depends on how
    // the provider is scoped, not on this class.
    injectPresenter(instance, presenterProvider.get());
    injectAppNavigation(instance, appNavigationProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible within the package. The static form
   * also lets a caller set it with a ready value and no provider.
   */
  public static void injectPresenter(BusinessRaffleDetailActivity instance,
      BusinessRaffleDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppNavigation(BusinessRaffleDetailActivity instance,
      AppNavigation appNavigation) {
    instance.appNavigation = appNavigation;
  }
}
