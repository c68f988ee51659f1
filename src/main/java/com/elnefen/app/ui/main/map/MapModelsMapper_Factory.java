/*
 * Makes a MapModelsMapper on every get() call, passing it the TimeUtil that the provider returns
 * at that moment.
 */
package com.elnefen.app.ui.main.map;

import com.elnefen.app.utils.TimeUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapModelsMapper_Factory implements Factory<MapModelsMapper> {
  private final Provider<TimeUtil> timeUtilProvider;

  public MapModelsMapper_Factory(Provider<TimeUtil> timeUtilProvider) {
    this.timeUtilProvider = timeUtilProvider;
  }

  @Override
  public MapModelsMapper get() {
    // Nothing is cached here, so whether callers share a mapper depends on how this factory is
    // wrapped.
    return new MapModelsMapper(timeUtilProvider.get());
  }

  public static MapModelsMapper_Factory create(Provider<TimeUtil> timeUtilProvider) {
    return new MapModelsMapper_Factory(timeUtilProvider);
  }
}
