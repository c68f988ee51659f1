/*
 * Builds ManageOrganizationPresenter instances in two phases. get() first pulls five dependencies
 * to call the constructor, then sets the schedulers and error-parser members through
 * BasePresenter_MembersInjector before returning. The static newManageOrganizationPresenter does
 * only the constructor step, so an object made with it lacks the two base members until something
 * injects them. None of the six providers is read until get() runs.
 */
package com.elnefen.app.ui.organization.manage;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.model.permissions.PermissionChecker;
import com.elnefen.app.network.ApiErrorParser;
import com.elnefen.app.utils.ResourceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

public final class ManageOrganizationPresenter_Factory implements Factory<ManageOrganizationPresenter> {
  private final Provider<PermissionChecker> permissionCheckerProvider;

  private final Provider<ReactiveLocationProvider> reactiveLocationProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ResourceUtil> resourceProvider;

  /**
   * Read twice per get(), once for the constructor and once for the base-class member, so an
   * unscoped provider can hand out two different scheduler objects.
   */
  private final Provider<ISchedulers> schedulersAndSchsProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public ManageOrganizationPresenter_Factory(
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<ReactiveLocationProvider> reactiveLocationProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ResourceUtil> resourceProvider,
      Provider<ISchedulers> schedulersAndSchsProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.reactiveLocationProvider = reactiveLocationProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.schedulersAndSchsProvider = schedulersAndSchsProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public ManageOrganizationPresenter get() {
    ManageOrganizationPresenter instance = newManageOrganizationPresenter(
        permissionCheckerProvider.get(), reactiveLocationProvider.get(), accountRepositoryProvider.get(), resourceProvider.get(), schedulersAndSchsProvider.get());
    // The member steps need the finished instance, so they can only run after the constructor
    // returns.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersAndSchsProvider.get());
    // errorParserProvider is used only at this step; the constructor never receives an error
    // parser.
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
    return instance;
  }

  /**
   * Does the same as the constructor, so callers can build the factory without a direct new.
   */
  public static ManageOrganizationPresenter_Factory create(
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<ReactiveLocationProvider> reactiveLocationProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ResourceUtil> resourceProvider,
      Provider<ISchedulers> schedulersAndSchsProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    return new ManageOrganizationPresenter_Factory(permissionCheckerProvider, reactiveLocationProvider, accountRepositoryProvider, resourceProvider, schedulersAndSchsProvider, errorParserProvider);
  }

  public static ManageOrganizationPresenter newManageOrganizationPresenter(
      PermissionChecker permissionChecker, ReactiveLocationProvider reactiveLocationProvider, AccountRepository accountRepository, ResourceUtil resource, ISchedulers schedulersAndSchs) {
    return new ManageOrganizationPresenter(permissionChecker, reactiveLocationProvider, accountRepository, resource, schedulersAndSchs);
  }
}
