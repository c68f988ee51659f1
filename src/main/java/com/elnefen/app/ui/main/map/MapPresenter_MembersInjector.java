/*
 * Sets the schedulers and error parser fields that MapPresenter inherits, on an instance that
 * already exists. It delegates both writes to BasePresenter_MembersInjector, which mirrors the
 * second phase of MapPresenter_Factory.get().
 */
package com.elnefen.app.ui.main.map;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.network.ApiErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapPresenter_MembersInjector implements MembersInjector<MapPresenter> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public MapPresenter_MembersInjector(
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  public static MembersInjector<MapPresenter> create(
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    return new MapPresenter_MembersInjector(schedulersProvider, errorParserProvider);
  }

  @Override
  public void injectMembers(MapPresenter instance) {
    // The schedulers are assigned before the error parser, and a fresh value is requested from
    // each provider per call.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
  }
}
