package com.elnefen.app.di.components;

import com.elnefen.app.application.IBasicStorage;
import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.di.modules.ActivityBindingModule_ContributeHomeActivity;
import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.model.raffles.RafflesRepository;
import com.elnefen.app.network.ApiErrorParser;
import com.elnefen.app.ui.AppNavigation;
import com.elnefen.app.ui.account.UserViewModelMapper;
import com.elnefen.app.ui.account.player.PlayerAccountFragment;
import com.elnefen.app.ui.account.player.PlayerAccountFragment_MembersInjector;
import com.elnefen.app.ui.account.player.PlayerAccountPresenter;
import com.elnefen.app.ui.account.player.PlayerAccountPresenter_Factory;
import com.elnefen.app.ui.account.team.InviteToTeamFragment;
import com.elnefen.app.ui.account.team.InviteToTeamFragment_MembersInjector;
import com.elnefen.app.ui.account.team.InviteToTeamPresenter;
import com.elnefen.app.ui.account.team.InviteToTeamPresenter_Factory;
import com.elnefen.app.ui.main.map.MapFragment;
import com.elnefen.app.ui.main.map.di.MapModule_ContributeMapFragment;
import com.elnefen.app.ui.main.player.MainActivity;
import com.elnefen.app.ui.main.player.di.HomeModule_ContributeEndedAdminRaffleListFragment;
import com.elnefen.app.ui.main.player.di.HomeModule_ContributeEndedMasterRaffleListFragment;
import com.elnefen.app.ui.main.player.di.HomeModule_ContributeInviteIntoTeamFragment;
import com.elnefen.app.ui.main.player.di.HomeModule_ContributeMasterRafflesTabFragment;
import com.elnefen.app.ui.main.player.di.HomeModule_ContributeOngoingAdminRaffleListFragment;
import com.elnefen.app.ui.main.player.di.HomeModule_ContributeOngoingMasterRaffleListFragment;
import com.elnefen.app.ui.main.player.di.PlayerFragmentBuilderModule_ContributeCameraFragment;
import com.elnefen.app.ui.main.player.di.PlayerFragmentBuilderModule_ContributePlayerAccountFragment;
import com.elnefen.app.ui.main.player.di.PlayerFragmentBuilderModule_ContributeScanFragment;
import com.elnefen.app.ui.raffle.business.admin.list.ended.EndedAdminRaffleListFragment;
import com.elnefen.app.ui.raffle.business.admin.list.ended.EndedAdminRaffleListFragment_MembersInjector;
import com.elnefen.app.ui.raffle.business.admin.list.ended.EndedAdminRaffleListPresenter;
import com.elnefen.app.ui.raffle.business.admin.list.ongoing.OngoingAdminRaffleListFragment;
import com.elnefen.app.ui.raffle.business.admin.list.ongoing.OngoingAdminRaffleListPresenter;
import com.elnefen.app.ui.raffle.business.master.MasterRafflesTabFragment;
import com.elnefen.app.ui.raffle.business.master.list.ended.EndedMasterRaffleListFragment;
import com.elnefen.app.ui.raffle.business.master.list.ended.EndedMasterRaffleListFragment_MembersInjector;
import com.elnefen.app.ui.raffle.business.master.list.ended.EndedMasterRaffleListPresenter;
import com.elnefen.app.ui.raffle.business.master.list.ongoing.OngoingMasterRaffleListFragment;
import com.elnefen.app.ui.raffle.business.master.list.ongoing.OngoingMasterRaffleListFragment_MembersInjector;
import com.elnefen.app.ui.raffle.business.master.list.ongoing.OngoingMasterRaffleListPresenter;
import com.elnefen.app.ui.scan.ScanFragment;
import com.elnefen.app.ui.scan.ScanFragment_MembersInjector;
import com.elnefen.app.ui.scan.ScanPresenter;
import com.elnefen.app.ui.scan.ScanPresenter_Factory;
import com.elnefen.app.ui.system.CameraPermissionFragment;
import com.elnefen.app.ui.system.CameraPermissionFragment_MembersInjector;
import com.elnefen.app.ui.system.CameraPermissionPresenter;
import com.elnefen.app.ui.system.CameraPermissionPresenter_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * The app-wide providers below are read directly by the nested fragment subcomponents. They must
   * be assigned before any fragment is injected, or the first get() throws NullPointerException.
   */
  private Provider<ISchedulers> provideSchedulersProvider;

  private Provider<IBasicStorage> provideBasicStorageProvider;

  private Provider<AccountRepository> provideAccountRepositoryProvider;

  private Provider<ApiErrorParser> apiErrorParserProvider;

  private Provider<RafflesRepository> rafflesRepositoryProvider;

  /**
   * Holds the bindings scoped to one MainActivity and creates the per-fragment subcomponents
   * below. Inner classes reach the outer component's providers through the implicit outer
   * instance.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_ContributeHomeActivity.MainActivitySubcomponent {
    private MainActivity seedInstance;

    /**
     * These activity-level providers back the raffle list presenters and navigation. They are
     * shared by every fragment subcomponent created from this activity subcomponent.
     */
    private Provider<AppNavigation> appNavigationProvider;

    private Provider<EndedAdminRaffleListPresenter> endedAdminRaffleListPresenterProvider;

    private Provider<OngoingAdminRaffleListPresenter> ongoingAdminRaffleListPresenterProvider;

    private Provider<EndedMasterRaffleListPresenter> endedMasterRaffleListPresenterProvider;

    private Provider<OngoingMasterRaffleListPresenter> ongoingMasterRaffleListPresenterProvider;

    private final class MapFragmentSubcomponentBuilder
        extends MapModule_ContributeMapFragment.MapFragmentSubcomponent.Builder {
      private MapFragment seedInstance;

      /**
       * Rejects null immediately with NullPointerException, so a missing instance surfaces at the
       * call site and not later during injection.
       */
      @Override
      public void seedInstance(MapFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ScanFragmentSubcomponentBuilder
        extends PlayerFragmentBuilderModule_ContributeScanFragment.ScanFragmentSubcomponent.Builder {
      private ScanFragment seedInstance;

      /**
       * build() fails fast with IllegalStateException, naming the fragment class, when
       * seedInstance was never called. Because seedInstance itself refuses null, a non-null field
       * here means a real instance was supplied.
       */
      @Override
      public PlayerFragmentBuilderModule_ContributeScanFragment.ScanFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ScanFragment.class.getCanonicalName() + " must be set");
        }
        return new ScanFragmentSubcomponentImpl(this);
      }

      /**
       * A later call replaces the previously seeded instance. Only the last one counts when
       * build() runs.
       */
      @Override
      public void seedInstance(ScanFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PlayerAccountFragmentSubcomponentBuilder
        extends PlayerFragmentBuilderModule_ContributePlayerAccountFragment
            .PlayerAccountFragmentSubcomponent.Builder {
      private PlayerAccountFragment seedInstance;

      /**
       * The same contract as the scan builder: build() without a seeded fragment throws
       * IllegalStateException, and a null seed throws NullPointerException.
       */
      @Override
      public PlayerFragmentBuilderModule_ContributePlayerAccountFragment
          .PlayerAccountFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              PlayerAccountFragment.class.getCanonicalName() + " must be set");
        }
        return new PlayerAccountFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PlayerAccountFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PFBM_CCF_CameraPermissionFragmentSubcomponentBuilder
        extends PlayerFragmentBuilderModule_ContributeCameraFragment
            .CameraPermissionFragmentSubcomponent.Builder {
      private CameraPermissionFragment seedInstance;

      /**
       * The check message is built from getCanonicalName(), so it names the full
       * CameraPermissionFragment class.
       */
      @Override
      public PlayerFragmentBuilderModule_ContributeCameraFragment
          .CameraPermissionFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CameraPermissionFragment.class.getCanonicalName() + " must be set");
        }
        return new PFBM_CCF_CameraPermissionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CameraPermissionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class HM_CEARLF_EndedAdminRaffleListFragmentSubcomponentBuilder
        extends HomeModule_ContributeEndedAdminRaffleListFragment
            .EndedAdminRaffleListFragmentSubcomponent.Builder {
      private EndedAdminRaffleListFragment seedInstance;

      @Override
      public HomeModule_ContributeEndedAdminRaffleListFragment.EndedAdminRaffleListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              EndedAdminRaffleListFragment.class.getCanonicalName() + " must be set");
        }
        return new HM_CEARLF_EndedAdminRaffleListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EndedAdminRaffleListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class HM_COARLF_OngoingAdminRaffleListFragmentSubcomponentBuilder
        extends HomeModule_ContributeOngoingAdminRaffleListFragment
            .OngoingAdminRaffleListFragmentSubcomponent.Builder {
      private OngoingAdminRaffleListFragment seedInstance;
    }

    private final class HM_CMRTF_MasterRafflesTabFragmentSubcomponentBuilder
        extends HomeModule_ContributeMasterRafflesTabFragment
            .MasterRafflesTabFragmentSubcomponent.Builder {
      private MasterRafflesTabFragment seedInstance;

      @Override
      public HomeModule_ContributeMasterRafflesTabFragment.MasterRafflesTabFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              MasterRafflesTabFragment.class.getCanonicalName() + " must be set");
        }
        return new HM_CMRTF_MasterRafflesTabFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MasterRafflesTabFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class HM_COMRLF_OngoingMasterRaffleListFragmentSubcomponentBuilder
        extends HomeModule_ContributeOngoingMasterRaffleListFragment
            .OngoingMasterRaffleListFragmentSubcomponent.Builder {
      private OngoingMasterRaffleListFragment seedInstance;

      @Override
      public HomeModule_ContributeOngoingMasterRaffleListFragment.OngoingMasterRaffleListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              OngoingMasterRaffleListFragment.class.getCanonicalName() + " must be set");
        }
        return new HM_COMRLF_OngoingMasterRaffleListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OngoingMasterRaffleListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class HM_CEMRLF_EndedMasterRaffleListFragmentSubcomponentBuilder
        extends HomeModule_ContributeEndedMasterRaffleListFragment
            .EndedMasterRaffleListFragmentSubcomponent.Builder {
      private EndedMasterRaffleListFragment seedInstance;

      @Override
      public HomeModule_ContributeEndedMasterRaffleListFragment.EndedMasterRaffleListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              EndedMasterRaffleListFragment.class.getCanonicalName() + " must be set");
        }
        return new HM_CEMRLF_EndedMasterRaffleListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EndedMasterRaffleListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class HM_CIITF_InviteToTeamFragmentSubcomponentBuilder
        extends HomeModule_ContributeInviteIntoTeamFragment
            .InviteToTeamFragmentSubcomponent.Builder {
      private InviteToTeamFragment seedInstance;

      @Override
      public HomeModule_ContributeInviteIntoTeamFragment.InviteToTeamFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              InviteToTeamFragment.class.getCanonicalName() + " must be set");
        }
        return new HM_CIITF_InviteToTeamFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InviteToTeamFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ScanFragmentSubcomponentImpl
        implements PlayerFragmentBuilderModule_ContributeScanFragment.ScanFragmentSubcomponent {
      /**
       * The builder is accepted only to tie construction to a build() call that passed the seed
       * check. Nothing is read from it, and the fragment arrives again through inject().
       */
      private ScanFragmentSubcomponentImpl(ScanFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ScanFragment fragment) {
        injectScanFragment(fragment);
      }

      private ScanPresenter injectScanPresenter(ScanPresenter instance) {
        // Schedulers reach the presenter twice: once as a constructor argument and once here as
        // the BasePresenter field. Each comes from its own get() call, so whether both are the
        // same object depends on the provider's scope.
        BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
        return instance;
      }

      /**
       * The presenter is resolved and fully wired before it is handed to the fragment. The
       * fragment never sees a presenter missing its BasePresenter fields.
       */
      private ScanFragment injectScanFragment(ScanFragment instance) {
        // A new ScanPresenter is built on every inject call, so a fragment recreated by the system
        // gets a fresh presenter rather than the one its previous instance held.
        ScanFragment_MembersInjector.injectPresenter(instance, getScanPresenter());
        return instance;
      }

      private ScanPresenter getScanPresenter() {
        // The presenter is built through its constructor first, and only then are the
        // BasePresenter fields filled in. Code in the constructor must not rely on the schedulers
        // or error parser set by injectScanPresenter, because they are still unset at that point.
        return injectScanPresenter(
            ScanPresenter_Factory.newScanPresenter(
                rafflesRepositoryProvider.get(),
                provideAccountRepositoryProvider.get(),
                provideSchedulersProvider.get()));
      }
    }

    private final class PlayerAccountFragmentSubcomponentImpl
        implements PlayerFragmentBuilderModule_ContributePlayerAccountFragment
            .PlayerAccountFragmentSubcomponent {
      private PlayerAccountFragmentSubcomponentImpl(PlayerAccountFragmentSubcomponentBuilder builder) {}

      /**
       * Not cached. Every call wraps provideBasicStorageProvider.get() in a new mapper.
       */
      private UserViewModelMapper getUserViewModelMapper() {
        return new UserViewModelMapper(provideBasicStorageProvider.get());
      }

      /**
       * Delegates to a private method that returns the instance, keeping the public inject
       * signature void.
       */
      @Override
      public void inject(PlayerAccountFragment fragment) {
        injectPlayerAccountFragment(fragment);
      }

      /**
       * Shared BasePresenter wiring, the same as in the other fragment subcomponents. The
       * constructor has already run by the time these setters are called.
       */
      private PlayerAccountPresenter injectPlayerAccountPresenter(PlayerAccountPresenter instance) {
        BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
        return instance;
      }

      private PlayerAccountFragment injectPlayerAccountFragment(PlayerAccountFragment instance) {
        PlayerAccountFragment_MembersInjector.injectPresenter(instance, getPlayerAccountPresenter());
        return instance;
      }

      /**
       * The order of these arguments must match the factory's parameter order. A fresh
       * UserViewModelMapper is created for each presenter, which then reads storage through the
       * shared provideBasicStorageProvider.
       */
      private PlayerAccountPresenter getPlayerAccountPresenter() {
        return injectPlayerAccountPresenter(
            PlayerAccountPresenter_Factory.newPlayerAccountPresenter(
                provideAccountRepositoryProvider.get(),
                getLogoutInteractor(),
                getUserViewModelMapper(),
                appNavigationProvider.get(),
                provideSchedulersProvider.get()));
      }
    }

    private final class PFBM_CCF_CameraPermissionFragmentSubcomponentImpl
        implements PlayerFragmentBuilderModule_ContributeCameraFragment
            .CameraPermissionFragmentSubcomponent {
      private PFBM_CCF_CameraPermissionFragmentSubcomponentImpl(PFBM_CCF_CameraPermissionFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CameraPermissionFragment fragment) {
        injectCameraPermissionFragment(fragment);
      }

      /**
       * The BasePresenter fields are set after the constructor, which already received schedulers
       * directly.
       */
      private CameraPermissionPresenter injectCameraPermissionPresenter(
          CameraPermissionPresenter instance) {
        BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
        return instance;
      }

      private CameraPermissionFragment injectCameraPermissionFragment(
          CameraPermissionFragment instance) {
        CameraPermissionFragment_MembersInjector.injectPresenter(
            instance, getCameraPermissionPresenter());
        return instance;
      }

      /**
       * The only constructor dependency is schedulers. The error parser arrives afterwards through
       * member injection.
       */
      private CameraPermissionPresenter getCameraPermissionPresenter() {
        return injectCameraPermissionPresenter(
            CameraPermissionPresenter_Factory.newCameraPermissionPresenter(
                provideSchedulersProvider.get()));
      }
    }

    private final class HM_CEARLF_EndedAdminRaffleListFragmentSubcomponentImpl
        implements HomeModule_ContributeEndedAdminRaffleListFragment
            .EndedAdminRaffleListFragmentSubcomponent {
      private HM_CEARLF_EndedAdminRaffleListFragmentSubcomponentImpl(HM_CEARLF_EndedAdminRaffleListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(EndedAdminRaffleListFragment fragment) {
        injectEndedAdminRaffleListFragment(fragment);
      }

      private EndedAdminRaffleListFragment injectEndedAdminRaffleListFragment(
          EndedAdminRaffleListFragment instance) {
        // Unlike the scan, account, camera and invite fragments, this presenter is not built here.
        // It comes from a provider held by the MainActivity subcomponent, so how long it lives is
        // decided by that provider and not by this fragment.
        EndedAdminRaffleListFragment_MembersInjector.injectPresenter(
            instance, endedAdminRaffleListPresenterProvider.get());
        return instance;
      }
    }

    private final class HM_CMRTF_MasterRafflesTabFragmentSubcomponentImpl
        implements HomeModule_ContributeMasterRafflesTabFragment
            .MasterRafflesTabFragmentSubcomponent {
      private HM_CMRTF_MasterRafflesTabFragmentSubcomponentImpl(HM_CMRTF_MasterRafflesTabFragmentSubcomponentBuilder builder) {}

      /**
       * This fragment receives no members here, and calling inject leaves it unchanged.
       */
      @Override
      public void inject(MasterRafflesTabFragment fragment) {}
    }

    private final class HM_COMRLF_OngoingMasterRaffleListFragmentSubcomponentImpl
        implements HomeModule_ContributeOngoingMasterRaffleListFragment
            .OngoingMasterRaffleListFragmentSubcomponent {
      private HM_COMRLF_OngoingMasterRaffleListFragmentSubcomponentImpl(HM_COMRLF_OngoingMasterRaffleListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(OngoingMasterRaffleListFragment fragment) {
        injectOngoingMasterRaffleListFragment(fragment);
      }

      private OngoingMasterRaffleListFragment injectOngoingMasterRaffleListFragment(
          OngoingMasterRaffleListFragment instance) {
        // The presenter is taken from the activity-level provider. Injecting twice yields whatever
        // that provider's scope returns, not necessarily a new instance.
        OngoingMasterRaffleListFragment_MembersInjector.injectPresenter(
            instance, ongoingMasterRaffleListPresenterProvider.get());
        return instance;
      }
    }

    private final class HM_CEMRLF_EndedMasterRaffleListFragmentSubcomponentImpl
        implements HomeModule_ContributeEndedMasterRaffleListFragment
            .EndedMasterRaffleListFragmentSubcomponent {
      private HM_CEMRLF_EndedMasterRaffleListFragmentSubcomponentImpl(HM_CEMRLF_EndedMasterRaffleListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(EndedMasterRaffleListFragment fragment) {
        injectEndedMasterRaffleListFragment(fragment);
      }

      private EndedMasterRaffleListFragment injectEndedMasterRaffleListFragment(
          EndedMasterRaffleListFragment instance) {
        // The presenter comes from the activity-level provider, in the same way as the other
        // raffle list fragments.
        EndedMasterRaffleListFragment_MembersInjector.injectPresenter(
            instance, endedMasterRaffleListPresenterProvider.get());
        return instance;
      }
    }

    private final class HM_CIITF_InviteToTeamFragmentSubcomponentImpl
        implements HomeModule_ContributeInviteIntoTeamFragment
            .InviteToTeamFragmentSubcomponent {
      private HM_CIITF_InviteToTeamFragmentSubcomponentImpl(HM_CIITF_InviteToTeamFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(InviteToTeamFragment fragment) {
        injectInviteToTeamFragment(fragment);
      }

      /**
       * Member injection runs after construction, in the same order as the other presenters in
       * this component.
       */
      private InviteToTeamPresenter injectInviteToTeamPresenter(InviteToTeamPresenter instance) {
        BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
        return instance;
      }

      private InviteToTeamFragment injectInviteToTeamFragment(InviteToTeamFragment instance) {
        InviteToTeamFragment_MembersInjector.injectPresenter(instance, getInviteToTeamPresenter());
        return instance;
      }

      /**
       * Each inject call builds a new InviteToTeamPresenter from the account repository and
       * schedulers. The BasePresenter fields are then set in injectInviteToTeamPresenter.
       */
      private InviteToTeamPresenter getInviteToTeamPresenter() {
        return injectInviteToTeamPresenter(
            InviteToTeamPresenter_Factory.newInviteToTeamPresenter(
                provideAccountRepositoryProvider.get(), provideSchedulersProvider.get()));
      }
    }
  }
}
