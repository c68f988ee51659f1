/*
 * Sets the two base-presenter members, schedulers and error parser, on an existing
 * ManageOrganizationPresenter by delegating each to BasePresenter_MembersInjector. It repeats the
 * member step that ManageOrganizationPresenter_Factory.get() runs after construction, for
 * instances built some other way.
 */
package com.elnefen.app.ui.organization.manage;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.network.ApiErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageOrganizationPresenter_MembersInjector implements MembersInjector<ManageOrganizationPresenter> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public ManageOrganizationPresenter_MembersInjector(
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  public static MembersInjector<ManageOrganizationPresenter> create(
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    return new ManageOrganizationPresenter_MembersInjector(schedulersProvider, errorParserProvider);
  }

  @Override
  public void injectMembers(ManageOrganizationPresenter instance) {
    // Both providers are queried on every injectMembers call, schedulers first and then the error
    // parser.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
  }
}
