package com.elnefen.app.di.components;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.di.modules.ActivityBindingModule_ContributeAddRaffleActivity;
import com.elnefen.app.di.modules.ActivityBindingModule_ContributePrizeSelectionActivity;
import com.elnefen.app.map.AndroidReverseGeocoder;
import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.model.permissions.PermissionChecker;
import com.elnefen.app.model.raffles.RafflesRepository;
import com.elnefen.app.network.AddRaffleInteractor;
import com.elnefen.app.network.AddRaffleInteractor_Factory;
import com.elnefen.app.network.ApiErrorParser;
import com.elnefen.app.repository.PrizeRepository;
import com.elnefen.app.ui.AppNavigation;
import com.elnefen.app.ui.AppNavigation_Factory;
import com.elnefen.app.ui.create.AddRaffleActivity;
import com.elnefen.app.ui.create.AddRaffleMainPresenter;
import com.elnefen.app.ui.create.AddRaffleMainPresenter_Factory;
import com.elnefen.app.ui.create.RaffleViewModelMapper;
import com.elnefen.app.ui.create.di.CreateRaffleFragmentBuilderModule_ContributeAddPrizeFragment;
import com.elnefen.app.ui.create.di.CreateRaffleFragmentBuilderModule_ContributeCameraFragment;
import com.elnefen.app.ui.create.di.CreateRaffleModule;
import com.elnefen.app.ui.create.di.CreateRaffleModule_ProvideAppCompatActivityFactory;
import com.elnefen.app.ui.create.di.CreateRaffleModule_ProvidePermissionCheckerFactory;
import com.elnefen.app.ui.prize.PrizeFragmentContributor_ContributePrizesFragment;
import com.elnefen.app.ui.prize.PrizePermissionModule;
import com.elnefen.app.ui.prize.PrizePermissionModule_PrivodeAppNavagationFactory;
import com.elnefen.app.ui.prize.PrizePermissionModule_ProvidePrizePermissionCheckerFactory;
import com.elnefen.app.ui.prize.PrizeSelectionActivity;
import com.elnefen.app.ui.prize.PrizeSelectionActivity_MembersInjector;
import com.elnefen.app.ui.prize.list.PrizeViewModelMapper;
import com.elnefen.app.ui.prize.list.PrizesFragment;
import com.elnefen.app.ui.prize.list.PrizesFragment_MembersInjector;
import com.elnefen.app.ui.prize.list.PrizesPresenter;
import com.elnefen.app.ui.prize.list.PrizesPresenter_Factory;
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
import com.elnefen.app.utils.Toaster;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

