package com.elnefen.app.di.components;
import android.support.v4.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.di.modules.ActivityBindingModule_ContributeHomeActivity;
import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.model.map.IMapRepository;
import com.elnefen.app.model.permissions.PermissionChecker;
import com.elnefen.app.model.raffles.RafflesRepository;
import com.elnefen.app.network.ApiErrorParser;
import com.elnefen.app.ui.AppNavigation;
import com.elnefen.app.ui.AppNavigation_Factory;
import com.elnefen.app.ui.account.feedback.FeedbackFragment;
import com.elnefen.app.ui.account.player.PlayerAccountFragment;
import com.elnefen.app.ui.account.team.InviteToTeamFragment;
import com.elnefen.app.ui.main.MainPresenter;
import com.elnefen.app.ui.main.MainPresenter_Factory;
import com.elnefen.app.ui.main.map.MapFragment;
import com.elnefen.app.ui.main.map.MapFragment_MembersInjector;
import com.elnefen.app.ui.main.map.MapModelsMapper;
import com.elnefen.app.ui.main.map.MapPresenter;
import com.elnefen.app.ui.main.map.MapPresenter_Factory;
import com.elnefen.app.ui.main.map.di.MapModule_ContributeMapFragment;
import com.elnefen.app.ui.main.map.di.MapPermissionModule;
import com.elnefen.app.ui.main.map.di.MapPermissionModule_ProvidePermissionCheckerFactory;
import com.elnefen.app.ui.main.player.MainActivity;
import com.elnefen.app.ui.main.player.MainActivity_MembersInjector;
import com.elnefen.app.ui.main.player.di.HomeModule_ContributeAdminRafflesTabFragment;
import com.elnefen.app.ui.main.player.di.HomeModule_ContributeEndedAdminRaffleListFragment;
import com.elnefen.app.ui.main.player.di.HomeModule_ContributeEndedMasterRaffleListFragment;
import com.elnefen.app.ui.main.player.di.HomeModule_ContributeFeedbackFragment;
import com.elnefen.app.ui.main.player.di.HomeModule_ContributeInviteIntoTeamFragment;
import com.elnefen.app.ui.main.player.di.HomeModule_ContributeMasterRafflesTabFragment;
import com.elnefen.app.ui.main.player.di.HomeModule_ContributeOngoingAdminRaffleListFragment;
import com.elnefen.app.ui.main.player.di.HomeModule_ContributeOngoingMasterRaffleListFragment;
import com.elnefen.app.ui.main.player.di.PlayerFragmentBuilderModule_ContributeCameraFragment;
import com.elnefen.app.ui.main.player.di.PlayerFragmentBuilderModule_ContributePlayerAccountFragment;
import com.elnefen.app.ui.main.player.di.PlayerFragmentBuilderModule_ContributeScanFragment;
import com.elnefen.app.ui.raffle.business.admin.AdminRaffleViewModelMapper_Factory;
import com.elnefen.app.ui.raffle.business.admin.AdminRafflesTabFragment;
import com.elnefen.app.ui.raffle.business.admin.list.ended.EndedAdminRaffleListFragment;
import com.elnefen.app.ui.raffle.business.admin.list.ended.EndedAdminRaffleListPresenter;
import com.elnefen.app.ui.raffle.business.admin.list.ended.EndedAdminRaffleListPresenter_Factory;
import com.elnefen.app.ui.raffle.business.admin.list.ongoing.OngoingAdminRaffleListFragment;
import com.elnefen.app.ui.raffle.business.admin.list.ongoing.OngoingAdminRaffleListPresenter;
import com.elnefen.app.ui.raffle.business.admin.list.ongoing.OngoingAdminRaffleListPresenter_Factory;
import com.elnefen.app.ui.raffle.business.master.MasterRaffleViewModelMapper_Factory;
import com.elnefen.app.ui.raffle.business.master.MasterRafflesTabFragment;
import com.elnefen.app.ui.raffle.business.master.list.ended.EndedMasterRaffleListFragment;
import com.elnefen.app.ui.raffle.business.master.list.ended.EndedMasterRaffleListPresenter;
import com.elnefen.app.ui.raffle.business.master.list.ended.EndedMasterRaffleListPresenter_Factory;
import com.elnefen.app.ui.raffle.business.master.list.ongoing.OngoingMasterRaffleListFragment;
import com.elnefen.app.ui.raffle.business.master.list.ongoing.OngoingMasterRaffleListPresenter;
import com.elnefen.app.ui.raffle.business.master.list.ongoing.OngoingMasterRaffleListPresenter_Factory;
import com.elnefen.app.ui.scan.ScanFragment;
import com.elnefen.app.ui.system.CameraPermissionFragment;
import com.elnefen.app.utils.ResourceUtil;
import com.elnefen.app.utils.TimeUtil;
import com.elnefen.app.utils.Toaster;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Map;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

