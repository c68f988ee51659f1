/*
 * Sets the schedulers and API error parser fields that InviteToTeamPresenter inherits from its
 * base presenter, on an instance that already exists. It holds one provider for each and delegates
 * the writes to BasePresenter_MembersInjector, the same two calls its factory makes after
 * construction.
 */
package com.elnefen.app.ui.account.team;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.network.ApiErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteToTeamPresenter_MembersInjector
    implements MembersInjector<InviteToTeamPresenter> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public InviteToTeamPresenter_MembersInjector(
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  public static MembersInjector<InviteToTeamPresenter> create(
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    return new InviteToTeamPresenter_MembersInjector(schedulersProvider, errorParserProvider);
  }

  @Override
  public void injectMembers(InviteToTeamPresenter instance) {
    // Schedulers come first, then the error parser. Each call asks both providers again, so a
    // repeat injection replaces both fields.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
  }
}