/**
 * Root component. The provider fields below are shared by every activity and fragment subcomponent
 * nested in this class, and those subcomponents read them directly.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ApiErrorParser> apiErrorParserProvider;

  private Provider<AccountRepository> provideAccountRepositoryProvider;

  private Provider<BitmapUtils> provideBitmapUtilsProvider;

  private Provider<Context> provideContextProvider;

  private Provider<PrizeRepository> providePrizeRepositoryProvider;

  private Provider<ReactiveLocationProvider> provideReactiveLocationProvider;

  private Provider<ResourceUtil> provideResourceUtilProvider;

  private Provider<ISchedulers> provideSchedulersProvider;

  private Provider<Toaster> provideToasterProvider;

  private Provider<RafflesRepository> rafflesRepositoryProvider;

  private final class PrizeSelectionActivitySubcomponentBuilder
      extends ActivityBindingModule_ContributePrizeSelectionActivity.PrizeSelectionActivitySubcomponent.Builder {
    private PrizePermissionModule prizePermissionModule;

    private PrizeSelectionActivity seedInstance;

    @Override
    public ActivityBindingModule_ContributePrizeSelectionActivity.PrizeSelectionActivitySubcomponent build() {
      // Without an explicit module the builder uses a default one. The seed instance has no
      // default and must be supplied.
      if (prizePermissionModule == null) {
        this.prizePermissionModule = new PrizePermissionModule();
      }
      // Reached only when seedInstance() was never called. A null argument is already rejected in
      // seedInstance() itself.
      if (seedInstance == null) {
        throw new IllegalStateException(PrizeSelectionActivity.class.getCanonicalName() + " must be set");
      }
      return new PrizeSelectionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PrizeSelectionActivity seedInstance) {
      // Fails immediately on null rather than later in build().
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Per-activity subcomponent for PrizeSelectionActivity. It owns the activity instance and
   * supplies child builders for the three fragments listed in its map.
   */
  private final class PrizeSelectionActivitySubcomponentImpl
      implements ActivityBindingModule_ContributePrizeSelectionActivity.PrizeSelectionActivitySubcomponent {
    private PrizePermissionModule prizePermissionModule;

    private PrizeSelectionActivity seedInstance;

    private Provider<AddRaffleInteractor> addRaffleInteractorProvider;

    private Provider<CreateRaffleFragmentBuilderModule_ContributeAddPrizeFragment.AddOrUpdatePrizeDialogFragmentSubcomponent.Builder> addOrUpdatePrizeDialogFragmentSubcomponentBuilderProvider;

    private Provider<PrizeFragmentContributor_ContributePrizesFragment.PrizesFragmentSubcomponent.Builder> prizesFragmentSubcomponentBuilderProvider;

    private Provider<CreateRaffleFragmentBuilderModule_ContributeCameraFragment.CameraPermissionFragmentSubcomponent.Builder> cameraPermissionFragmentSubcomponentBuilderProvider;

    private PrizeSelectionActivitySubcomponentImpl(
        PrizeSelectionActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Routes each fragment class to a builder provider. The raw (Provider) casts are needed
      // because Provider<Builder> is not a Provider<AndroidInjector.Factory<...>> under Java
      // generics. Only PrizesFragment, AddOrUpdatePrizeDialogFragment and CameraPermissionFragment
      // are listed here. ImmutableMap.of rejects a duplicate key, so a class can appear only once.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(PrizesFragment.class, (Provider) prizesFragmentSubcomponentBuilderProvider, AddOrUpdatePrizeDialogFragment.class, (Provider) addOrUpdatePrizeDialogFragmentSubcomponentBuilderProvider, CameraPermissionFragment.class, (Provider) cameraPermissionFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private AppNavigation getAppNavigation() {
      return PrizePermissionModule_PrivodeAppNavagationFactory.proxyPrivodeAppNavagation(prizePermissionModule, seedInstance);
    }

    private PermissionChecker getPermissionChecker() {
      return PrizePermissionModule_ProvidePrizePermissionCheckerFactory.proxyProvidePrizePermissionChecker(prizePermissionModule, seedInstance);
    }

    private void initialize(final PrizeSelectionActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so each fragment injection builds its own subcomponent
      // and does not share state with earlier fragments.
      this.addOrUpdatePrizeDialogFragmentSubcomponentBuilderProvider = new Provider<CreateRaffleFragmentBuilderModule_ContributeAddPrizeFragment.AddOrUpdatePrizeDialogFragmentSubcomponent.Builder>() {
        @Override
        public CreateRaffleFragmentBuilderModule_ContributeAddPrizeFragment.AddOrUpdatePrizeDialogFragmentSubcomponent.Builder get() {
          return new AddOrUpdatePrizeDialogFragmentSubcomponentBuilder();
        }
      };
      this.prizesFragmentSubcomponentBuilderProvider = new Provider<PrizeFragmentContributor_ContributePrizesFragment.PrizesFragmentSubcomponent.Builder>() {
        @Override
        public PrizeFragmentContributor_ContributePrizesFragment.PrizesFragmentSubcomponent.Builder get() {
          return new PFC_CPF_PrizesFragmentSubcomponentBuilder();
        }
      };
      this.cameraPermissionFragmentSubcomponentBuilderProvider = new Provider<CreateRaffleFragmentBuilderModule_ContributeCameraFragment.CameraPermissionFragmentSubcomponent.Builder>() {
        @Override
        public CreateRaffleFragmentBuilderModule_ContributeCameraFragment.CameraPermissionFragmentSubcomponent.Builder get() {
          return new CRFBM_CCF_CameraPermissionFragmentSubcomponentBuilder();
        }
      };
      // Copied from the builder so the getters below can reach the module and the activity after
      // the builder is gone.
      this.prizePermissionModule = builder.prizePermissionModule;
      this.seedInstance = builder.seedInstance;
      // DoubleCheck makes this one AddRaffleInteractor per activity subcomponent. It is created
      // lazily on first get(), and every fragment subcomponent below reuses it. A second activity
      // instance gets its own interactor.
      this.addRaffleInteractorProvider = DoubleCheck.provider(AddRaffleInteractor_Factory.create(rafflesRepositoryProvider, providePrizeRepositoryProvider, provideSchedulersProvider));
    }

    @Override
    public void inject(PrizeSelectionActivity activity) {
      injectPrizeSelectionActivity(activity);
    }

    private PrizeSelectionActivity injectPrizeSelectionActivity(PrizeSelectionActivity instance) {
      // A new DispatchingAndroidInjector is built on each injection from the current map.
      // Fragments inside this activity resolve their subcomponents through it.
      PrizeSelectionActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private final class AddOrUpdatePrizeDialogFragmentSubcomponentBuilder
        extends CreateRaffleFragmentBuilderModule_ContributeAddPrizeFragment.AddOrUpdatePrizeDialogFragmentSubcomponent.Builder {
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

    private final class AddOrUpdatePrizeDialogFragmentSubcomponentImpl
        implements CreateRaffleFragmentBuilderModule_ContributeAddPrizeFragment.AddOrUpdatePrizeDialogFragmentSubcomponent {
      /**
       * The builder carries only the fragment, and nothing here reads it. The subcomponent takes
       * everything from the enclosing activity and root components.
       */
      private AddOrUpdatePrizeDialogFragmentSubcomponentImpl(
          AddOrUpdatePrizeDialogFragmentSubcomponentBuilder builder) {

      }

      private AddPrizeDialogPresenter getAddPrizeDialogPresenter() {
        // A new presenter is made on each call. Constructor arguments are passed first, and member
        // injection follows in injectAddPrizeDialogPresenter.
        return injectAddPrizeDialogPresenter(AddPrizeDialogPresenter_Factory.newAddPrizeDialogPresenter(addRaffleInteractorProvider.get(), provideBitmapUtilsProvider.get(), provideResourceUtilProvider.get(), provideSchedulersProvider.get()));
      }

      @Override
      public void inject(AddOrUpdatePrizeDialogFragment fragment) {
        injectAddOrUpdatePrizeDialogFragment(fragment);
      }

      /**
       * These BasePresenter fields are set only after the constructor has returned. The
       * presenter's constructor must not rely on schedulers or the error parser.
       */
      private AddPrizeDialogPresenter injectAddPrizeDialogPresenter(AddPrizeDialogPresenter instance) {
        BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
        return instance;
      }

      private AddOrUpdatePrizeDialogFragment injectAddOrUpdatePrizeDialogFragment(AddOrUpdatePrizeDialogFragment instance) {
        // Each injection gives the fragment its own new presenter. Presenters are not kept across
        // fragment instances.
        AddOrUpdatePrizeDialogFragment_MembersInjector.injectPresenter(instance, getAddPrizeDialogPresenter());
        return instance;
      }
    }

    private final class PFC_CPF_PrizesFragmentSubcomponentBuilder
        extends PrizeFragmentContributor_ContributePrizesFragment.PrizesFragmentSubcomponent.Builder {
      private PrizesFragment seedInstance;

      @Override
      public PrizeFragmentContributor_ContributePrizesFragment.PrizesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PrizesFragment.class.getCanonicalName() + " must be set");
        }
        return new PFC_CPF_PrizesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PrizesFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class PFC_CPF_PrizesFragmentSubcomponentImpl
        implements PrizeFragmentContributor_ContributePrizesFragment.PrizesFragmentSubcomponent {
      private PFC_CPF_PrizesFragmentSubcomponentImpl(
          PFC_CPF_PrizesFragmentSubcomponentBuilder builder) {

      }

      private PrizeViewModelMapper getPrizeViewModelMapper() {
        // A new mapper is made for every PrizesPresenter.
        return new PrizeViewModelMapper(provideResourceUtilProvider.get());
      }

      private PrizesPresenter getPrizesPresenter() {
        // getAppNavigation() and getPermissionChecker() are built from the host
        // PrizeSelectionActivity, not from the fragment. Navigation and permission requests
        // therefore go through the activity.
        return injectPrizesPresenter(PrizesPresenter_Factory.newPrizesPresenter(providePrizeRepositoryProvider.get(), getPrizeViewModelMapper(), getAppNavigation(), provideSchedulersProvider.get()));
      }

      @Override
      public void inject(PrizesFragment fragment) {
        injectPrizesFragment(fragment);
      }

      private PrizesPresenter injectPrizesPresenter(PrizesPresenter instance) {
        BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
        return instance;
      }

      private PrizesFragment injectPrizesFragment(PrizesFragment instance) {
        PrizesFragment_MembersInjector.injectPresenter(instance, getPrizesPresenter());
        PrizesFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
        // The checker is built from the host activity, so permission results come back to the
        // activity rather than to the fragment.
        PrizesFragment_MembersInjector.injectPermissionChecker(instance, getPermissionChecker());
        return instance;
      }
    }

    private final class CRFBM_CCF_CameraPermissionFragmentSubcomponentBuilder
        extends CreateRaffleFragmentBuilderModule_ContributeCameraFragment.CameraPermissionFragmentSubcomponent.Builder {
      private CameraPermissionFragment seedInstance;

      @Override
      public CreateRaffleFragmentBuilderModule_ContributeCameraFragment.CameraPermissionFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CameraPermissionFragment.class.getCanonicalName() + " must be set");
        }
        return new CRFBM_CCF_CameraPermissionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CameraPermissionFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class CRFBM_CCF_CameraPermissionFragmentSubcomponentImpl
        implements CreateRaffleFragmentBuilderModule_ContributeCameraFragment.CameraPermissionFragmentSubcomponent {
      private CRFBM_CCF_CameraPermissionFragmentSubcomponentImpl(
          CRFBM_CCF_CameraPermissionFragmentSubcomponentBuilder builder) {

      }

      private CameraPermissionPresenter getCameraPermissionPresenter() {
        // The constructor takes only schedulers. The error parser arrives through BasePresenter
        // member injection.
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
  }

  /**
   * Per-activity subcomponent for AddRaffleActivity. Unlike the PrizeSelection subcomponent, it
   * keeps its navigation in a cached provider.
   */
  private final class AddRaffleActivitySubcomponentImpl
      implements ActivityBindingModule_ContributeAddRaffleActivity.AddRaffleActivitySubcomponent {
    private CreateRaffleModule createRaffleModule;

    private AddRaffleActivity seedInstance;

    private Provider<AddRaffleActivity> seedInstanceProvider;

    private Provider<AppNavigation> appNavigationProvider;

    private Provider<AddRaffleInteractor> addRaffleInteractorProvider;

    private Provider<CreateRaffleFragmentBuilderModule_ContributeAddPrizeFragment.AddOrUpdatePrizeDialogFragmentSubcomponent.Builder> addOrUpdatePrizeDialogFragmentSubcomponentBuilderProvider;

    private Provider<CreateRaffleFragmentBuilderModule_ContributeCameraFragment.CameraPermissionFragmentSubcomponent.Builder> cameraPermissionFragmentSubcomponentBuilderProvider;

    /**
     * This is held as the concrete factory type. It serves only as the input to the cached
     * AppNavigation provider.
     */
    private CreateRaffleModule_ProvideAppCompatActivityFactory provideAppCompatActivityProvider;

    private AddRaffleActivitySubcomponentImpl(AddRaffleActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // This map has no entry for PrizesFragment. A PrizesFragment hosted by AddRaffleActivity
      // therefore cannot be injected through this activity's dispatcher.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(AddOrUpdatePrizeDialogFragment.class, (Provider) addOrUpdatePrizeDialogFragmentSubcomponentBuilderProvider, CameraPermissionFragment.class, (Provider) cameraPermissionFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private PermissionChecker getPermissionChecker() {
      // Built from the AddRaffleActivity seed, so permission checks go through that activity.
      return CreateRaffleModule_ProvidePermissionCheckerFactory.proxyProvidePermissionChecker(createRaffleModule, seedInstance);
    }

    private AndroidReverseGeocoder getAndroidReverseGeocoder() {
      // A new geocoder is made for each AddRaffleMainPresenter, using the Context from the root
      // component.
      return new AndroidReverseGeocoder(provideContextProvider.get());
    }

    private AddRaffleMainPresenter getAddRaffleMainPresenter() {
      // RaffleViewModelMapper is created directly with new, not taken from a provider, so every
      // presenter gets its own mapper.
      return injectAddRaffleMainPresenter(AddRaffleMainPresenter_Factory.newAddRaffleMainPresenter(rafflesRepositoryProvider.get(), provideAccountRepositoryProvider.get(), addRaffleInteractorProvider.get(), getPermissionChecker(), provideReactiveLocationProvider.get(), appNavigationProvider.get(), provideResourceUtilProvider.get(), new RaffleViewModelMapper(), getAndroidReverseGeocoder(), provideSchedulersProvider.get()));
    }

    private void initialize(final AddRaffleActivitySubcomponentBuilder builder) {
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
      // The next five assignments must stay in this order. Each provider captures the field
      // assigned just before it, so moving one up would hand it a field that is still null.
      this.addRaffleInteractorProvider = DoubleCheck.provider(AddRaffleInteractor_Factory.create(rafflesRepositoryProvider, providePrizeRepositoryProvider, provideSchedulersProvider));
      this.createRaffleModule = builder.createRaffleModule;
      this.seedInstance = builder.seedInstance;
      // Wraps the activity so that provider-based factories can take it. It hands back that same
      // activity on every get().
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // This provider is not cached on its own. Caching happens only through the DoubleCheck
      // wrapped around AppNavigation on the next line.
      this.provideAppCompatActivityProvider = CreateRaffleModule_ProvideAppCompatActivityFactory.create(builder.createRaffleModule, seedInstanceProvider);
      // DoubleCheck caches the first AppNavigation, so every presenter made by this activity
      // subcomponent shares one navigation object tied to this activity. In
      // PrizeSelectionActivitySubcomponentImpl, getAppNavigation() builds a new one on every call
      // instead.
      this.appNavigationProvider = DoubleCheck.provider(AppNavigation_Factory.create(provideAppCompatActivityProvider));
    }
  }
}
