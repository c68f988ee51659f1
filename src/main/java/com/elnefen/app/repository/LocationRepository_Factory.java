/*
 * Supplies LocationRepository instances built from an Android Context and a
 * ReactiveLocationProvider from the reactivelocation2 library. Both providers are held until get,
 * which resolves them and hands them to the repository constructor in that order, creating a new
 * repository each time.
 */
package com.elnefen.app.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

public final class LocationRepository_Factory implements Factory<LocationRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ReactiveLocationProvider> locationServiceProvider;

  public LocationRepository_Factory(
      Provider<Context> contextProvider,
      Provider<ReactiveLocationProvider> locationServiceProvider) {
    this.contextProvider = contextProvider;
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public LocationRepository get() {
    return new LocationRepository(contextProvider.get(), locationServiceProvider.get());
  }

  /**
   * Wraps the two providers without resolving them.
   */
  public static LocationRepository_Factory create(
      Provider<Context> contextProvider,
      Provider<ReactiveLocationProvider> locationServiceProvider) {
    return new LocationRepository_Factory(contextProvider, locationServiceProvider);
  }
}
