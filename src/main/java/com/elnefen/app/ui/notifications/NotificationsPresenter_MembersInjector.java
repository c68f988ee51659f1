/*
 * Sets the schedulers and error-parser members of an existing NotificationsPresenter by delegating
 * to BasePresenter_MembersInjector. It covers only the member half of what
 * NotificationsPresenter_Factory.get does, so it fits a presenter constructed elsewhere, such as
 * through newNotificationsPresenter.
 */
package com.elnefen.app.ui.notifications;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.network.ApiErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("checkstyle:LineLength")
public final class NotificationsPresenter_MembersInjector implements MembersInjector<NotificationsPresenter> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public NotificationsPresenter_MembersInjector(Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  public static MembersInjector<NotificationsPresenter> create(
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    return new NotificationsPresenter_MembersInjector(schedulersProvider, errorParserProvider);
  }

  @Override
  public void injectMembers(NotificationsPresenter instance) {
    // Each call reads a fresh value from both providers. Schedulers are set before the error
    // parser, the same order the factory uses.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
  }
}
