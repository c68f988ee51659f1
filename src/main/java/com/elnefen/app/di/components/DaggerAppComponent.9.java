package com.elnefen.app.di.components;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.di.modules.ActivityBindingModule_ContributeBusinessHomeActivity;
import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.network.AddRaffleInteractor;
import com.elnefen.app.network.ApiErrorParser;
import com.elnefen.app.repository.PrizeRepository;
import com.elnefen.app.ui.AppNavigation;
import com.elnefen.app.ui.account.feedback.FeedbackFragment;
import com.elnefen.app.ui.account.feedback.FeedbackFragment_MembersInjector;
import com.elnefen.app.ui.account.feedback.FeedbackPresenter;
import com.elnefen.app.ui.account.feedback.FeedbackPresenter_Factory;
import com.elnefen.app.ui.account.team.InviteToTeamFragment;
import com.elnefen.app.ui.account.team.InviteToTeamFragment_MembersInjector;
import com.elnefen.app.ui.account.team.InviteToTeamPresenter;
import com.elnefen.app.ui.account.team.InviteToTeamPresenter_Factory;
import com.elnefen.app.ui.create.di.CreateRaffleFragmentBuilderModule_ContributeAddPrizeFragment;
import com.elnefen.app.ui.main.business.BusinessMainActivity;
import com.elnefen.app.ui.main.business.di.BusinessModule_ContributeEndedMasterRaffleListFragment;
import com.elnefen.app.ui.main.business.di.BusinessModule_ContributeFeedbackFragment;
import com.elnefen.app.ui.main.business.di.BusinessModule_ContributeInviteIntoTeamFragment;
import com.elnefen.app.ui.main.business.di.BusinessModule_ContributeManageOrganizationFragment;
import com.elnefen.app.ui.main.business.di.BusinessModule_ContributeMasterRafflesTabFragment;
import com.elnefen.app.ui.main.business.di.BusinessModule_ContributeOngoingMasterRaffleListFragment;
import com.elnefen.app.ui.main.business.di.BusinessModule_ContributePrizesFragment;
import com.elnefen.app.ui.organization.manage.ManageOrganizationFragment;
import com.elnefen.app.ui.organization.manage.ManageOrganizationFragment_MembersInjector;
import com.elnefen.app.ui.organization.manage.ManageOrganizationPresenter;
import com.elnefen.app.ui.organization.manage.ManageOrganizationPresenter_Factory;
import com.elnefen.app.ui.prize.list.PrizeViewModelMapper;
import com.elnefen.app.ui.prize.list.PrizesFragment;
import com.elnefen.app.ui.prize.list.PrizesFragment_MembersInjector;
import com.elnefen.app.ui.prize.list.PrizesPresenter;
import com.elnefen.app.ui.prize.list.PrizesPresenter_Factory;
import com.elnefen.app.ui.raffle.business.master.MasterRafflesTabFragment;
import com.elnefen.app.ui.raffle.business.master.list.ended.EndedMasterRaffleListFragment;
import com.elnefen.app.ui.raffle.business.master.list.ended.EndedMasterRaffleListFragment_MembersInjector;
import com.elnefen.app.ui.raffle.business.master.list.ended.EndedMasterRaffleListPresenter;
import com.elnefen.app.ui.raffle.business.master.list.ongoing.OngoingMasterRaffleListFragment;
import com.elnefen.app.ui.raffle.business.master.list.ongoing.OngoingMasterRaffleListFragment_MembersInjector;
import com.elnefen.app.ui.raffle.business.master.list.ongoing.OngoingMasterRaffleListPresenter;
import com.elnefen.app.ui.raffle.raffles.AddOrUpdatePrizeDialogFragment;
import com.elnefen.app.ui.raffle.raffles.AddOrUpdatePrizeDialogFragment_MembersInjector;
import com.elnefen.app.ui.raffle.raffles.AddPrizeDialogPresenter;
import com.elnefen.app.ui.raffle.raffles.AddPrizeDialogPresenter_Factory;
import com.elnefen.app.utils.BitmapUtils;
import com.elnefen.app.utils.ResourceUtil;
import com.elnefen.app.utils.Toaster;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

public final class DaggerAppComponent implements AppComponent {

  /**
   * Every nested subcomponent reads these providers through DaggerAppComponent.this. They must be
   * assigned before any fragment is injected, or the get() calls fail with NullPointerException.
   */
  private Provider<ApiErrorParser> apiErrorParserProvider;

