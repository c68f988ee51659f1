/*
 * Injects the two fields an existing EditPrizePresenter inherits from BasePresenter, schedulers
 * and error parser, by delegating to BasePresenter_MembersInjector. It does not touch the
 * constructor arguments, so it pairs with a presenter built by
 * EditPrizePresenter_Factory.newEditPrizePresenter.
 */
package com.elnefen.app.ui.prize.edit;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.network.ApiErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPrizePresenter_MembersInjector implements MembersInjector<EditPrizePresenter> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public EditPrizePresenter_MembersInjector(Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  public static MembersInjector<EditPrizePresenter> create(
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    return new EditPrizePresenter_MembersInjector(schedulersProvider, errorParserProvider);
  }

  @Override
  public void injectMembers(EditPrizePresenter instance) {
    // Both providers are queried on every injection, with schedulers set before the error parser,
    // the same order the factory uses.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
  }
}
