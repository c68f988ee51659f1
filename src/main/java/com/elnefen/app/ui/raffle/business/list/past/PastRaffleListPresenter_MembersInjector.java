/*
 * Fills the schedulers and error-parser fields of an existing PastRaffleListPresenter. Each is
 * delegated to BasePresenter_MembersInjector with a value taken from the matching provider, and
 * constructor dependencies are left untouched.
 */
package com.elnefen.app.ui.raffle.business.list.past;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.network.ApiErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PastRaffleListPresenter_MembersInjector implements
    MembersInjector<PastRaffleListPresenter> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public PastRaffleListPresenter_MembersInjector(Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  public static MembersInjector<PastRaffleListPresenter> create(
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    return new PastRaffleListPresenter_MembersInjector(schedulersProvider, errorParserProvider);
  }

  @Override
  public void injectMembers(PastRaffleListPresenter instance) {
    // Each injectMembers call queries both providers again. Schedulers are set before the error
    // parser, as in PastRaffleListPresenter_Factory.get().
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
  }
}
