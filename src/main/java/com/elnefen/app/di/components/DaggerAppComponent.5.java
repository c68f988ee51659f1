package com.elnefen.app.di.components;
import com.google.gson.Gson;
import com.elnefen.app.application.IBasicStorage;
import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.di.modules.ActivityBindingModule_ContributeBusinessRaffleDetailActivity;
import com.elnefen.app.di.modules.ActivityBindingModule_ContributeEditPrizeActivity;
import com.elnefen.app.di.modules.ActivityBindingModule_ContributeOnboardingActivity;
import com.elnefen.app.di.modules.ActivityBindingModule_ContributePrizeSelectionActivity;
import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.model.onboarding.OnboardingRepository;
import com.elnefen.app.model.raffles.RafflesRepository;
import com.elnefen.app.network.AddRaffleInteractor;
import com.elnefen.app.network.AddRaffleInteractor_Factory;
import com.elnefen.app.network.ApiErrorParser;
import com.elnefen.app.network.socket.PubnubConnectionInteractor;
import com.elnefen.app.network.socket.SocketConnectionInteractor;
import com.elnefen.app.repository.PrizeRepository;
import com.elnefen.app.ui.AppNavigation;
import com.elnefen.app.ui.AppNavigation_Factory;
import com.elnefen.app.ui.create.di.CreateRaffleFragmentBuilderModule_ContributeAddPrizeFragment;
import com.elnefen.app.ui.create.di.CreateRaffleFragmentBuilderModule_ContributeCameraFragment;
import com.elnefen.app.ui.onboarding.OnboardingActivity;
import com.elnefen.app.ui.onboarding.di.OnboardingModule_ContributeBusinessSignUpFragment;
import com.elnefen.app.ui.onboarding.di.OnboardingModule_ContributeBusinessSignUpViaSocialsFragment;
import com.elnefen.app.ui.onboarding.di.OnboardingModule_ContributeChooseClientTypeFragment;
import com.elnefen.app.ui.onboarding.di.OnboardingModule_ContributeForgotPasswordFragment;
import com.elnefen.app.ui.onboarding.di.OnboardingModule_ContributeLoginFragment;
import com.elnefen.app.ui.onboarding.forgotpsswd.ForgotPasswordFragment;
import com.elnefen.app.ui.onboarding.forgotpsswd.ForgotPasswordFragment_MembersInjector;
import com.elnefen.app.ui.onboarding.forgotpsswd.ForgotPasswordPresenter;
import com.elnefen.app.ui.onboarding.forgotpsswd.ForgotPasswordPresenter_Factory;
import com.elnefen.app.ui.onboarding.login.LoginFragment;
import com.elnefen.app.ui.onboarding.login.LoginFragment_MembersInjector;
import com.elnefen.app.ui.onboarding.login.LoginPresenter;
import com.elnefen.app.ui.onboarding.login.LoginPresenter_Factory;
import com.elnefen.app.ui.onboarding.signup.business.BusinessSignUpFragment;
import com.elnefen.app.ui.onboarding.signup.business.BusinessSignUpFragment_MembersInjector;
import com.elnefen.app.ui.onboarding.signup.business.BusinessSignUpViaSocialsFragment;
import com.elnefen.app.ui.onboarding.signup.business.BusinessSignUpViaSocialsFragment_MembersInjector;
import com.elnefen.app.ui.onboarding.signup.shared.ChooseClientTypeFragment;
import com.elnefen.app.ui.prize.PrizePermissionModule;
import com.elnefen.app.ui.prize.edit.EditPrizeActivity;
import com.elnefen.app.ui.prize.edit.EditPrizeActivity_MembersInjector;
import com.elnefen.app.ui.prize.edit.EditPrizePresenter;
import com.elnefen.app.ui.prize.edit.EditPrizePresenter_Factory;
import com.elnefen.app.ui.raffle.business.detail.BusinessRaffleDetailActivity;
import com.elnefen.app.ui.raffle.business.detail.BusinessRaffleDetailActivity_MembersInjector;
import com.elnefen.app.ui.raffle.business.detail.BusinessRaffleDetailPresenter;
import com.elnefen.app.ui.raffle.business.detail.BusinessRaffleDetailPresenter_Factory;
import com.elnefen.app.ui.raffle.business.detail.RaffleDetailViewModelMapper;
import com.elnefen.app.utils.BitmapUtils;
import com.elnefen.app.utils.ResourceUtil;
import com.elnefen.app.utils.TimeUtil;
import com.elnefen.app.utils.Toaster;
import com.elnefen.app.vendor.actioncable.Consumer;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the application-wide providers that every activity and fragment subcomponent below reads
 * through the enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared by every presenter below, both as a constructor argument and through the base-presenter
   * injection.
   */
  private Provider<ISchedulers> provideSchedulersProvider;

  private Provider<RafflesRepository> rafflesRepositoryProvider;

  private Provider<Consumer> provideRxSocketConsumerProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<ApiErrorParser> apiErrorParserProvider;

  private Provider<IBasicStorage> provideBasicStorageProvider;

  private Provider<AccountRepository> provideAccountRepositoryProvider;

  private Provider<ResourceUtil> provideResourceUtilProvider;

  private Provider<TimeUtil> provideTimeUtilProvider;

  private Provider<Toaster> provideToasterProvider;

  private Provider<PrizeRepository> providePrizeRepositoryProvider;

  private Provider<BitmapUtils> provideBitmapUtilsProvider;

  private Provider<OnboardingRepository> provideOnboardingRepositoryProvider;

  /**
   * Receives the activity through seedInstance() before build(); reusing a builder keeps the last
   * seed.
   */
  private final class OnboardingActivitySubcomponentBuilder
      extends ActivityBindingModule_ContributeOnboardingActivity
          .OnboardingActivitySubcomponent
          .Builder {
    private OnboardingActivity seedInstance;

    @Override
    public ActivityBindingModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent
        build() {
      // build() refuses to run until seedInstance() has been called. A missing seed throws
      // IllegalStateException here, while a null seed is already rejected in seedInstance() by
      // Preconditions with a NullPointerException.
      if (seedInstance == null) {
        throw new IllegalStateException(
            OnboardingActivity.class.getCanonicalName() + " must be set");
      }
      return new OnboardingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OnboardingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The builder is not read, so the seeded activity is not kept. The fragment subcomponents below
   * are inner classes and reach the outer component's providers directly.
   */
  private final class OnboardingActivitySubcomponentImpl
      implements ActivityBindingModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent {
    private OnboardingActivitySubcomponentImpl(OnboardingActivitySubcomponentBuilder builder) {}

    /**
     * Injects nothing into the activity; all onboarding dependencies go to the fragment
     * subcomponents.
     */
    @Override
    public void inject(OnboardingActivity activity) {}

    /**
     * Fragment subcomponents are nested inside the onboarding activity subcomponent, so each
     * fragment is built within that activity's scope.
     */
    private final class ChooseClientTypeFragmentSubcomponentBuilder
        extends OnboardingModule_ContributeChooseClientTypeFragment
            .ChooseClientTypeFragmentSubcomponent
            .Builder {
      private ChooseClientTypeFragment seedInstance;

      @Override
      public OnboardingModule_ContributeChooseClientTypeFragment.ChooseClientTypeFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ChooseClientTypeFragment.class.getCanonicalName() + " must be set");
        }
        return new ChooseClientTypeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChooseClientTypeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ChooseClientTypeFragmentSubcomponentImpl
        implements OnboardingModule_ContributeChooseClientTypeFragment.ChooseClientTypeFragmentSubcomponent {
      private ChooseClientTypeFragmentSubcomponentImpl(
          ChooseClientTypeFragmentSubcomponentBuilder builder) {}

      /**
       * Nothing is injected into this fragment.
       */
      @Override
      public void inject(ChooseClientTypeFragment fragment) {}
    }

    private final class LoginFragmentSubcomponentBuilder
        extends OnboardingModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder {
      private LoginFragment seedInstance;

      @Override
      public OnboardingModule_ContributeLoginFragment.LoginFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
        }
        return new LoginFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LoginFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class LoginFragmentSubcomponentImpl
        implements OnboardingModule_ContributeLoginFragment.LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {}

      /**
       * Each call builds a separate LoginPresenter, so every injected LoginFragment gets its own
       * presenter. The repository and schedulers come from the outer component's providers.
       */
      private LoginPresenter getLoginPresenter() {
        return injectLoginPresenter(
            LoginPresenter_Factory.newLoginPresenter(
                provideOnboardingRepositoryProvider.get(), provideSchedulersProvider.get()));
      }

      @Override
      public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }

      /**
       * Fills the fields inherited from the base presenter after construction. The schedulers are
       * fetched again here in addition to the constructor argument.
       */
      private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
        BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
        return instance;
      }

      /**
       * Only the presenter is injected; the fragment receives no toaster, unlike
       * ForgotPasswordFragment.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        LoginFragment_MembersInjector.injectPresenter(instance, getLoginPresenter());
        return instance;
      }
    }

    private final class ForgotPasswordFragmentSubcomponentBuilder
        extends OnboardingModule_ContributeForgotPasswordFragment
            .ForgotPasswordFragmentSubcomponent
            .Builder {
      private ForgotPasswordFragment seedInstance;

      @Override
      public OnboardingModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ForgotPasswordFragment.class.getCanonicalName() + " must be set");
        }
        return new ForgotPasswordFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ForgotPasswordFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ForgotPasswordFragmentSubcomponentImpl
        implements OnboardingModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent {
      private ForgotPasswordFragmentSubcomponentImpl(
          ForgotPasswordFragmentSubcomponentBuilder builder) {}

      /**
       * Same construction as the login presenter: one new instance per call, with base fields set
       * afterwards.
       */
      private ForgotPasswordPresenter getForgotPasswordPresenter() {
        return injectForgotPasswordPresenter(
            ForgotPasswordPresenter_Factory.newForgotPasswordPresenter(
                provideOnboardingRepositoryProvider.get(), provideSchedulersProvider.get()));
      }

      @Override
      public void inject(ForgotPasswordFragment fragment) {
        injectForgotPasswordFragment(fragment);
      }

      private ForgotPasswordPresenter injectForgotPasswordPresenter(
          ForgotPasswordPresenter instance) {
        BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
        return instance;
      }

      /**
       * The presenter is fully built, including its base fields, before the toaster is injected.
       */
      private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
        ForgotPasswordFragment_MembersInjector.injectPresenter(instance, getForgotPasswordPresenter());
        ForgotPasswordFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
        return instance;
      }
    }

    private final class BusinessSignUpFragmentSubcomponentBuilder
        extends OnboardingModule_ContributeBusinessSignUpFragment
            .BusinessSignUpFragmentSubcomponent
            .Builder {
      private BusinessSignUpFragment seedInstance;

      @Override
      public OnboardingModule_ContributeBusinessSignUpFragment.BusinessSignUpFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              BusinessSignUpFragment.class.getCanonicalName() + " must be set");
        }
        return new BusinessSignUpFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BusinessSignUpFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class BusinessSignUpFragmentSubcomponentImpl
        implements OnboardingModule_ContributeBusinessSignUpFragment.BusinessSignUpFragmentSubcomponent {
      private BusinessSignUpFragmentSubcomponentImpl(
          BusinessSignUpFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(BusinessSignUpFragment fragment) {
        injectBusinessSignUpFragment(fragment);
      }

      /**
       * The sign-up presenter comes from the outer component rather than this subcomponent. The
       * social sign-up fragment obtains its presenter the same way.
       */
      private BusinessSignUpFragment injectBusinessSignUpFragment(BusinessSignUpFragment instance) {
        BusinessSignUpFragment_MembersInjector.injectPresenter(
            instance, DaggerAppComponent.this.getSignUpPresenter());
        return instance;
      }
    }

    private final class BusinessSignUpViaSocialsFragmentSubcomponentBuilder
        extends OnboardingModule_ContributeBusinessSignUpViaSocialsFragment
            .BusinessSignUpViaSocialsFragmentSubcomponent
            .Builder {
      private BusinessSignUpViaSocialsFragment seedInstance;

      @Override
      public OnboardingModule_ContributeBusinessSignUpViaSocialsFragment
              .BusinessSignUpViaSocialsFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              BusinessSignUpViaSocialsFragment.class.getCanonicalName() + " must be set");
        }
        return new BusinessSignUpViaSocialsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BusinessSignUpViaSocialsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class BusinessSignUpViaSocialsFragmentSubcomponentImpl
        implements OnboardingModule_ContributeBusinessSignUpViaSocialsFragment
            .BusinessSignUpViaSocialsFragmentSubcomponent {
      private BusinessSignUpViaSocialsFragmentSubcomponentImpl(
          BusinessSignUpViaSocialsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(BusinessSignUpViaSocialsFragment fragment) {
        injectBusinessSignUpViaSocialsFragment(fragment);
      }

      private BusinessSignUpViaSocialsFragment injectBusinessSignUpViaSocialsFragment(
          BusinessSignUpViaSocialsFragment instance) {
        BusinessSignUpViaSocialsFragment_MembersInjector.injectPresenter(
            instance, DaggerAppComponent.this.getSignUpPresenter());
        return instance;
      }
    }
  }

  /**
   * Same seed-then-build contract as the other builders: a null seed throws NullPointerException,
   * and a missing seed throws IllegalStateException at build().
   */
  private final class EditPrizeActivitySubcomponentBuilder
      extends ActivityBindingModule_ContributeEditPrizeActivity
          .EditPrizeActivitySubcomponent
          .Builder {
    private EditPrizeActivity seedInstance;

    @Override
    public ActivityBindingModule_ContributeEditPrizeActivity.EditPrizeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(EditPrizeActivity.class.getCanonicalName() + " must be set");
      }
      return new EditPrizeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditPrizeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class EditPrizeActivitySubcomponentImpl
      implements ActivityBindingModule_ContributeEditPrizeActivity.EditPrizeActivitySubcomponent {
    private EditPrizeActivitySubcomponentImpl(EditPrizeActivitySubcomponentBuilder builder) {}

    /**
     * A new presenter per inject. The argument order must match EditPrizePresenter_Factory: prize
     * repository, bitmap utilities, schedulers.
     */
    private EditPrizePresenter getEditPrizePresenter() {
      return injectEditPrizePresenter(
          EditPrizePresenter_Factory.newEditPrizePresenter(
              providePrizeRepositoryProvider.get(),
              provideBitmapUtilsProvider.get(),
              provideSchedulersProvider.get()));
    }

    @Override
    public void inject(EditPrizeActivity activity) {
      injectEditPrizeActivity(activity);
    }

    /**
     * Base-presenter fields are set after the constructor, as in the other presenters.
     */
    private EditPrizePresenter injectEditPrizePresenter(EditPrizePresenter instance) {
      BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
      BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
      return instance;
    }

    /**
     * The activity receives its presenter before the toaster. Both come from this subcomponent on
     * each inject() call.
     */
    private EditPrizeActivity injectEditPrizeActivity(EditPrizeActivity instance) {
      EditPrizeActivity_MembersInjector.injectPresenter(instance, getEditPrizePresenter());
      EditPrizeActivity_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      return instance;
    }
  }

  /**
   * Its seed is the only one read after build(); it feeds the AppNavigation binding.
   */
  private final class BusinessRaffleDetailActivitySubcomponentBuilder
      extends ActivityBindingModule_ContributeBusinessRaffleDetailActivity
          .BusinessRaffleDetailActivitySubcomponent
          .Builder {
    private BusinessRaffleDetailActivity seedInstance;

    @Override
    public ActivityBindingModule_ContributeBusinessRaffleDetailActivity
            .BusinessRaffleDetailActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            BusinessRaffleDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new BusinessRaffleDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BusinessRaffleDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class BusinessRaffleDetailActivitySubcomponentImpl
      implements ActivityBindingModule_ContributeBusinessRaffleDetailActivity
          .BusinessRaffleDetailActivitySubcomponent {
    private Provider<BusinessRaffleDetailActivity> seedInstanceProvider;

    private Provider<AppNavigation> appNavigationProvider;

    private Provider<AddRaffleInteractor> addRaffleInteractorProvider;

    private BusinessRaffleDetailActivitySubcomponentImpl(
        BusinessRaffleDetailActivitySubcomponentBuilder builder) {
      // Must run in the constructor, before any inject() call. Every getter below reads these
      // provider fields, and a null field would throw on first use.
      initialize(builder);
    }

    /**
     * Not cached: each presenter gets its own mapper.
     */
    private RaffleDetailViewModelMapper getRaffleDetailViewModelMapper() {
      return new RaffleDetailViewModelMapper(
          provideResourceUtilProvider.get(), provideTimeUtilProvider.get());
    }

    /**
     * Not cached: each call opens a separate interactor around the consumer and Gson from the
     * outer component.
     */
    private SocketConnectionInteractor getSocketConnectionInteractor() {
      return new SocketConnectionInteractor(provideRxSocketConsumerProvider.get(),
          provideGsonProvider.get());
    }

    private PubnubConnectionInteractor getPubnubConnectionInteractor() {
      return new PubnubConnectionInteractor(provideGsonProvider.get());
    }

    /**
     * A new presenter is built on every call. The arguments are positional and must keep the order
     * the factory declares. The mapper and both connection interactors are fresh objects, but
     * AppNavigation and AddRaffleInteractor come from the cached providers.
     */
    private BusinessRaffleDetailPresenter getBusinessRaffleDetailPresenter() {
      return injectBusinessRaffleDetailPresenter(
          BusinessRaffleDetailPresenter_Factory.newBusinessRaffleDetailPresenter(
              rafflesRepositoryProvider.get(),
              getRaffleDetailViewModelMapper(),
              provideAccountRepositoryProvider.get(),
              appNavigationProvider.get(),
              provideResourceUtilProvider.get(),
              addRaffleInteractorProvider.get(),
              getSocketConnectionInteractor(),
              getPubnubConnectionInteractor(),
              provideBasicStorageProvider.get(),
              provideSchedulersProvider.get()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BusinessRaffleDetailActivitySubcomponentBuilder builder) {
      // The activity is wrapped as a provider so AppNavigation_Factory can depend on it. build()
      // has already rejected a missing seed, so builder.seedInstance is non-null here.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // DoubleCheck caches the first AppNavigation for the life of this subcomponent. The
      // presenter and the activity field therefore receive the same instance. The raw Provider
      // cast lets the activity provider be passed where the factory declares another type
      // parameter, and the method suppresses the resulting unchecked warning.
      this.appNavigationProvider =
          DoubleCheck.provider(AppNavigation_Factory.create((Provider) seedInstanceProvider));
      // One AddRaffleInteractor per activity subcomponent, created on the first get(). It is built
      // from the outer component's repository and scheduler providers, so it sees whatever scoping
      // those providers have.
      this.addRaffleInteractorProvider =
          DoubleCheck.provider(
              AddRaffleInteractor_Factory.create(
                  rafflesRepositoryProvider, providePrizeRepositoryProvider, provideSchedulersProvider));
    }

    @Override
    public void inject(BusinessRaffleDetailActivity activity) {
      injectBusinessRaffleDetailActivity(activity);
    }

    /**
     * The base-presenter fields are set only after the constructor returns, so the presenter's
     * constructor cannot rely on them. The schedulers come from a second get() call on top of the
     * one passed to the constructor.
     */
    private BusinessRaffleDetailPresenter injectBusinessRaffleDetailPresenter(
        BusinessRaffleDetailPresenter instance) {
      BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
      BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
      return instance;
    }

    /**
     * Presenter first, then navigation. Both reads of appNavigationProvider return the cached
     * instance, so the order does not change which object either side holds.
     */
    private BusinessRaffleDetailActivity injectBusinessRaffleDetailActivity(
        BusinessRaffleDetailActivity instance) {
      BusinessRaffleDetailActivity_MembersInjector.injectPresenter(
          instance, getBusinessRaffleDetailPresenter());
      BusinessRaffleDetailActivity_MembersInjector.injectAppNavigation(
          instance, appNavigationProvider.get());
      return instance;
    }
  }

  private final class PrizeSelectionActivitySubcomponentImpl
      implements ActivityBindingModule_ContributePrizeSelectionActivity.PrizeSelectionActivitySubcomponent {
    private Provider<CreateRaffleFragmentBuilderModule_ContributeCameraFragment.CameraPermissionFragmentSubcomponent.Builder>
        cameraPermissionFragmentSubcomponentBuilderProvider;

    private Provider<CreateRaffleFragmentBuilderModule_ContributeAddPrizeFragment.AddOrUpdatePrizeDialogFragmentSubcomponent.Builder>
        addOrUpdatePrizeDialogFragmentSubcomponentBuilderProvider;

    private Provider<AddRaffleInteractor> addRaffleInteractorProvider;

    private PrizePermissionModule prizePermissionModule;
  }
}
