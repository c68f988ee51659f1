/*
 * Fills the presenter and toaster fields of an EditPrizeActivity that already exists. Each
 * injectMembers call takes one value from each provider and writes it straight into the activity,
 * presenter first, then toaster.
 */
package com.elnefen.app.ui.prize.edit;

import com.elnefen.app.utils.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPrizeActivity_MembersInjector implements MembersInjector<EditPrizeActivity> {
  private final Provider<EditPrizePresenter> presenterProvider;

  private final Provider<Toaster> toasterProvider;

  public EditPrizeActivity_MembersInjector(Provider<EditPrizePresenter> presenterProvider,
      Provider<Toaster> toasterProvider) {
    this.presenterProvider = presenterProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<EditPrizeActivity> create(
      Provider<EditPrizePresenter> presenterProvider, Provider<Toaster> toasterProvider) {
    return new EditPrizeActivity_MembersInjector(presenterProvider, toasterProvider);
  }

  @Override
  public void injectMembers(EditPrizeActivity instance) {
    // The providers are asked on every call, so whether two activities share a presenter depends
    // on how that provider is scoped, not on this class.
    injectPresenter(instance, presenterProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  /**
   * This is a direct field write, so the activity's presenter field must be reachable from this
   * package, which means it cannot be private.
   */
  public static void injectPresenter(EditPrizeActivity instance, EditPrizePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToaster(EditPrizeActivity instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
