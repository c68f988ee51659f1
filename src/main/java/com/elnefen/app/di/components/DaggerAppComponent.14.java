package com.elnefen.app.di.components;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.di.modules.ActivityBindingModule_ContributeHomeActivity;
import com.elnefen.app.di.modules.AppModule;
import com.elnefen.app.di.modules.DataModule;
import com.elnefen.app.di.modules.NetworkModule;
import com.elnefen.app.di.modules.RaffleModule;
import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.model.raffles.RafflesRepository;
import com.elnefen.app.network.ApiErrorParser;
import com.elnefen.app.ui.account.feedback.FeedbackFragment;
import com.elnefen.app.ui.account.feedback.FeedbackFragment_MembersInjector;
import com.elnefen.app.ui.account.feedback.FeedbackPresenter;
import com.elnefen.app.ui.account.feedback.FeedbackPresenter_Factory;
import com.elnefen.app.ui.main.map.di.MapPermissionModule;
import com.elnefen.app.ui.main.player.MainActivity;
import com.elnefen.app.ui.main.player.di.HomeModule_ContributeAdminRafflesTabFragment;
import com.elnefen.app.ui.main.player.di.HomeModule_ContributeFeedbackFragment;
import com.elnefen.app.ui.main.player.di.HomeModule_ContributeOngoingAdminRaffleListFragment;
import com.elnefen.app.ui.raffle.business.admin.AdminRafflesTabFragment;
import com.elnefen.app.ui.raffle.business.admin.list.ongoing.OngoingAdminRaffleListFragment;
import com.elnefen.app.ui.raffle.raffle.PickupRafflePresenter;
import com.elnefen.app.ui.raffle.raffle.PickupRafflePresenter_MembersInjector;
import com.elnefen.app.ui.raffle.raffle.ShareRafflePresenter;
import com.elnefen.app.ui.raffle.raffles.AddPrizeDialogPresenter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root implementation of AppComponent. It holds the app-wide providers that the nested
 * subcomponents read through DaggerAppComponent.this, which is why they are inner rather than
 * static classes.
 */
public final class DaggerAppComponent implements AppComponent {

  private Provider<ApiErrorParser> apiErrorParserProvider;
  private Provider<RafflesRepository> rafflesRepositoryProvider;
  private Provider<AccountRepository> provideAccountRepositoryProvider;
  private Provider<ISchedulers> provideSchedulersProvider;

  /**
   * Collects modules before construction. Each setter may be called again, and the last value
   * wins.
   */
  public static final class Builder {
    private AppModule appModule;
    private NetworkModule networkModule;
    private DataModule dataModule;

    /**
     * Private, so a Builder can only be created inside DaggerAppComponent.
     */
    private Builder() {}

    /**
     * AppModule has no default and must be supplied. A missing one fails here with
     * IllegalStateException instead of surfacing later at injection time.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // Network and data modules fall back to defaults when not supplied.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      return new DaggerAppComponent(this);
    }


    /**
     * Null is rejected at once with NullPointerException, so build never sees an explicitly passed
     * null.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }


    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }


    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }
  }

  /**
   * Inner class so that its fragment subcomponents can reach the root providers.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_ContributeHomeActivity.MainActivitySubcomponent {
    private MainActivity seedInstance;

    /**
     * Same contract as the other fragment builders: seedInstance must be called with a non-null
     * fragment before build.
     */
    private final class HM_COARLF_OngoingAdminRaffleListFragmentSubcomponentBuilder
        extends HomeModule_ContributeOngoingAdminRaffleListFragment
            .OngoingAdminRaffleListFragmentSubcomponent.Builder {
      private OngoingAdminRaffleListFragment seedInstance;

      @Override
      public HomeModule_ContributeOngoingAdminRaffleListFragment
              .OngoingAdminRaffleListFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              OngoingAdminRaffleListFragment.class.getCanonicalName() + " must be set");
        }
        return new HM_COARLF_OngoingAdminRaffleListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OngoingAdminRaffleListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class HM_CARTF_AdminRafflesTabFragmentSubcomponentImpl
        implements HomeModule_ContributeAdminRafflesTabFragment.AdminRafflesTabFragmentSubcomponent {
      private HM_CARTF_AdminRafflesTabFragmentSubcomponentImpl(
          HM_CARTF_AdminRafflesTabFragmentSubcomponentBuilder builder) {}

      // The fragment has no members to inject.
      @Override
      public void inject(AdminRafflesTabFragment fragment) {}
    }

