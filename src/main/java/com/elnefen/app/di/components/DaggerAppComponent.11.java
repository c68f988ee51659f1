package com.elnefen.app.di.components;
import com.google.gson.Gson;
import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.di.modules.ActivityBindingModule_ContributeHomeActivity;
import com.elnefen.app.di.modules.ActivityBindingModule_ContributeNotConfirmedRaffleDetailActivity;
import com.elnefen.app.di.modules.ActivityBindingModule_ContributePlayerPickupPrizeActivity;
import com.elnefen.app.di.modules.ActivityBindingModule_ContributeRaffleDetailActivity;
import com.elnefen.app.di.modules.ActivityBindingModule_ContributeWinRaffleDetailActivity;
import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.model.raffles.RafflesRepository;
import com.elnefen.app.network.ApiErrorParser;
import com.elnefen.app.network.socket.PubnubConnectionInteractor;
import com.elnefen.app.network.socket.SocketConnectionInteractor;
import com.elnefen.app.ui.AppNavigation;
import com.elnefen.app.ui.AppNavigation_Factory;
import com.elnefen.app.ui.main.map.di.MapModule_ContributeMapFragment;
import com.elnefen.app.ui.main.map.di.MapPermissionModule;
import com.elnefen.app.ui.main.player.di.HomeModule_ContributeAdminRafflesTabFragment;
import com.elnefen.app.ui.main.player.di.HomeModule_ContributeEndedAdminRaffleListFragment;
import com.elnefen.app.ui.main.player.di.HomeModule_ContributeEndedMasterRaffleListFragment;
import com.elnefen.app.ui.main.player.di.HomeModule_ContributeFeedbackFragment;
import com.elnefen.app.ui.main.player.di.HomeModule_ContributeInviteIntoTeamFragment;
import com.elnefen.app.ui.main.player.di.HomeModule_ContributeMasterRafflesTabFragment;
import com.elnefen.app.ui.main.player.di.HomeModule_ContributeOngoingAdminRaffleListFragment;
import com.elnefen.app.ui.main.player.di.HomeModule_ContributeOngoingMasterRaffleListFragment;
import com.elnefen.app.ui.main.player.di.PlayerFragmentBuilderModule_ContributeCameraFragment;
import com.elnefen.app.ui.raffle.business.admin.AdminRaffleViewModelMapper_Factory;
import com.elnefen.app.ui.raffle.business.admin.list.ended.EndedAdminRaffleListPresenter;
import com.elnefen.app.ui.raffle.business.admin.list.ongoing.OngoingAdminRaffleListPresenter;
import com.elnefen.app.ui.raffle.business.master.MasterRaffleViewModelMapper_Factory;
import com.elnefen.app.ui.raffle.business.master.list.ended.EndedMasterRaffleListPresenter;
import com.elnefen.app.ui.raffle.business.master.list.ongoing.OngoingMasterRaffleListPresenter;
import com.elnefen.app.ui.raffle.player.detail.NotConfirmedRaffleDetailActivity;
import com.elnefen.app.ui.raffle.player.detail.NotConfirmedRaffleDetailActivity_MembersInjector;
import com.elnefen.app.ui.raffle.player.detail.PlayerPickupPrizeActivity;
import com.elnefen.app.ui.raffle.player.detail.PlayerPickupPrizeActivity_MembersInjector;
import com.elnefen.app.ui.raffle.player.detail.PlayerPickupPrizePresenter;
import com.elnefen.app.ui.raffle.player.detail.PlayerPickupPrizePresenter_Factory;
import com.elnefen.app.ui.raffle.player.detail.PlayerRaffleDetailPresenter;
import com.elnefen.app.ui.raffle.player.detail.PlayerRaffleDetailPresenter_Factory;
import com.elnefen.app.ui.raffle.player.detail.RaffleDetailActivity;
import com.elnefen.app.ui.raffle.player.detail.RaffleDetailActivity_MembersInjector;
import com.elnefen.app.ui.raffle.player.detail.WinRaffleDetailActivity;
import com.elnefen.app.ui.raffle.player.detail.WinRaffleDetailActivity_MembersInjector;
import com.elnefen.app.utils.ResourceUtil;
import com.elnefen.app.utils.TimeUtil;
import com.elnefen.app.vendor.actioncable.Consumer;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root injector for the app. The shared providers below are read with get() each time a presenter
 * is built, so their scoping decides whether presenters share repositories, Gson or schedulers.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ApiErrorParser> apiErrorParserProvider;

  private Provider<AccountRepository> provideAccountRepositoryProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<ResourceUtil> provideResourceUtilProvider;

  private Provider<Consumer> provideRxSocketConsumerProvider;

  private Provider<ISchedulers> provideSchedulersProvider;

  private Provider<TimeUtil> provideTimeUtilProvider;

  private Provider<RafflesRepository> rafflesRepositoryProvider;

  /**
   * Holds the providers for the main screen and its fragment subcomponents. The mapper fields keep
   * their concrete factory types rather than Provider.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBindingModule_ContributeHomeActivity.MainActivitySubcomponent {
    private AdminRaffleViewModelMapper_Factory adminRaffleViewModelMapperProvider;

    private MasterRaffleViewModelMapper_Factory masterRaffleViewModelMapperProvider;

    private Provider<AppNavigation> appNavigationProvider;

    private MapPermissionModule mapPermissionModule;

    private Provider<EndedAdminRaffleListPresenter> endedAdminRaffleListPresenterProvider;

    private Provider<OngoingAdminRaffleListPresenter> ongoingAdminRaffleListPresenterProvider;

    private Provider<EndedMasterRaffleListPresenter> endedMasterRaffleListPresenterProvider;

    private Provider<OngoingMasterRaffleListPresenter> ongoingMasterRaffleListPresenterProvider;

    private Provider<HomeModule_ContributeAdminRafflesTabFragment.AdminRafflesTabFragmentSubcomponent.Builder> adminRafflesTabFragmentSubcomponentBuilderProvider;

    private Provider<PlayerFragmentBuilderModule_ContributeCameraFragment.CameraPermissionFragmentSubcomponent.Builder> cameraPermissionFragmentSubcomponentBuilderProvider;

    private Provider<HomeModule_ContributeEndedAdminRaffleListFragment.EndedAdminRaffleListFragmentSubcomponent.Builder> endedAdminRaffleListFragmentSubcomponentBuilderProvider;

    private Provider<HomeModule_ContributeEndedMasterRaffleListFragment.EndedMasterRaffleListFragmentSubcomponent.Builder> endedMasterRaffleListFragmentSubcomponentBuilderProvider;

    private Provider<HomeModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Builder> feedbackFragmentSubcomponentBuilderProvider;

    private Provider<HomeModule_ContributeInviteIntoTeamFragment.InviteToTeamFragmentSubcomponent.Builder> inviteToTeamFragmentSubcomponentBuilderProvider;

    private Provider<MapModule_ContributeMapFragment.MapFragmentSubcomponent.Builder> mapFragmentSubcomponentBuilderProvider;

    private Provider<HomeModule_ContributeMasterRafflesTabFragment.MasterRafflesTabFragmentSubcomponent.Builder> masterRafflesTabFragmentSubcomponentBuilderProvider;

    private Provider<HomeModule_ContributeOngoingAdminRaffleListFragment.OngoingAdminRaffleListFragmentSubcomponent.Builder> ongoingAdminRaffleListFragmentSubcomponentBuilderProvider;

    private Provider<HomeModule_ContributeOngoingMasterRaffleListFragment.OngoingMasterRaffleListFragmentSubcomponent.Builder> ongoingMasterRaffleListFragmentSubcomponentBuilderProvider;
  }

  /**
   * Builder for the raffle detail subcomponent. seedInstance must be called before build(), and it
   * is called once per activity.
   */
  private final class RaffleDetailActivitySubcomponentBuilder extends ActivityBindingModule_ContributeRaffleDetailActivity.RaffleDetailActivitySubcomponent.Builder {
    private RaffleDetailActivity seedInstance;

    @Override
    public void seedInstance(RaffleDetailActivity instance) {
      // A null activity is rejected here with a NullPointerException, so a non-null seed always
      // means a real activity was supplied. Calling seedInstance again replaces the earlier
      // activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_ContributeRaffleDetailActivity.RaffleDetailActivitySubcomponent build() {
      // Guards against build() being called before seedInstance. Without it, initialize would wrap
      // a null activity and AppNavigation would have no activity to work with.
      if (seedInstance == null) {
        throw new IllegalStateException(RaffleDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new RaffleDetailActivitySubcomponentImpl(this);
    }
  }

  /**
   * One instance serves one NotConfirmedRaffleDetailActivity. Everything scoped here,
   * AppNavigation in particular, lives as long as this subcomponent.
   */
  private final class NotConfirmedRaffleDetailActivitySubcomponentImpl implements ActivityBindingModule_ContributeNotConfirmedRaffleDetailActivity.NotConfirmedRaffleDetailActivitySubcomponent {
    private Provider<NotConfirmedRaffleDetailActivity> seedInstanceProvider;

    private Provider<AppNavigation> appNavigationProvider;

    private NotConfirmedRaffleDetailActivitySubcomponentImpl(NotConfirmedRaffleDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Builds a fresh presenter on every call; nothing in this subcomponent caches it. Its mapper
     * and socket interactors are new each time, while repositories and utilities come from the
     * root providers.
     */
    private PlayerRaffleDetailPresenter getPlayerRaffleDetailPresenter() {
      return injectPlayerRaffleDetailPresenter(PlayerRaffleDetailPresenter_Factory.newPlayerRaffleDetailPresenter(rafflesRepositoryProvider.get(), provideAccountRepositoryProvider.get(), getRaffleDetailViewModelMapper(), provideResourceUtilProvider.get(), getSocketConnectionInteractor(), getPubnubConnectionInteractor(), provideSchedulersProvider.get(), appNavigationProvider.get()));
    }

    /**
     * Runs once, from the constructor, before any inject call.
     */
    private void initialize(final NotConfirmedRaffleDetailActivitySubcomponentBuilder builder) {
      // Must be assigned before the next line. The AppNavigation factory captures this provider,
      // and would capture null if the order were swapped.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // DoubleCheck memoises, so every presenter built by this subcomponent gets the same
      // AppNavigation bound to this activity. The raw Provider cast only bridges generic types;
      // generics are erased, so nothing is checked at runtime.
      this.appNavigationProvider = DoubleCheck.provider(AppNavigation_Factory.create((Provider) seedInstanceProvider));
    }

    @Override
    public void inject(NotConfirmedRaffleDetailActivity instance) {
      injectNotConfirmedRaffleDetailActivity(instance);
    }

    /**
     * Base presenter fields are set after the constructor has run. Code running inside the
     * presenter's constructor therefore sees no schedulers or error parser yet.
     */
    private PlayerRaffleDetailPresenter injectPlayerRaffleDetailPresenter(PlayerRaffleDetailPresenter instance) {
      // The schedulers are fetched here a second time, apart from the constructor argument.
      // Whether both are the same object depends on how the root provider is scoped.
      BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
      BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
      return instance;
    }

    /**
     * Each inject call assigns a newly built presenter. Injecting the same activity twice replaces
     * its presenter rather than reusing it.
     */
    private NotConfirmedRaffleDetailActivity injectNotConfirmedRaffleDetailActivity(NotConfirmedRaffleDetailActivity instance) {
      NotConfirmedRaffleDetailActivity_MembersInjector.injectPresenter(instance, getPlayerRaffleDetailPresenter());
      return instance;
    }
  }

  /**
   * One instance serves one PlayerPickupPrizeActivity. Unlike the detail screens, its presenter
   * takes no socket or Pubnub interactors.
   */
  private final class PlayerPickupPrizeActivitySubcomponentImpl implements ActivityBindingModule_ContributePlayerPickupPrizeActivity.PlayerPickupPrizeActivitySubcomponent {
    private Provider<PlayerPickupPrizeActivity> seedInstanceProvider;

    private Provider<AppNavigation> appNavigationProvider;

    private PlayerPickupPrizeActivitySubcomponentImpl(PlayerPickupPrizeActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * A new mapper for each presenter, built from the root resource, time and account providers.
     */
    private com.elnefen.app.ui.raffle.player.detail.RaffleDetailViewModelMapper getRaffleDetailViewModelMapper() {
      return new com.elnefen.app.ui.raffle.player.detail.RaffleDetailViewModelMapper(provideResourceUtilProvider.get(), provideTimeUtilProvider.get(), provideAccountRepositoryProvider.get());
    }

    /**
     * A new presenter per call, sharing this subcomponent's single AppNavigation.
     */
    private PlayerPickupPrizePresenter getPlayerPickupPrizePresenter() {
      return injectPlayerPickupPrizePresenter(PlayerPickupPrizePresenter_Factory.newPlayerPickupPrizePresenter(rafflesRepositoryProvider.get(), provideAccountRepositoryProvider.get(), getRaffleDetailViewModelMapper(), provideSchedulersProvider.get(), appNavigationProvider.get()));
    }

    /**
     * The seed provider is set before the AppNavigation provider that wraps it. The builder has
     * already ensured the seed is non-null.
     */
    private void initialize(final PlayerPickupPrizeActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.appNavigationProvider = DoubleCheck.provider(AppNavigation_Factory.create((Provider) seedInstanceProvider));
    }

    @Override
    public void inject(PlayerPickupPrizeActivity instance) {
      injectPlayerPickupPrizeActivity(instance);
    }

    /**
     * Base fields are injected after construction, as for the detail presenters.
     */
    private PlayerPickupPrizePresenter injectPlayerPickupPrizePresenter(PlayerPickupPrizePresenter instance) {
      BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
      BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
      return instance;
    }

    private PlayerPickupPrizeActivity injectPlayerPickupPrizeActivity(PlayerPickupPrizeActivity instance) {
      PlayerPickupPrizeActivity_MembersInjector.injectPresenter(instance, getPlayerPickupPrizePresenter());
      return instance;
    }
  }

  /**
   * Builder for the prize pickup subcomponent. A null activity fails in seedInstance, and a
   * missing one fails in build().
   */
  private final class PlayerPickupPrizeActivitySubcomponentBuilder extends ActivityBindingModule_ContributePlayerPickupPrizeActivity.PlayerPickupPrizeActivitySubcomponent.Builder {
    private PlayerPickupPrizeActivity seedInstance;

    @Override
    public void seedInstance(PlayerPickupPrizeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_ContributePlayerPickupPrizeActivity.PlayerPickupPrizeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PlayerPickupPrizeActivity.class.getCanonicalName() + " must be set");
      }
      return new PlayerPickupPrizeActivitySubcomponentImpl(this);
    }
  }

  /**
   * One instance serves one WinRaffleDetailActivity. It uses the same presenter type and wiring as
   * RaffleDetailActivity, with a separate AppNavigation bound to this activity.
   */
  private final class WinRaffleDetailActivitySubcomponentImpl implements ActivityBindingModule_ContributeWinRaffleDetailActivity.WinRaffleDetailActivitySubcomponent {
    private Provider<WinRaffleDetailActivity> seedInstanceProvider;

    private Provider<AppNavigation> appNavigationProvider;

    private WinRaffleDetailActivitySubcomponentImpl(WinRaffleDetailActivitySubcomponentBuilder builder) {


      initialize(builder);
    }

    private com.elnefen.app.ui.raffle.player.detail.RaffleDetailViewModelMapper getRaffleDetailViewModelMapper() {
      return new com.elnefen.app.ui.raffle.player.detail.RaffleDetailViewModelMapper(provideResourceUtilProvider.get(), provideTimeUtilProvider.get(), provideAccountRepositoryProvider.get());
    }

    /**
     * A new interactor per presenter. Only the consumer and Gson it receives come from the root
     * providers.
     */
    private SocketConnectionInteractor getSocketConnectionInteractor() {
      return new SocketConnectionInteractor(provideRxSocketConsumerProvider.get(), provideGsonProvider.get());
    }

    /**
     * A new interactor per presenter, sharing the root Gson.
     */
    private PubnubConnectionInteractor getPubnubConnectionInteractor() {
      return new PubnubConnectionInteractor(provideGsonProvider.get());
    }

    /**
     * The argument order must match the presenter factory's parameter list: repositories, mapper,
     * resources, socket, Pubnub, schedulers, navigation.
     */
    private PlayerRaffleDetailPresenter getPlayerRaffleDetailPresenter() {
      return injectPlayerRaffleDetailPresenter(PlayerRaffleDetailPresenter_Factory.newPlayerRaffleDetailPresenter(rafflesRepositoryProvider.get(), provideAccountRepositoryProvider.get(), getRaffleDetailViewModelMapper(), provideResourceUtilProvider.get(), getSocketConnectionInteractor(), getPubnubConnectionInteractor(), provideSchedulersProvider.get(), appNavigationProvider.get()));
    }

    /**
     * The seed provider has to exist before AppNavigation_Factory captures it.
     */
    private void initialize(final WinRaffleDetailActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.appNavigationProvider = DoubleCheck.provider(AppNavigation_Factory.create((Provider) seedInstanceProvider));
    }

    @Override
    public void inject(WinRaffleDetailActivity instance) {
      injectWinRaffleDetailActivity(instance);
    }

    private PlayerRaffleDetailPresenter injectPlayerRaffleDetailPresenter(PlayerRaffleDetailPresenter instance) {
      BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
      BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
      return instance;
    }

    private WinRaffleDetailActivity injectWinRaffleDetailActivity(WinRaffleDetailActivity instance) {
      WinRaffleDetailActivity_MembersInjector.injectPresenter(instance, getPlayerRaffleDetailPresenter());
      return instance;
    }
  }

  /**
   * Builder for the win detail subcomponent, with the same null and unset checks as the other
   * builders.
   */
  private final class WinRaffleDetailActivitySubcomponentBuilder extends ActivityBindingModule_ContributeWinRaffleDetailActivity.WinRaffleDetailActivitySubcomponent.Builder {
    private WinRaffleDetailActivity seedInstance;

    @Override
    public void seedInstance(WinRaffleDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_ContributeWinRaffleDetailActivity.WinRaffleDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WinRaffleDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new WinRaffleDetailActivitySubcomponentImpl(this);
    }
  }

  /**
   * One instance serves one RaffleDetailActivity. Its presenter wiring is identical to the win and
   * not-confirmed detail screens.
   */
  private final class RaffleDetailActivitySubcomponentImpl implements ActivityBindingModule_ContributeRaffleDetailActivity.RaffleDetailActivitySubcomponent {
    private Provider<RaffleDetailActivity> seedInstanceProvider;

    private Provider<AppNavigation> appNavigationProvider;

    private RaffleDetailActivitySubcomponentImpl(RaffleDetailActivitySubcomponentBuilder builder) {


      initialize(builder);
    }

    private com.elnefen.app.ui.raffle.player.detail.RaffleDetailViewModelMapper getRaffleDetailViewModelMapper() {
      return new com.elnefen.app.ui.raffle.player.detail.RaffleDetailViewModelMapper(provideResourceUtilProvider.get(), provideTimeUtilProvider.get(), provideAccountRepositoryProvider.get());
    }

    private SocketConnectionInteractor getSocketConnectionInteractor() {
      return new SocketConnectionInteractor(provideRxSocketConsumerProvider.get(), provideGsonProvider.get());
    }

    private PubnubConnectionInteractor getPubnubConnectionInteractor() {
      return new PubnubConnectionInteractor(provideGsonProvider.get());
    }

    /**
     * Each call yields a distinct presenter with its own socket and Pubnub interactors, so two
     * injections never share a connection object.
     */
    private PlayerRaffleDetailPresenter getPlayerRaffleDetailPresenter() {
      return injectPlayerRaffleDetailPresenter(PlayerRaffleDetailPresenter_Factory.newPlayerRaffleDetailPresenter(rafflesRepositoryProvider.get(), provideAccountRepositoryProvider.get(), getRaffleDetailViewModelMapper(), provideResourceUtilProvider.get(), getSocketConnectionInteractor(), getPubnubConnectionInteractor(), provideSchedulersProvider.get(), appNavigationProvider.get()));
    }

    /**
     * The order matters here too: AppNavigation is built from the seed provider assigned on the
     * line before it.
     */
    private void initialize(final RaffleDetailActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.appNavigationProvider = DoubleCheck.provider(AppNavigation_Factory.create((Provider) seedInstanceProvider));
    }

    @Override
    public void inject(RaffleDetailActivity instance) {
      injectRaffleDetailActivity(instance);
    }

    private PlayerRaffleDetailPresenter injectPlayerRaffleDetailPresenter(PlayerRaffleDetailPresenter instance) {
      BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
      BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
      return instance;
    }

    /**
     * Only the presenter is injected into the activity. It is created at inject time, not when the
     * subcomponent is built.
     */
    private RaffleDetailActivity injectRaffleDetailActivity(RaffleDetailActivity instance) {
      RaffleDetailActivity_MembersInjector.injectPresenter(instance, getPlayerRaffleDetailPresenter());
      return instance;
    }
  }

  /**
   * Builder for the not-confirmed detail subcomponent. build() throws IllegalStateException,
   * naming the activity class, when no activity was seeded.
   */
  private final class NotConfirmedRaffleDetailActivitySubcomponentBuilder extends ActivityBindingModule_ContributeNotConfirmedRaffleDetailActivity.NotConfirmedRaffleDetailActivitySubcomponent.Builder {
    private NotConfirmedRaffleDetailActivity seedInstance;

    @Override
    public void seedInstance(NotConfirmedRaffleDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_ContributeNotConfirmedRaffleDetailActivity.NotConfirmedRaffleDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NotConfirmedRaffleDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new NotConfirmedRaffleDetailActivitySubcomponentImpl(this);
    }
  }
}
