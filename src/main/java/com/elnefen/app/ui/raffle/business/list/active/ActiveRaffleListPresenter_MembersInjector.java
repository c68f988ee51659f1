/*
 * Sets the two fields an ActiveRaffleListPresenter takes from its base presenter, schedulers and
 * the error parser, on an instance that already exists. Each is delegated to
 * BasePresenter_MembersInjector with a value pulled from its provider.
 */
package com.elnefen.app.ui.raffle.business.list.active;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.network.ApiErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveRaffleListPresenter_MembersInjector implements
    MembersInjector<ActiveRaffleListPresenter> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public ActiveRaffleListPresenter_MembersInjector(
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  public static MembersInjector<ActiveRaffleListPresenter> create(
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    return new ActiveRaffleListPresenter_MembersInjector(schedulersProvider, errorParserProvider);
  }

  @Override
  public void injectMembers(ActiveRaffleListPresenter instance) {
    // Schedulers go in before the error parser, the same order used in
    // ActiveRaffleListPresenter_Factory.get(). No constructor argument is involved, so this is the
    // step to apply to a presenter made with newActiveRaffleListPresenter.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
  }
}
