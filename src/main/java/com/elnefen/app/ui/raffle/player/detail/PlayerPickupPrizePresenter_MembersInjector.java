/*
 * Sets the base schedulers and error parser on a pickup prize presenter that already exists. Each
 * injectMembers call takes one value from each provider and applies them schedulers first, without
 * touching constructor state.
 */
package com.elnefen.app.ui.raffle.player.detail;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.network.ApiErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerPickupPrizePresenter_MembersInjector implements MembersInjector<PlayerPickupPrizePresenter> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public PlayerPickupPrizePresenter_MembersInjector(Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  public static MembersInjector<PlayerPickupPrizePresenter> create(
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    return new PlayerPickupPrizePresenter_MembersInjector(schedulersProvider, errorParserProvider);
  }

  @Override
  public void injectMembers(PlayerPickupPrizePresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    // The error parser is set after the schedulers, the same order the pickup prize factory uses.
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
  }
}
