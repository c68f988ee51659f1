/*
 * Completes a RaffleTabPresenter by writing its inherited schedulers and error parser fields, each
 * taken from its provider, through BasePresenter_MembersInjector. It repeats the two field steps
 * that RaffleTabPresenter_Factory performs after construction. An instance made by
 * newRaffleTabPresenter can be finished here.
 */
package com.elnefen.app.ui.raffle.business.list;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.network.ApiErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RaffleTabPresenter_MembersInjector implements MembersInjector<RaffleTabPresenter> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public RaffleTabPresenter_MembersInjector(Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  public static MembersInjector<RaffleTabPresenter> create(
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    return new RaffleTabPresenter_MembersInjector(schedulersProvider, errorParserProvider);
  }

  @Override
  public void injectMembers(RaffleTabPresenter instance) {
    // Calling injectMembers again replaces both fields with new provider values; nothing prevents
    // repeated injection.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
  }
}
