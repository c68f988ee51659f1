/*
 * Fills the two fields a ShareRafflePresenter inherits from its base presenter, schedulers and
 * error parser, on an instance that already exists. injectMembers asks each provider once per call
 * and writes the values through BasePresenter_MembersInjector. The presenter declares no injected
 * fields of its own.
 */
package com.elnefen.app.ui.raffle.raffle;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.network.ApiErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareRafflePresenter_MembersInjector
    implements MembersInjector<ShareRafflePresenter> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public ShareRafflePresenter_MembersInjector(
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  public static MembersInjector<ShareRafflePresenter> create(
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    return new ShareRafflePresenter_MembersInjector(schedulersProvider, errorParserProvider);
  }

  @Override
  public void injectMembers(ShareRafflePresenter instance) {
    // The error parser is written after the schedulers; the two values are stored as the providers
    // return them, without checks.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
  }
}
