/*
 * Sets the two fields PlayerAccountPresenter inherits from its base presenter, the schedulers and
 * the API error parser, on an instance that already exists. It keeps one provider for each and
 * hands the actual writes to BasePresenter_MembersInjector, the same two calls the presenter's
 * factory makes after construction.
 */
package com.elnefen.app.ui.account.player;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.network.ApiErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerAccountPresenter_MembersInjector
    implements MembersInjector<PlayerAccountPresenter> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public PlayerAccountPresenter_MembersInjector(
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  public static MembersInjector<PlayerAccountPresenter> create(
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    return new PlayerAccountPresenter_MembersInjector(schedulersProvider, errorParserProvider);
  }

  @Override
  public void injectMembers(PlayerAccountPresenter instance) {
    // Schedulers are written before the error parser. Each call queries both providers anew, so
    // injecting the same presenter twice overwrites both fields with whatever the providers return
    // at that moment.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
  }
}
