/*
 * Builds EditProfilePresenter instances in two steps. The account repository and resource helper
 * go through the constructor, and then the schedulers and error parser inherited from
 * BasePresenter are set through BasePresenter_MembersInjector. Unlike the prize presenters, this
 * presenter gets its schedulers only by field injection, not through its constructor.
 * newEditProfilePresenter does just the constructor step.
 */
package com.elnefen.app.ui.profile.presenter;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.network.ApiErrorParser;
import com.elnefen.app.utils.ResourceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfilePresenter_Factory implements Factory<EditProfilePresenter> {
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<ResourceUtil> resourceProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public EditProfilePresenter_Factory(Provider<AccountRepository> repositoryProvider,
      Provider<ResourceUtil> resourceProvider, Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourceProvider = resourceProvider;
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public EditProfilePresenter get() {
    // The constructor takes only two arguments, so schedulers and errorParser are not injected
    // until the next two lines run, and constructor code cannot rely on them.
    EditProfilePresenter instance = new EditProfilePresenter(repositoryProvider.get(), resourceProvider.get());
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    // The error parser is set last, after schedulers, the same order every presenter injector here
    // uses.
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
    return instance;
  }

  public static EditProfilePresenter_Factory create(
      Provider<AccountRepository> repositoryProvider, Provider<ResourceUtil> resourceProvider,
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    return new EditProfilePresenter_Factory(repositoryProvider, resourceProvider, schedulersProvider, errorParserProvider);
  }

  public static EditProfilePresenter newEditProfilePresenter(AccountRepository repository,
      ResourceUtil resource) {
    return new EditProfilePresenter(repository, resource);
  }
}
