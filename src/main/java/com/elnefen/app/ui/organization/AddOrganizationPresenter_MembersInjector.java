/*
 * Sets the schedulers and error parser fields that AddOrganizationPresenter inherits, on an
 * instance built elsewhere, through the base-presenter injector; no field of its own is written.
 * AddOrganizationPresenter_Factory.get does the same two steps right after construction.
 */
package com.elnefen.app.ui.organization;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.network.ApiErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOrganizationPresenter_MembersInjector implements MembersInjector<AddOrganizationPresenter> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public AddOrganizationPresenter_MembersInjector(Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  public static MembersInjector<AddOrganizationPresenter> create(
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    return new AddOrganizationPresenter_MembersInjector(schedulersProvider, errorParserProvider);
  }

  @Override
  public void injectMembers(AddOrganizationPresenter instance) {
    // Schedulers go in before the error parser, each taken from its provider once per call; a
    // presenter injected twice gets whatever the providers return the second time.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
  }
}
