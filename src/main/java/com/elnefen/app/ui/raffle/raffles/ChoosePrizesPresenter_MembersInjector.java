/*
 * Fills the two inherited presenter fields of an existing ChoosePrizesPresenter. injectMembers
 * reads the schedulers and error parser providers and delegates each assignment to
 * BasePresenter_MembersInjector. It never builds a presenter, so the repositories given to the
 * constructor are left as they are.
 */
package com.elnefen.app.ui.raffle.raffles;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.network.ApiErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoosePrizesPresenter_MembersInjector
    implements MembersInjector<ChoosePrizesPresenter> {
  private final Provider<ISchedulers> schedulersProvider;
  private final Provider<ApiErrorParser> errorParserProvider;

  public ChoosePrizesPresenter_MembersInjector(Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  public static MembersInjector<ChoosePrizesPresenter> create(
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    return new ChoosePrizesPresenter_MembersInjector(schedulersProvider, errorParserProvider);
  }

  @Override
  public void injectMembers(ChoosePrizesPresenter instance) {
    // Schedulers are set before the error parser, and both calls overwrite any value already in
    // those fields.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
  }
}
