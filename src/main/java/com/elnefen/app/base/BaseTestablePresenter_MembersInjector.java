/*
 * Assigns schedulers and the error parser to a BaseTestablePresenter by reusing
 * BasePresenter_MembersInjector's static setters rather than having setters of its own. The fields
 * it sets are therefore the ones reachable through BasePresenter. Each injection draws one value
 * from each provider, schedulers first.
 */
package com.elnefen.app.base;

import com.elnefen.app.network.ApiErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseTestablePresenter_MembersInjector<V extends BaseView>
    implements MembersInjector<BaseTestablePresenter<V>> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public BaseTestablePresenter_MembersInjector(
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  public static <V extends BaseView> MembersInjector<BaseTestablePresenter<V>> create(
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    return new BaseTestablePresenter_MembersInjector<V>(schedulersProvider, errorParserProvider);
  }

  @Override
  public void injectMembers(BaseTestablePresenter<V> instance) {
    // Passing instance here compiles only because BaseTestablePresenter<V> is a BasePresenter<V>.
    // If that inheritance changes, these two calls stop compiling.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
  }
}
