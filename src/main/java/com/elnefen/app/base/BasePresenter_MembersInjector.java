/*
 * Assigns a schedulers object and an API error parser to a BasePresenter from two providers, the
 * schedulers first. The static generic inject methods only assign a field. They are the single
 * assignment path for presenter subtypes as well, since BaseTestablePresenter's injector calls
 * them instead of setting the fields itself.
 */
package com.elnefen.app.base;

import com.elnefen.app.network.ApiErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * View only flows into the BasePresenter<View> type, and the assignments are identical for every
 * view type.
 */
public final class BasePresenter_MembersInjector<View extends BaseView>
    implements MembersInjector<BasePresenter<View>> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public BasePresenter_MembersInjector(
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  public static <View extends BaseView> MembersInjector<BasePresenter<View>> create(
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    return new BasePresenter_MembersInjector<View>(schedulersProvider, errorParserProvider);
  }

  @Override
  public void injectMembers(BasePresenter<View> instance) {
    // Each call draws a fresh value from each provider, so a presenter injected twice gets
    // whatever the providers return on the second call.
    injectSchedulers(instance, schedulersProvider.get());
    injectErrorParser(instance, errorParserProvider.get());
  }

  /**
   * Generic so that any BasePresenter<View>, including a subclass instance, can be passed without
   * an unchecked cast.
   */
  public static <View extends BaseView> void injectSchedulers(
      BasePresenter<View> instance, ISchedulers schedulers) {
    instance.schedulers = schedulers;
  }

  public static <View extends BaseView> void injectErrorParser(
      BasePresenter<View> instance, ApiErrorParser errorParser) {
    instance.errorParser = errorParser;
  }
}
