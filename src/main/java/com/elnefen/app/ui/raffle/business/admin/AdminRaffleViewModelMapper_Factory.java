/*
 * Builds a new AdminRaffleViewModelMapper on every get() by pulling a ResourceUtil, a TimeUtil and
 * an AccountRepository from their providers and passing them to the mapper's constructor. Dagger
 * passes the three providers in through create or the constructor, and nothing is cached, so any
 * sharing of mappers comes from the scope of whatever provider wraps this factory.
 */
package com.elnefen.app.ui.raffle.business.admin;

import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.utils.ResourceUtil;
import com.elnefen.app.utils.TimeUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdminRaffleViewModelMapper_Factory
    implements Factory<AdminRaffleViewModelMapper> {
  private final Provider<ResourceUtil> resourceProvider;

  private final Provider<TimeUtil> timeUtilProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public AdminRaffleViewModelMapper_Factory(
      Provider<ResourceUtil> resourceProvider,
      Provider<TimeUtil> timeUtilProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.resourceProvider = resourceProvider;
    this.timeUtilProvider = timeUtilProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AdminRaffleViewModelMapper get() {
    // Argument order must match the mapper constructor's parameters: resource helper, then time
    // helper, then account repository, each provider read once per call.
    return new AdminRaffleViewModelMapper(
        resourceProvider.get(), timeUtilProvider.get(), accountRepositoryProvider.get());
  }

  public static AdminRaffleViewModelMapper_Factory create(
      Provider<ResourceUtil> resourceProvider,
      Provider<TimeUtil> timeUtilProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new AdminRaffleViewModelMapper_Factory(
        resourceProvider, timeUtilProvider, accountRepositoryProvider);
  }
}
