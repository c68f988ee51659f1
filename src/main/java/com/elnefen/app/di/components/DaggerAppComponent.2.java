package com.elnefen.app.di.components;
import android.content.Context;
import com.google.gson.Gson;
import com.elnefen.app.application.IBasicStorage;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.di.modules.ActivityBindingModule_ContributeAddRaffleActivity;
import com.elnefen.app.di.modules.ActivityBindingModule_ContributeBusinessHomeActivity;
import com.elnefen.app.di.modules.ActivityBindingModule_ContributeBusinessRaffleDetailActivity;
import com.elnefen.app.di.modules.ActivityBindingModule_ContributeCreateOrganizationActivity;
import com.elnefen.app.di.modules.ActivityBindingModule_ContributeEditPrizeActivity;
import com.elnefen.app.di.modules.ActivityBindingModule_ContributeEditQrCodeScanActivity;
import com.elnefen.app.di.modules.ActivityBindingModule_ContributeHomeActivity;
import com.elnefen.app.di.modules.ActivityBindingModule_ContributeNotConfirmedRaffleDetailActivity;
import com.elnefen.app.di.modules.ActivityBindingModule_ContributeOnboardingActivity;
import com.elnefen.app.di.modules.ActivityBindingModule_ContributePlayerPickupPrizeActivity;
import com.elnefen.app.di.modules.ActivityBindingModule_ContributePrizeSelectionActivity;
import com.elnefen.app.di.modules.ActivityBindingModule_ContributeRaffleDetailActivity;
import com.elnefen.app.di.modules.ActivityBindingModule_ContributeWinRaffleDetailActivity;
import com.elnefen.app.di.modules.AppModule_ProvideAccountRepositoryFactory;
import com.elnefen.app.di.modules.AppModule_ProvideAuthStorageFactory;
import com.elnefen.app.di.modules.AppModule_ProvideBasicStorageFactory;
import com.elnefen.app.di.modules.AppModule_ProvideBitmapUtilsFactory;
import com.elnefen.app.di.modules.AppModule_ProvideContextFactory;
import com.elnefen.app.di.modules.AppModule_ProvideInstaprizeExceptionHandlerFactory;
import com.elnefen.app.di.modules.AppModule_ProvideMapRepositoryFactory;
import com.elnefen.app.di.modules.AppModule_ProvideNotificationHelperFactory;
import com.elnefen.app.di.modules.AppModule_ProvideNotificationsStorageFactory;
import com.elnefen.app.di.modules.AppModule_ProvideOnboardingRepositoryFactory;
import com.elnefen.app.di.modules.AppModule_ProvideRaffleStorageFactory;
import com.elnefen.app.di.modules.AppModule_ProvideReactiveLocationProviderFactory;
import com.elnefen.app.di.modules.AppModule_ProvideResourceUtilFactory;
import com.elnefen.app.di.modules.AppModule_ProvideSchedulersFactory;
import com.elnefen.app.di.modules.AppModule_ProvideTimeUtilFactory;
import com.elnefen.app.di.modules.AppModule_ProvideToasterFactory;
import com.elnefen.app.di.modules.AppModule_ProvideUnauthorizedInterceptorFactory;
import com.elnefen.app.di.modules.AppModule_ProvideUserDataStorageFactory;
import com.elnefen.app.di.modules.DataModule_ProvidePrizeRepositoryFactory;
import com.elnefen.app.di.modules.DataModule_ProvidePrizeStorageFactory;
import com.elnefen.app.di.modules.NetworkModule_ProvideAccountApiFactory;
import com.elnefen.app.di.modules.NetworkModule_ProvideGsonFactory;
import com.elnefen.app.di.modules.NetworkModule_ProvideNotificationsApiFactory;
import com.elnefen.app.di.modules.NetworkModule_ProvideOkHttpClientFactory;
import com.elnefen.app.di.modules.NetworkModule_ProvideOnboardingApiFactory;
import com.elnefen.app.di.modules.NetworkModule_ProvideOnboardingOkHttpClientFactory;
import com.elnefen.app.di.modules.NetworkModule_ProvideOnboardingRetrofitFactory;
import com.elnefen.app.di.modules.NetworkModule_ProvideRafflesApiFactory;
import com.elnefen.app.di.modules.NetworkModule_ProvideRetrofitFactory;
import com.elnefen.app.di.modules.NetworkModule_ProvideRxSocketConsumerFactory;
import com.elnefen.app.di.modules.NetworkModule_ProvideServerSocketUrlFactory;
import com.elnefen.app.di.modules.NetworkModule_ProvideServerUrlFactory;
import com.elnefen.app.di.modules.NetworkModule_ProvideStethoInterceptorFactory;
import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.model.map.IMapRepository;
import com.elnefen.app.model.notifications.storage.INotificationStorage;
import com.elnefen.app.model.onboarding.OnboardingRepository;
import com.elnefen.app.model.onboarding.api.IOnboardingApi;
import com.elnefen.app.model.prizes.PrizeStorage;
import com.elnefen.app.model.raffles.RaffleStorage;
import com.elnefen.app.model.raffles.RafflesRepository;
import com.elnefen.app.model.raffles.RafflesRepository_Factory;
import com.elnefen.app.model.user.IAuthStorage;
import com.elnefen.app.model.user.IUserDataStorage;
import com.elnefen.app.network.ApiErrorParser;
import com.elnefen.app.network.ApiErrorParser_Factory;
import com.elnefen.app.network.IAccountApi;
import com.elnefen.app.network.INotificationsApi;
import com.elnefen.app.network.IRafflesApi;
import com.elnefen.app.network.UnauthorizedInterceptor;
import com.elnefen.app.notifications.NotificationHelper;
import com.elnefen.app.repository.PrizeRepository;
import com.elnefen.app.system.LogoutInteractor_Factory;
import com.elnefen.app.system.ElnefenExceptionHandler;
import com.elnefen.app.utils.BitmapUtils;
import com.elnefen.app.utils.ResourceUtil;
import com.elnefen.app.utils.TimeUtil;
import com.elnefen.app.utils.Toaster;
import com.elnefen.app.vendor.actioncable.Consumer;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