  private Provider<ResourceUtil> provideResourceUtilProvider;

  private Provider<ISchedulers> provideSchedulersProvider;

  private Provider<AccountRepository> provideAccountRepositoryProvider;

  private Provider<BitmapUtils> provideBitmapUtilsProvider;

  private Provider<Toaster> provideToasterProvider;

  private Provider<PrizeRepository> providePrizeRepositoryProvider;

  private Provider<ReactiveLocationProvider> provideReactiveLocationProvider;

  /**
   * Holds the activity-level bindings (navigation, raffle list presenters, raffle interactor,
   * permission checker). The fragment subcomponents below reach them through
   * BusinessMainActivitySubcomponentImpl.this and take app-wide objects from the outer component.
   */
  private final class BusinessMainActivitySubcomponentImpl implements ActivityBindingModule_ContributeBusinessHomeActivity.BusinessMainActivitySubcomponent {

    private BusinessMainActivity seedInstance;

    private Provider<AppNavigation> appNavigationProvider;

    private Provider<OngoingMasterRaffleListPresenter> ongoingMasterRaffleListPresenterProvider;

    private Provider<EndedMasterRaffleListPresenter> endedMasterRaffleListPresenterProvider;

    private Provider<AddRaffleInteractor> addRaffleInteractorProvider;

    private final class BM_COMRLF_OngoingMasterRaffleListFragmentSubcomponentBuilder extends BusinessModule_ContributeOngoingMasterRaffleListFragment.OngoingMasterRaffleListFragmentSubcomponent.Builder {

      private OngoingMasterRaffleListFragment seedInstance;

      /**
       * build() fails with IllegalStateException naming the fragment class until seedInstance has
       * been called. The same rule holds for every fragment builder in this class.
       */
      @Override
      public BusinessModule_ContributeOngoingMasterRaffleListFragment.OngoingMasterRaffleListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(OngoingMasterRaffleListFragment.class.getCanonicalName() + " must be set");
        }
        return new BM_COMRLF_OngoingMasterRaffleListFragmentSubcomponentImpl(this);
      }

      /**
       * Preconditions.checkNotNull throws NullPointerException on a null fragment, so build()
       * finds seedInstance null only when this method was never called.
       */
      @Override
      public void seedInstance(OngoingMasterRaffleListFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class BM_COMRLF_OngoingMasterRaffleListFragmentSubcomponentImpl implements BusinessModule_ContributeOngoingMasterRaffleListFragment.OngoingMasterRaffleListFragmentSubcomponent {

      private BM_COMRLF_OngoingMasterRaffleListFragmentSubcomponentImpl(BM_COMRLF_OngoingMasterRaffleListFragmentSubcomponentBuilder builder) {
      }

      private OngoingMasterRaffleListFragment injectOngoingMasterRaffleListFragment(OngoingMasterRaffleListFragment fragment) {
        // Unlike the prize, team, feedback, organization and prize dialog presenters, this
        // presenter is not built on each call but taken from an activity-level provider. Whether
        // several fragments share one instance depends on how that provider is bound.
        OngoingMasterRaffleListFragment_MembersInjector.injectPresenter(fragment, BusinessMainActivitySubcomponentImpl.this.ongoingMasterRaffleListPresenterProvider.get());
        return fragment;
      }

      @Override
      public void inject(OngoingMasterRaffleListFragment fragment) {
        injectOngoingMasterRaffleListFragment(fragment);
      }
    }

    private final class BM_CEMRLF_EndedMasterRaffleListFragmentSubcomponentBuilder extends BusinessModule_ContributeEndedMasterRaffleListFragment.EndedMasterRaffleListFragmentSubcomponent.Builder {

      private EndedMasterRaffleListFragment seedInstance;

      @Override
      public BusinessModule_ContributeEndedMasterRaffleListFragment.EndedMasterRaffleListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EndedMasterRaffleListFragment.class.getCanonicalName() + " must be set");
        }
        return new BM_CEMRLF_EndedMasterRaffleListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EndedMasterRaffleListFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class BM_CEMRLF_EndedMasterRaffleListFragmentSubcomponentImpl implements BusinessModule_ContributeEndedMasterRaffleListFragment.EndedMasterRaffleListFragmentSubcomponent {

      private BM_CEMRLF_EndedMasterRaffleListFragmentSubcomponentImpl(BM_CEMRLF_EndedMasterRaffleListFragmentSubcomponentBuilder builder) {
      }

      private EndedMasterRaffleListFragment injectEndedMasterRaffleListFragment(EndedMasterRaffleListFragment fragment) {
        EndedMasterRaffleListFragment_MembersInjector.injectPresenter(fragment, BusinessMainActivitySubcomponentImpl.this.endedMasterRaffleListPresenterProvider.get());
        return fragment;
      }

      @Override
      public void inject(EndedMasterRaffleListFragment fragment) {
        injectEndedMasterRaffleListFragment(fragment);
      }
    }

