/*
 * Creates a RaffleDetailViewModelMapper on each get by passing the current values of a
 * ResourceUtil provider and a TimeUtil provider to its constructor. There is no field-injection
 * step, and create only stores the providers until get is called.
 */
package com.elnefen.app.ui.raffle.business.detail;

import com.elnefen.app.utils.ResourceUtil;
import com.elnefen.app.utils.TimeUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RaffleDetailViewModelMapper_Factory implements Factory<RaffleDetailViewModelMapper> {
  private final Provider<ResourceUtil> resourceProvider;

  private final Provider<TimeUtil> timeUtilProvider;

  public RaffleDetailViewModelMapper_Factory(Provider<ResourceUtil> resourceProvider,
      Provider<TimeUtil> timeUtilProvider) {
    this.resourceProvider = resourceProvider;
    this.timeUtilProvider = timeUtilProvider;
  }

  @Override
  public RaffleDetailViewModelMapper get() {
    // Argument order follows the mapper's constructor: resources first, time utility second.
    return new RaffleDetailViewModelMapper(resourceProvider.get(), timeUtilProvider.get());
  }

  public static RaffleDetailViewModelMapper_Factory create(Provider<ResourceUtil> resourceProvider,
      Provider<TimeUtil> timeUtilProvider) {
    return new RaffleDetailViewModelMapper_Factory(resourceProvider, timeUtilProvider);
  }
}
