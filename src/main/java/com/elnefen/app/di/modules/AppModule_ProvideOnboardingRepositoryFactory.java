/*
 * Supplies OnboardingRepository by delegating to AppModule.provideOnboardingRepository with five
 * inputs: auth storage, the onboarding API, basic storage, schedulers and a ResourceUtil. The
 * constructor and create capture the module and providers. get() resolves each provider in that
 * fixed order and calls the module, and the static proxy accepts resolved instances instead. Both
 * paths throw NullPointerException if the module returns null.
 */
package com.elnefen.app.di.modules;

import com.elnefen.app.application.IBasicStorage;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.model.onboarding.OnboardingRepository;
import com.elnefen.app.model.onboarding.api.IOnboardingApi;
import com.elnefen.app.model.user.IAuthStorage;
import com.elnefen.app.utils.ResourceUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideOnboardingRepositoryFactory
    implements Factory<OnboardingRepository> {
  private final AppModule module;

  /**
   * Resolved first in get(), before the onboarding API.
   */
  private final Provider<IAuthStorage> authStorageProvider;

  private final Provider<IOnboardingApi> onboardingApiProvider;

  private final Provider<IBasicStorage> basicStorageProvider;

  private final Provider<ISchedulers> schedulersProvider;

  /**
   * Despite its name, this provider yields a ResourceUtil and is resolved last.
   */
  private final Provider<ResourceUtil> resourceProvider;

  /**
   * Stores references only, so no dependency is created until get() runs.
   */
  public AppModule_ProvideOnboardingRepositoryFactory(
      AppModule module,
      Provider<IAuthStorage> authStorageProvider,
      Provider<IOnboardingApi> onboardingApiProvider,
      Provider<IBasicStorage> basicStorageProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<ResourceUtil> resourceProvider) {
    this.module = module;
    this.authStorageProvider = authStorageProvider;
    this.onboardingApiProvider = onboardingApiProvider;
    this.basicStorageProvider = basicStorageProvider;
    this.schedulersProvider = schedulersProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Arguments are evaluated left to right, which means a provider that throws stops the later
   * lookups and the module call. A new repository is requested on every call, since nothing is
   * cached here.
   */
  @Override
  public OnboardingRepository get() {
    return Preconditions.checkNotNull(
        module.provideOnboardingRepository(
            authStorageProvider.get(),
            onboardingApiProvider.get(),
            basicStorageProvider.get(),
            schedulersProvider.get(),
            resourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This static counterpart to the constructor takes parameters in the same order as the module
   * method.
   */
  public static AppModule_ProvideOnboardingRepositoryFactory create(
      AppModule module,
      Provider<IAuthStorage> authStorageProvider,
      Provider<IOnboardingApi> onboardingApiProvider,
      Provider<IBasicStorage> basicStorageProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<ResourceUtil> resourceProvider) {
    return new AppModule_ProvideOnboardingRepositoryFactory(
        module,
        authStorageProvider,
        onboardingApiProvider,
        basicStorageProvider,
        schedulersProvider,
        resourceProvider);
  }

  /**
   * The caller supplies all five dependencies in the module's parameter order, and the same null
   * check guards the result.
   */
  public static OnboardingRepository proxyProvideOnboardingRepository(
      AppModule instance,
      IAuthStorage authStorage,
      IOnboardingApi onboardingApi,
      IBasicStorage basicStorage,
      ISchedulers schedulers,
      ResourceUtil resourceUtil) {
    return Preconditions.checkNotNull(
        instance.provideOnboardingRepository(
            authStorage, onboardingApi, basicStorage, schedulers, resourceUtil),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
