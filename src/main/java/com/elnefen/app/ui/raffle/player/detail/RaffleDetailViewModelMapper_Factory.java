/*
 * Builds raffle detail view model mappers by calling get() once on each of the three providers,
 * for resources, time and the account repository. Those values go straight into the constructor.
 * No base presenter setters apply here, so the mapper is complete as soon as the constructor
 * returns.
 */
package com.elnefen.app.ui.raffle.player.detail;

import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.utils.ResourceUtil;
import com.elnefen.app.utils.TimeUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RaffleDetailViewModelMapper_Factory implements Factory<RaffleDetailViewModelMapper> {
  private final Provider<ResourceUtil> resourceProvider;

  private final Provider<TimeUtil> timeUtilProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public RaffleDetailViewModelMapper_Factory(Provider<ResourceUtil> resourceProvider,
      Provider<TimeUtil> timeUtilProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.resourceProvider = resourceProvider;
    this.timeUtilProvider = timeUtilProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public RaffleDetailViewModelMapper get() {
    // The argument order is resource helper, time helper, account repository; each call builds a
    // new mapper.
    return new RaffleDetailViewModelMapper(resourceProvider.get(), timeUtilProvider.get(), accountRepositoryProvider.get());
  }

  public static RaffleDetailViewModelMapper_Factory create(Provider<ResourceUtil> resourceProvider,
      Provider<TimeUtil> timeUtilProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    // Stores the providers only; no mapper is built until get() is called.
    return new RaffleDetailViewModelMapper_Factory(resourceProvider, timeUtilProvider, accountRepositoryProvider);
  }
}
