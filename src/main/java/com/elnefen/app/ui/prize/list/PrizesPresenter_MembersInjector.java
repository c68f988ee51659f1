/*
 * Applies only BasePresenter's field injection, schedulers then error parser, to a PrizesPresenter
 * that is already constructed. It delegates to BasePresenter_MembersInjector and leaves the
 * repository, mapper and navigation untouched, so it suits a presenter made with
 * PrizesPresenter_Factory.newPrizesPresenter.
 */
package com.elnefen.app.ui.prize.list;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.network.ApiErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrizesPresenter_MembersInjector implements MembersInjector<PrizesPresenter> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public PrizesPresenter_MembersInjector(Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  public static MembersInjector<PrizesPresenter> create(Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    return new PrizesPresenter_MembersInjector(schedulersProvider, errorParserProvider);
  }

  @Override
  public void injectMembers(PrizesPresenter instance) {
    // Both providers are queried on every call, and nothing is cached between injections.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
  }
}
