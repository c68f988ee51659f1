/*
 * Supplies a UserViewModelMapper built around an IBasicStorage taken from a Dagger Provider. The
 * provider is stored at construction and queried only inside get(), which returns a new mapper on
 * each call.
 */
package com.elnefen.app.ui.account;

import com.elnefen.app.application.IBasicStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserViewModelMapper_Factory implements Factory<UserViewModelMapper> {
  private final Provider<IBasicStorage> basicStorageProvider;

  public UserViewModelMapper_Factory(Provider<IBasicStorage> basicStorageProvider) {
    this.basicStorageProvider = basicStorageProvider;
  }

  @Override
  public UserViewModelMapper get() {
    return new UserViewModelMapper(basicStorageProvider.get());
  }

  public static UserViewModelMapper_Factory create(Provider<IBasicStorage> basicStorageProvider) {
    return new UserViewModelMapper_Factory(basicStorageProvider);
  }
}
