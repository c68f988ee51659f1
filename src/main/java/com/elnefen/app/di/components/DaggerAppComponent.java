package com.elnefen.app.di.components;

import android.app.Activity;
import android.content.Context;

import com.google.common.collect.ImmutableMap;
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
import com.elnefen.app.mapper.LocationMapper;
import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.model.map.IMapRepository;
import com.elnefen.app.model.notifications.NotificationsRepository;
import com.elnefen.app.model.notifications.storage.INotificationStorage;
import com.elnefen.app.model.onboarding.OnboardingRepository;
import com.elnefen.app.model.onboarding.api.IOnboardingApi;
import com.elnefen.app.model.prizes.PrizeStorage;
import com.elnefen.app.model.raffles.RaffleStorage;
import com.elnefen.app.model.raffles.RafflesRepository;
import com.elnefen.app.model.user.IAuthStorage;
import com.elnefen.app.model.user.IUserDataStorage;
import com.elnefen.app.network.ApiErrorParser;
import com.elnefen.app.network.IAccountApi;
import com.elnefen.app.network.INotificationsApi;
import com.elnefen.app.network.IRafflesApi;
import com.elnefen.app.network.UnauthorizedInterceptor;
import com.elnefen.app.notifications.NotificationHelper;
import com.elnefen.app.repository.LocationRepository;
import com.elnefen.app.repository.PrizeRepository;
import com.elnefen.app.system.LogoutInteractor;
import com.elnefen.app.system.LogoutInteractor_Factory;
import com.elnefen.app.system.ElnefenExceptionHandler;
import com.elnefen.app.ui.create.AddRaffleActivity;
import com.elnefen.app.ui.main.business.BusinessMainActivity;
import com.elnefen.app.ui.main.player.MainActivity;
import com.elnefen.app.ui.notifications.NotificationsPresenter;
import com.elnefen.app.ui.notifications.NotificationsPresenter_Factory;
import com.elnefen.app.ui.onboarding.OnboardingActivity;
import com.elnefen.app.ui.onboarding.signup.SignUpMainPresenter;
import com.elnefen.app.ui.onboarding.signup.SignUpMainPresenter_Factory;
import com.elnefen.app.ui.onboarding.signup.shared.SignUpPresenter;
import com.elnefen.app.ui.onboarding.signup.shared.SignUpPresenter_Factory;
import com.elnefen.app.ui.organization.CreateOrganizationActivity;
import com.elnefen.app.ui.prize.PrizeSelectionActivity;
import com.elnefen.app.ui.prize.edit.EditPrizeActivity;
import com.elnefen.app.ui.profile.presenter.EditProfilePresenter;
import com.elnefen.app.ui.profile.presenter.EditProfilePresenter_Factory;
import com.elnefen.app.ui.raffle.business.detail.BusinessRaffleDetailActivity;
import com.elnefen.app.ui.raffle.player.detail.NotConfirmedRaffleDetailActivity;
import com.elnefen.app.ui.raffle.player.detail.PlayerPickupPrizeActivity;
import com.elnefen.app.ui.raffle.player.detail.RaffleDetailActivity;
import com.elnefen.app.ui.raffle.player.detail.WinRaffleDetailActivity;
import com.elnefen.app.ui.raffle.player.list.PlayerRaffleViewModelMapper;
import com.elnefen.app.ui.raffle.player.list.ended.all.AllEndedRafflesPresenter;
import com.elnefen.app.ui.raffle.player.list.ended.all.AllEndedRafflesPresenter_Factory;
import com.elnefen.app.ui.raffle.player.list.ended.missed.MissedEndedRafflesPresenter;
import com.elnefen.app.ui.raffle.player.list.ended.missed.MissedEndedRafflesPresenter_Factory;
import com.elnefen.app.ui.raffle.player.list.ended.won.WonEndedRafflesPresenter;
import com.elnefen.app.ui.raffle.player.list.ended.won.WonEndedRafflesPresenter_Factory;
import com.elnefen.app.ui.raffle.player.list.ongoing.OngoingRafflesPresenter;
import com.elnefen.app.ui.raffle.player.list.ongoing.OngoingRafflesPresenter_Factory;
import com.elnefen.app.ui.scan.EditQrCodeScanActivity;
import com.elnefen.app.utils.BitmapUtils;
import com.elnefen.app.utils.ResourceUtil;
import com.elnefen.app.utils.TimeUtil;
import com.elnefen.app.utils.Toaster;
import com.elnefen.app.vendor.actioncable.Consumer;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

