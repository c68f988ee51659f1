package com.elnefen.app.di.components;
import android.support.v4.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.di.modules.ActivityBindingModule_ContributeAddRaffleActivity;
import com.elnefen.app.di.modules.ActivityBindingModule_ContributeBusinessHomeActivity;
import com.elnefen.app.di.modules.ActivityBindingModule_ContributeCreateOrganizationActivity;
import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.network.AddRaffleInteractor;
import com.elnefen.app.network.ApiErrorParser;
import com.elnefen.app.ui.AppNavigation;
import com.elnefen.app.ui.account.business.BusinessAccountFragment;
import com.elnefen.app.ui.account.feedback.FeedbackFragment;
import com.elnefen.app.ui.account.team.InviteToTeamFragment;
import com.elnefen.app.ui.create.AddRaffleActivity;
import com.elnefen.app.ui.create.AddRaffleActivity_MembersInjector;
import com.elnefen.app.ui.create.AddRaffleMainPresenter;
import com.elnefen.app.ui.create.di.CreateRaffleFragmentBuilderModule_ContributeAddPrizeFragment;
import com.elnefen.app.ui.create.di.CreateRaffleFragmentBuilderModule_ContributeCameraFragment;
import com.elnefen.app.ui.create.di.CreateRaffleModule;
import com.elnefen.app.ui.main.business.BusinessMainActivity;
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
import com.elnefen.app.ui.organization.AddOrganizationPresenter;
import com.elnefen.app.ui.organization.AddOrganizationPresenter_Factory;
import com.elnefen.app.ui.organization.CreateOrganizationActivity;
import com.elnefen.app.ui.organization.CreateOrganizationActivity_MembersInjector;
import com.elnefen.app.ui.organization.manage.ManageOrganizationFragment;
import com.elnefen.app.ui.organization.manage.di.ManageOrganizationModule;
import com.elnefen.app.ui.prize.list.PrizesFragment;
import com.elnefen.app.ui.raffle.business.BusinessRafflesTabFragment;
import com.elnefen.app.ui.raffle.business.admin.AdminRaffleViewModelMapper_Factory;
import com.elnefen.app.ui.raffle.business.admin.AdminRafflesTabFragment;
import com.elnefen.app.ui.raffle.business.admin.list.ended.EndedAdminRaffleListFragment;
import com.elnefen.app.ui.raffle.business.admin.list.ended.EndedAdminRaffleListPresenter;
import com.elnefen.app.ui.raffle.business.admin.list.ongoing.OngoingAdminRaffleListFragment;
import com.elnefen.app.ui.raffle.business.admin.list.ongoing.OngoingAdminRaffleListPresenter;
import com.elnefen.app.ui.raffle.business.list.RaffleTabPresenter;
import com.elnefen.app.ui.raffle.business.list.active.ActiveRaffleFragment;
import com.elnefen.app.ui.raffle.business.list.past.PastRaffleFragment;
import com.elnefen.app.ui.raffle.business.master.MasterRaffleViewModelMapper_Factory;
import com.elnefen.app.ui.raffle.business.master.MasterRafflesTabFragment;
import com.elnefen.app.ui.raffle.business.master.list.ended.EndedMasterRaffleListFragment;
import com.elnefen.app.ui.raffle.business.master.list.ended.EndedMasterRaffleListPresenter;
import com.elnefen.app.ui.raffle.business.master.list.ongoing.OngoingMasterRaffleListFragment;
import com.elnefen.app.ui.raffle.business.master.list.ongoing.OngoingMasterRaffleListPresenter;
import com.elnefen.app.ui.raffle.raffles.AddOrUpdatePrizeDialogFragment;
import com.elnefen.app.ui.raffle.raffles.AddOrUpdatePrizeDialogFragment_MembersInjector;
import com.elnefen.app.ui.raffle.raffles.AddPrizeDialogPresenter;
import com.elnefen.app.ui.raffle.raffles.AddPrizeDialogPresenter_Factory;
import com.elnefen.app.ui.system.CameraPermissionFragment;
import com.elnefen.app.ui.system.CameraPermissionFragment_MembersInjector;
import com.elnefen.app.ui.system.CameraPermissionPresenter;
import com.elnefen.app.ui.system.CameraPermissionPresenter_Factory;
import com.elnefen.app.utils.BitmapUtils;
import com.elnefen.app.utils.ResourceUtil;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Unchecked and rawtypes warnings are suppressed because the fragment injector map
 * is filled through raw Provider casts.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Application-wide providers. Nested subcomponents reach them through DaggerAppComponent.this
  // rather than holding their own references.
  private Provider<ApiErrorParser> apiErrorParserProvider;

  private Provider<AccountRepository> provideAccountRepositoryProvider;

  private Provider<BitmapUtils> provideBitmapUtilsProvider;

  private Provider<ResourceUtil> provideResourceUtilProvider;

  private Provider<ISchedulers> provideSchedulersProvider;

  // Declared as an inner class rather than a static one, so it and its nested fragment
  // subcomponents can read the application-level providers through DaggerAppComponent.this. The
  // nested dialog subcomponent also reads this class's addRaffleInteractorProvider.
  private final class AddRaffleActivitySubcomponentImpl
      implements ActivityBindingModule_ContributeAddRaffleActivity.AddRaffleActivitySubcomponent {
    private AddRaffleActivity seedInstance;

    private Provider<AddRaffleInteractor> addRaffleInteractorProvider;

    @Override
    public void inject(AddRaffleActivity activity) {
      injectAddRaffleActivity(activity);
    }

    /**
     * Fills the BasePresenter members after construction. Each call draws the schedulers and the
     * error parser from the application providers.
     */
    private AddRaffleMainPresenter injectAddRaffleMainPresenter(AddRaffleMainPresenter instance) {
      BasePresenter_MembersInjector.injectSchedulers(
          instance, DaggerAppComponent.this.provideSchedulersProvider.get());
      BasePresenter_MembersInjector.injectErrorParser(
          instance, DaggerAppComponent.this.apiErrorParserProvider.get());
      return instance;
    }

    private AddRaffleActivity injectAddRaffleActivity(AddRaffleActivity instance) {
      AddRaffleActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      AddRaffleActivity_MembersInjector.injectPresenter(instance, getAddRaffleMainPresenter());
      return instance;
    }

    private final class AddOrUpdatePrizeDialogFragmentSubcomponentImpl
        implements CreateRaffleFragmentBuilderModule_ContributeAddPrizeFragment
            .AddOrUpdatePrizeDialogFragmentSubcomponent {
      /**
       * The builder is accepted but not read, so this subcomponent keeps no state of its own.
       */
      private AddOrUpdatePrizeDialogFragmentSubcomponentImpl(
          AddOrUpdatePrizeDialogFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(AddOrUpdatePrizeDialogFragment fragment) {
        injectAddOrUpdatePrizeDialogFragment(fragment);
      }

      /**
       * Builds a new presenter on each call, so every injected dialog gets its own instance.
       * addRaffleInteractorProvider is the enclosing activity subcomponent's field, not an
       * application-level one. Schedulers arrive twice: once through the constructor and again
       * through the base-presenter member injection, which runs after construction.
       */
      private AddPrizeDialogPresenter getAddPrizeDialogPresenter() {
        return injectAddPrizeDialogPresenter(
            AddPrizeDialogPresenter_Factory.newAddPrizeDialogPresenter(
                addRaffleInteractorProvider.get(),
                DaggerAppComponent.this.provideBitmapUtilsProvider.get(),
                DaggerAppComponent.this.provideResourceUtilProvider.get(),
                DaggerAppComponent.this.provideSchedulersProvider.get()));
      }

      private AddPrizeDialogPresenter injectAddPrizeDialogPresenter(
          AddPrizeDialogPresenter instance) {
        BasePresenter_MembersInjector.injectSchedulers(
            instance, DaggerAppComponent.this.provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(
            instance, DaggerAppComponent.this.apiErrorParserProvider.get());
        return instance;
      }

      private AddOrUpdatePrizeDialogFragment injectAddOrUpdatePrizeDialogFragment(
          AddOrUpdatePrizeDialogFragment instance) {
        AddOrUpdatePrizeDialogFragment_MembersInjector.injectPresenter(
            instance, getAddPrizeDialogPresenter());
        return instance;
      }
    }

    /**
     * seedInstance must be called with a non-null fragment before build. checkNotNull throws
     * NullPointerException on null at once, so the check in build only catches a builder that was
     * never seeded.
     */
    private final class AddOrUpdatePrizeDialogFragmentSubcomponentBuilder
        extends CreateRaffleFragmentBuilderModule_ContributeAddPrizeFragment
            .AddOrUpdatePrizeDialogFragmentSubcomponent.Builder {
      private AddOrUpdatePrizeDialogFragment seedInstance;

      @Override
      public void seedInstance(AddOrUpdatePrizeDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public CreateRaffleFragmentBuilderModule_ContributeAddPrizeFragment
              .AddOrUpdatePrizeDialogFragmentSubcomponent
          build() {
        // This is reached only when seedInstance was never called, because a null seed has already
        // been rejected.
        if (seedInstance == null) {
          throw new IllegalStateException(
              AddOrUpdatePrizeDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new AddOrUpdatePrizeDialogFragmentSubcomponentImpl(this);
      }
    }

    private final class CRFBM_CCF_CameraPermissionFragmentSubcomponentImpl
        implements CreateRaffleFragmentBuilderModule_ContributeCameraFragment
            .CameraPermissionFragmentSubcomponent {
      private CRFBM_CCF_CameraPermissionFragmentSubcomponentImpl(
          CRFBM_CCF_CameraPermissionFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CameraPermissionFragment fragment) {
        injectCameraPermissionFragment(fragment);
      }

      /**
       * Builds a new presenter on each call. The constructor takes only schedulers; the error
       * parser comes from member injection afterward.
       */
      private CameraPermissionPresenter getCameraPermissionPresenter() {
        return injectCameraPermissionPresenter(
            CameraPermissionPresenter_Factory.newCameraPermissionPresenter(
                DaggerAppComponent.this.provideSchedulersProvider.get()));
      }

      /**
       * Same base-presenter member injection as the other presenters. It runs after the
       * constructor, so the schedulers are set a second time.
       */
      private CameraPermissionPresenter injectCameraPermissionPresenter(
          CameraPermissionPresenter instance) {
        BasePresenter_MembersInjector.injectSchedulers(
            instance, DaggerAppComponent.this.provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(
            instance, DaggerAppComponent.this.apiErrorParserProvider.get());
        return instance;
      }

      private CameraPermissionFragment injectCameraPermissionFragment(
          CameraPermissionFragment instance) {
        CameraPermissionFragment_MembersInjector.injectPresenter(
            instance, getCameraPermissionPresenter());
        return instance;
      }
    }

    /**
     * Same seeding rules as the prize dialog builder: a null seed throws NullPointerException, and
     * a missing seed makes build throw IllegalStateException.
     */
    private final class CRFBM_CCF_CameraPermissionFragmentSubcomponentBuilder
        extends CreateRaffleFragmentBuilderModule_ContributeCameraFragment
            .CameraPermissionFragmentSubcomponent.Builder {
      private CameraPermissionFragment seedInstance;

      @Override
      public void seedInstance(CameraPermissionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public CreateRaffleFragmentBuilderModule_ContributeCameraFragment
              .CameraPermissionFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CameraPermissionFragment.class.getCanonicalName() + " must be set");
        }
        return new CRFBM_CCF_CameraPermissionFragmentSubcomponentImpl(this);
      }
    }
  }

  // Builder for the add-raffle activity subcomponent. It needs only the activity seed; the module
  // falls back to a default.
  private final class AddRaffleActivitySubcomponentBuilder
      extends ActivityBindingModule_ContributeAddRaffleActivity.AddRaffleActivitySubcomponent
          .Builder {
    private CreateRaffleModule createRaffleModule;

    private AddRaffleActivity seedInstance;

    @Override
    public void seedInstance(AddRaffleActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_ContributeAddRaffleActivity.AddRaffleActivitySubcomponent build() {
      // When no CreateRaffleModule was supplied, a default instance is created. Only the seed
      // activity is mandatory.
      if (createRaffleModule == null) {
        this.createRaffleModule = new CreateRaffleModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(AddRaffleActivity.class.getCanonicalName() + " must be set");
      }
      return new AddRaffleActivitySubcomponentImpl(this);
    }
  }

  // Each inject call builds a fresh AddOrganizationPresenter from the application's account
  // repository and schedulers. The builder argument is not read.
  private final class CreateOrganizationActivitySubcomponentImpl
      implements ActivityBindingModule_ContributeCreateOrganizationActivity
          .CreateOrganizationActivitySubcomponent {
    private CreateOrganizationActivitySubcomponentImpl(
        CreateOrganizationActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(CreateOrganizationActivity activity) {
      injectCreateOrganizationActivity(activity);
    }

    /**
     * The repository and schedulers are drawn anew from the application providers for every
     * presenter built.
     */
    private AddOrganizationPresenter getAddOrganizationPresenter() {
      return injectAddOrganizationPresenter(
          AddOrganizationPresenter_Factory.newAddOrganizationPresenter(
              DaggerAppComponent.this.provideAccountRepositoryProvider.get(),
              DaggerAppComponent.this.provideSchedulersProvider.get()));
    }

    private AddOrganizationPresenter injectAddOrganizationPresenter(
        AddOrganizationPresenter instance) {
      BasePresenter_MembersInjector.injectSchedulers(
          instance, DaggerAppComponent.this.provideSchedulersProvider.get());
      BasePresenter_MembersInjector.injectErrorParser(
          instance, DaggerAppComponent.this.apiErrorParserProvider.get());
      return instance;
    }

    private CreateOrganizationActivity injectCreateOrganizationActivity(
        CreateOrganizationActivity instance) {
      CreateOrganizationActivity_MembersInjector.injectPresenter(
          instance, getAddOrganizationPresenter());
      return instance;
    }
  }

  // A null seed throws NullPointerException right away; an unseeded builder makes build throw
  // IllegalStateException.
  private final class CreateOrganizationActivitySubcomponentBuilder
      extends ActivityBindingModule_ContributeCreateOrganizationActivity
          .CreateOrganizationActivitySubcomponent.Builder {
    private CreateOrganizationActivity seedInstance;

    @Override
    public void seedInstance(CreateOrganizationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_ContributeCreateOrganizationActivity
            .CreateOrganizationActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            CreateOrganizationActivity.class.getCanonicalName() + " must be set");
      }
      return new CreateOrganizationActivitySubcomponentImpl(this);
    }
  }

  // Activity-level subcomponent that owns one builder provider per hostable fragment. The
  // constructor runs initialize(builder), which must assign every builder provider before the
  // fragment map reads them.
  private final class BusinessMainActivitySubcomponentImpl
      implements ActivityBindingModule_ContributeBusinessHomeActivity.BusinessMainActivitySubcomponent {
    private BusinessMainActivity seedInstance;

    private Provider<BusinessMainActivity> seedInstanceProvider;

    private ManageOrganizationModule manageOrganizationModule;

    private Provider<BusinessModule_ContributeAccountFragment.BusinessAccountFragmentSubcomponent.Builder>
        businessAccountFragmentSubcomponentBuilderProvider;

    private Provider<BusinessModule_ContributeRaffleTabFragment.BusinessRafflesTabFragmentSubcomponent.Builder>
        businessRafflesTabFragmentSubcomponentBuilderProvider;

    private Provider<BusinessModule_ContributeActiveRaffleFragment.ActiveRaffleFragmentSubcomponent.Builder>
        activeRaffleFragmentSubcomponentBuilderProvider;

    private Provider<BusinessModule_ContributePastRaffleFragment.PastRaffleFragmentSubcomponent.Builder>
        pastRaffleFragmentSubcomponentBuilderProvider;

    private Provider<BusinessModule_ContributeAdminRafflesTabFragment.AdminRafflesTabFragmentSubcomponent.Builder>
        adminRafflesTabFragmentSubcomponentBuilderProvider;

    private Provider<BusinessModule_ContributeOngoingAdminRaffleListFragment.OngoingAdminRaffleListFragmentSubcomponent.Builder>
        ongoingAdminRaffleListFragmentSubcomponentBuilderProvider;

    private Provider<BusinessModule_ContributeEndedAdminRaffleListFragment.EndedAdminRaffleListFragmentSubcomponent.Builder>
        endedAdminRaffleListFragmentSubcomponentBuilderProvider;

    private Provider<BusinessModule_ContributeMasterRafflesTabFragment.MasterRafflesTabFragmentSubcomponent.Builder>
        masterRafflesTabFragmentSubcomponentBuilderProvider;

    private Provider<BusinessModule_ContributeOngoingMasterRaffleListFragment.OngoingMasterRaffleListFragmentSubcomponent.Builder>
        ongoingMasterRaffleListFragmentSubcomponentBuilderProvider;

    private Provider<BusinessModule_ContributeEndedMasterRaffleListFragment.EndedMasterRaffleListFragmentSubcomponent.Builder>
        endedMasterRaffleListFragmentSubcomponentBuilderProvider;

    private Provider<BusinessModule_ContributeInviteIntoTeamFragment.InviteToTeamFragmentSubcomponent.Builder>
        inviteToTeamFragmentSubcomponentBuilderProvider;

    private Provider<BusinessModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Builder>
        feedbackFragmentSubcomponentBuilderProvider;

    private Provider<BusinessModule_ContributePrizesFragment.PrizesFragmentSubcomponent.Builder>
        prizesFragmentSubcomponentBuilderProvider;

    private Provider<BusinessModule_ContributeManageOrganizationFragment.ManageOrganizationFragmentSubcomponent.Builder>
        manageOrganizationFragmentSubcomponentBuilderProvider;

    private Provider<CreateRaffleFragmentBuilderModule_ContributeCameraFragment.CameraPermissionFragmentSubcomponent.Builder>
        cameraPermissionFragmentSubcomponentBuilderProvider;

    private Provider<CreateRaffleFragmentBuilderModule_ContributeAddPrizeFragment.AddOrUpdatePrizeDialogFragmentSubcomponent.Builder>
        addOrUpdatePrizeDialogFragmentSubcomponentBuilderProvider;

    private Provider<RaffleTabPresenter> raffleTabPresenterProvider;

    private Provider<AppNavigation> appNavigationProvider;

    private Provider<OngoingMasterRaffleListPresenter> ongoingMasterRaffleListPresenterProvider;

    private Provider<EndedMasterRaffleListPresenter> endedMasterRaffleListPresenterProvider;

    private Provider<AddRaffleInteractor> addRaffleInteractorProvider;

    /**
     * The mapper factories are kept as their concrete factory types rather than as Provider
     * fields.
     */
    private AdminRaffleViewModelMapper_Factory adminRaffleViewModelMapperProvider;

    private Provider<OngoingAdminRaffleListPresenter> ongoingAdminRaffleListPresenterProvider;

    private Provider<EndedAdminRaffleListPresenter> endedAdminRaffleListPresenterProvider;

    private MasterRaffleViewModelMapper_Factory masterRaffleViewModelMapperProvider;

    /**
     * All provider fields are assigned inside initialize, before any inject or map request can
     * reach them.
     */
    private BusinessMainActivitySubcomponentImpl(BusinessMainActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Maps each fragment class this activity can host to the provider of its subcomponent builder.
     * The raw Provider casts are needed because, under Java generics, a provider of one specific
     * Builder type is not a provider of AndroidInjector.Factory, even though the builders are
     * factories. Lookup goes by exact class, so a fragment whose class is not a key here cannot be
     * injected through this activity.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // ImmutableMap.Builder.build rejects duplicate keys, so each fragment class may be put only
      // once. A second entry for a class already listed makes this method throw, and it runs on
      // every call to getDispatchingAndroidInjectorOfFragment.
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builder()
          .put(BusinessAccountFragment.class, (Provider) businessAccountFragmentSubcomponentBuilderProvider)
          .put(
              BusinessRafflesTabFragment.class,
              (Provider) businessRafflesTabFragmentSubcomponentBuilderProvider)
          .put(ActiveRaffleFragment.class, (Provider) activeRaffleFragmentSubcomponentBuilderProvider)
          .put(PastRaffleFragment.class, (Provider) pastRaffleFragmentSubcomponentBuilderProvider)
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
          .put(FeedbackFragment.class, (Provider) feedbackFragmentSubcomponentBuilderProvider)
          .put(PrizesFragment.class, (Provider) prizesFragmentSubcomponentBuilderProvider)
          .put(
              ManageOrganizationFragment.class,
              (Provider) manageOrganizationFragmentSubcomponentBuilderProvider)
          .put(
              AddOrUpdatePrizeDialogFragment.class,
              (Provider) addOrUpdatePrizeDialogFragmentSubcomponentBuilderProvider)
          .put(
              CameraPermissionFragment.class,
              (Provider) cameraPermissionFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A fresh map and a fresh injector are built on every call; nothing is cached here.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }
  }
}