    private final class BM_CMRTF_MasterRafflesTabFragmentSubcomponentBuilder extends BusinessModule_ContributeMasterRafflesTabFragment.MasterRafflesTabFragmentSubcomponent.Builder {

      private MasterRafflesTabFragment seedInstance;

      @Override
      public BusinessModule_ContributeMasterRafflesTabFragment.MasterRafflesTabFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MasterRafflesTabFragment.class.getCanonicalName() + " must be set");
        }
        return new BM_CMRTF_MasterRafflesTabFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MasterRafflesTabFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class BM_CMRTF_MasterRafflesTabFragmentSubcomponentImpl implements BusinessModule_ContributeMasterRafflesTabFragment.MasterRafflesTabFragmentSubcomponent {

      private BM_CMRTF_MasterRafflesTabFragmentSubcomponentImpl(BM_CMRTF_MasterRafflesTabFragmentSubcomponentBuilder builder) {
      }

      /**
       * Nothing is set on MasterRafflesTabFragment here; inject returns with the fragment
       * unchanged.
       */
      @Override
      public void inject(MasterRafflesTabFragment fragment) {
      }
    }

    private final class BM_CPF_PrizesFragmentSubcomponentBuilder extends BusinessModule_ContributePrizesFragment.PrizesFragmentSubcomponent.Builder {

      private PrizesFragment seedInstance;

      @Override
      public BusinessModule_ContributePrizesFragment.PrizesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PrizesFragment.class.getCanonicalName() + " must be set");
        }
        return new BM_CPF_PrizesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PrizesFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class BM_CPF_PrizesFragmentSubcomponentImpl implements BusinessModule_ContributePrizesFragment.PrizesFragmentSubcomponent {

      private BM_CPF_PrizesFragmentSubcomponentImpl(BM_CPF_PrizesFragmentSubcomponentBuilder builder) {
      }

      private PrizeViewModelMapper getPrizeViewModelMapper() {
        // A new mapper is created for each presenter; only the resource util behind it comes from
        // a shared provider.
        return new PrizeViewModelMapper(DaggerAppComponent.this.provideResourceUtilProvider.get());
      }

      private PrizesPresenter getPrizesPresenter() {
        // Each call builds a new PrizesPresenter and a new PrizeViewModelMapper, so every injected
        // PrizesFragment gets its own presenter. The schedulers provider is asked here and again
        // in injectPrizesPresenter; both calls give the same object only if that provider hands
        // out a single instance.
        return injectPrizesPresenter(PrizesPresenter_Factory.newPrizesPresenter(DaggerAppComponent.this.providePrizeRepositoryProvider.get(), getPrizeViewModelMapper(), BusinessMainActivitySubcomponentImpl.this.appNavigationProvider.get(), DaggerAppComponent.this.provideSchedulersProvider.get()));
      }

      /**
       * Runs after the constructor has returned, so the schedulers and error parser fields set
       * here are still unset while the PrizesPresenter constructor runs. Nothing in a presenter
       * constructor can rely on them.
       */
      private PrizesPresenter injectPrizesPresenter(PrizesPresenter presenter) {
        // The same two base-class fields are set for every presenter built in this class.
        // Constructor injection happens first, and this member injection always follows it.
        BasePresenter_MembersInjector.injectSchedulers(presenter, DaggerAppComponent.this.provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(presenter, DaggerAppComponent.this.apiErrorParserProvider.get());
        return presenter;
      }

      /**
       * Sets the presenter, then the toaster, then the permission checker. All three are in place
       * only once inject returns, so the fragment should not read them earlier.
       */
      private PrizesFragment injectPrizesFragment(PrizesFragment fragment) {
        PrizesFragment_MembersInjector.injectPresenter(fragment, getPrizesPresenter());
        PrizesFragment_MembersInjector.injectToaster(fragment, DaggerAppComponent.this.provideToasterProvider.get());
        // The permission checker comes from the activity subcomponent, the same source the
        // organization presenter draws on.
        PrizesFragment_MembersInjector.injectPermissionChecker(fragment, BusinessMainActivitySubcomponentImpl.this.getPermissionChecker());
        return fragment;
      }

      @Override
      public void inject(PrizesFragment fragment) {
        injectPrizesFragment(fragment);
      }
    }

    private final class BM_CIITF_InviteToTeamFragmentSubcomponentBuilder extends BusinessModule_ContributeInviteIntoTeamFragment.InviteToTeamFragmentSubcomponent.Builder {

      private InviteToTeamFragment seedInstance;

      @Override
      public BusinessModule_ContributeInviteIntoTeamFragment.InviteToTeamFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(InviteToTeamFragment.class.getCanonicalName() + " must be set");
        }
        return new BM_CIITF_InviteToTeamFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InviteToTeamFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class BM_CIITF_InviteToTeamFragmentSubcomponentImpl implements BusinessModule_ContributeInviteIntoTeamFragment.InviteToTeamFragmentSubcomponent {

      private BM_CIITF_InviteToTeamFragmentSubcomponentImpl(BM_CIITF_InviteToTeamFragmentSubcomponentBuilder builder) {
      }

      private InviteToTeamPresenter getInviteToTeamPresenter() {
        // Schedulers reach InviteToTeamPresenter twice: once through the constructor and again
        // through the base-class field set in injectInviteToTeamPresenter, each from a separate
        // provider call.
        return injectInviteToTeamPresenter(InviteToTeamPresenter_Factory.newInviteToTeamPresenter(DaggerAppComponent.this.provideAccountRepositoryProvider.get(), DaggerAppComponent.this.provideSchedulersProvider.get()));
      }

      private InviteToTeamPresenter injectInviteToTeamPresenter(InviteToTeamPresenter presenter) {
        BasePresenter_MembersInjector.injectSchedulers(presenter, DaggerAppComponent.this.provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(presenter, DaggerAppComponent.this.apiErrorParserProvider.get());
        return presenter;
      }

      private InviteToTeamFragment injectInviteToTeamFragment(InviteToTeamFragment fragment) {
        InviteToTeamFragment_MembersInjector.injectPresenter(fragment, getInviteToTeamPresenter());
        return fragment;
      }

      @Override
      public void inject(InviteToTeamFragment fragment) {
        injectInviteToTeamFragment(fragment);
      }
    }

    private final class BM_CFF_FeedbackFragmentSubcomponentBuilder extends BusinessModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Builder {

      private FeedbackFragment seedInstance;

      @Override
      public BusinessModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FeedbackFragment.class.getCanonicalName() + " must be set");
        }
        return new BM_CFF_FeedbackFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FeedbackFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class BM_CFF_FeedbackFragmentSubcomponentImpl implements BusinessModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent {

      private BM_CFF_FeedbackFragmentSubcomponentImpl(BM_CFF_FeedbackFragmentSubcomponentBuilder builder) {
      }

      private FeedbackPresenter getFeedbackPresenter() {
        // FeedbackPresenter receives only the account repository through its constructor. Its
        // schedulers and error parser arrive only through the base-class injection that follows.
        return injectFeedbackPresenter(FeedbackPresenter_Factory.newFeedbackPresenter(DaggerAppComponent.this.provideAccountRepositoryProvider.get()));
      }

      private FeedbackPresenter injectFeedbackPresenter(FeedbackPresenter presenter) {
        BasePresenter_MembersInjector.injectSchedulers(presenter, DaggerAppComponent.this.provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(presenter, DaggerAppComponent.this.apiErrorParserProvider.get());
        return presenter;
      }

      private FeedbackFragment injectFeedbackFragment(FeedbackFragment fragment) {
        FeedbackFragment_MembersInjector.injectFeedbackPresenter(fragment, getFeedbackPresenter());
        return fragment;
      }

      @Override
      public void inject(FeedbackFragment fragment) {
        injectFeedbackFragment(fragment);
      }
    }

    private final class ManageOrganizationFragmentSubcomponentBuilder extends BusinessModule_ContributeManageOrganizationFragment.ManageOrganizationFragmentSubcomponent.Builder {

      private ManageOrganizationFragment seedInstance;

      @Override
      public BusinessModule_ContributeManageOrganizationFragment.ManageOrganizationFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ManageOrganizationFragment.class.getCanonicalName() + " must be set");
        }
        return new ManageOrganizationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ManageOrganizationFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class ManageOrganizationFragmentSubcomponentImpl implements BusinessModule_ContributeManageOrganizationFragment.ManageOrganizationFragmentSubcomponent {

      private ManageOrganizationFragmentSubcomponentImpl(ManageOrganizationFragmentSubcomponentBuilder builder) {
      }

      private ManageOrganizationPresenter getManageOrganizationPresenter() {
        // Mixes activity-level objects (the permission checker) with app-wide ones (location
        // provider, account repository, resource util, schedulers). A new presenter is built on
        // every inject call.
        return injectManageOrganizationPresenter(ManageOrganizationPresenter_Factory.newManageOrganizationPresenter(BusinessMainActivitySubcomponentImpl.this.getPermissionChecker(), DaggerAppComponent.this.provideReactiveLocationProvider.get(), DaggerAppComponent.this.provideAccountRepositoryProvider.get(), DaggerAppComponent.this.provideResourceUtilProvider.get(), DaggerAppComponent.this.provideSchedulersProvider.get()));
      }

      private ManageOrganizationPresenter injectManageOrganizationPresenter(ManageOrganizationPresenter presenter) {
        BasePresenter_MembersInjector.injectSchedulers(presenter, DaggerAppComponent.this.provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(presenter, DaggerAppComponent.this.apiErrorParserProvider.get());
        return presenter;
      }

      private ManageOrganizationFragment injectManageOrganizationFragment(ManageOrganizationFragment fragment) {
        ManageOrganizationFragment_MembersInjector.injectPresenter(fragment, getManageOrganizationPresenter());
        return fragment;
      }

      @Override
      public void inject(ManageOrganizationFragment fragment) {
        injectManageOrganizationFragment(fragment);
      }
    }

    private final class AddOrUpdatePrizeDialogFragmentSubcomponentBuilder extends CreateRaffleFragmentBuilderModule_ContributeAddPrizeFragment.AddOrUpdatePrizeDialogFragmentSubcomponent.Builder {

      private AddOrUpdatePrizeDialogFragment seedInstance;

      @Override
      public CreateRaffleFragmentBuilderModule_ContributeAddPrizeFragment.AddOrUpdatePrizeDialogFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AddOrUpdatePrizeDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new AddOrUpdatePrizeDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AddOrUpdatePrizeDialogFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class AddOrUpdatePrizeDialogFragmentSubcomponentImpl implements CreateRaffleFragmentBuilderModule_ContributeAddPrizeFragment.AddOrUpdatePrizeDialogFragmentSubcomponent {

      private AddOrUpdatePrizeDialogFragmentSubcomponentImpl(AddOrUpdatePrizeDialogFragmentSubcomponentBuilder addOrUpdatePrizeDialogFragmentSubcomponentBuilder) {
      }

      private AddPrizeDialogPresenter getAddPrizeDialogPresenter() {
        // The raffle interactor is activity-level, while the bitmap, resource and scheduler
        // helpers come from the app component. Each dialog injection gets a new presenter.
        return injectAddPrizeDialogPresenter(AddPrizeDialogPresenter_Factory.newAddPrizeDialogPresenter(BusinessMainActivitySubcomponentImpl.this.addRaffleInteractorProvider.get(), DaggerAppComponent.this.provideBitmapUtilsProvider.get(), DaggerAppComponent.this.provideResourceUtilProvider.get(), DaggerAppComponent.this.provideSchedulersProvider.get()));
      }

      private AddPrizeDialogPresenter injectAddPrizeDialogPresenter(AddPrizeDialogPresenter presenter) {
        BasePresenter_MembersInjector.injectSchedulers(presenter, DaggerAppComponent.this.provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(presenter, DaggerAppComponent.this.apiErrorParserProvider.get());
        return presenter;
      }

      private AddOrUpdatePrizeDialogFragment injectAddOrUpdatePrizeDialogFragment(AddOrUpdatePrizeDialogFragment fragment) {
        AddOrUpdatePrizeDialogFragment_MembersInjector.injectPresenter(fragment, getAddPrizeDialogPresenter());
        return fragment;
      }

      @Override
      public void inject(AddOrUpdatePrizeDialogFragment fragment) {
        injectAddOrUpdatePrizeDialogFragment(fragment);
      }
    }
  }
}
