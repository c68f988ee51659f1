/*
 * Sets a ScanFragment's presenter: injectMembers resolves the held provider once per call and
 * delegates to injectPresenter, which assigns the field.
 */
package com.elnefen.app.ui.scan;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanFragment_MembersInjector implements MembersInjector<ScanFragment> {
  private final Provider<ScanPresenter> presenterProvider;

  public ScanFragment_MembersInjector(Provider<ScanPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScanFragment> create(Provider<ScanPresenter> presenterProvider) {
    return new ScanFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScanFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ScanFragment instance, ScanPresenter presenter) {
    // A second injection replaces the presenter set earlier.
    instance.presenter = presenter;
  }
}
