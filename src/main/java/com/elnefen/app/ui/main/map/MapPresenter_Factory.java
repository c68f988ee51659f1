/*
 * Builds a fully initialised MapPresenter in two phases. get() first pulls nine dependencies and
 * passes them to the constructor through newMapPresenter. It then sets the schedulers and error
 * parser fields that the presenter inherits, using BasePresenter_MembersInjector. The schedulers
 * provider is read in both phases. newMapPresenter and create are static entry points that let
 * other code build the presenter or the factory without repeating the argument list.
 */
package com.elnefen.app.ui.main.map;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.model.map.IMapRepository;
import com.elnefen.app.model.permissions.PermissionChecker;
import com.elnefen.app.model.raffles.RafflesRepository;
import com.elnefen.app.network.ApiErrorParser;
import com.elnefen.app.ui.raffle.player.list.PlayerRaffleViewModelMapper;
import com.elnefen.app.utils.ResourceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

public final class MapPresenter_Factory implements Factory<MapPresenter> {
  private final Provider<PermissionChecker> permissionCheckerProvider;

  private final Provider<IMapRepository> repositoryProvider;

  private final Provider<RafflesRepository> raffleRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ReactiveLocationProvider> reactiveLocationProvider;

  private final Provider<ResourceUtil> resourceUtilProvider;

  private final Provider<MapModelsMapper> mapModelsMapperProvider;

  private final Provider<PlayerRaffleViewModelMapper> raffleViewModelMapperProvider;

  /**
   * Read twice per get(): once for the constructor argument and once for the inherited schedulers
   * field. If the binding is unscoped, the two reads may return different objects.
   */
  private final Provider<ISchedulers> schedulersAndSchedulerProvider;

  /**
   * Used only for field injection after construction and never passed to the constructor.
   */
  private final Provider<ApiErrorParser> errorParserProvider;

  public MapPresenter_Factory(
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<IMapRepository> repositoryProvider,
      Provider<RafflesRepository> raffleRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ReactiveLocationProvider> reactiveLocationProvider,
      Provider<ResourceUtil> resourceUtilProvider,
      Provider<MapModelsMapper> mapModelsMapperProvider,
      Provider<PlayerRaffleViewModelMapper> raffleViewModelMapperProvider,
      Provider<ISchedulers> schedulersAndSchedulerProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.repositoryProvider = repositoryProvider;
    this.raffleRepositoryProvider = raffleRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.reactiveLocationProvider = reactiveLocationProvider;
    this.resourceUtilProvider = resourceUtilProvider;
    this.mapModelsMapperProvider = mapModelsMapperProvider;
    this.raffleViewModelMapperProvider = raffleViewModelMapperProvider;
    this.schedulersAndSchedulerProvider = schedulersAndSchedulerProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public MapPresenter get() {
    // The argument order here must match the parameter order of newMapPresenter, which in turn
    // matches the MapPresenter constructor.
    MapPresenter instance =
        newMapPresenter(
            permissionCheckerProvider.get(),
            repositoryProvider.get(),
            raffleRepositoryProvider.get(),
            accountRepositoryProvider.get(),
            reactiveLocationProvider.get(),
            resourceUtilProvider.get(),
            mapModelsMapperProvider.get(),
            raffleViewModelMapperProvider.get(),
            schedulersAndSchedulerProvider.get());
    // Field injection runs only after the constructor returns. Any code inside the constructor
    // therefore sees the inherited schedulers and error parser as unset.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersAndSchedulerProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
    // The presenter is returned only after both inherited fields are set, so callers always
    // receive a complete instance.
    return instance;
  }

  /**
   * Only stores the ten providers. No dependency is requested until get() is called.
   */
  public static MapPresenter_Factory create(
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<IMapRepository> repositoryProvider,
      Provider<RafflesRepository> raffleRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ReactiveLocationProvider> reactiveLocationProvider,
      Provider<ResourceUtil> resourceUtilProvider,
      Provider<MapModelsMapper> mapModelsMapperProvider,
      Provider<PlayerRaffleViewModelMapper> raffleViewModelMapperProvider,
      Provider<ISchedulers> schedulersAndSchedulerProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    return new MapPresenter_Factory(
        permissionCheckerProvider,
        repositoryProvider,
        raffleRepositoryProvider,
        accountRepositoryProvider,
        reactiveLocationProvider,
        resourceUtilProvider,
        mapModelsMapperProvider,
        raffleViewModelMapperProvider,
        schedulersAndSchedulerProvider,
        errorParserProvider);
  }

  /**
   * Builds the presenter without setting the inherited fields. Callers using this directly must
   * still apply MapPresenter_MembersInjector, or the two base setters, before use.
   */
  public static MapPresenter newMapPresenter(
      PermissionChecker permissionChecker,
      IMapRepository repository,
      RafflesRepository raffleRepository,
      AccountRepository accountRepository,
      ReactiveLocationProvider reactiveLocationProvider,
      ResourceUtil resourceUtil,
      MapModelsMapper mapModelsMapper,
      PlayerRaffleViewModelMapper raffleViewModelMapper,
      ISchedulers schedulers) {
    return new MapPresenter(
        permissionChecker,
        repository,
        raffleRepository,
        accountRepository,
        reactiveLocationProvider,
        resourceUtil,
        mapModelsMapper,
        raffleViewModelMapper,
        schedulers);
  }
}
