package com.elnefen.app.di.components;
import android.support.v4.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.elnefen.app.application.IBasicStorage;
import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.di.modules.ActivityBindingModule_ContributeEditQrCodeScanActivity;
import com.elnefen.app.di.modules.ActivityBindingModule_ContributeOnboardingActivity;
import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.model.onboarding.OnboardingRepository;
import com.elnefen.app.model.raffles.RafflesRepository;
import com.elnefen.app.network.ApiErrorParser;
import com.elnefen.app.ui.AppNavigation;
import com.elnefen.app.ui.AppNavigation_Factory;
import com.elnefen.app.ui.account.UserViewModelMapper;
import com.elnefen.app.ui.account.player.PlayerAccountFragment;
import com.elnefen.app.ui.account.player.PlayerAccountFragment_MembersInjector;
import com.elnefen.app.ui.account.player.PlayerAccountPresenter;
import com.elnefen.app.ui.account.player.PlayerAccountPresenter_Factory;
import com.elnefen.app.ui.account.team.InviteToTeamPresenter;
import com.elnefen.app.ui.onboarding.OnboardingActivity;
import com.elnefen.app.ui.onboarding.OnboardingActivity_MembersInjector;
import com.elnefen.app.ui.onboarding.OnboardingPresenter;
import com.elnefen.app.ui.onboarding.OnboardingPresenter_Factory;
import com.elnefen.app.ui.onboarding.di.OnboardingModule_ContributeBusinessSignUpFragment;
import com.elnefen.app.ui.onboarding.di.OnboardingModule_ContributeBusinessSignUpViaSocialsFragment;
import com.elnefen.app.ui.onboarding.di.OnboardingModule_ContributeChooseClientTypeFragment;
import com.elnefen.app.ui.onboarding.di.OnboardingModule_ContributeForgotPasswordFragment;
import com.elnefen.app.ui.onboarding.di.OnboardingModule_ContributeLoginFragment;
import com.elnefen.app.ui.onboarding.forgotpsswd.ForgotPasswordFragment;
import com.elnefen.app.ui.onboarding.login.LoginFragment;
import com.elnefen.app.ui.onboarding.signup.business.BusinessSignUpFragment;
import com.elnefen.app.ui.onboarding.signup.business.BusinessSignUpViaSocialsFragment;
import com.elnefen.app.ui.onboarding.signup.shared.ChooseClientTypeFragment;
import com.elnefen.app.ui.raffle.player.detail.PlayerPickupPrizePresenter;
import com.elnefen.app.ui.raffle.raffle.NotConfirmedRafflePresenter;
import com.elnefen.app.ui.raffle.raffle.NotConfirmedRafflePresenter_MembersInjector;
import com.elnefen.app.ui.scan.EditQrCodeScanActivity;
import com.elnefen.app.ui.scan.EditQrCodeScanActivity_MembersInjector;
import com.elnefen.app.ui.scan.ScanFragment;
import com.elnefen.app.ui.scan.ScanFragment_MembersInjector;
import com.elnefen.app.ui.scan.ScanPresenter;
import com.elnefen.app.ui.scan.ScanPresenter_Factory;
import com.elnefen.app.ui.system.CameraPermissionFragment;
import com.elnefen.app.ui.system.CameraPermissionFragment_MembersInjector;
import com.elnefen.app.ui.system.CameraPermissionPresenter;
import com.elnefen.app.ui.system.CameraPermissionPresenter_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<IBasicStorage> provideBasicStorageProvider;

  private Provider<ISchedulers> provideSchedulersProvider;

  private Provider<ApiErrorParser> apiErrorParserProvider;

  private Provider<AccountRepository> provideAccountRepositoryProvider;

  private Provider<OnboardingRepository> provideOnboardingRepositoryProvider;

  private Provider<RafflesRepository> rafflesRepositoryProvider;

  /**
   * Sets only the fields declared by the base presenter. The schedulers are set first and then the
   * error parser.
   */
  private PlayerPickupPrizePresenter injectPlayerPickupPrizePresenter(
      PlayerPickupPrizePresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    return instance;
  }

  /**
   * Base presenter fields are set first. The raffles repository is injected last, as a field
   * specific to this presenter.
   */
  private NotConfirmedRafflePresenter injectNotConfirmedRafflePresenter(
      NotConfirmedRafflePresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    NotConfirmedRafflePresenter_MembersInjector.injectRepository(
        instance, rafflesRepositoryProvider.get());
    return instance;
  }

  private InviteToTeamPresenter injectInviteToTeamPresenter(InviteToTeamPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    return instance;
  }

  private final class EditQrCodeScanActivitySubcomponentBuilder
      extends ActivityBindingModule_ContributeEditQrCodeScanActivity.EditQrCodeScanActivitySubcomponent.Builder {
    private EditQrCodeScanActivity seedInstance;

    @Override
    public ActivityBindingModule_ContributeEditQrCodeScanActivity.EditQrCodeScanActivitySubcomponent build() {
      // Fails fast when seedInstance() was never called. Without this check the subcomponent could
      // not provide the activity to AppNavigation.
      if (seedInstance == null) {
        throw new IllegalStateException(EditQrCodeScanActivity.class.getCanonicalName() + " must be set");
      }
      return new EditQrCodeScanActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditQrCodeScanActivity instance) {
      // A null activity is rejected here, when it is seeded, rather than later at build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class EditQrCodeScanActivitySubcomponentImpl
      implements ActivityBindingModule_ContributeEditQrCodeScanActivity.EditQrCodeScanActivitySubcomponent {
    private Provider<EditQrCodeScanActivity> seedInstanceProvider;

    private Provider<AppNavigation> appNavigationProvider;

    private Provider<com.elnefen.app.ui.main.player.di.PlayerFragmentBuilderModule_ContributePlayerAccountFragment.PlayerAccountFragmentSubcomponent.Builder>
        playerAccountFragmentSubcomponentBuilderProvider;

    private Provider<com.elnefen.app.ui.main.player.di.PlayerFragmentBuilderModule_ContributeCameraFragment.CameraPermissionFragmentSubcomponent.Builder>
        cameraPermissionFragmentSubcomponentBuilderProvider;

    private Provider<com.elnefen.app.ui.main.player.di.PlayerFragmentBuilderModule_ContributeScanFragment.ScanFragmentSubcomponent.Builder>
        scanFragmentSubcomponentBuilderProvider;

    /**
     * initialize() must finish before any inject call, because both the fragment map and
     * AppNavigation read fields that it sets.
     */
    private EditQrCodeScanActivitySubcomponentImpl(EditQrCodeScanActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw casts are needed because Provider is invariant: a Provider of a concrete Builder
      // is not a Provider of AndroidInjector.Factory, even though each Builder is one.
      // ImmutableMap.of rejects null values and duplicate keys. So this map can only be built
      // after initialize() has assigned all three providers, and each fragment class may appear
      // only once.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(PlayerAccountFragment.class, (Provider) playerAccountFragmentSubcomponentBuilderProvider, CameraPermissionFragment.class, (Provider) cameraPermissionFragmentSubcomponentBuilderProvider, ScanFragment.class, (Provider) scanFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new dispatcher and a new map are created on each call. Nothing is cached between
      // injections.
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private void initialize(final EditQrCodeScanActivitySubcomponentBuilder builder) {
      // Every get() returns a fresh builder, so each fragment instance gets its own subcomponent
      // and builders are never reused. The same holds for the two providers below.
      this.playerAccountFragmentSubcomponentBuilderProvider = new Provider<com.elnefen.app.ui.main.player.di.PlayerFragmentBuilderModule_ContributePlayerAccountFragment.PlayerAccountFragmentSubcomponent.Builder>() {
        @Override
        public com.elnefen.app.ui.main.player.di.PlayerFragmentBuilderModule_ContributePlayerAccountFragment.PlayerAccountFragmentSubcomponent.Builder get() {
          return new PlayerAccountFragmentSubcomponentBuilder();
        }
      };
      this.cameraPermissionFragmentSubcomponentBuilderProvider = new Provider<com.elnefen.app.ui.main.player.di.PlayerFragmentBuilderModule_ContributeCameraFragment.CameraPermissionFragmentSubcomponent.Builder>() {
        @Override
        public com.elnefen.app.ui.main.player.di.PlayerFragmentBuilderModule_ContributeCameraFragment.CameraPermissionFragmentSubcomponent.Builder get() {
          return new PFBM_CCF_CameraPermissionFragmentSubcomponentBuilder();
        }
      };
      this.scanFragmentSubcomponentBuilderProvider = new Provider<com.elnefen.app.ui.main.player.di.PlayerFragmentBuilderModule_ContributeScanFragment.ScanFragmentSubcomponent.Builder>() {
        @Override
        public com.elnefen.app.ui.main.player.di.PlayerFragmentBuilderModule_ContributeScanFragment.ScanFragmentSubcomponent.Builder get() {
          return new ScanFragmentSubcomponentBuilder();
        }
      };
      // Wraps the seeded activity. build() has already rejected a missing seed, so this provider
      // never yields null.
      this.seedInstanceProvider = InstanceFactory.<EditQrCodeScanActivity>create(builder.seedInstance);
      // DoubleCheck makes this one AppNavigation per activity subcomponent, created on first get()
      // and then reused. Every fragment subcomponent built from this activity shares that same
      // instance. seedInstanceProvider must already be assigned on the line above, because the
      // factory keeps the provider reference it is given here.
      this.appNavigationProvider = DoubleCheck.provider(AppNavigation_Factory.create((Provider) seedInstanceProvider));
    }

    @Override
    public void inject(EditQrCodeScanActivity activity) {
      injectEditQrCodeScanActivity(activity);
    }

    private EditQrCodeScanActivity injectEditQrCodeScanActivity(EditQrCodeScanActivity instance) {
      // The activity's dispatcher covers only PlayerAccountFragment, CameraPermissionFragment and
      // ScanFragment. A fragment of any other class has no factory in this map and cannot be
      // injected through it.
      EditQrCodeScanActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private final class PlayerAccountFragmentSubcomponentBuilder
        extends
            com.elnefen.app.ui.main.player.di.PlayerFragmentBuilderModule_ContributePlayerAccountFragment.PlayerAccountFragmentSubcomponent.Builder {
      private PlayerAccountFragment seedInstance;

      @Override
      public com.elnefen.app.ui.main.player.di.PlayerFragmentBuilderModule_ContributePlayerAccountFragment.PlayerAccountFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PlayerAccountFragment.class.getCanonicalName() + " must be set");
        }
        return new PlayerAccountFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PlayerAccountFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PFBM_CCF_CameraPermissionFragmentSubcomponentBuilder
        extends
            com.elnefen.app.ui.main.player.di.PlayerFragmentBuilderModule_ContributeCameraFragment.CameraPermissionFragmentSubcomponent.Builder {
      private CameraPermissionFragment seedInstance;

      @Override
      public com.elnefen.app.ui.main.player.di.PlayerFragmentBuilderModule_ContributeCameraFragment.CameraPermissionFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CameraPermissionFragment.class.getCanonicalName() + " must be set");
        }
        return new PFBM_CCF_CameraPermissionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CameraPermissionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ScanFragmentSubcomponentBuilder
        extends
            com.elnefen.app.ui.main.player.di.PlayerFragmentBuilderModule_ContributeScanFragment.ScanFragmentSubcomponent.Builder {
      private ScanFragment seedInstance;

      @Override
      public com.elnefen.app.ui.main.player.di.PlayerFragmentBuilderModule_ContributeScanFragment.ScanFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ScanFragment.class.getCanonicalName() + " must be set");
        }
        return new ScanFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ScanFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * An inner class rather than a static one, so it can reach both the outer component's
     * providers and the enclosing activity subcomponent's appNavigationProvider.
     */
    private final class PlayerAccountFragmentSubcomponentImpl
        implements
            com.elnefen.app.ui.main.player.di.PlayerFragmentBuilderModule_ContributePlayerAccountFragment.PlayerAccountFragmentSubcomponent {
      /**
       * The builder is not read. This subcomponent binds nothing from the seeded fragment; the
       * seed is only required so that build() succeeds.
       */
      private PlayerAccountFragmentSubcomponentImpl(PlayerAccountFragmentSubcomponentBuilder builder) {
      }

      private UserViewModelMapper getUserViewModelMapper() {
        return new UserViewModelMapper(provideBasicStorageProvider.get());
      }

      private PlayerAccountPresenter getPlayerAccountPresenter() {
        // A new presenter and a new mapper are built on every fragment injection. Only
        // AppNavigation comes from the activity-scoped provider. Schedulers are passed to the
        // constructor here and then set again by the base-presenter injection that follows.
        return injectPlayerAccountPresenter(PlayerAccountPresenter_Factory.newPlayerAccountPresenter(DaggerAppComponent.this.provideAccountRepositoryProvider.get(), getLogoutInteractor(), getUserViewModelMapper(), appNavigationProvider.get(), provideSchedulersProvider.get()));
      }

      @Override
      public void inject(PlayerAccountFragment fragment) {
        injectPlayerAccountFragment(fragment);
      }

      /**
       * Runs after construction, so any value the constructor stored in a base field is
       * overwritten by these injected ones.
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
    }

    private final class PFBM_CCF_CameraPermissionFragmentSubcomponentImpl
        implements
            com.elnefen.app.ui.main.player.di.PlayerFragmentBuilderModule_ContributeCameraFragment.CameraPermissionFragmentSubcomponent {
      /**
       * As with the player account subcomponent, the seeded fragment is required by build() but
       * not kept.
       */
      private PFBM_CCF_CameraPermissionFragmentSubcomponentImpl(PFBM_CCF_CameraPermissionFragmentSubcomponentBuilder builder) {
      }

      private CameraPermissionPresenter getCameraPermissionPresenter() {
        // Schedulers go into the constructor and are then set again on the base presenter fields
        // by injectCameraPermissionPresenter.
        return injectCameraPermissionPresenter(CameraPermissionPresenter_Factory.newCameraPermissionPresenter(provideSchedulersProvider.get()));
      }

      @Override
      public void inject(CameraPermissionFragment fragment) {
        injectCameraPermissionFragment(fragment);
      }

      private CameraPermissionPresenter injectCameraPermissionPresenter(
          CameraPermissionPresenter instance) {
        BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
        return instance;
      }

      private CameraPermissionFragment injectCameraPermissionFragment(
          CameraPermissionFragment instance) {
        CameraPermissionFragment_MembersInjector.injectPresenter(instance, getCameraPermissionPresenter());
        return instance;
      }
    }

    private final class ScanFragmentSubcomponentImpl
        implements
            com.elnefen.app.ui.main.player.di.PlayerFragmentBuilderModule_ContributeScanFragment.ScanFragmentSubcomponent {
      /**
       * The seeded ScanFragment is required by build() but not kept here.
       */
      private ScanFragmentSubcomponentImpl(ScanFragmentSubcomponentBuilder builder) {
      }

      private ScanPresenter getScanPresenter() {
        // Uses the outer component's repository providers together with shared schedulers. A new
        // presenter is created on every injection.
        return injectScanPresenter(ScanPresenter_Factory.newScanPresenter(DaggerAppComponent.this.rafflesRepositoryProvider.get(), DaggerAppComponent.this.provideAccountRepositoryProvider.get(), provideSchedulersProvider.get()));
      }

      @Override
      public void inject(ScanFragment fragment) {
        injectScanFragment(fragment);
      }

      private ScanPresenter injectScanPresenter(ScanPresenter instance) {
        BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
        return instance;
      }

      private ScanFragment injectScanFragment(ScanFragment instance) {
        ScanFragment_MembersInjector.injectPresenter(instance, getScanPresenter());
        return instance;
      }
    }
  }

  private final class OnboardingActivitySubcomponentImpl
      implements ActivityBindingModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent {
    private Provider<OnboardingModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>
        loginFragmentSubcomponentBuilderProvider;

    private Provider<OnboardingModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Builder>
        forgotPasswordFragmentSubcomponentBuilderProvider;

    private Provider<OnboardingModule_ContributeChooseClientTypeFragment.ChooseClientTypeFragmentSubcomponent.Builder>
        chooseClientTypeFragmentSubcomponentBuilderProvider;

    private Provider<OnboardingModule_ContributeBusinessSignUpFragment.BusinessSignUpFragmentSubcomponent.Builder>
        businessSignUpFragmentSubcomponentBuilderProvider;

    private Provider<OnboardingModule_ContributeBusinessSignUpViaSocialsFragment.BusinessSignUpViaSocialsFragmentSubcomponent.Builder>
        businessSignUpViaSocialsFragmentSubcomponentBuilderProvider;

    /**
     * The builder passed in is handed to initialize(), which does not read it. No binding here
     * depends on a seed.
     */
    private OnboardingActivitySubcomponentImpl(OnboardingActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Five onboarding fragment classes map to their subcomponent builders. The same rules about
      // null values and duplicate keys apply, so initialize() has to run before this map is built.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider, ForgotPasswordFragment.class, (Provider) forgotPasswordFragmentSubcomponentBuilderProvider, ChooseClientTypeFragment.class, (Provider) chooseClientTypeFragmentSubcomponentBuilderProvider, BusinessSignUpFragment.class, (Provider) businessSignUpFragmentSubcomponentBuilderProvider, BusinessSignUpViaSocialsFragment.class, (Provider) businessSignUpViaSocialsFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private OnboardingPresenter getOnboardingPresenter() {
      // A new presenter is created per activity injection, backed by the outer component's
      // onboarding repository.
      return injectOnboardingPresenter(OnboardingPresenter_Factory.newOnboardingPresenter(DaggerAppComponent.this.provideOnboardingRepositoryProvider.get(), provideSchedulersProvider.get()));
    }

    private void initialize(final OnboardingActivitySubcomponentBuilder builder) {
      // As in the scan activity subcomponent, each get() creates a new builder, so every fragment
      // gets its own subcomponent.
      this.loginFragmentSubcomponentBuilderProvider = new Provider<OnboardingModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>() {
        @Override
        public OnboardingModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder get() {
          return new LoginFragmentSubcomponentBuilder();
        }
      };
      this.forgotPasswordFragmentSubcomponentBuilderProvider = new Provider<OnboardingModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Builder>() {
        @Override
        public OnboardingModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Builder get() {
          return new ForgotPasswordFragmentSubcomponentBuilder();
        }
      };
      this.chooseClientTypeFragmentSubcomponentBuilderProvider = new Provider<OnboardingModule_ContributeChooseClientTypeFragment.ChooseClientTypeFragmentSubcomponent.Builder>() {
        @Override
        public OnboardingModule_ContributeChooseClientTypeFragment.ChooseClientTypeFragmentSubcomponent.Builder get() {
          return new ChooseClientTypeFragmentSubcomponentBuilder();
        }
      };
      this.businessSignUpFragmentSubcomponentBuilderProvider = new Provider<OnboardingModule_ContributeBusinessSignUpFragment.BusinessSignUpFragmentSubcomponent.Builder>() {
        @Override
        public OnboardingModule_ContributeBusinessSignUpFragment.BusinessSignUpFragmentSubcomponent.Builder get() {
          return new BusinessSignUpFragmentSubcomponentBuilder();
        }
      };
      this.businessSignUpViaSocialsFragmentSubcomponentBuilderProvider = new Provider<OnboardingModule_ContributeBusinessSignUpViaSocialsFragment.BusinessSignUpViaSocialsFragmentSubcomponent.Builder>() {
        @Override
        public OnboardingModule_ContributeBusinessSignUpViaSocialsFragment.BusinessSignUpViaSocialsFragmentSubcomponent.Builder get() {
          return new BusinessSignUpViaSocialsFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(OnboardingActivity activity) {
      injectOnboardingActivity(activity);
    }

    /**
     * Schedulers reach this presenter twice: once through the constructor and once through the
     * base presenter field injection.
     */
    private OnboardingPresenter injectOnboardingPresenter(OnboardingPresenter instance) {
      BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
      BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
      return instance;
    }

    /**
     * Each call replaces both the dispatcher and the presenter. Injecting the same activity twice
     * leaves it holding objects different from the first call's.
     */
    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      OnboardingActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      OnboardingActivity_MembersInjector.injectPresenter(instance, getOnboardingPresenter());
      return instance;
    }
  }
}
