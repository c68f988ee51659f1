/*
 * Sets ChoosePrizesFragment's presenter field from a ChoosePrizesPresenter provider: injectMembers
 * calls get() once and passes the result to the static injectPresenter.
 */
package com.elnefen.app.ui.raffle.raffles;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoosePrizesFragment_MembersInjector
    implements MembersInjector<ChoosePrizesFragment> {
  private final Provider<ChoosePrizesPresenter> presenterProvider;

  public ChoosePrizesFragment_MembersInjector(Provider<ChoosePrizesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChoosePrizesFragment> create(
      Provider<ChoosePrizesPresenter> presenterProvider) {
    return new ChoosePrizesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChoosePrizesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static, so the field can also be set from an already built presenter without any
   * provider; it replaces any earlier value.
   */
  public static void injectPresenter(ChoosePrizesFragment instance,
      ChoosePrizesPresenter presenter) {
    instance.presenter = presenter;
  }
}
