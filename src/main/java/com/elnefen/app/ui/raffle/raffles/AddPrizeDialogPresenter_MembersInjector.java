/*
 * Injects the fields AddPrizeDialogPresenter inherits from its base presenter. injectMembers takes
 * the schedulers and the error parser from the two stored providers and passes each one to
 * BasePresenter_MembersInjector, in that order. It sets only these base fields and leaves the
 * constructor dependencies alone.
 */
package com.elnefen.app.ui.raffle.raffles;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.network.ApiErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPrizeDialogPresenter_MembersInjector
    implements MembersInjector<AddPrizeDialogPresenter> {
  private final Provider<ISchedulers> schedulersProvider;
  private final Provider<ApiErrorParser> errorParserProvider;

  public AddPrizeDialogPresenter_MembersInjector(Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  public static MembersInjector<AddPrizeDialogPresenter> create(
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    return new AddPrizeDialogPresenter_MembersInjector(schedulersProvider, errorParserProvider);
  }

  @Override
  public void injectMembers(AddPrizeDialogPresenter instance) {
    // Both providers are read on every call, so injecting the same presenter twice overwrites both
    // fields with whatever the providers return at that moment.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
  }
}
