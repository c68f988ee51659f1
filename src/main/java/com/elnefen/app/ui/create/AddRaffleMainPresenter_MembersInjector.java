/*
 * Sets the schedulers and API error parser fields that AddRaffleMainPresenter inherits from its
 * base presenter, on an instance that already exists. It holds one provider for each and delegates
 * the writes to BasePresenter_MembersInjector, the same two calls its factory makes after
 * construction.
 */
package com.elnefen.app.ui.create;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.network.ApiErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddRaffleMainPresenter_MembersInjector
    implements MembersInjector<AddRaffleMainPresenter> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public AddRaffleMainPresenter_MembersInjector(
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  public static MembersInjector<AddRaffleMainPresenter> create(
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    return new AddRaffleMainPresenter_MembersInjector(schedulersProvider, errorParserProvider);
  }

  @Override
  public void injectMembers(AddRaffleMainPresenter instance) {
    // Schedulers are written before the error parser. Each call asks both providers again, so
    // injecting twice overwrites both fields.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
  }
}
