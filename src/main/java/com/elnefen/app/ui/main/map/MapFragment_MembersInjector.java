/*
 * Fills the presenter and toaster fields of an already created MapFragment. injectMembers takes
 * one value from each provider on every call and passes it to a static setter. The setters write
 * the fields directly, so callers that already hold the values can skip the providers.
 */
package com.elnefen.app.ui.main.map;

import com.elnefen.app.utils.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<MapPresenter> presenterProvider;

  private final Provider<Toaster> toasterProvider;

  public MapFragment_MembersInjector(
      Provider<MapPresenter> presenterProvider, Provider<Toaster> toasterProvider) {
    this.presenterProvider = presenterProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<MapFragment> create(
      Provider<MapPresenter> presenterProvider, Provider<Toaster> toasterProvider) {
    return new MapFragment_MembersInjector(presenterProvider, toasterProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // The presenter is set before the toaster, and each provider is asked again on every
    // injection.
    injectPresenter(instance, presenterProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  /**
   * Assigns the field directly, which works only while MapFragment keeps that field visible to
   * this package.
   */
  public static void injectPresenter(MapFragment instance, MapPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToaster(MapFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
