/*
 * Supplies AccountRepository instances by delegating to AppModule.provideAccountRepository. get()
 * resolves the account API, basic storage and user data storage from their providers, in that
 * order, and passes them in. create builds a factory from the module and the providers, while the
 * static proxy method calls the module directly with ready instances. Both paths reject a null
 * result.
 */
package com.elnefen.app.di.modules;

import com.elnefen.app.application.IBasicStorage;
import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.model.user.IUserDataStorage;
import com.elnefen.app.network.IAccountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAccountRepositoryFactory implements Factory<AccountRepository> {
  /**
   * This module instance does the actual construction and is held for the factory's lifetime.
   */
  private final AppModule module;

  private final Provider<IAccountApi> accountApiProvider;

  private final Provider<IBasicStorage> basicStorageProvider;

  private final Provider<IUserDataStorage> userDataStorageProvider;

  /**
   * The constructor stores the module and the providers without resolving any of them, so no
   * dependency is created until get() runs.
   */
  public AppModule_ProvideAccountRepositoryFactory(
      AppModule module,
      Provider<IAccountApi> accountApiProvider,
      Provider<IBasicStorage> basicStorageProvider,
      Provider<IUserDataStorage> userDataStorageProvider) {
    this.module = module;
    this.accountApiProvider = accountApiProvider;
    this.basicStorageProvider = basicStorageProvider;
    this.userDataStorageProvider = userDataStorageProvider;
  }

  /**
   * Nothing is cached here. Each get() makes a new module call with fresh provider lookups, and a
   * null return throws NullPointerException with the message below.
   */
  @Override
  public AccountRepository get() {
    return Preconditions.checkNotNull(
        module.provideAccountRepository(
            accountApiProvider.get(), basicStorageProvider.get(), userDataStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This static entry point takes the same arguments as the constructor.
   */
  public static AppModule_ProvideAccountRepositoryFactory create(
      AppModule module,
      Provider<IAccountApi> accountApiProvider,
      Provider<IBasicStorage> basicStorageProvider,
      Provider<IUserDataStorage> userDataStorageProvider) {
    return new AppModule_ProvideAccountRepositoryFactory(
        module, accountApiProvider, basicStorageProvider, userDataStorageProvider);
  }

  /**
   * This bypasses the providers, so the caller must already hold all three dependencies, and the
   * same null check applies.
   */
  public static AccountRepository proxyProvideAccountRepository(
      AppModule instance,
      IAccountApi accountApi,
      IBasicStorage basicStorage,
      IUserDataStorage userDataStorage) {
    return Preconditions.checkNotNull(
        instance.provideAccountRepository(accountApi, basicStorage, userDataStorage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
