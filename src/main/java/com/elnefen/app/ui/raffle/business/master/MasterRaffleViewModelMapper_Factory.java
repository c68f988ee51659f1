/*
 * Creates MasterRaffleViewModelMapper objects for Dagger by passing resource, time and
 * account-repository dependencies straight to its constructor. Unlike the presenter factories in
 * this package tree, there is no field-injection step, so get() is the whole build.
 */
package com.elnefen.app.ui.raffle.business.master;

import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.utils.ResourceUtil;
import com.elnefen.app.utils.TimeUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MasterRaffleViewModelMapper_Factory implements
    Factory<MasterRaffleViewModelMapper> {
  private final Provider<ResourceUtil> resourceProvider;

  private final Provider<TimeUtil> timeUtilProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public MasterRaffleViewModelMapper_Factory(Provider<ResourceUtil> resourceProvider,
      Provider<TimeUtil> timeUtilProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.resourceProvider = resourceProvider;
    this.timeUtilProvider = timeUtilProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public MasterRaffleViewModelMapper get() {
    // Each get() queries every provider once, in constructor order: resource, time, account
    // repository. Because it uses new, each call returns a separate mapper object.
    return new MasterRaffleViewModelMapper(resourceProvider.get(), timeUtilProvider.get(), accountRepositoryProvider.get());
  }

  public static MasterRaffleViewModelMapper_Factory create(
      Provider<ResourceUtil> resourceProvider,
      Provider<TimeUtil> timeUtilProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new MasterRaffleViewModelMapper_Factory(resourceProvider, timeUtilProvider, accountRepositoryProvider);
  }
}
