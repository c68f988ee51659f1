/*
 * Gives a TicketPickerDialog its presenter by writing a field on a dialog that already exists.
 * injectMembers asks the stored provider for a TicketPickerPresenter and hands it to
 * injectPresenter.
 */
package com.elnefen.app.ui.raffle.raffle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketPickerDialog_MembersInjector
    implements MembersInjector<TicketPickerDialog> {
  private final Provider<TicketPickerPresenter> presenterProvider;

  public TicketPickerDialog_MembersInjector(Provider<TicketPickerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TicketPickerDialog> create(
      Provider<TicketPickerPresenter> presenterProvider) {
    return new TicketPickerDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TicketPickerDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TicketPickerDialog instance, TicketPickerPresenter presenter) {
    // Plain assignment, so the presenter field cannot be private; a null result is stored as is.
    instance.presenter = presenter;
  }
}
