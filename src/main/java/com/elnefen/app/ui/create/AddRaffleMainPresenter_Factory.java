/*
 * Assembles an AddRaffleMainPresenter from raffle and account repositories, a raffle-adding
 * interactor, a permission checker, a ReactiveLocationProvider, app navigation, resource
 * utilities, a view-model mapper, a reverse geocoder and schedulers. get resolves these, calls the
 * ten-argument constructor, then sets the inherited schedulers and error parser fields through
 * BasePresenter_MembersInjector. The constructor and create only store providers, so nothing is
 * built until get runs, and every get returns a new presenter. newAddRaffleMainPresenter runs the
 * constructor step alone.
 */
package com.elnefen.app.ui.create;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.map.AndroidReverseGeocoder;
import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.model.permissions.PermissionChecker;
import com.elnefen.app.model.raffles.RafflesRepository;
import com.elnefen.app.network.AddRaffleInteractor;
import com.elnefen.app.network.ApiErrorParser;
import com.elnefen.app.ui.AppNavigation;
import com.elnefen.app.utils.ResourceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

public final class AddRaffleMainPresenter_Factory implements Factory<AddRaffleMainPresenter> {
  /**
   * Eleven providers are stored. Ten feed the constructor and one, the error parser, feeds only a
   * base-class field.
   */
  private final Provider<RafflesRepository> raffleRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AddRaffleInteractor> raffleInteractorProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  /**
   * Despite its name, this field is a javax Provider wrapping a ReactiveLocationProvider; its get
   * returns the location provider itself, which is what the constructor receives.
   */
  private final Provider<ReactiveLocationProvider> reactiveLocationProvider;

  private final Provider<AppNavigation> appNavigationProvider;

  private final Provider<ResourceUtil> resourceProvider;

  private final Provider<RaffleViewModelMapper> mapperProvider;

  private final Provider<AndroidReverseGeocoder> geocoderProvider;

  /**
   * Used twice per get: once as a constructor argument and once for the inherited field.
   */
  private final Provider<ISchedulers> schedulersProvider;

  /**
   * This provider is not passed to the constructor; its value reaches the presenter only through
   * injectErrorParser after construction.
   */
  private final Provider<ApiErrorParser> errorParserProvider;

  public AddRaffleMainPresenter_Factory(
      Provider<RafflesRepository> raffleRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AddRaffleInteractor> raffleInteractorProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<ReactiveLocationProvider> reactiveLocationProvider,
      Provider<AppNavigation> appNavigationProvider,
      Provider<ResourceUtil> resourceProvider,
      Provider<RaffleViewModelMapper> mapperProvider,
      Provider<AndroidReverseGeocoder> geocoderProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.raffleRepositoryProvider = raffleRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.raffleInteractorProvider = raffleInteractorProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.reactiveLocationProvider = reactiveLocationProvider;
    this.appNavigationProvider = appNavigationProvider;
    this.resourceProvider = resourceProvider;
    this.mapperProvider = mapperProvider;
    this.geocoderProvider = geocoderProvider;
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public AddRaffleMainPresenter get() {
    // Arguments are fetched left to right in the listed order, which must match the constructor's
    // parameter order. If any provider throws, the later ones are not asked and no presenter is
    // created.
    AddRaffleMainPresenter instance =
        new AddRaffleMainPresenter(
            raffleRepositoryProvider.get(),
            accountRepositoryProvider.get(),
            raffleInteractorProvider.get(),
            permissionCheckerProvider.get(),
            reactiveLocationProvider.get(),
            appNavigationProvider.get(),
            resourceProvider.get(),
            mapperProvider.get(),
            geocoderProvider.get(),
            schedulersProvider.get());
    // Schedulers are fetched again for the base-class field after the constructor got its own;
    // with an unscoped binding these may be distinct objects, so code should not assume the two
    // references are identical. The error parser is set last, so it is absent while the
    // constructor runs.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on each call, unlike RaffleViewModelMapper_Factory, which hands out one
   * shared instance. No provider is resolved here.
   */
  public static AddRaffleMainPresenter_Factory create(
      Provider<RafflesRepository> raffleRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AddRaffleInteractor> raffleInteractorProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<ReactiveLocationProvider> reactiveLocationProvider,
      Provider<AppNavigation> appNavigationProvider,
      Provider<ResourceUtil> resourceProvider,
      Provider<RaffleViewModelMapper> mapperProvider,
      Provider<AndroidReverseGeocoder> geocoderProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    return new AddRaffleMainPresenter_Factory(
        raffleRepositoryProvider,
        accountRepositoryProvider,
        raffleInteractorProvider,
        permissionCheckerProvider,
        reactiveLocationProvider,
        appNavigationProvider,
        resourceProvider,
        mapperProvider,
        geocoderProvider,
        schedulersProvider,
        errorParserProvider);
  }

  /**
   * Mirrors get without the two base-class injections. The constructor still receives schedulers
   * directly, but the inherited schedulers and error parser fields stay unset until
   * AddRaffleMainPresenter_MembersInjector, or the same static calls, run on the result.
   */
  public static AddRaffleMainPresenter newAddRaffleMainPresenter(
      RafflesRepository raffleRepository,
      AccountRepository accountRepository,
      AddRaffleInteractor raffleInteractor,
      PermissionChecker permissionChecker,
      ReactiveLocationProvider reactiveLocationProvider,
      AppNavigation appNavigation,
      ResourceUtil resourceUtil,
      RaffleViewModelMapper raffleViewModelMapper,
      AndroidReverseGeocoder androidReverseGeocoder,
      ISchedulers schedulers) {
    return new AddRaffleMainPresenter(
        raffleRepository,
        accountRepository,
        raffleInteractor,
        permissionChecker,
        reactiveLocationProvider,
        appNavigation,
        resourceUtil,
        raffleViewModelMapper,
        androidReverseGeocoder,
        schedulers);
  }
}
