/*
 * Fills in the activity's fragment injector once the activity exists: injectMembers takes a
 * DispatchingAndroidInjector from the held provider and passes it to the static setter, which
 * writes the activity field directly.
 */
package com.elnefen.app.ui.scan;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EditQrCodeScanActivity_MembersInjector implements MembersInjector<EditQrCodeScanActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  public EditQrCodeScanActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<EditQrCodeScanActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new EditQrCodeScanActivity_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(EditQrCodeScanActivity instance) {
    // The provider is read on every call and nothing is cached, so each injection gets whatever
    // instance the provider returns at that moment.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(EditQrCodeScanActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    // Plain field write, so the activity field cannot be private; the static form lets a caller
    // inject a known instance without a provider.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
