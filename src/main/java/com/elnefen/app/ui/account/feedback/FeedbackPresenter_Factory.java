/*
 * Creates FeedbackPresenter instances whose only constructor argument is an AccountRepository. It
 * then sets the BasePresenter schedulers and error parser fields via
 * BasePresenter_MembersInjector. Providers are stored at construction and resolved on every get().
 */
package com.elnefen.app.ui.account.feedback;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.network.ApiErrorParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public FeedbackPresenter_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public FeedbackPresenter get() {
    // Unlike the business presenter, this presenter receives the schedulers only through the
    // base-class field. Both base fields are unset while its constructor runs.
    FeedbackPresenter instance = new FeedbackPresenter(accountRepositoryProvider.get());
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
    return instance;
  }

  public static FeedbackPresenter_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    return new FeedbackPresenter_Factory(
        accountRepositoryProvider, schedulersProvider, errorParserProvider);
  }

  /**
   * Constructs the presenter without the base-field step, so schedulers and error parser stay
   * unset until a members injector fills them.
   */
  public static FeedbackPresenter newFeedbackPresenter(AccountRepository accountRepository) {
    return new FeedbackPresenter(accountRepository);
  }
}
