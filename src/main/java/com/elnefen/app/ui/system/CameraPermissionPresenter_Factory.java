/*
 * Creates CameraPermissionPresenter objects: get passes schedulers to the constructor, then sets
 * the inherited schedulers and error parser fields through BasePresenter_MembersInjector before
 * returning. Only schedulers reach the constructor; the error parser is applied solely by field
 * injection.
 */
package com.elnefen.app.ui.system;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.network.ApiErrorParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraPermissionPresenter_Factory implements Factory<CameraPermissionPresenter> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public CameraPermissionPresenter_Factory(Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public CameraPermissionPresenter get() {
    CameraPermissionPresenter instance = newCameraPermissionPresenter(schedulersProvider.get());
    // Second read of the schedulers provider; constructor argument and injected field match only
    // when the provider hands out a shared instance.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
    return instance;
  }

  public static CameraPermissionPresenter_Factory create(Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    return new CameraPermissionPresenter_Factory(schedulersProvider, errorParserProvider);
  }

  public static CameraPermissionPresenter newCameraPermissionPresenter(ISchedulers schedulers) {
    return new CameraPermissionPresenter(schedulers);
  }
}
