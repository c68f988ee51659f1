/*
 * Creates a LocationMapper by passing a ResourceUtil from the injected provider to its
 * constructor. Every get call asks the provider again and returns a separate mapper, and create
 * only wraps the provider.
 */
package com.elnefen.app.mapper;

import com.elnefen.app.utils.ResourceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationMapper_Factory implements Factory<LocationMapper> {
  private final Provider<ResourceUtil> resourceProvider;

  public LocationMapper_Factory(Provider<ResourceUtil> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public LocationMapper get() {
    return new LocationMapper(resourceProvider.get());
  }

  public static LocationMapper_Factory create(Provider<ResourceUtil> resourceProvider) {
    return new LocationMapper_Factory(resourceProvider);
  }
}