import retrofit2.Retrofit;

/**
 * Generated dependency graph for the app.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<IBasicStorage> provideBasicStorageProvider;

  private Provider<ActivityBindingModule_ContributeHomeActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<ISchedulers> provideSchedulersProvider;

  /**
   * Has the same String type as provideServerSocketUrlProvider, so only the field names keep the
   * two URLs apart.
   */
  private Provider<String> provideServerUrlProvider;

  private Provider<ActivityBindingModule_ContributeRaffleDetailActivity.RaffleDetailActivitySubcomponent.Builder> raffleDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ContributePlayerPickupPrizeActivity.PlayerPickupPrizeActivitySubcomponent.Builder> playerPickupPrizeActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ContributeNotConfirmedRaffleDetailActivity.NotConfirmedRaffleDetailActivitySubcomponent.Builder> notConfirmedRaffleDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ContributeBusinessHomeActivity.BusinessMainActivitySubcomponent.Builder> businessMainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ContributeCreateOrganizationActivity.CreateOrganizationActivitySubcomponent.Builder> createOrganizationActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ContributeAddRaffleActivity.AddRaffleActivitySubcomponent.Builder> addRaffleActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ContributePrizeSelectionActivity.PrizeSelectionActivitySubcomponent.Builder> prizeSelectionActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ContributeBusinessRaffleDetailActivity.BusinessRaffleDetailActivitySubcomponent.Builder> businessRaffleDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ContributeEditPrizeActivity.EditPrizeActivitySubcomponent.Builder> editPrizeActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Builder> onboardingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ContributeEditQrCodeScanActivity.EditQrCodeScanActivitySubcomponent.Builder> editQrCodeScanActivitySubcomponentBuilderProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<ApiErrorParser> apiErrorParserProvider;

  private Provider<Interceptor> provideStethoInterceptorProvider;

  private Provider<IAuthStorage> provideAuthStorageProvider;

  private Provider<IUserDataStorage> provideUserDataStorageProvider;

  private Provider<OnboardingRepository> provideOnboardingRepositoryProvider;

  private Provider<INotificationStorage> provideNotificationsStorageProvider;

  /**
   * Held as the concrete factory type and left unscoped, unlike the DoubleCheck-wrapped providers
   * around it.
   */
  private LogoutInteractor_Factory logoutInteractorProvider;

  private Provider<ResourceUtil> provideResourceUtilProvider;

  private Provider<UnauthorizedInterceptor> provideUnauthorizedInterceptorProvider;

  private Provider<RaffleStorage> provideRaffleStorageProvider;

  /**
   * There are two OkHttpClient fields, and likewise two Retrofit fields, of identical types. The
   * onboarding pair is the one built without the unauthorized interceptor.
   */
  private Provider<OkHttpClient> provideOnboardingOkHttpClientProvider;

  private Provider<Retrofit> provideOnboardingRetrofitProvider;

  private Provider<IOnboardingApi> provideOnboardingApiProvider;

  private Provider<PrizeStorage> providePrizeStorageProvider;

  private Provider<PrizeRepository> providePrizeRepositoryProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<IRafflesApi> provideRafflesApiProvider;

  private Provider<RafflesRepository> rafflesRepositoryProvider;

  private Provider<IAccountApi> provideAccountApiProvider;

  private Provider<AccountRepository> provideAccountRepositoryProvider;

  private Provider<INotificationsApi> provideNotificationsApiProvider;

  private Provider<ReactiveLocationProvider> provideReactiveLocationProvider;

  private Provider<IMapRepository> provideMapRepositoryProvider;

  private Provider<ElnefenExceptionHandler> provideInstaprizeExceptionHandlerProvider;

  private Provider<NotificationHelper> provideNotificationHelperProvider;

  private Provider<TimeUtil> provideTimeUtilProvider;

  private Provider<Toaster> provideToasterProvider;

  private Provider<String> provideServerSocketUrlProvider;

  private Provider<Consumer> provideRxSocketConsumerProvider;

  private Provider<BitmapUtils> provideBitmapUtilsProvider;

  // Wires the app-wide providers and the activity subcomponent builders.
  private void initialize(final Builder builder) {
    // Every assignment below reads fields set earlier, so the order matters. A factory is handed
    // whatever provider reference the field holds at the moment of the call. Moving a line above
    // the one that fills its dependency would pass null instead of a provider. Basic storage comes
    // first because the exception handler, server URL, both Retrofit instances and several
    // repositories take it.
    this.provideBasicStorageProvider = DoubleCheck.provider(AppModule_ProvideBasicStorageFactory.create(builder.appModule));
    // Receives the same basic storage instance that every other consumer in this component gets.
    this.provideInstaprizeExceptionHandlerProvider = DoubleCheck.provider(AppModule_ProvideInstaprizeExceptionHandlerFactory.create(builder.appModule, provideBasicStorageProvider));
    this.provideSchedulersProvider = DoubleCheck.provider(AppModule_ProvideSchedulersFactory.create(builder.appModule));
    // The server URL is derived with basic storage, while the socket URL further down takes only
    // the network module.
    this.provideServerUrlProvider = DoubleCheck.provider(NetworkModule_ProvideServerUrlFactory.create(builder.networkModule, provideBasicStorageProvider));
    // Builder providers are plain anonymous Providers, not DoubleCheck-wrapped. Each get() returns
    // a new builder, so every activity instance gets its own subcomponent rather than a shared
    // one.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_ContributeHomeActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_ContributeHomeActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.raffleDetailActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_ContributeRaffleDetailActivity.RaffleDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_ContributeRaffleDetailActivity.RaffleDetailActivitySubcomponent.Builder get() {
            return new RaffleDetailActivitySubcomponentBuilder();
          }
        };
    this.winRaffleDetailActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_ContributeWinRaffleDetailActivity.WinRaffleDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_ContributeWinRaffleDetailActivity.WinRaffleDetailActivitySubcomponent.Builder get() {
            return new WinRaffleDetailActivitySubcomponentBuilder();
          }
        };
    this.playerPickupPrizeActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_ContributePlayerPickupPrizeActivity.PlayerPickupPrizeActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_ContributePlayerPickupPrizeActivity.PlayerPickupPrizeActivitySubcomponent.Builder get() {
            return new PlayerPickupPrizeActivitySubcomponentBuilder();
          }
        };
    this.notConfirmedRaffleDetailActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_ContributeNotConfirmedRaffleDetailActivity.NotConfirmedRaffleDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_ContributeNotConfirmedRaffleDetailActivity.NotConfirmedRaffleDetailActivitySubcomponent.Builder get() {
            return new NotConfirmedRaffleDetailActivitySubcomponentBuilder();
          }
        };
    this.businessMainActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_ContributeBusinessHomeActivity.BusinessMainActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_ContributeBusinessHomeActivity.BusinessMainActivitySubcomponent.Builder get() {
            return new BusinessMainActivitySubcomponentBuilder();
          }
        };
    this.createOrganizationActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_ContributeCreateOrganizationActivity.CreateOrganizationActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_ContributeCreateOrganizationActivity.CreateOrganizationActivitySubcomponent.Builder get() {
            return new CreateOrganizationActivitySubcomponentBuilder();
          }
        };
    this.addRaffleActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_ContributeAddRaffleActivity.AddRaffleActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_ContributeAddRaffleActivity.AddRaffleActivitySubcomponent.Builder get() {
            return new AddRaffleActivitySubcomponentBuilder();
          }
        };
    this.prizeSelectionActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_ContributePrizeSelectionActivity.PrizeSelectionActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_ContributePrizeSelectionActivity.PrizeSelectionActivitySubcomponent.Builder get() {
            return new PrizeSelectionActivitySubcomponentBuilder();
          }
        };
    this.businessRaffleDetailActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_ContributeBusinessRaffleDetailActivity.BusinessRaffleDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_ContributeBusinessRaffleDetailActivity.BusinessRaffleDetailActivitySubcomponent.Builder get() {
            return new BusinessRaffleDetailActivitySubcomponentBuilder();
          }
        };
    this.editPrizeActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_ContributeEditPrizeActivity.EditPrizeActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_ContributeEditPrizeActivity.EditPrizeActivitySubcomponent.Builder get() {
            return new EditPrizeActivitySubcomponentBuilder();
          }
        };
    this.onboardingActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Builder get() {
            return new OnboardingActivitySubcomponentBuilder();
          }
        };
    this.editQrCodeScanActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_ContributeEditQrCodeScanActivity.EditQrCodeScanActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_ContributeEditQrCodeScanActivity.EditQrCodeScanActivitySubcomponent.Builder get() {
            return new EditQrCodeScanActivitySubcomponentBuilder();
          }
        };
    // DoubleCheck caches the first get() result behind thread-safe locking. Every binding wrapped
    // this way is therefore one instance, shared by all dependents for the lifetime of this
    // component.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));
    // Takes context and Gson, so both must be assigned on the lines just above.
    this.apiErrorParserProvider = DoubleCheck.provider(ApiErrorParser_Factory.create(provideContextProvider, provideGsonProvider));
    this.provideStethoInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideStethoInterceptorFactory.create(builder.networkModule));
    this.provideAuthStorageProvider = DoubleCheck.provider(AppModule_ProvideAuthStorageFactory.create(builder.appModule));
    this.provideRaffleStorageProvider = DoubleCheck.provider(AppModule_ProvideRaffleStorageFactory.create(builder.appModule));
    this.provideUserDataStorageProvider = DoubleCheck.provider(AppModule_ProvideUserDataStorageFactory.create(builder.appModule));
    // This client takes the Stetho interceptor and auth storage but not the unauthorized
    // interceptor. Adding it here would close a cycle: unauthorized interceptor, logout
    // interactor, onboarding repository, onboarding API, onboarding Retrofit, this client.
    this.provideOnboardingOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOnboardingOkHttpClientFactory.create(builder.networkModule, provideStethoInterceptorProvider, provideAuthStorageProvider));
    // Both Retrofit instances take the same Gson and basic storage. They differ only in the
    // OkHttpClient handed in, and so in which interceptors their calls pass through.
    this.provideOnboardingRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideOnboardingRetrofitFactory.create(builder.networkModule, provideGsonProvider, provideOnboardingOkHttpClientProvider, provideBasicStorageProvider));
    this.provideOnboardingApiProvider = DoubleCheck.provider(NetworkModule_ProvideOnboardingApiFactory.create(builder.networkModule, provideOnboardingRetrofitProvider));
    this.provideResourceUtilProvider = DoubleCheck.provider(AppModule_ProvideResourceUtilFactory.create(builder.appModule));
    // Takes the onboarding API, resource util, schedulers, auth storage and basic storage. All
    // five must already be set, and the logout interactor below depends on this repository.
    this.provideOnboardingRepositoryProvider = DoubleCheck.provider(AppModule_ProvideOnboardingRepositoryFactory.create(builder.appModule, provideAuthStorageProvider, provideOnboardingApiProvider, provideBasicStorageProvider, provideSchedulersProvider, provideResourceUtilProvider));
    this.provideNotificationsStorageProvider = DoubleCheck.provider(AppModule_ProvideNotificationsStorageFactory.create(builder.appModule));
    // This one is not wrapped in DoubleCheck, so each get() builds a new logout interactor. The
    // storages and onboarding repository it receives are still the shared single instances. It has
    // to be assigned after all six of those providers and before the unauthorized interceptor that
    // takes it.
    this.logoutInteractorProvider = LogoutInteractor_Factory.create(provideBasicStorageProvider, provideRaffleStorageProvider, provideUserDataStorageProvider, provideOnboardingRepositoryProvider, provideAuthStorageProvider, provideNotificationsStorageProvider);
    this.provideUnauthorizedInterceptorProvider = DoubleCheck.provider(AppModule_ProvideUnauthorizedInterceptorFactory.create(builder.appModule, logoutInteractorProvider));
    // Only this client carries the unauthorized interceptor. So only calls made through the main
    // Retrofit, meaning the raffles, account and notifications APIs, pass through it.
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(builder.networkModule, provideStethoInterceptorProvider, provideAuthStorageProvider, provideUnauthorizedInterceptorProvider));
    // Raffles, account and notifications APIs all come from this single Retrofit, and so share one
    // client and one set of interceptors.
    this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(builder.networkModule, provideGsonProvider, provideOkHttpClientProvider, provideBasicStorageProvider));
    this.provideRafflesApiProvider = DoubleCheck.provider(NetworkModule_ProvideRafflesApiFactory.create(builder.networkModule, provideRetrofitProvider));
    this.providePrizeStorageProvider = DoubleCheck.provider(DataModule_ProvidePrizeStorageFactory.create(builder.dataModule));
    // Needs the raffles API, which must therefore come before it. It must itself be set before the
    // raffles repository and map repository, which both take it.
    this.providePrizeRepositoryProvider = DoubleCheck.provider(DataModule_ProvidePrizeRepositoryFactory.create(builder.dataModule, provideRafflesApiProvider, provideBasicStorageProvider, providePrizeStorageProvider));
    // Takes the prize repository as well as the prize storage that repository already holds. Both
    // receive the same single prize storage instance.
    this.rafflesRepositoryProvider = DoubleCheck.provider(RafflesRepository_Factory.create(provideRafflesApiProvider, provideRaffleStorageProvider, providePrizeStorageProvider, providePrizeRepositoryProvider, provideBasicStorageProvider));
    this.provideAccountApiProvider = DoubleCheck.provider(NetworkModule_ProvideAccountApiFactory.create(builder.networkModule, provideRetrofitProvider));
    this.provideAccountRepositoryProvider = DoubleCheck.provider(AppModule_ProvideAccountRepositoryFactory.create(builder.appModule, provideAccountApiProvider, provideBasicStorageProvider, provideUserDataStorageProvider));
    this.provideNotificationHelperProvider = DoubleCheck.provider(AppModule_ProvideNotificationHelperFactory.create(builder.appModule));
    this.provideNotificationsApiProvider = DoubleCheck.provider(NetworkModule_ProvideNotificationsApiFactory.create(builder.networkModule, provideRetrofitProvider));
    // Time util and bitmap utils both take the shared context provider, so they must stay after
    // its assignment.
    this.provideTimeUtilProvider = DoubleCheck.provider(AppModule_ProvideTimeUtilFactory.create(builder.appModule, provideContextProvider));
    this.provideReactiveLocationProvider = DoubleCheck.provider(AppModule_ProvideReactiveLocationProviderFactory.create(builder.appModule));
    this.provideToasterProvider = DoubleCheck.provider(AppModule_ProvideToasterFactory.create(builder.appModule));
    // Kept late because it takes the raffles API, raffles repository and prize repository, all of
    // which must be assigned first.
    this.provideMapRepositoryProvider = DoubleCheck.provider(AppModule_ProvideMapRepositoryFactory.create(builder.appModule, provideReactiveLocationProvider, provideRaffleStorageProvider, rafflesRepositoryProvider, providePrizeRepositoryProvider, provideRafflesApiProvider));
    this.provideServerSocketUrlProvider = DoubleCheck.provider(NetworkModule_ProvideServerSocketUrlFactory.create(builder.networkModule));
    // Depends only on the socket URL provider assigned on the line above.
    this.provideRxSocketConsumerProvider = DoubleCheck.provider(NetworkModule_ProvideRxSocketConsumerFactory.create(builder.networkModule, provideServerSocketUrlProvider));
    this.provideBitmapUtilsProvider = DoubleCheck.provider(AppModule_ProvideBitmapUtilsFactory.create(builder.appModule, provideContextProvider));
  }
}
