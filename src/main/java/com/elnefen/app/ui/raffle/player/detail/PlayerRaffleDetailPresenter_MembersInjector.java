/*
 * Sets the base presenter's schedulers and error parser on a player raffle detail presenter that
 * already exists. Each injectMembers call takes one value from each of the two providers and
 * applies them in order, schedulers first, without building a presenter.
 */
package com.elnefen.app.ui.raffle.player.detail;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.network.ApiErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerRaffleDetailPresenter_MembersInjector implements MembersInjector<PlayerRaffleDetailPresenter> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public PlayerRaffleDetailPresenter_MembersInjector(Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  public static MembersInjector<PlayerRaffleDetailPresenter> create(
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    return new PlayerRaffleDetailPresenter_MembersInjector(schedulersProvider, errorParserProvider);
  }

  @Override
  public void injectMembers(PlayerRaffleDetailPresenter instance) {
    // This is the same pair of base setters the detail presenter factory calls after construction,
    // so an instance from newPlayerRaffleDetailPresenter plus this injector ends up with the same
    // fields set.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
  }
}
