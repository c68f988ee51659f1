/*
 * Supplies an AddOrUpdatePrizeDialogFragment with its AddPrizeDialogPresenter: injectMembers takes
 * one presenter from the stored provider and hands it to injectPresenter, which writes it straight
 * into the fragment's presenter field.
 */
package com.elnefen.app.ui.raffle.raffles;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOrUpdatePrizeDialogFragment_MembersInjector
    implements MembersInjector<AddOrUpdatePrizeDialogFragment> {
  private final Provider<AddPrizeDialogPresenter> presenterProvider;

  public AddOrUpdatePrizeDialogFragment_MembersInjector(
      Provider<AddPrizeDialogPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddOrUpdatePrizeDialogFragment> create(
      Provider<AddPrizeDialogPresenter> presenterProvider) {
    return new AddOrUpdatePrizeDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddOrUpdatePrizeDialogFragment instance) {
    // The provider is queried on every injection, so whether repeated injections share one
    // presenter depends on the provider passed to the constructor.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddOrUpdatePrizeDialogFragment instance,
      AddPrizeDialogPresenter presenter) {
    instance.presenter = presenter;
  }
}