/**
 * Root component. The providers below are shared by every nested subcomponent, which reads them
 * through the enclosing instance, so there is one set of these bindings for all activities and
 * fragments it serves.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ResourceUtil> provideResourceUtilProvider;

  private Provider<TimeUtil> provideTimeUtilProvider;

  private Provider<AccountRepository> provideAccountRepositoryProvider;

  private Provider<Toaster> provideToasterProvider;

  private Provider<ISchedulers> provideSchedulersProvider;

  private Provider<ApiErrorParser> apiErrorParserProvider;

  private Provider<RafflesRepository> rafflesRepositoryProvider;

  private Provider<ReactiveLocationProvider> provideReactiveLocationProvider;

  private Provider<IMapRepository> provideMapRepositoryProvider;

  /**
   * Injector for one MainActivity. It is a non-static inner class so it can reach the root
   * providers directly. Anything wrapped in DoubleCheck here lives exactly as long as this
   * subcomponent instance.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_ContributeHomeActivity.MainActivitySubcomponent {
    private MapPermissionModule mapPermissionModule;

    private MainActivity seedInstance;

    private Provider<AppNavigation> appNavigationProvider;

    private Provider<MainActivity> seedInstanceProvider;

    private Provider<HomeModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Builder>
        feedbackFragmentSubcomponentBuilderProvider;

    private Provider<HomeModule_ContributeAdminRafflesTabFragment.AdminRafflesTabFragmentSubcomponent.Builder>
        adminRafflesTabFragmentSubcomponentBuilderProvider;

    private Provider<HomeModule_ContributeOngoingAdminRaffleListFragment.OngoingAdminRaffleListFragmentSubcomponent.Builder>
        ongoingAdminRaffleListFragmentSubcomponentBuilderProvider;

    private Provider<HomeModule_ContributeEndedAdminRaffleListFragment.EndedAdminRaffleListFragmentSubcomponent.Builder>
        endedAdminRaffleListFragmentSubcomponentBuilderProvider;

    private Provider<HomeModule_ContributeMasterRafflesTabFragment.MasterRafflesTabFragmentSubcomponent.Builder>
        masterRafflesTabFragmentSubcomponentBuilderProvider;

    private Provider<HomeModule_ContributeOngoingMasterRaffleListFragment.OngoingMasterRaffleListFragmentSubcomponent.Builder>
        ongoingMasterRaffleListFragmentSubcomponentBuilderProvider;

    private Provider<HomeModule_ContributeEndedMasterRaffleListFragment.EndedMasterRaffleListFragmentSubcomponent.Builder>
        endedMasterRaffleListFragmentSubcomponentBuilderProvider;

    private Provider<HomeModule_ContributeInviteIntoTeamFragment.InviteToTeamFragmentSubcomponent.Builder>
        inviteToTeamFragmentSubcomponentBuilderProvider;

    private Provider<PlayerFragmentBuilderModule_ContributePlayerAccountFragment.PlayerAccountFragmentSubcomponent.Builder>
        playerAccountFragmentSubcomponentBuilderProvider;

    private Provider<PlayerFragmentBuilderModule_ContributeCameraFragment.CameraPermissionFragmentSubcomponent.Builder>
        cameraPermissionFragmentSubcomponentBuilderProvider;

    private Provider<PlayerFragmentBuilderModule_ContributeScanFragment.ScanFragmentSubcomponent.Builder>
        scanFragmentSubcomponentBuilderProvider;

    private Provider<MapModule_ContributeMapFragment.MapFragmentSubcomponent.Builder>
        mapFragmentSubcomponentBuilderProvider;

    /**
     * Held as the concrete factory type, not wrapped in DoubleCheck, so every get() yields a new
     * mapper.
     */
    private AdminRaffleViewModelMapper_Factory adminRaffleViewModelMapperProvider;

    private Provider<OngoingAdminRaffleListPresenter> ongoingAdminRaffleListPresenterProvider;

    private Provider<EndedAdminRaffleListPresenter> endedAdminRaffleListPresenterProvider;

    private MasterRaffleViewModelMapper_Factory masterRaffleViewModelMapperProvider;

    private Provider<OngoingMasterRaffleListPresenter> ongoingMasterRaffleListPresenterProvider;

    private Provider<EndedMasterRaffleListPresenter> endedMasterRaffleListPresenterProvider;

    /**
     * All providers are wired in initialize before any inject call can run.
     */
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }
    /**
     * Builds a new MainPresenter on every call. Constructor arguments come first, then the
     * BasePresenter members are set by injectMainPresenter.
     */
    private MainPresenter getMainPresenter() {
      return injectMainPresenter(
          MainPresenter_Factory.newMainPresenter(
              provideAccountRepositoryProvider.get(), provideSchedulersProvider.get()));
    }

    // Maps each fragment class to the builder of its injector subcomponent.
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // ImmutableMap.Builder.build() throws on a duplicate key, so each fragment class may appear
      // only once. The raw (Provider) casts are needed because Provider is invariant: a Provider
      // of a specific Builder is not a Provider of AndroidInjector.Factory<? extends Fragment>,
      // though each Builder is such a factory.
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builder()
          .put(FeedbackFragment.class, (Provider) feedbackFragmentSubcomponentBuilderProvider)
          .put(
              AdminRafflesTabFragment.class,
              (Provider) adminRafflesTabFragmentSubcomponentBuilderProvider)
          .put(
              OngoingAdminRaffleListFragment.class,
              (Provider) ongoingAdminRaffleListFragmentSubcomponentBuilderProvider)
          .put(
              EndedAdminRaffleListFragment.class,
              (Provider) endedAdminRaffleListFragmentSubcomponentBuilderProvider)
          .put(
              MasterRafflesTabFragment.class,
              (Provider) masterRafflesTabFragmentSubcomponentBuilderProvider)
          .put(
              OngoingMasterRaffleListFragment.class,
              (Provider) ongoingMasterRaffleListFragmentSubcomponentBuilderProvider)
          .put(
              EndedMasterRaffleListFragment.class,
              (Provider) endedMasterRaffleListFragmentSubcomponentBuilderProvider)
          .put(
              InviteToTeamFragment.class,
              (Provider) inviteToTeamFragmentSubcomponentBuilderProvider)
          .put(
              PlayerAccountFragment.class,
              (Provider) playerAccountFragmentSubcomponentBuilderProvider)
          .put(
              CameraPermissionFragment.class,
              (Provider) cameraPermissionFragmentSubcomponentBuilderProvider)
          .put(ScanFragment.class, (Provider) scanFragmentSubcomponentBuilderProvider)
          .put(MapFragment.class, (Provider) mapFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Returns a new dispatching injector, and a freshly built map, on each call. Only one is made
     * per injectMainActivity.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The checker is made from the activity seed, not from any fragment. So fragments injected
     * through this subcomponent share the activity's permission context. It reads fields that are
     * assigned at the end of initialize, so it must not be called before construction finishes.
     */
    private PermissionChecker getPermissionChecker() {
      return MapPermissionModule_ProvidePermissionCheckerFactory
          .proxyProvidePermissionChecker(mapPermissionModule, seedInstance);
    }

    /**
     * Assignment order matters wherever one provider wraps another field. A provider read before
     * it is assigned would be captured as null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      // Must precede appNavigationProvider, which takes this provider as its input.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // DoubleCheck keeps a single AppNavigation per MainActivity subcomponent. The activity and
      // every presenter built here that asks for navigation get the same instance.
      this.appNavigationProvider =
          DoubleCheck.provider(AppNavigation_Factory.create((Provider) seedInstanceProvider));
      // Each get() returns a new builder rather than a shared one. A builder holds the fragment
      // passed to seedInstance, so sharing one would let two injections overwrite each other's
      // seed. The same holds for every builder provider below.
      this.feedbackFragmentSubcomponentBuilderProvider =
          new Provider<HomeModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Builder>() {
            @Override
            public HomeModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Builder get() {
              return new HM_CFF_FeedbackFragmentSubcomponentBuilder();
            }
          };
      this.adminRafflesTabFragmentSubcomponentBuilderProvider =
          new Provider<HomeModule_ContributeAdminRafflesTabFragment.AdminRafflesTabFragmentSubcomponent.Builder>() {
            @Override
            public HomeModule_ContributeAdminRafflesTabFragment.AdminRafflesTabFragmentSubcomponent.Builder get() {
              return new HM_CARTF_AdminRafflesTabFragmentSubcomponentBuilder();
            }
          };
      this.ongoingAdminRaffleListFragmentSubcomponentBuilderProvider =
          new Provider<HomeModule_ContributeOngoingAdminRaffleListFragment.OngoingAdminRaffleListFragmentSubcomponent.Builder>() {
            @Override
            public HomeModule_ContributeOngoingAdminRaffleListFragment.OngoingAdminRaffleListFragmentSubcomponent.Builder get() {
              return new HM_COARLF_OngoingAdminRaffleListFragmentSubcomponentBuilder();
            }
          };
      this.endedAdminRaffleListFragmentSubcomponentBuilderProvider =
          new Provider<HomeModule_ContributeEndedAdminRaffleListFragment.EndedAdminRaffleListFragmentSubcomponent.Builder>() {
            @Override
            public HomeModule_ContributeEndedAdminRaffleListFragment.EndedAdminRaffleListFragmentSubcomponent.Builder get() {
              return new HM_CEARLF_EndedAdminRaffleListFragmentSubcomponentBuilder();
            }
          };
      this.masterRafflesTabFragmentSubcomponentBuilderProvider =
          new Provider<HomeModule_ContributeMasterRafflesTabFragment.MasterRafflesTabFragmentSubcomponent.Builder>() {
            @Override
            public HomeModule_ContributeMasterRafflesTabFragment.MasterRafflesTabFragmentSubcomponent.Builder get() {
              return new HM_CMRTF_MasterRafflesTabFragmentSubcomponentBuilder();
            }
          };
      this.ongoingMasterRaffleListFragmentSubcomponentBuilderProvider =
          new Provider<HomeModule_ContributeOngoingMasterRaffleListFragment.OngoingMasterRaffleListFragmentSubcomponent.Builder>() {
            @Override
            public HomeModule_ContributeOngoingMasterRaffleListFragment.OngoingMasterRaffleListFragmentSubcomponent.Builder get() {
              return new HM_COMRLF_OngoingMasterRaffleListFragmentSubcomponentBuilder();
            }
          };
      this.endedMasterRaffleListFragmentSubcomponentBuilderProvider =
          new Provider<HomeModule_ContributeEndedMasterRaffleListFragment.EndedMasterRaffleListFragmentSubcomponent.Builder>() {
            @Override
            public HomeModule_ContributeEndedMasterRaffleListFragment.EndedMasterRaffleListFragmentSubcomponent.Builder get() {
              return new HM_CEMRLF_EndedMasterRaffleListFragmentSubcomponentBuilder();
            }
          };
      this.inviteToTeamFragmentSubcomponentBuilderProvider =
          new Provider<HomeModule_ContributeInviteIntoTeamFragment.InviteToTeamFragmentSubcomponent.Builder>() {
            @Override
            public HomeModule_ContributeInviteIntoTeamFragment.InviteToTeamFragmentSubcomponent.Builder get() {
              return new HM_CIITF_InviteToTeamFragmentSubcomponentBuilder();
            }
          };
      this.playerAccountFragmentSubcomponentBuilderProvider =
          new Provider<PlayerFragmentBuilderModule_ContributePlayerAccountFragment.PlayerAccountFragmentSubcomponent.Builder>() {
            @Override
            public PlayerFragmentBuilderModule_ContributePlayerAccountFragment.PlayerAccountFragmentSubcomponent.Builder get() {
              return new PlayerAccountFragmentSubcomponentBuilder();
            }
          };
      this.cameraPermissionFragmentSubcomponentBuilderProvider =
          new Provider<PlayerFragmentBuilderModule_ContributeCameraFragment.CameraPermissionFragmentSubcomponent.Builder>() {
            @Override
            public PlayerFragmentBuilderModule_ContributeCameraFragment.CameraPermissionFragmentSubcomponent.Builder get() {
              return new PFBM_CCF_CameraPermissionFragmentSubcomponentBuilder();
            }
          };
      this.scanFragmentSubcomponentBuilderProvider =
          new Provider<PlayerFragmentBuilderModule_ContributeScanFragment.ScanFragmentSubcomponent.Builder>() {
            @Override
            public PlayerFragmentBuilderModule_ContributeScanFragment.ScanFragmentSubcomponent.Builder get() {
              return new ScanFragmentSubcomponentBuilder();
            }
          };
      this.mapFragmentSubcomponentBuilderProvider =
          new Provider<MapModule_ContributeMapFragment.MapFragmentSubcomponent.Builder>() {
            @Override
            public MapModule_ContributeMapFragment.MapFragmentSubcomponent.Builder get() {
              return new MapFragmentSubcomponentBuilder();
            }
          };
      // Must be assigned before the two admin presenter providers, which capture it. The master
      // mapper at 321 has the same constraint.
      this.adminRaffleViewModelMapperProvider =
          AdminRaffleViewModelMapper_Factory.create(
              provideResourceUtilProvider,
              provideTimeUtilProvider,
              provideAccountRepositoryProvider);
      // Scoped with DoubleCheck, so repeated get() calls on this subcomponent return the same
      // presenter until the activity's subcomponent is discarded. The same applies to the three
      // presenter providers that follow.
      this.ongoingAdminRaffleListPresenterProvider =
          DoubleCheck.provider(
              OngoingAdminRaffleListPresenter_Factory.create(
                  rafflesRepositoryProvider,
                  appNavigationProvider,
                  adminRaffleViewModelMapperProvider,
                  provideSchedulersProvider,
                  apiErrorParserProvider));
      this.endedAdminRaffleListPresenterProvider =
          DoubleCheck.provider(
              EndedAdminRaffleListPresenter_Factory.create(
                  appNavigationProvider,
                  adminRaffleViewModelMapperProvider,
                  rafflesRepositoryProvider,
                  provideSchedulersProvider,
                  apiErrorParserProvider));
      this.masterRaffleViewModelMapperProvider =
          MasterRaffleViewModelMapper_Factory.create(
              provideResourceUtilProvider,
              provideTimeUtilProvider,
              provideAccountRepositoryProvider);
      this.ongoingMasterRaffleListPresenterProvider =
          DoubleCheck.provider(
              OngoingMasterRaffleListPresenter_Factory.create(
                  rafflesRepositoryProvider,
                  appNavigationProvider,
                  masterRaffleViewModelMapperProvider,
                  provideSchedulersProvider,
                  apiErrorParserProvider));
      this.endedMasterRaffleListPresenterProvider =
          DoubleCheck.provider(
              EndedMasterRaffleListPresenter_Factory.create(
                  appNavigationProvider,
                  masterRaffleViewModelMapperProvider,
                  rafflesRepositoryProvider,
                  provideSchedulersProvider,
                  apiErrorParserProvider));
      // Assigned last. Nothing in initialize reads these two fields; only getPermissionChecker
      // does, and only after construction.
      this.mapPermissionModule = builder.mapPermissionModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Sets the BasePresenter members after construction. Each call fetches schedulers and the
     * error parser from the root providers.
     */
    private MainPresenter injectMainPresenter(MainPresenter instance) {
      BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
      BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
      return instance;
    }

    /**
     * Field order: navigation first, then a new MainPresenter, then the fragment dispatcher. The
     * dispatcher must be present before the activity's fragments request injection.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectAppNavigation(instance, appNavigationProvider.get());
      MainActivity_MembersInjector.injectPresenter(instance, getMainPresenter());
      MainActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Collects the MapFragment seed before build. It must not be reused across fragments, which is
     * why the provider hands out a new one each time.
     */
    private final class MapFragmentSubcomponentBuilder
        extends MapModule_ContributeMapFragment.MapFragmentSubcomponent.Builder {
      private MapFragment seedInstance;

      /**
       * Rejects null at once, so a missing fragment fails here rather than later inside build.
       */
      @Override
      public void seedInstance(MapFragment fragment) {
        if (fragment == null) {
          throw new NullPointerException();
        }
        this.seedInstance = fragment;
      }

      /**
       * Fails if seedInstance was never called. The message names the expected type by its
       * canonical class name.
       */
      @Override
      public MapModule_ContributeMapFragment.MapFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MapFragment.class.getCanonicalName() + " must be set");
        }
        return new MapFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Keeps no state of its own; the builder and its seed are not stored. Every dependency comes
     * from the enclosing MainActivity subcomponent or the root.
     */
    private final class MapFragmentSubcomponentImpl
        implements MapModule_ContributeMapFragment.MapFragmentSubcomponent {
      private MapFragmentSubcomponentImpl(MapFragmentSubcomponentBuilder builder) {}

      /**
       * Unscoped, so each MapPresenter gets its own mapper.
       */
      private MapModelsMapper getMapModelsMapper() {
        return new MapModelsMapper(provideTimeUtilProvider.get());
      }

      /**
       * Builds a new MapPresenter per injection. The permission checker is tied to the hosting
       * MainActivity, and the repositories and location provider come from the root.
       */
      private MapPresenter getMapPresenter() {
        return injectMapPresenter(
            MapPresenter_Factory.newMapPresenter(
                getPermissionChecker(),
                provideMapRepositoryProvider.get(),
                rafflesRepositoryProvider.get(),
                provideAccountRepositoryProvider.get(),
                provideReactiveLocationProvider.get(),
                provideResourceUtilProvider.get(),
                getMapModelsMapper(),
                getPlayerRaffleViewModelMapper(),
                provideSchedulersProvider.get()));
      }

      @Override
      public void inject(MapFragment fragment) {
        injectMapFragment(fragment);
      }

      /**
       * Same member injection as for MainPresenter. It runs after the constructor, so the
       * constructor cannot rely on schedulers or the error parser being set.
       */
      private MapPresenter injectMapPresenter(MapPresenter instance) {
        BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
        return instance;
      }

      /**
       * A fragment injected twice receives a second, distinct presenter, because getMapPresenter
       * is not cached.
       */
      private MapFragment injectMapFragment(MapFragment instance) {
        MapFragment_MembersInjector.injectPresenter(instance, getMapPresenter());
        MapFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
        return instance;
      }
    }
  }
}
