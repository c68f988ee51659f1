/*
 * Supplies a BusinessRaffleViewModelMapper for the raffle list by calling its three-argument
 * constructor with values from the resource, time and account providers. No fields are set after
 * construction, so the whole object is built in get, and each call makes a separate mapper.
 */
package com.elnefen.app.ui.raffle.business.list;

import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.utils.ResourceUtil;
import com.elnefen.app.utils.TimeUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessRaffleViewModelMapper_Factory implements Factory<BusinessRaffleViewModelMapper> {
  private final Provider<ResourceUtil> resourceProvider;

  private final Provider<TimeUtil> timeUtilProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public BusinessRaffleViewModelMapper_Factory(Provider<ResourceUtil> resourceProvider,
      Provider<TimeUtil> timeUtilProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.resourceProvider = resourceProvider;
    this.timeUtilProvider = timeUtilProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public BusinessRaffleViewModelMapper get() {
    // The account repository comes last here, after resources and time, so this order must follow
    // this mapper's own constructor rather than any other class's.
    return new BusinessRaffleViewModelMapper(resourceProvider.get(), timeUtilProvider.get(), accountRepositoryProvider.get());
  }

  public static BusinessRaffleViewModelMapper_Factory create(
      Provider<ResourceUtil> resourceProvider, Provider<TimeUtil> timeUtilProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    // Only wraps the three providers; resolution waits until get.
    return new BusinessRaffleViewModelMapper_Factory(resourceProvider, timeUtilProvider, accountRepositoryProvider);
  }
}
