package com.elnefen.app.di.components;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.di.modules.ActivityBindingModule_ContributeBusinessHomeActivity;
import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.model.permissions.PermissionChecker;
import com.elnefen.app.model.raffles.RafflesRepository;
import com.elnefen.app.network.AddRaffleInteractor;
import com.elnefen.app.network.AddRaffleInteractor_Factory;
import com.elnefen.app.network.ApiErrorParser;
import com.elnefen.app.repository.PrizeRepository;
import com.elnefen.app.ui.AppNavigation;
import com.elnefen.app.ui.AppNavigation_Factory;
import com.elnefen.app.ui.create.di.CreateRaffleFragmentBuilderModule_ContributeAddPrizeFragment;
import com.elnefen.app.ui.create.di.CreateRaffleFragmentBuilderModule_ContributeCameraFragment;
import com.elnefen.app.ui.main.business.BusinessMainActivity;
import com.elnefen.app.ui.main.business.BusinessMainActivity_MembersInjector;
import com.elnefen.app.ui.main.business.di.BusinessModule_ContributeAccountFragment;
import com.elnefen.app.ui.main.business.di.BusinessModule_ContributeActiveRaffleFragment;
import com.elnefen.app.ui.main.business.di.BusinessModule_ContributeAdminRafflesTabFragment;
import com.elnefen.app.ui.main.business.di.BusinessModule_ContributeEndedAdminRaffleListFragment;
import com.elnefen.app.ui.main.business.di.BusinessModule_ContributeEndedMasterRaffleListFragment;
import com.elnefen.app.ui.main.business.di.BusinessModule_ContributeFeedbackFragment;
import com.elnefen.app.ui.main.business.di.BusinessModule_ContributeInviteIntoTeamFragment;
import com.elnefen.app.ui.main.business.di.BusinessModule_ContributeManageOrganizationFragment;
import com.elnefen.app.ui.main.business.di.BusinessModule_ContributeMasterRafflesTabFragment;
import com.elnefen.app.ui.main.business.di.BusinessModule_ContributeOngoingAdminRaffleListFragment;
import com.elnefen.app.ui.main.business.di.BusinessModule_ContributeOngoingMasterRaffleListFragment;
import com.elnefen.app.ui.main.business.di.BusinessModule_ContributePastRaffleFragment;
import com.elnefen.app.ui.main.business.di.BusinessModule_ContributePrizesFragment;
import com.elnefen.app.ui.main.business.di.BusinessModule_ContributeRaffleTabFragment;
import com.elnefen.app.ui.organization.manage.di.ManageOrganizationModule;
import com.elnefen.app.ui.organization.manage.di.ManageOrganizationModule_ProvidePermissionCheckerFactory;
import com.elnefen.app.ui.raffle.business.admin.AdminRaffleViewModelMapper_Factory;
import com.elnefen.app.ui.raffle.business.admin.list.ended.EndedAdminRaffleListPresenter;
import com.elnefen.app.ui.raffle.business.admin.list.ended.EndedAdminRaffleListPresenter_Factory;
import com.elnefen.app.ui.raffle.business.admin.list.ongoing.OngoingAdminRaffleListPresenter;
import com.elnefen.app.ui.raffle.business.admin.list.ongoing.OngoingAdminRaffleListPresenter_Factory;
import com.elnefen.app.ui.raffle.business.list.RaffleTabPresenter;
import com.elnefen.app.ui.raffle.business.list.RaffleTabPresenter_Factory;
import com.elnefen.app.ui.raffle.business.master.MasterRaffleViewModelMapper_Factory;
import com.elnefen.app.ui.raffle.business.master.list.ended.EndedMasterRaffleListPresenter;
import com.elnefen.app.ui.raffle.business.master.list.ended.EndedMasterRaffleListPresenter_Factory;
import com.elnefen.app.ui.raffle.business.master.list.ongoing.OngoingMasterRaffleListPresenter;
import com.elnefen.app.ui.raffle.business.master.list.ongoing.OngoingMasterRaffleListPresenter_Factory;
import com.elnefen.app.ui.system.CameraPermissionFragment;
import com.elnefen.app.ui.system.CameraPermissionFragment_MembersInjector;
import com.elnefen.app.ui.system.CameraPermissionPresenter;
import com.elnefen.app.ui.system.CameraPermissionPresenter_Factory;
import com.elnefen.app.utils.ResourceUtil;
import com.elnefen.app.utils.TimeUtil;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Its providers are read by the activity subcomponent at initialization, so they
 * must be assigned before any subcomponent is built.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<PrizeRepository> providePrizeRepositoryProvider;

  private Provider<AccountRepository> provideAccountRepositoryProvider;

  private Provider<TimeUtil> provideTimeUtilProvider;

  private Provider<RafflesRepository> rafflesRepositoryProvider;

  private Provider<ResourceUtil> provideResourceUtilProvider;

  private Provider<ISchedulers> provideSchedulersProvider;

  private Provider<ApiErrorParser> apiErrorParserProvider;

  /**
   * Scope of one BusinessMainActivity injection. Presenters wrapped in DoubleCheck live as long as
   * this object and are shared by the fragments created through it.
   */
  private final class BusinessMainActivitySubcomponentImpl implements
      ActivityBindingModule_ContributeBusinessHomeActivity.BusinessMainActivitySubcomponent {
    private AdminRaffleViewModelMapper_Factory adminRaffleViewModelMapperProvider;

    private Provider<EndedAdminRaffleListPresenter> endedAdminRaffleListPresenterProvider;

    private MasterRaffleViewModelMapper_Factory masterRaffleViewModelMapperProvider;

    private Provider<EndedMasterRaffleListPresenter> endedMasterRaffleListPresenterProvider;

    private Provider<BusinessMainActivity> seedInstanceProvider;

    private Provider<AppNavigation> appNavigationProvider;

    private Provider<RaffleTabPresenter> raffleTabPresenterProvider;

    private Provider<OngoingAdminRaffleListPresenter> ongoingAdminRaffleListPresenterProvider;

    private Provider<OngoingMasterRaffleListPresenter> ongoingMasterRaffleListPresenterProvider;

    private Provider<AddRaffleInteractor> addRaffleInteractorProvider;

    private Provider<BusinessModule_ContributeAccountFragment.BusinessAccountFragmentSubcomponent.Builder> businessAccountFragmentSubcomponentBuilderProvider;

    private Provider<BusinessModule_ContributeRaffleTabFragment.BusinessRafflesTabFragmentSubcomponent.Builder> businessRafflesTabFragmentSubcomponentBuilderProvider;

    private Provider<BusinessModule_ContributeActiveRaffleFragment.ActiveRaffleFragmentSubcomponent.Builder> activeRaffleFragmentSubcomponentBuilderProvider;

    private Provider<BusinessModule_ContributePastRaffleFragment.PastRaffleFragmentSubcomponent.Builder> pastRaffleFragmentSubcomponentBuilderProvider;

    private Provider<BusinessModule_ContributeAdminRafflesTabFragment.AdminRafflesTabFragmentSubcomponent.Builder> adminRafflesTabFragmentSubcomponentBuilderProvider;

    private Provider<BusinessModule_ContributeOngoingAdminRaffleListFragment.OngoingAdminRaffleListFragmentSubcomponent.Builder> ongoingAdminRaffleListFragmentSubcomponentBuilderProvider;

    private Provider<BusinessModule_ContributeEndedAdminRaffleListFragment.EndedAdminRaffleListFragmentSubcomponent.Builder> endedAdminRaffleListFragmentSubcomponentBuilderProvider;

    private Provider<BusinessModule_ContributeMasterRafflesTabFragment.MasterRafflesTabFragmentSubcomponent.Builder> masterRafflesTabFragmentSubcomponentBuilderProvider;

    private Provider<BusinessModule_ContributeOngoingMasterRaffleListFragment.OngoingMasterRaffleListFragmentSubcomponent.Builder> ongoingMasterRaffleListFragmentSubcomponentBuilderProvider;

    private Provider<BusinessModule_ContributeEndedMasterRaffleListFragment.EndedMasterRaffleListFragmentSubcomponent.Builder> endedMasterRaffleListFragmentSubcomponentBuilderProvider;

    private Provider<BusinessModule_ContributeInviteIntoTeamFragment.InviteToTeamFragmentSubcomponent.Builder> inviteToTeamFragmentSubcomponentBuilderProvider;

    private Provider<BusinessModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Builder> feedbackFragmentSubcomponentBuilderProvider;

    private Provider<BusinessModule_ContributePrizesFragment.PrizesFragmentSubcomponent.Builder> prizesFragmentSubcomponentBuilderProvider;

    private Provider<BusinessModule_ContributeManageOrganizationFragment.ManageOrganizationFragmentSubcomponent.Builder> manageOrganizationFragmentSubcomponentBuilderProvider;

    private Provider<CreateRaffleFragmentBuilderModule_ContributeAddPrizeFragment.AddOrUpdatePrizeDialogFragmentSubcomponent.Builder> addOrUpdatePrizeDialogFragmentSubcomponentBuilderProvider;

    private Provider<CreateRaffleFragmentBuilderModule_ContributeCameraFragment.CameraPermissionFragmentSubcomponent.Builder> cameraPermissionFragmentSubcomponentBuilderProvider;

    private ManageOrganizationModule manageOrganizationModule;

    private BusinessMainActivity seedInstance;

    /**
     * No checker is cached. Every call asks the module again, passing this activity as the seed.
     */
    private PermissionChecker getPermissionChecker() {
      return ManageOrganizationModule_ProvidePermissionCheckerFactory.proxyProvidePermissionChecker(manageOrganizationModule, seedInstance);
    }

    /**
     * Factories capture provider references when they are created, not when they are read. Each
     * provider must therefore be assigned before any factory that takes it. seedInstanceProvider
     * precedes appNavigationProvider, which precedes the presenters, and each mapper precedes its
     * two presenters. The outer component's providers (accounts, raffles, schedulers, error
     * parser, time, resources, prizes) are read here too, so they must already be set when this
     * subcomponent is built.
     */
    private void initialize(final BusinessMainActivitySubcomponentBuilder builder) {
      // Every get() returns a fresh builder, so each fragment injection creates its own fragment
      // subcomponent. The builders are never reused across fragments. The same holds for every
      // builder provider below.
      this.businessAccountFragmentSubcomponentBuilderProvider = new Provider<BusinessModule_ContributeAccountFragment.BusinessAccountFragmentSubcomponent.Builder>() {
        @Override
        public BusinessModule_ContributeAccountFragment.BusinessAccountFragmentSubcomponent.Builder get() {
          return new BusinessAccountFragmentSubcomponentBuilder();
        }
      };
      this.businessRafflesTabFragmentSubcomponentBuilderProvider = new Provider<BusinessModule_ContributeRaffleTabFragment.BusinessRafflesTabFragmentSubcomponent.Builder>() {
        @Override
        public BusinessModule_ContributeRaffleTabFragment.BusinessRafflesTabFragmentSubcomponent.Builder get() {
          return new BusinessRafflesTabFragmentSubcomponentBuilder();
        }
      };
      this.activeRaffleFragmentSubcomponentBuilderProvider = new Provider<BusinessModule_ContributeActiveRaffleFragment.ActiveRaffleFragmentSubcomponent.Builder>() {
        @Override
        public BusinessModule_ContributeActiveRaffleFragment.ActiveRaffleFragmentSubcomponent.Builder get() {
          return new ActiveRaffleFragmentSubcomponentBuilder();
        }
      };
      this.pastRaffleFragmentSubcomponentBuilderProvider = new Provider<BusinessModule_ContributePastRaffleFragment.PastRaffleFragmentSubcomponent.Builder>() {
        @Override
        public BusinessModule_ContributePastRaffleFragment.PastRaffleFragmentSubcomponent.Builder get() {
          return new PastRaffleFragmentSubcomponentBuilder();
        }
      };
      this.adminRafflesTabFragmentSubcomponentBuilderProvider = new Provider<BusinessModule_ContributeAdminRafflesTabFragment.AdminRafflesTabFragmentSubcomponent.Builder>() {
        @Override
        public BusinessModule_ContributeAdminRafflesTabFragment.AdminRafflesTabFragmentSubcomponent.Builder get() {
          return new BM_CARTF_AdminRafflesTabFragmentSubcomponentBuilder();
        }
      };
      this.ongoingAdminRaffleListFragmentSubcomponentBuilderProvider = new Provider<BusinessModule_ContributeOngoingAdminRaffleListFragment.OngoingAdminRaffleListFragmentSubcomponent.Builder>() {
        @Override
        public BusinessModule_ContributeOngoingAdminRaffleListFragment.OngoingAdminRaffleListFragmentSubcomponent.Builder get() {
          return new BM_COARLF_OngoingAdminRaffleListFragmentSubcomponentBuilder();
        }
      };
      this.endedAdminRaffleListFragmentSubcomponentBuilderProvider = new Provider<BusinessModule_ContributeEndedAdminRaffleListFragment.EndedAdminRaffleListFragmentSubcomponent.Builder>() {
        @Override
        public BusinessModule_ContributeEndedAdminRaffleListFragment.EndedAdminRaffleListFragmentSubcomponent.Builder get() {
          return new BM_CEARLF_EndedAdminRaffleListFragmentSubcomponentBuilder();
        }
      };
      this.masterRafflesTabFragmentSubcomponentBuilderProvider = new Provider<BusinessModule_ContributeMasterRafflesTabFragment.MasterRafflesTabFragmentSubcomponent.Builder>() {
        @Override
        public BusinessModule_ContributeMasterRafflesTabFragment.MasterRafflesTabFragmentSubcomponent.Builder get() {
          return new BM_CMRTF_MasterRafflesTabFragmentSubcomponentBuilder();
        }
      };
      this.ongoingMasterRaffleListFragmentSubcomponentBuilderProvider = new Provider<BusinessModule_ContributeOngoingMasterRaffleListFragment.OngoingMasterRaffleListFragmentSubcomponent.Builder>() {
        @Override
        public BusinessModule_ContributeOngoingMasterRaffleListFragment.OngoingMasterRaffleListFragmentSubcomponent.Builder get() {
          return new BM_COMRLF_OngoingMasterRaffleListFragmentSubcomponentBuilder();
        }
      };
      this.endedMasterRaffleListFragmentSubcomponentBuilderProvider = new Provider<BusinessModule_ContributeEndedMasterRaffleListFragment.EndedMasterRaffleListFragmentSubcomponent.Builder>() {
        @Override
        public BusinessModule_ContributeEndedMasterRaffleListFragment.EndedMasterRaffleListFragmentSubcomponent.Builder get() {
          return new BM_CEMRLF_EndedMasterRaffleListFragmentSubcomponentBuilder();
        }
      };
      this.inviteToTeamFragmentSubcomponentBuilderProvider = new Provider<BusinessModule_ContributeInviteIntoTeamFragment.InviteToTeamFragmentSubcomponent.Builder>() {
        @Override
        public BusinessModule_ContributeInviteIntoTeamFragment.InviteToTeamFragmentSubcomponent.Builder get() {
          return new BM_CIITF_InviteToTeamFragmentSubcomponentBuilder();
        }
      };
      this.feedbackFragmentSubcomponentBuilderProvider = new Provider<BusinessModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Builder>() {
        @Override
        public BusinessModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Builder get() {
          return new BM_CFF_FeedbackFragmentSubcomponentBuilder();
        }
      };
      this.prizesFragmentSubcomponentBuilderProvider = new Provider<BusinessModule_ContributePrizesFragment.PrizesFragmentSubcomponent.Builder>() {
        @Override
        public BusinessModule_ContributePrizesFragment.PrizesFragmentSubcomponent.Builder get() {
          return new BM_CPF_PrizesFragmentSubcomponentBuilder();
        }
      };
      this.manageOrganizationFragmentSubcomponentBuilderProvider = new Provider<BusinessModule_ContributeManageOrganizationFragment.ManageOrganizationFragmentSubcomponent.Builder>() {
        @Override
        public BusinessModule_ContributeManageOrganizationFragment.ManageOrganizationFragmentSubcomponent.Builder get() {
          return new ManageOrganizationFragmentSubcomponentBuilder();
        }
      };
      this.addOrUpdatePrizeDialogFragmentSubcomponentBuilderProvider = new Provider<CreateRaffleFragmentBuilderModule_ContributeAddPrizeFragment.AddOrUpdatePrizeDialogFragmentSubcomponent.Builder>() {
        @Override
        public CreateRaffleFragmentBuilderModule_ContributeAddPrizeFragment.AddOrUpdatePrizeDialogFragmentSubcomponent.Builder get() {
          return new AddOrUpdatePrizeDialogFragmentSubcomponentBuilder();
        }
      };
      this.cameraPermissionFragmentSubcomponentBuilderProvider = new Provider<CreateRaffleFragmentBuilderModule_ContributeCameraFragment.CameraPermissionFragmentSubcomponent.Builder>() {
        @Override
        public CreateRaffleFragmentBuilderModule_ContributeCameraFragment.CameraPermissionFragmentSubcomponent.Builder get() {
          return new CRFBM_CCF_CameraPermissionFragmentSubcomponentBuilder();
        }
      };
      // Holds the activity passed to the builder and returns that same object on every get().
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The raw cast lets the activity provider be passed to the navigation factory unchecked. A
      // type mismatch would therefore surface only when the provider is read, not here.
      // DoubleCheck keeps one AppNavigation per activity subcomponent, so the activity and every
      // presenter below share it.
      this.appNavigationProvider = DoubleCheck.provider(AppNavigation_Factory.create((Provider) seedInstanceProvider));
      // Memoized per activity subcomponent, so every fragment of this activity that asks for it
      // gets the same presenter. A new activity injection does not reuse it.
      this.raffleTabPresenterProvider = DoubleCheck.provider(RaffleTabPresenter_Factory.create(provideAccountRepositoryProvider, appNavigationProvider, rafflesRepositoryProvider, provideSchedulersProvider, apiErrorParserProvider));
      // Not wrapped in DoubleCheck, so each presenter built from it gets its own mapper instance.
      // The ongoing and ended admin presenters do not share one.
      this.adminRaffleViewModelMapperProvider = AdminRaffleViewModelMapper_Factory.create(provideResourceUtilProvider, provideTimeUtilProvider, provideAccountRepositoryProvider);
      this.ongoingAdminRaffleListPresenterProvider = DoubleCheck.provider(OngoingAdminRaffleListPresenter_Factory.create(rafflesRepositoryProvider, appNavigationProvider, adminRaffleViewModelMapperProvider, provideSchedulersProvider, apiErrorParserProvider));
      this.endedAdminRaffleListPresenterProvider = DoubleCheck.provider(EndedAdminRaffleListPresenter_Factory.create(appNavigationProvider, adminRaffleViewModelMapperProvider, rafflesRepositoryProvider, provideSchedulersProvider, apiErrorParserProvider));
      // Same as the admin mapper: unscoped, so the two master list presenters each receive a
      // separate mapper.
      this.masterRaffleViewModelMapperProvider = MasterRaffleViewModelMapper_Factory.create(provideResourceUtilProvider, provideTimeUtilProvider, provideAccountRepositoryProvider);
      this.ongoingMasterRaffleListPresenterProvider = DoubleCheck.provider(OngoingMasterRaffleListPresenter_Factory.create(rafflesRepositoryProvider, appNavigationProvider, masterRaffleViewModelMapperProvider, provideSchedulersProvider, apiErrorParserProvider));
      this.endedMasterRaffleListPresenterProvider = DoubleCheck.provider(EndedMasterRaffleListPresenter_Factory.create(appNavigationProvider, masterRaffleViewModelMapperProvider, rafflesRepositoryProvider, provideSchedulersProvider, apiErrorParserProvider));
      // Kept only for getPermissionChecker; the module and seed are read each time a checker is
      // requested.
      this.manageOrganizationModule = builder.manageOrganizationModule;
      this.seedInstance = builder.seedInstance;
      // One interactor per activity subcomponent, shared by all consumers within it.
      this.addRaffleInteractorProvider = DoubleCheck.provider(AddRaffleInteractor_Factory.create(rafflesRepositoryProvider, providePrizeRepositoryProvider, provideSchedulersProvider));
    }

    @Override
    public void inject(BusinessMainActivity activity) {
      injectBusinessMainActivity(activity);
    }

    /**
     * AppNavigation comes from the memoized provider. The activity therefore holds the very
     * instance the list and tab presenters use.
     */
    private BusinessMainActivity injectBusinessMainActivity(BusinessMainActivity instance) {
      BusinessMainActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BusinessMainActivity_MembersInjector.injectAppNavigation(instance, appNavigationProvider.get());
      return instance;
    }

    private final class CRFBM_CCF_CameraPermissionFragmentSubcomponentBuilder extends CreateRaffleFragmentBuilderModule_ContributeCameraFragment.CameraPermissionFragmentSubcomponent.Builder {
      private CameraPermissionFragment seedInstance;

      @Override
      public CreateRaffleFragmentBuilderModule_ContributeCameraFragment.CameraPermissionFragmentSubcomponent build() {
        // A builder whose seedInstance was never called fails here instead of creating a
        // subcomponent with no fragment.
        if (seedInstance == null) {
          throw new IllegalStateException(CameraPermissionFragment.class.getCanonicalName() + " must be set");
        }
        return new CRFBM_CCF_CameraPermissionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CameraPermissionFragment instance) {
        // Preconditions.checkNotNull throws NullPointerException on null, so a null fragment is
        // rejected at this point. The check in build() only catches the case where this method was
        // never called.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CRFBM_CCF_CameraPermissionFragmentSubcomponentImpl implements CreateRaffleFragmentBuilderModule_ContributeCameraFragment.CameraPermissionFragmentSubcomponent {
      /**
       * The builder is not read. No binding in this subcomponent depends on the fragment itself.
       */
      private CRFBM_CCF_CameraPermissionFragmentSubcomponentImpl(CRFBM_CCF_CameraPermissionFragmentSubcomponentBuilder builder) {
      }

      /**
       * Unscoped: each call constructs a new presenter and then runs members injection on it.
       */
      private CameraPermissionPresenter getCameraPermissionPresenter() {
        // The schedulers go to the constructor here and are injected again below through
        // BasePresenter. Both values come from the same provider.
        return injectCameraPermissionPresenter(CameraPermissionPresenter_Factory.newCameraPermissionPresenter(provideSchedulersProvider.get()));
      }

      @Override
      public void inject(CameraPermissionFragment fragment) {
        injectCameraPermissionFragment(fragment);
      }

      /**
       * Sets the fields inherited from BasePresenter. It runs after construction, so those fields
       * are not yet set while the constructor runs.
       */
      private CameraPermissionPresenter injectCameraPermissionPresenter(CameraPermissionPresenter instance) {
        BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
        return instance;
      }

      private CameraPermissionFragment injectCameraPermissionFragment(
          CameraPermissionFragment instance) {
        // Every inject call gives the fragment a brand-new presenter, so a re-injected fragment
        // does not keep its previous one.
        CameraPermissionFragment_MembersInjector.injectPresenter(instance, getCameraPermissionPresenter());
        return instance;
      }
    }
  }
}