    private final class HM_CARTF_AdminRafflesTabFragmentSubcomponentBuilder
        extends HomeModule_ContributeAdminRafflesTabFragment.AdminRafflesTabFragmentSubcomponent.Builder {
      private AdminRafflesTabFragment seedInstance;

      @Override
      public HomeModule_ContributeAdminRafflesTabFragment.AdminRafflesTabFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              AdminRafflesTabFragment.class.getCanonicalName() + " must be set");
        }
        return new HM_CARTF_AdminRafflesTabFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AdminRafflesTabFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class HM_CFF_FeedbackFragmentSubcomponentImpl
        implements HomeModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent {
      private HM_CFF_FeedbackFragmentSubcomponentImpl(
          HM_CFF_FeedbackFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(FeedbackFragment fragment) {
        injectFeedbackFragment(fragment);
      }

      /**
       * Builds a fresh presenter on every call, so each injected fragment gets its own instance.
       * The account repository goes in through the constructor, and the base members are set
       * afterwards.
       */
      private FeedbackPresenter getFeedbackPresenter() {
        return injectFeedbackPresenter(
            FeedbackPresenter_Factory.newFeedbackPresenter(
                DaggerAppComponent.this.provideAccountRepositoryProvider.get()));
      }

      /**
       * The presenter is fully injected before it is handed to the fragment, so the fragment never
       * holds one that lacks schedulers or the error parser.
       */
      private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
        FeedbackFragment_MembersInjector.injectFeedbackPresenter(instance, getFeedbackPresenter());
        return instance;
      }

      /**
       * Base-class members are set here because the constructor factory only takes the repository.
       */
      private FeedbackPresenter injectFeedbackPresenter(FeedbackPresenter instance) {
        BasePresenter_MembersInjector.injectSchedulers(
            instance, DaggerAppComponent.this.provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(
            instance, DaggerAppComponent.this.apiErrorParserProvider.get());
        return instance;
      }
    }

    private final class HM_CFF_FeedbackFragmentSubcomponentBuilder
        extends HomeModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Builder {
      private FeedbackFragment seedInstance;

      @Override
      public HomeModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FeedbackFragment.class.getCanonicalName() + " must be set");
        }
        return new HM_CFF_FeedbackFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FeedbackFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Injects into presenters that were created elsewhere. The RaffleModule argument is accepted,
   * but nothing from it is used here.
   */
  private final class RaffleComponentImpl implements RaffleComponent {
    private RaffleComponentImpl(RaffleModule raffleModule) {}

    @Override
    public void inject(PickupRafflePresenter presenter) {
      injectPickupRafflePresenter(presenter);
    }

    @Override
    public void inject(ShareRafflePresenter presenter) {
      injectShareRafflePresenter(presenter);
    }

    @Override
    public void inject(AddPrizeDialogPresenter presenter) {
      injectAddPrizeDialogPresenter(presenter);
    }

    /**
     * Base-class members first, then this presenter's own repositories. Each get() runs per
     * injection, so whether instances are shared depends on the providers' scope.
     */
    private PickupRafflePresenter injectPickupRafflePresenter(PickupRafflePresenter instance) {
      BasePresenter_MembersInjector.injectSchedulers(
          instance, DaggerAppComponent.this.provideSchedulersProvider.get());
      BasePresenter_MembersInjector.injectErrorParser(
          instance, DaggerAppComponent.this.apiErrorParserProvider.get());
      PickupRafflePresenter_MembersInjector.injectRepository(
          instance, DaggerAppComponent.this.rafflesRepositoryProvider.get());
      PickupRafflePresenter_MembersInjector.injectAccountRepository(
          instance, DaggerAppComponent.this.provideAccountRepositoryProvider.get());
      return instance;
    }

    /**
     * Only base-class members are set; this presenter receives no repositories.
     */
    private ShareRafflePresenter injectShareRafflePresenter(ShareRafflePresenter instance) {
      BasePresenter_MembersInjector.injectSchedulers(
          instance, DaggerAppComponent.this.provideSchedulersProvider.get());
      BasePresenter_MembersInjector.injectErrorParser(
          instance, DaggerAppComponent.this.apiErrorParserProvider.get());
      return instance;
    }

    private AddPrizeDialogPresenter injectAddPrizeDialogPresenter(
        AddPrizeDialogPresenter instance) {
      BasePresenter_MembersInjector.injectSchedulers(
          instance, DaggerAppComponent.this.provideSchedulersProvider.get());
      BasePresenter_MembersInjector.injectErrorParser(
          instance, DaggerAppComponent.this.apiErrorParserProvider.get());
      return instance;
    }
  }

  private final class MainActivitySubcomponentBuilder
      extends ActivityBindingModule_ContributeHomeActivity.MainActivitySubcomponent.Builder {
    private MapPermissionModule mapPermissionModule;

    private MainActivity seedInstance;

    /**
     * The map permission module gets a default, but the activity itself is mandatory and a missing
     * one throws IllegalStateException.
     */
    @Override
    public ActivityBindingModule_ContributeHomeActivity.MainActivitySubcomponent build() {
      if (mapPermissionModule == null) {
        this.mapPermissionModule = new MapPermissionModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    /**
     * A null activity is rejected here with NullPointerException.
     */
    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

}
