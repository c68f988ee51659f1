/*
 * Sets the onboardingRepository field on a FirebaseTokenService object that already exists, rather
 * than constructing one. injectMembers resolves the OnboardingRepository provider and delegates to
 * the static setter, which can also be called directly with a ready value.
 */
package com.elnefen.app.services;

import com.elnefen.app.model.onboarding.OnboardingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseTokenService_MembersInjector implements MembersInjector<FirebaseTokenService> {
  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  public FirebaseTokenService_MembersInjector(
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  public static MembersInjector<FirebaseTokenService> create(
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    return new FirebaseTokenService_MembersInjector(onboardingRepositoryProvider);
  }

  @Override
  public void injectMembers(FirebaseTokenService instance) {
    injectOnboardingRepository(instance, onboardingRepositoryProvider.get());
  }

  public static void injectOnboardingRepository(FirebaseTokenService instance,
      OnboardingRepository onboardingRepository) {
    // Direct field assignment requires the service's field to be visible from this package, so it
    // cannot be private.
    instance.onboardingRepository = onboardingRepository;
  }
}
