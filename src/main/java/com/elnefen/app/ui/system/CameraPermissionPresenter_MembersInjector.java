/*
 * Completes an existing CameraPermissionPresenter by setting its base-presenter schedulers and
 * error parser fields, each taken from its own provider at injection time. The constructor
 * argument is not involved, so this can run on an instance built with
 * newCameraPermissionPresenter.
 */
package com.elnefen.app.ui.system;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.network.ApiErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraPermissionPresenter_MembersInjector implements MembersInjector<CameraPermissionPresenter> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public CameraPermissionPresenter_MembersInjector(Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  public static MembersInjector<CameraPermissionPresenter> create(
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    return new CameraPermissionPresenter_MembersInjector(schedulersProvider, errorParserProvider);
  }

  @Override
  public void injectMembers(CameraPermissionPresenter instance) {
    // One provider lookup per field on each call; nothing is kept between injections.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
  }
}
