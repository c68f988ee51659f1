/*
 * Completes a FeedbackPresenter built elsewhere by writing its BasePresenter schedulers and error
 * parser fields. injectMembers asks each provider once per call and delegates to
 * BasePresenter_MembersInjector, matching the two steps FeedbackPresenter_Factory performs after
 * construction.
 */
package com.elnefen.app.ui.account.feedback;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.network.ApiErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackPresenter_MembersInjector
    implements MembersInjector<FeedbackPresenter> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public FeedbackPresenter_MembersInjector(
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  public static MembersInjector<FeedbackPresenter> create(
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    return new FeedbackPresenter_MembersInjector(schedulersProvider, errorParserProvider);
  }

  /**
   * Calling it again replaces both fields with whatever the providers return next.
   */
  @Override
  public void injectMembers(FeedbackPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
  }
}