import retrofit2.Retrofit;

/**
 * Root app-wide component. Activity injection goes through per-activity subcomponent builders, and
 * each getter below assembles its object graph from the provider fields.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * One provider per activity subcomponent builder. An activity only gets an injector if its
   * provider is also put into the class map below.
   */
  private Provider<ActivityBindingModule_ContributeAddRaffleActivity.AddRaffleActivitySubcomponent.Builder> addRaffleActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ContributeBusinessHomeActivity.BusinessMainActivitySubcomponent.Builder> businessMainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ContributeBusinessRaffleDetailActivity.BusinessRaffleDetailActivitySubcomponent.Builder> businessRaffleDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ContributeCreateOrganizationActivity.CreateOrganizationActivitySubcomponent.Builder> createOrganizationActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ContributeEditPrizeActivity.EditPrizeActivitySubcomponent.Builder> editPrizeActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ContributeEditQrCodeScanActivity.EditQrCodeScanActivitySubcomponent.Builder> editQrCodeScanActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ContributeHomeActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ContributeNotConfirmedRaffleDetailActivity.NotConfirmedRaffleDetailActivitySubcomponent.Builder> notConfirmedRaffleDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Builder> onboardingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ContributePlayerPickupPrizeActivity.PlayerPickupPrizeActivitySubcomponent.Builder> playerPickupPrizeActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ContributePrizeSelectionActivity.PrizeSelectionActivitySubcomponent.Builder> prizeSelectionActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ContributeRaffleDetailActivity.RaffleDetailActivitySubcomponent.Builder> raffleDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ContributeWinRaffleDetailActivity.WinRaffleDetailActivitySubcomponent.Builder> winRaffleDetailActivitySubcomponentBuilderProvider;

  private Provider<ISchedulers> provideSchedulersProvider;

  private Provider<INotificationsApi> provideNotificationsApiProvider;

  private Provider<IBasicStorage> provideBasicStorageProvider;

  private Provider<INotificationStorage> provideNotificationsStorageProvider;

  private Provider<PrizeStorage> providePrizeStorageProvider;

  private Provider<RaffleStorage> provideRaffleStorageProvider;

  private Provider<AccountRepository> provideAccountRepositoryProvider;

  private Provider<IAccountApi> provideAccountApiProvider;

  private Provider<IUserDataStorage> provideUserDataStorageProvider;

  /**
   * Two String providers share a type, so only the field name tells the server URL apart from the
   * socket URL. Swapping them at a call site still compiles.
   */
  private Provider<String> provideServerUrlProvider;

  private Provider<String> provideServerSocketUrlProvider;

  private Provider<IAuthStorage> provideAuthStorageProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<UnauthorizedInterceptor> provideUnauthorizedInterceptorProvider;

  private Provider<Interceptor> provideStethoInterceptorProvider;

  private Provider<ElnefenExceptionHandler> provideInstaprizeExceptionHandlerProvider;

  private Provider<ApiErrorParser> apiErrorParserProvider;

  private Provider<NotificationHelper> provideNotificationHelperProvider;

  private Provider<TimeUtil> provideTimeUtilProvider;

  private Provider<ReactiveLocationProvider> provideReactiveLocationProvider;

  private Provider<ResourceUtil> provideResourceUtilProvider;

  private Provider<BitmapUtils> provideBitmapUtilsProvider;

  private Provider<Context> provideContextProvider;

  private Provider<IMapRepository> provideMapRepositoryProvider;

  private Provider<IRafflesApi> provideRafflesApiProvider;

  private Provider<RafflesRepository> rafflesRepositoryProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * The onboarding flow has its own OkHttpClient and Retrofit pair, separate from the ones at
   * provideOkHttpClientProvider and provideRetrofitProvider. Changes to the main client's
   * interceptors do not reach onboarding calls.
   */
  private Provider<OkHttpClient> provideOnboardingOkHttpClientProvider;

  private Provider<Retrofit> provideOnboardingRetrofitProvider;

  private Provider<IOnboardingApi> provideOnboardingApiProvider;

  private Provider<OnboardingRepository> provideOnboardingRepositoryProvider;

  private Provider<PrizeRepository> providePrizeRepositoryProvider;

  private Provider<Toaster> provideToasterProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Consumer> provideRxSocketConsumerProvider;

  private LogoutInteractor_Factory logoutInteractorProvider;

  /**
   * Every provider field is set by initialize before any getter can run. A getter called earlier
   * would dereference null fields.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The only way to get an instance, since the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  // Maps each activity class to the builder of its injector subcomponent.
  @SuppressWarnings({"rawtypes", "unchecked"})
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf() {
    // ImmutableMap.Builder.build() throws IllegalArgumentException if the same activity class is
    // put twice. A duplicate entry fails when the map is built, not when the class is compiled.
    // The raw Provider casts are needed because Provider<XSubcomponent.Builder> is not generically
    // a Provider<AndroidInjector.Factory<? extends Activity>>. A mismatched builder would only
    // fail at injection time.
    return ImmutableMap.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>builder()
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(RaffleDetailActivity.class, (Provider) raffleDetailActivitySubcomponentBuilderProvider)
        .put(WinRaffleDetailActivity.class, (Provider) winRaffleDetailActivitySubcomponentBuilderProvider)
        .put(PlayerPickupPrizeActivity.class, (Provider) playerPickupPrizeActivitySubcomponentBuilderProvider)
        .put(NotConfirmedRaffleDetailActivity.class,
            (Provider) notConfirmedRaffleDetailActivitySubcomponentBuilderProvider)
        .put(BusinessMainActivity.class, (Provider) businessMainActivitySubcomponentBuilderProvider)
        .put(CreateOrganizationActivity.class, (Provider) createOrganizationActivitySubcomponentBuilderProvider)
        .put(AddRaffleActivity.class, (Provider) addRaffleActivitySubcomponentBuilderProvider)
        .put(PrizeSelectionActivity.class, (Provider) prizeSelectionActivitySubcomponentBuilderProvider)
        .put(BusinessRaffleDetailActivity.class, (Provider) businessRaffleDetailActivitySubcomponentBuilderProvider)
        .put(EditPrizeActivity.class, (Provider) editPrizeActivitySubcomponentBuilderProvider)
        .put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentBuilderProvider)
        .put(EditQrCodeScanActivity.class, (Provider) editQrCodeScanActivitySubcomponentBuilderProvider).build();
  }

  /**
   * A new dispatching injector and a new map are built on every call. An activity class missing
   * from the map makes DispatchingAndroidInjector.inject throw IllegalArgumentException.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Builds a new NotificationsRepository on each call, so each presenter from
   * getNotificationsPresenter holds its own repository instance.
   */
  private NotificationsRepository getNotificationsRepository() {
    return new NotificationsRepository(provideNotificationsApiProvider.get(),
        provideNotificationsStorageProvider.get(), providePrizeStorageProvider.get());
  }

  /**
   * The repository is built first, then the presenter is constructed. The result then passes
   * through injectNotificationsPresenter, so member injection happens only after the constructor
   * has returned.
   */
  private NotificationsPresenter getNotificationsPresenter() {
    return injectNotificationsPresenter(NotificationsPresenter_Factory.newNotificationsPresenter(getNotificationsRepository(),
        provideAccountRepositoryProvider.get(), provideTimeUtilProvider.get(),
        provideReactiveLocationProvider.get(), provideSchedulersProvider.get()));
  }

  private EditProfilePresenter getEditProfilePresenter() {
    return injectEditProfilePresenter(EditProfilePresenter_Factory.newEditProfilePresenter(provideAccountRepositoryProvider.get(),
        provideResourceUtilProvider.get()));
  }

  /**
   * Not cached: every PlayerRaffleViewModelMapper built below gets its own LocationRepository.
   */
  private LocationRepository getLocationRepository() {
    return new LocationRepository(provideContextProvider.get(), provideReactiveLocationProvider.get());
  }

  private LocationMapper getLocationMapper() {
    return new LocationMapper(provideResourceUtilProvider.get());
  }

  /**
   * Each call creates a fresh LocationRepository and LocationMapper. Opening the four raffle list
   * presenters therefore yields four mappers, four location repositories and four location
   * mappers.
   */
  private PlayerRaffleViewModelMapper getPlayerRaffleViewModelMapper() {
    return new PlayerRaffleViewModelMapper(provideResourceUtilProvider.get(), getLocationRepository(),
        getLocationMapper(), provideTimeUtilProvider.get(), provideAccountRepositoryProvider.get());
  }

  /**
   * The repository, mapper and schedulers are resolved in argument order before construction.
   * Member injection runs on the finished presenter.
   */
  private OngoingRafflesPresenter getOngoingRafflesPresenter() {
    return injectOngoingRafflesPresenter(OngoingRafflesPresenter_Factory.newOngoingRafflesPresenter(rafflesRepositoryProvider.get(),
        getPlayerRaffleViewModelMapper(), provideSchedulersProvider.get()));
  }

  /**
   * Unlike the ongoing, won and missed presenters, this one also takes the account repository.
   */
  private AllEndedRafflesPresenter getAllEndedRafflesPresenter() {
    return injectAllEndedRafflesPresenter(AllEndedRafflesPresenter_Factory.newAllEndedRafflesPresenter(rafflesRepositoryProvider.get(),
        provideAccountRepositoryProvider.get(), getPlayerRaffleViewModelMapper(),
        provideSchedulersProvider.get()));
  }

  private WonEndedRafflesPresenter getWonEndedRafflesPresenter() {
    return injectWonEndedRafflesPresenter(WonEndedRafflesPresenter_Factory.newWonEndedRafflesPresenter(rafflesRepositoryProvider.get(),
        getPlayerRaffleViewModelMapper(), provideSchedulersProvider.get()));
  }

  private MissedEndedRafflesPresenter getMissedEndedRafflesPresenter() {
    return injectMissedEndedRafflesPresenter(MissedEndedRafflesPresenter_Factory.newMissedEndedRafflesPresenter(rafflesRepositoryProvider.get(),
        getPlayerRaffleViewModelMapper(), provideSchedulersProvider.get()));
  }

  /**
   * Only the onboarding repository is passed to the constructor. Anything else the presenter needs
   * has to come through injectSignUpMainPresenter.
   */
  private SignUpMainPresenter getSignUpMainPresenter() {
    return injectSignUpMainPresenter(SignUpMainPresenter_Factory.newSignUpMainPresenter(provideOnboardingRepositoryProvider.get()));
  }

  /**
   * The onboarding repository here comes from provideOnboardingRepositoryProvider, which is the
   * one built on the onboarding OkHttpClient and Retrofit pair rather than the main client.
   */
  private SignUpPresenter getSignUpPresenter() {
    return injectSignUpPresenter(SignUpPresenter_Factory.newSignUpPresenter(provideOnboardingRepositoryProvider.get(),
        provideAccountRepositoryProvider.get(), provideSchedulersProvider.get(), provideToasterProvider.get()));
  }

  /**
   * A new LogoutInteractor is built on each call from six storage and repository providers. The
   * constructor's argument order must match these types, since any two of the same type would be
   * silently swapped.
   */
  private LogoutInteractor getLogoutInteractor() {
    return new LogoutInteractor(provideBasicStorageProvider.get(), provideRaffleStorageProvider.get(),
        provideUserDataStorageProvider.get(), provideOnboardingRepositoryProvider.get(),
        provideAuthStorageProvider.get(), provideNotificationsStorageProvider.get());
  }
}
