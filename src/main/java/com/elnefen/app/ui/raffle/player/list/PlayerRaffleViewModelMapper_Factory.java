/*
 * Builds a PlayerRaffleViewModelMapper from five providers that the factory keeps for its whole
 * life. The static create method only wraps the providers and requests nothing from them. Each get
 * call takes one value from every provider, in constructor order, and returns a new mapper.
 */
package com.elnefen.app.ui.raffle.player.list;

import com.elnefen.app.mapper.LocationMapper;
import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.repository.LocationRepository;
import com.elnefen.app.utils.ResourceUtil;
import com.elnefen.app.utils.TimeUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerRaffleViewModelMapper_Factory implements Factory<PlayerRaffleViewModelMapper> {
  private final Provider<ResourceUtil> resourceProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<LocationMapper> mapperProvider;

  private final Provider<TimeUtil> timeUtilProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public PlayerRaffleViewModelMapper_Factory(Provider<ResourceUtil> resourceProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationMapper> mapperProvider, Provider<TimeUtil> timeUtilProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.resourceProvider = resourceProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.timeUtilProvider = timeUtilProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  /**
   * Each call constructs a fresh mapper, and this class caches nothing. Whether its five
   * dependencies are shared with earlier mappers depends only on what the providers return.
   */
  @Override
  public PlayerRaffleViewModelMapper get() {
    return new PlayerRaffleViewModelMapper(resourceProvider.get(), locationRepositoryProvider.get(), mapperProvider.get(), timeUtilProvider.get(), accountRepositoryProvider.get());
  }

  /**
   * Only forwards the five providers to the constructor, in the same order; no value is requested
   * from them here.
   */
  public static PlayerRaffleViewModelMapper_Factory create(
      Provider<ResourceUtil> resourceProvider, Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationMapper> mapperProvider, Provider<TimeUtil> timeUtilProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new PlayerRaffleViewModelMapper_Factory(resourceProvider, locationRepositoryProvider, mapperProvider, timeUtilProvider, accountRepositoryProvider);
  }
}
