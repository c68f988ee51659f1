/*
 * Gives a CameraPermissionFragment its presenter: the provider passed in is held, and each
 * injectMembers call takes one presenter from it and assigns it through injectPresenter.
 */
package com.elnefen.app.ui.system;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraPermissionFragment_MembersInjector implements MembersInjector<CameraPermissionFragment> {
  private final Provider<CameraPermissionPresenter> presenterProvider;

  public CameraPermissionFragment_MembersInjector(
      Provider<CameraPermissionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CameraPermissionFragment> create(
      Provider<CameraPermissionPresenter> presenterProvider) {
    return new CameraPermissionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CameraPermissionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CameraPermissionFragment instance,
      CameraPermissionPresenter presenter) {
    // Plain field write, so the fragment's field needs at least package access.
    instance.presenter = presenter;
  }
}
