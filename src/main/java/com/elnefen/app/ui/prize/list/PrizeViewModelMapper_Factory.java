/*
 * Supplies PrizeViewModelMapper instances. The mapper's only dependency, a ResourceUtil, goes
 * through the constructor, and each get() builds a new mapper from a fresh provider value.
 */
package com.elnefen.app.ui.prize.list;

import com.elnefen.app.utils.ResourceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrizeViewModelMapper_Factory implements Factory<PrizeViewModelMapper> {
  private final Provider<ResourceUtil> resourceProvider;

  public PrizeViewModelMapper_Factory(Provider<ResourceUtil> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PrizeViewModelMapper get() {
    return new PrizeViewModelMapper(resourceProvider.get());
  }

  public static PrizeViewModelMapper_Factory create(Provider<ResourceUtil> resourceProvider) {
    return new PrizeViewModelMapper_Factory(resourceProvider);
  }
}
