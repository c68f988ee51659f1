/*
 * Builds this app's Dagger object graph and injects objects that callers already hold, such as
 * App, services, presenters, activities and fragments. Its own initialize runs once and fills the
 * app-wide providers, most of them wrapped in DoubleCheck so that each yields one shared object,
 * and the getters and inject methods read from them. Activities go through a
 * DispatchingAndroidInjector whose map ties each activity class to a provider of a new
 * subcomponent builder; the builder is seeded with the activity and builds a subcomponent that
 * scopes AppNavigation, interactors and some list presenters to that activity. Each activity
 * subcomponent maps its fragment classes to fragment builders in the same way, and those inner
 * classes read the activity's fields and the root's fields directly. Inside every initialize, a
 * provider must be assigned before a later factory receives it.
 */
package com.elnefen.app.di.components;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.elnefen.app.App;
import com.elnefen.app.App_MembersInjector;
import com.elnefen.app.application.IBasicStorage;
import com.elnefen.app.base.BasePresenter_MembersInjector;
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
import com.elnefen.app.di.modules.AppModule;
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
import com.elnefen.app.di.modules.DataModule;
import com.elnefen.app.di.modules.DataModule_ProvidePrizeRepositoryFactory;
import com.elnefen.app.di.modules.DataModule_ProvidePrizeStorageFactory;
import com.elnefen.app.di.modules.NetworkModule;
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
import com.elnefen.app.di.modules.RaffleModule;
import com.elnefen.app.map.AndroidReverseGeocoder;
import com.elnefen.app.mapper.LocationMapper;
import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.model.map.IMapRepository;
import com.elnefen.app.model.notifications.NotificationsRepository;
import com.elnefen.app.model.notifications.storage.INotificationStorage;
import com.elnefen.app.model.onboarding.OnboardingRepository;
import com.elnefen.app.model.onboarding.api.IOnboardingApi;
import com.elnefen.app.model.permissions.PermissionChecker;
import com.elnefen.app.model.prizes.PrizeStorage;
import com.elnefen.app.model.raffles.RaffleStorage;
import com.elnefen.app.model.raffles.RafflesRepository;
import com.elnefen.app.model.raffles.RafflesRepository_Factory;
import com.elnefen.app.model.user.IAuthStorage;
import com.elnefen.app.model.user.IUserDataStorage;
import com.elnefen.app.network.AddRaffleInteractor;
import com.elnefen.app.network.AddRaffleInteractor_Factory;
import com.elnefen.app.network.ApiErrorParser;
import com.elnefen.app.network.ApiErrorParser_Factory;
import com.elnefen.app.network.IAccountApi;
import com.elnefen.app.network.INotificationsApi;
import com.elnefen.app.network.IRafflesApi;
import com.elnefen.app.network.UnauthorizedInterceptor;
import com.elnefen.app.network.socket.PubnubConnectionInteractor;
import com.elnefen.app.network.socket.SocketConnectionInteractor;
import com.elnefen.app.notifications.NotificationHelper;
import com.elnefen.app.repository.LocationRepository;
import com.elnefen.app.repository.PrizeRepository;
import com.elnefen.app.services.FirebaseTokenService;
import com.elnefen.app.services.FirebaseTokenService_MembersInjector;
import com.elnefen.app.services.InstaprizeFirebaseMessagingService;
import com.elnefen.app.services.InstaprizeFirebaseMessagingService_MembersInjector;
import com.elnefen.app.system.ElnefenExceptionHandler;
import com.elnefen.app.system.LogoutInteractor;
import com.elnefen.app.system.LogoutInteractor_Factory;
import com.elnefen.app.ui.AppNavigation;
import com.elnefen.app.ui.AppNavigation_Factory;
import com.elnefen.app.ui.account.UserViewModelMapper;
import com.elnefen.app.ui.account.business.BusinessAccountFragment;
import com.elnefen.app.ui.account.business.BusinessAccountFragment_MembersInjector;
import com.elnefen.app.ui.account.business.BusinessAccountPresenter;
import com.elnefen.app.ui.account.business.BusinessAccountPresenter_Factory;
import com.elnefen.app.ui.account.feedback.FeedbackFragment;
import com.elnefen.app.ui.account.feedback.FeedbackFragment_MembersInjector;
import com.elnefen.app.ui.account.feedback.FeedbackPresenter;
import com.elnefen.app.ui.account.feedback.FeedbackPresenter_Factory;
import com.elnefen.app.ui.account.player.PlayerAccountFragment;
import com.elnefen.app.ui.account.player.PlayerAccountFragment_MembersInjector;
import com.elnefen.app.ui.account.player.PlayerAccountPresenter;
import com.elnefen.app.ui.account.player.PlayerAccountPresenter_Factory;
import com.elnefen.app.ui.account.team.InviteToTeamFragment;
import com.elnefen.app.ui.account.team.InviteToTeamFragment_MembersInjector;
import com.elnefen.app.ui.account.team.InviteToTeamPresenter;
import com.elnefen.app.ui.account.team.InviteToTeamPresenter_Factory;
import com.elnefen.app.ui.create.AddRaffleActivity;
import com.elnefen.app.ui.create.AddRaffleActivity_MembersInjector;
import com.elnefen.app.ui.create.AddRaffleMainPresenter;
import com.elnefen.app.ui.create.AddRaffleMainPresenter_Factory;
import com.elnefen.app.ui.create.RaffleViewModelMapper;
import com.elnefen.app.ui.create.di.CreateRaffleFragmentBuilderModule_ContributeAddPrizeFragment;
import com.elnefen.app.ui.create.di.CreateRaffleFragmentBuilderModule_ContributeCameraFragment;
import com.elnefen.app.ui.create.di.CreateRaffleModule;
import com.elnefen.app.ui.create.di.CreateRaffleModule_ProvideAppCompatActivityFactory;
import com.elnefen.app.ui.create.di.CreateRaffleModule_ProvidePermissionCheckerFactory;
import com.elnefen.app.ui.main.MainPresenter;
import com.elnefen.app.ui.main.MainPresenter_Factory;
import com.elnefen.app.ui.main.account.EditAccountPresenter;
import com.elnefen.app.ui.main.account.EditAccountPresenter_MembersInjector;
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
import com.elnefen.app.ui.main.map.MapFragment;
import com.elnefen.app.ui.main.map.MapFragment_MembersInjector;
import com.elnefen.app.ui.main.map.MapModelsMapper;
import com.elnefen.app.ui.main.map.MapPresenter;
import com.elnefen.app.ui.main.map.MapPresenter_Factory;
import com.elnefen.app.ui.main.map.di.MapModule_ContributeMapFragment;
import com.elnefen.app.ui.main.map.di.MapPermissionModule;
import com.elnefen.app.ui.main.map.di.MapPermissionModule_ProvidePermissionCheckerFactory;
import com.elnefen.app.ui.main.player.MainActivity;
import com.elnefen.app.ui.main.player.MainActivity_MembersInjector;
import com.elnefen.app.ui.main.player.di.HomeModule_ContributeAdminRafflesTabFragment;
import com.elnefen.app.ui.main.player.di.HomeModule_ContributeEndedAdminRaffleListFragment;
import com.elnefen.app.ui.main.player.di.HomeModule_ContributeEndedMasterRaffleListFragment;
import com.elnefen.app.ui.main.player.di.HomeModule_ContributeFeedbackFragment;
import com.elnefen.app.ui.main.player.di.HomeModule_ContributeInviteIntoTeamFragment;
import com.elnefen.app.ui.main.player.di.HomeModule_ContributeMasterRafflesTabFragment;
import com.elnefen.app.ui.main.player.di.HomeModule_ContributeOngoingAdminRaffleListFragment;
import com.elnefen.app.ui.main.player.di.HomeModule_ContributeOngoingMasterRaffleListFragment;
import com.elnefen.app.ui.main.player.di.PlayerFragmentBuilderModule_ContributeCameraFragment;
import com.elnefen.app.ui.main.player.di.PlayerFragmentBuilderModule_ContributePlayerAccountFragment;
import com.elnefen.app.ui.main.player.di.PlayerFragmentBuilderModule_ContributeScanFragment;
import com.elnefen.app.ui.notifications.NotificationsFragment;
import com.elnefen.app.ui.notifications.NotificationsFragment_MembersInjector;
import com.elnefen.app.ui.notifications.NotificationsPresenter;
import com.elnefen.app.ui.notifications.NotificationsPresenter_Factory;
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
import com.elnefen.app.ui.onboarding.forgotpsswd.ForgotPasswordFragment_MembersInjector;
import com.elnefen.app.ui.onboarding.forgotpsswd.ForgotPasswordPresenter;
import com.elnefen.app.ui.onboarding.forgotpsswd.ForgotPasswordPresenter_Factory;
import com.elnefen.app.ui.onboarding.login.LoginFragment;
import com.elnefen.app.ui.onboarding.login.LoginFragment_MembersInjector;
import com.elnefen.app.ui.onboarding.login.LoginPresenter;
import com.elnefen.app.ui.onboarding.login.LoginPresenter_Factory;
import com.elnefen.app.ui.onboarding.signup.SignUpMainFragment;
import com.elnefen.app.ui.onboarding.signup.SignUpMainFragment_MembersInjector;
import com.elnefen.app.ui.onboarding.signup.SignUpMainPresenter;
import com.elnefen.app.ui.onboarding.signup.SignUpMainPresenter_Factory;
import com.elnefen.app.ui.onboarding.signup.business.BusinessSignUpFragment;
import com.elnefen.app.ui.onboarding.signup.business.BusinessSignUpFragment_MembersInjector;
import com.elnefen.app.ui.onboarding.signup.business.BusinessSignUpViaSocialsFragment;
import com.elnefen.app.ui.onboarding.signup.business.BusinessSignUpViaSocialsFragment_MembersInjector;
import com.elnefen.app.ui.onboarding.signup.client.ClientSignUpFragment;
import com.elnefen.app.ui.onboarding.signup.client.ClientSignUpFragment_MembersInjector;
import com.elnefen.app.ui.onboarding.signup.shared.ChooseClientTypeFragment;
import com.elnefen.app.ui.onboarding.signup.shared.ChooseClientTypePresenter;
import com.elnefen.app.ui.onboarding.signup.shared.ChooseClientTypePresenter_MembersInjector;
import com.elnefen.app.ui.onboarding.signup.shared.SignUpPresenter;
import com.elnefen.app.ui.onboarding.signup.shared.SignUpPresenter_Factory;
import com.elnefen.app.ui.organization.AddOrganizationPresenter;
import com.elnefen.app.ui.organization.AddOrganizationPresenter_Factory;
import com.elnefen.app.ui.organization.CreateOrganizationActivity;
import com.elnefen.app.ui.organization.CreateOrganizationActivity_MembersInjector;
import com.elnefen.app.ui.organization.manage.ManageOrganizationFragment;
import com.elnefen.app.ui.organization.manage.ManageOrganizationFragment_MembersInjector;
import com.elnefen.app.ui.organization.manage.ManageOrganizationPresenter;
import com.elnefen.app.ui.organization.manage.ManageOrganizationPresenter_Factory;
import com.elnefen.app.ui.organization.manage.di.ManageOrganizationModule;
import com.elnefen.app.ui.organization.manage.di.ManageOrganizationModule_ProvidePermissionCheckerFactory;
import com.elnefen.app.ui.prize.PrizeFragmentContributor_ContributePrizesFragment;
import com.elnefen.app.ui.prize.PrizePermissionModule;
import com.elnefen.app.ui.prize.PrizePermissionModule_PrivodeAppNavagationFactory;
import com.elnefen.app.ui.prize.PrizePermissionModule_ProvidePrizePermissionCheckerFactory;
import com.elnefen.app.ui.prize.PrizeSelectionActivity;
import com.elnefen.app.ui.prize.PrizeSelectionActivity_MembersInjector;
import com.elnefen.app.ui.prize.edit.EditPrizeActivity;
import com.elnefen.app.ui.prize.edit.EditPrizeActivity_MembersInjector;
import com.elnefen.app.ui.prize.edit.EditPrizePresenter;
import com.elnefen.app.ui.prize.edit.EditPrizePresenter_Factory;
import com.elnefen.app.ui.prize.list.PrizeViewModelMapper;
import com.elnefen.app.ui.prize.list.PrizesFragment;
import com.elnefen.app.ui.prize.list.PrizesFragment_MembersInjector;
import com.elnefen.app.ui.prize.list.PrizesPresenter;
import com.elnefen.app.ui.prize.list.PrizesPresenter_Factory;
import com.elnefen.app.ui.profile.presenter.EditProfileFragment;
import com.elnefen.app.ui.profile.presenter.EditProfileFragment_MembersInjector;
import com.elnefen.app.ui.profile.presenter.EditProfilePresenter;
import com.elnefen.app.ui.profile.presenter.EditProfilePresenter_Factory;
import com.elnefen.app.ui.qrcode.QrCodeFragment;
import com.elnefen.app.ui.qrcode.QrCodeFragment_MembersInjector;
import com.elnefen.app.ui.qrcode.QrCodePresenter;
import com.elnefen.app.ui.qrcode.QrCodePresenter_Factory;
import com.elnefen.app.ui.raffle.business.BusinessRafflesTabFragment;
import com.elnefen.app.ui.raffle.business.BusinessRafflesTabFragment_MembersInjector;
import com.elnefen.app.ui.raffle.business.admin.AdminRaffleViewModelMapper_Factory;
import com.elnefen.app.ui.raffle.business.admin.AdminRafflesTabFragment;
import com.elnefen.app.ui.raffle.business.admin.list.ended.EndedAdminRaffleListFragment;
import com.elnefen.app.ui.raffle.business.admin.list.ended.EndedAdminRaffleListFragment_MembersInjector;
import com.elnefen.app.ui.raffle.business.admin.list.ended.EndedAdminRaffleListPresenter;
import com.elnefen.app.ui.raffle.business.admin.list.ended.EndedAdminRaffleListPresenter_Factory;
import com.elnefen.app.ui.raffle.business.admin.list.ongoing.OngoingAdminRaffleListFragment;
import com.elnefen.app.ui.raffle.business.admin.list.ongoing.OngoingAdminRaffleListFragment_MembersInjector;
import com.elnefen.app.ui.raffle.business.admin.list.ongoing.OngoingAdminRaffleListPresenter;
import com.elnefen.app.ui.raffle.business.admin.list.ongoing.OngoingAdminRaffleListPresenter_Factory;
import com.elnefen.app.ui.raffle.business.detail.BusinessRaffleDetailActivity;
import com.elnefen.app.ui.raffle.business.detail.BusinessRaffleDetailActivity_MembersInjector;
import com.elnefen.app.ui.raffle.business.detail.BusinessRaffleDetailPresenter;
import com.elnefen.app.ui.raffle.business.detail.BusinessRaffleDetailPresenter_Factory;
import com.elnefen.app.ui.raffle.business.detail.RaffleDetailViewModelMapper;
import com.elnefen.app.ui.raffle.business.list.BusinessRaffleViewModelMapper;
import com.elnefen.app.ui.raffle.business.list.RaffleTabPresenter;
import com.elnefen.app.ui.raffle.business.list.RaffleTabPresenter_Factory;
import com.elnefen.app.ui.raffle.business.list.active.ActiveRaffleFragment;
import com.elnefen.app.ui.raffle.business.list.active.ActiveRaffleFragment_MembersInjector;
import com.elnefen.app.ui.raffle.business.list.active.ActiveRaffleListPresenter;
import com.elnefen.app.ui.raffle.business.list.active.ActiveRaffleListPresenter_Factory;
import com.elnefen.app.ui.raffle.business.list.past.PastRaffleFragment;
import com.elnefen.app.ui.raffle.business.list.past.PastRaffleFragment_MembersInjector;
import com.elnefen.app.ui.raffle.business.list.past.PastRaffleListPresenter;
import com.elnefen.app.ui.raffle.business.list.past.PastRaffleListPresenter_Factory;
import com.elnefen.app.ui.raffle.business.master.MasterRaffleViewModelMapper_Factory;
import com.elnefen.app.ui.raffle.business.master.MasterRafflesTabFragment;
import com.elnefen.app.ui.raffle.business.master.list.ended.EndedMasterRaffleListFragment;
import com.elnefen.app.ui.raffle.business.master.list.ended.EndedMasterRaffleListFragment_MembersInjector;
import com.elnefen.app.ui.raffle.business.master.list.ended.EndedMasterRaffleListPresenter;
import com.elnefen.app.ui.raffle.business.master.list.ended.EndedMasterRaffleListPresenter_Factory;
import com.elnefen.app.ui.raffle.business.master.list.ongoing.OngoingMasterRaffleListFragment;
import com.elnefen.app.ui.raffle.business.master.list.ongoing.OngoingMasterRaffleListFragment_MembersInjector;
import com.elnefen.app.ui.raffle.business.master.list.ongoing.OngoingMasterRaffleListPresenter;
import com.elnefen.app.ui.raffle.business.master.list.ongoing.OngoingMasterRaffleListPresenter_Factory;
import com.elnefen.app.ui.raffle.player.detail.NotConfirmedRaffleDetailActivity;
import com.elnefen.app.ui.raffle.player.detail.NotConfirmedRaffleDetailActivity_MembersInjector;
import com.elnefen.app.ui.raffle.player.detail.PlayerPickupPrizeActivity;
import com.elnefen.app.ui.raffle.player.detail.PlayerPickupPrizeActivity_MembersInjector;
import com.elnefen.app.ui.raffle.player.detail.PlayerPickupPrizePresenter;
import com.elnefen.app.ui.raffle.player.detail.PlayerPickupPrizePresenter_Factory;
import com.elnefen.app.ui.raffle.player.detail.PlayerRaffleDetailPresenter;
import com.elnefen.app.ui.raffle.player.detail.PlayerRaffleDetailPresenter_Factory;
import com.elnefen.app.ui.raffle.player.detail.RaffleDetailActivity;
import com.elnefen.app.ui.raffle.player.detail.RaffleDetailActivity_MembersInjector;
import com.elnefen.app.ui.raffle.player.detail.WinRaffleDetailActivity;
import com.elnefen.app.ui.raffle.player.detail.WinRaffleDetailActivity_MembersInjector;
import com.elnefen.app.ui.raffle.player.list.PlayerRaffleViewModelMapper;
import com.elnefen.app.ui.raffle.player.list.ended.all.AllEndedRafflesFragment;
import com.elnefen.app.ui.raffle.player.list.ended.all.AllEndedRafflesFragment_MembersInjector;
import com.elnefen.app.ui.raffle.player.list.ended.all.AllEndedRafflesPresenter;
import com.elnefen.app.ui.raffle.player.list.ended.all.AllEndedRafflesPresenter_Factory;
import com.elnefen.app.ui.raffle.player.list.ended.missed.MissedEndedRafflesFragment;
import com.elnefen.app.ui.raffle.player.list.ended.missed.MissedEndedRafflesFragment_MembersInjector;
import com.elnefen.app.ui.raffle.player.list.ended.missed.MissedEndedRafflesPresenter;
import com.elnefen.app.ui.raffle.player.list.ended.missed.MissedEndedRafflesPresenter_Factory;
import com.elnefen.app.ui.raffle.player.list.ended.won.WonEndedRafflesFragment;
import com.elnefen.app.ui.raffle.player.list.ended.won.WonEndedRafflesFragment_MembersInjector;
import com.elnefen.app.ui.raffle.player.list.ended.won.WonEndedRafflesPresenter;
import com.elnefen.app.ui.raffle.player.list.ended.won.WonEndedRafflesPresenter_Factory;
import com.elnefen.app.ui.raffle.player.list.ongoing.OngoingRafflesFragment;
import com.elnefen.app.ui.raffle.player.list.ongoing.OngoingRafflesFragment_MembersInjector;
import com.elnefen.app.ui.raffle.player.list.ongoing.OngoingRafflesPresenter;
import com.elnefen.app.ui.raffle.player.list.ongoing.OngoingRafflesPresenter_Factory;
import com.elnefen.app.ui.raffle.raffle.NotConfirmedRafflePresenter;
import com.elnefen.app.ui.raffle.raffle.NotConfirmedRafflePresenter_MembersInjector;
import com.elnefen.app.ui.raffle.raffle.PickupRafflePresenter;
import com.elnefen.app.ui.raffle.raffle.PickupRafflePresenter_MembersInjector;
import com.elnefen.app.ui.raffle.raffle.RaffleDetailsMapPresenter;
import com.elnefen.app.ui.raffle.raffle.RaffleDetailsMapPresenter_MembersInjector;
import com.elnefen.app.ui.raffle.raffle.ShareRafflePresenter;
import com.elnefen.app.ui.raffle.raffle.TicketPickerPresenter;
import com.elnefen.app.ui.raffle.raffle.TicketPickerPresenter_MembersInjector;
import com.elnefen.app.ui.raffle.raffle.WinRafflePresenter;
import com.elnefen.app.ui.raffle.raffle.WinRafflePresenter_MembersInjector;
import com.elnefen.app.ui.raffle.raffles.AddOrUpdatePrizeDialogFragment;
import com.elnefen.app.ui.raffle.raffles.AddOrUpdatePrizeDialogFragment_MembersInjector;
import com.elnefen.app.ui.raffle.raffles.AddPrizeDialogPresenter;
import com.elnefen.app.ui.raffle.raffles.AddPrizeDialogPresenter_Factory;
import com.elnefen.app.ui.raffle.raffles.ChoosePrizesFragment;
import com.elnefen.app.ui.raffle.raffles.ChoosePrizesFragment_MembersInjector;
import com.elnefen.app.ui.raffle.raffles.ChoosePrizesPresenter;
import com.elnefen.app.ui.raffle.raffles.ChoosePrizesPresenter_Factory;
import com.elnefen.app.ui.raffle.raffles.CreatedRafflesPresenter;
import com.elnefen.app.ui.raffle.raffles.CreatedRafflesPresenter_MembersInjector;
import com.elnefen.app.ui.raffle.raffles.MyRafflesPresenter;
import com.elnefen.app.ui.raffle.raffles.MyRafflesPresenter_MembersInjector;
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
import com.elnefen.app.utils.BitmapUtils;
import com.elnefen.app.utils.ResourceUtil;
import com.elnefen.app.utils.TimeUtil;
import com.elnefen.app.utils.Toaster;
import com.elnefen.app.vendor.actioncable.Consumer;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

import retrofit2.Retrofit;

/**
 * Root app-wide component. Activity injection goes through per-activity subcomponent builders, and
 * each getter below assembles its object graph from the provider fields.
 *
 * Generated dependency graph for the app.
 *
 * Dagger component behind AppComponent. It never constructs the objects it injects: each caller
 * passes an instance it already has, and this class fills that instance's fields from the
 * providers below.
 *
 * Holds the application-wide providers that every activity and fragment subcomponent below reads
 * through the enclosing instance.
 *
 * Root component. The provider fields below are shared by every activity and fragment subcomponent
 * nested in this class, and those subcomponents read them directly.
 *
 * Root component. Unchecked and rawtypes warnings are suppressed because the fragment injector map
 * is filled through raw Provider casts.
 *
 * Root component. Its providers are read by the activity subcomponent at initialization, so they
 * must be assigned before any subcomponent is built.
 *
 * App-wide component: these providers are shared by every nested subcomponent below, which read
 * them directly as fields of this outer instance rather than receiving them through their
 * builders.
 *
 * Root injector for the app. The shared providers below are read with get() each time a presenter
 * is built, so their scoping decides whether presenters share repositories, Gson or schedulers.
 *
 * Root component. The providers below are shared by every nested subcomponent, which reads them
 * through the enclosing instance, so there is one set of these bindings for all activities and
 * fragments it serves.
 *
 * Root implementation of AppComponent. It holds the app-wide providers that the nested
 * subcomponents read through DaggerAppComponent.this, which is why they are inner rather than
 * static classes.
 *
 * Generated dependency graph for the app.
 *
 * Dagger component behind AppComponent. It never constructs the objects it injects: each caller
 * passes an instance it already has, and this class fills that instance's fields from the
 * providers below.
 *
 * Holds the application-wide providers that every activity and fragment subcomponent below reads
 * through the enclosing instance.
 *
 * Root component. The provider fields below are shared by every activity and fragment subcomponent
 * nested in this class, and those subcomponents read them directly.
 *
 * Root component. Unchecked and rawtypes warnings are suppressed because the fragment injector map
 * is filled through raw Provider casts.
 *
 * Root component. Its providers are read by the activity subcomponent at initialization, so they
 * must be assigned before any subcomponent is built.
 *
 * App-wide component: these providers are shared by every nested subcomponent below, which read
 * them directly as fields of this outer instance rather than receiving them through their
 * builders.
 *
 * Root injector for the app. The shared providers below are read with get() each time a presenter
 * is built, so their scoping decides whether presenters share repositories, Gson or schedulers.
 *
 * Root component. The providers below are shared by every nested subcomponent, which reads them
 * through the enclosing instance, so there is one set of these bindings for all activities and
 * fragments it serves.
 *
 * Root implementation of AppComponent. It holds the app-wide providers that the nested
 * subcomponents read through DaggerAppComponent.this, which is why they are inner rather than
 * static classes.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Each of the thirteen builder-provider fields from here down is set in initialize to an
  // anonymous Provider whose get() returns a new builder, so no seed or module carries over from
  // one activity injection to the next. This builder also holds a CreateRaffleModule and creates a
  // default one in build() when none was set.
  private Provider<ActivityBindingModule_ContributeAddRaffleActivity.AddRaffleActivitySubcomponent.Builder> addRaffleActivitySubcomponentBuilderProvider;

  // Provides BusinessMainActivity builders. Their build() supplies a default
  // ManageOrganizationModule, which the resulting subcomponent passes, together with the seeded
  // activity, to every PermissionChecker request made by the prizes and organization screens.
  private Provider<ActivityBindingModule_ContributeBusinessHomeActivity.BusinessMainActivitySubcomponent.Builder> businessMainActivitySubcomponentBuilderProvider;

  // The subcomponent this builder makes scopes one AppNavigation and one AddRaffleInteractor to
  // each BusinessRaffleDetailActivity. Its presenter receives both, plus socket interactors built
  // fresh for each injection.
  private Provider<ActivityBindingModule_ContributeBusinessRaffleDetailActivity.BusinessRaffleDetailActivitySubcomponent.Builder> businessRaffleDetailActivitySubcomponentBuilderProvider;

  // The CreateOrganizationActivity subcomponent keeps nothing from its builder and has no
  // initialize step, so every injection builds a new AddOrganizationPresenter from root providers
  // alone.
  private Provider<ActivityBindingModule_ContributeCreateOrganizationActivity.CreateOrganizationActivitySubcomponent.Builder> createOrganizationActivitySubcomponentBuilderProvider;

  // The EditPrizeActivity subcomponent also caches nothing. Every activity injection assembles a
  // new EditPrizePresenter from the cached prize repository, bitmap utilities and schedulers.
  private Provider<ActivityBindingModule_ContributeEditPrizeActivity.EditPrizeActivitySubcomponent.Builder> editPrizeActivitySubcomponentBuilderProvider;

  // Leads to a subcomponent that injects PlayerAccountFragment, CameraPermissionFragment and
  // ScanFragment when they are hosted by EditQrCodeScanActivity, using an AppNavigation built for
  // that activity.
  private Provider<ActivityBindingModule_ContributeEditQrCodeScanActivity.EditQrCodeScanActivitySubcomponent.Builder> editQrCodeScanActivitySubcomponentBuilderProvider;

  // Provides MainActivity builders. Their build() supplies a default MapPermissionModule, and the
  // subcomponent uses it for the PermissionChecker passed to MapPresenter.
  private Provider<ActivityBindingModule_ContributeHomeActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  // The not-confirmed, plain and win raffle detail subcomponents are wired the same way: one
  // cached AppNavigation per activity, and a new PlayerRaffleDetailPresenter with new socket
  // interactors on each injection.
  private Provider<ActivityBindingModule_ContributeNotConfirmedRaffleDetailActivity.NotConfirmedRaffleDetailActivitySubcomponent.Builder> notConfirmedRaffleDetailActivitySubcomponentBuilderProvider;

  // The onboarding subcomponent scopes no per-activity objects; it creates fragment builders and
  // builds presenters when asked, all from root providers.
  private Provider<ActivityBindingModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Builder> onboardingActivitySubcomponentBuilderProvider;

  // Its subcomponent builds a PlayerPickupPrizePresenter, which, unlike the other player detail
  // presenters, takes no socket or Pubnub interactor.
  private Provider<ActivityBindingModule_ContributePlayerPickupPrizeActivity.PlayerPickupPrizeActivitySubcomponent.Builder> playerPickupPrizeActivitySubcomponentBuilderProvider;

  // build() on this builder supplies a default PrizePermissionModule. The subcomponent asks that
  // module for AppNavigation and PermissionChecker on every call instead of caching either.
  private Provider<ActivityBindingModule_ContributePrizeSelectionActivity.PrizeSelectionActivitySubcomponent.Builder> prizeSelectionActivitySubcomponentBuilderProvider;

  // RaffleDetailActivity's subcomponent keeps one AppNavigation per activity and builds a new
  // PlayerRaffleDetailPresenter, with fresh socket interactors, on each injection.
  private Provider<ActivityBindingModule_ContributeRaffleDetailActivity.RaffleDetailActivitySubcomponent.Builder> raffleDetailActivitySubcomponentBuilderProvider;

  // WinRaffleDetailActivity gets the same presenter type and the same wiring as
  // RaffleDetailActivity; only the members injector that receives the presenter differs.
  private Provider<ActivityBindingModule_ContributeWinRaffleDetailActivity.WinRaffleDetailActivitySubcomponent.Builder> winRaffleDetailActivitySubcomponentBuilderProvider;

  /**
   * The app-wide providers below are read directly by the nested fragment subcomponents. They must
   * be assigned before any fragment is injected, or the first get() throws NullPointerException.
   *
   * Shared by every presenter below, both as a constructor argument and through the base-presenter
   * injection.
   *
   * The app-wide providers below are read directly by the nested fragment subcomponents. They must
   * be assigned before any fragment is injected, or the first get() throws NullPointerException.
   */
  private Provider<ISchedulers> provideSchedulersProvider;

  // Cached and built from provideRetrofitProvider, so notification calls go through the main
  // client and its unauthorized interceptor. getNotificationsRepository() is its only reader.
  private Provider<INotificationsApi> provideNotificationsApiProvider;

  // Assigned first in initialize, because the exception handler, server URL, both Retrofit
  // instances, the account, prize, raffles and onboarding repositories and both logout paths all
  // receive it. UserViewModelMapper instances also read it with get().
  private Provider<IBasicStorage> provideBasicStorageProvider;

  // Read by getNotificationsRepository() and by both logout paths, so notification data stored
  // here can be cleared through the same object the repository writes to.
  private Provider<INotificationStorage> provideNotificationsStorageProvider;

  // The one PrizeStorage taken from DataModule. The prize repository, raffles repository and
  // notifications repository all receive this same cached instance.
  private Provider<PrizeStorage> providePrizeStorageProvider;

  // Shared by the raffles repository, the map repository and both logout paths; DoubleCheck keeps
  // it to one instance for the component's lifetime.
  private Provider<RaffleStorage> provideRaffleStorageProvider;

  // Built from the account API, basic storage and user data storage. Nearly every presenter, the
  // messaging service and the mappers that need account data receive this one cached repository.
  private Provider<AccountRepository> provideAccountRepositoryProvider;

  // Comes from the main Retrofit, not the onboarding one, so account calls carry the unauthorized
  // interceptor.
  private Provider<IAccountApi> provideAccountApiProvider;

  // Read by the account repository and both logout paths, which therefore operate on the same
  // storage object.
  private Provider<IUserDataStorage> provideUserDataStorageProvider;

  /**
   * Two String providers share a type, so only the field name tells the server URL apart from the
   * socket URL. Swapping them at a call site still compiles.
   *
   * Has the same String type as provideServerSocketUrlProvider, so only the field names keep the
   * two URLs apart.
   */
  private Provider<String> provideServerUrlProvider;

  // Unlike the server URL, this comes from NetworkModule with no storage input; its one reader is
  // the socket consumer factory.
  private Provider<String> provideServerSocketUrlProvider;

  // Passed to both OkHttp clients, the onboarding repository and both logout paths, so all of them
  // share one auth storage.
  private Provider<IAuthStorage> provideAuthStorageProvider;

  // Built from the Stetho interceptor, auth storage and the unauthorized interceptor;
  // provideRetrofitProvider is its only reader, and through it the raffles, account and
  // notifications APIs.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  // Its factory is handed the unscoped logoutInteractorProvider rather than a LogoutInteractor
  // instance.
  private Provider<UnauthorizedInterceptor> provideUnauthorizedInterceptorProvider;

  // One cached interceptor added to both the main client and the onboarding client.
  private Provider<Interceptor> provideStethoInterceptorProvider;

  /**
   * This field's name differs from the type it provides, but getElnefenExceptionHandler()
   * reads its value from this provider.
   */
  private Provider<ElnefenExceptionHandler> provideInstaprizeExceptionHandlerProvider;

  /**
   * Every nested subcomponent reads these providers through DaggerAppComponent.this. They must be
   * assigned before any fragment is injected, or the get() calls fail with NullPointerException.
   *
   * Every inject method calls get() on these providers at the moment of injection. Whether two
   * targets end up sharing one object is decided by the provider's binding, not by this class.
   *
   * Every nested subcomponent reads these providers through DaggerAppComponent.this. They must be
   * assigned before any fragment is injected, or the get() calls fail with NullPointerException.
   */
  private Provider<ApiErrorParser> apiErrorParserProvider;

  // Read only by injectInstaprizeFirebaseMessagingService; the module builds it without inputs.
  private Provider<NotificationHelper> provideNotificationHelperProvider;

  // Built from the context provider. View-model mappers, MapModelsMapper and
  // NotificationsPresenter read this one cached instance.
  private Provider<TimeUtil> provideTimeUtilProvider;

  // One cached ReactiveLocationProvider shared by the map repository, LocationRepository,
  // NotificationsPresenter, AddRaffleMainPresenter, ManageOrganizationPresenter and MapPresenter.
  private Provider<ReactiveLocationProvider> provideReactiveLocationProvider;

  // Must be assigned before the onboarding repository factory receives it. Afterwards most mappers
  // and several presenters read it with get().
  private Provider<ResourceUtil> provideResourceUtilProvider;

  // Read only when prize-editing or add-prize-dialog presenters are built.
  private Provider<BitmapUtils> provideBitmapUtilsProvider;

  // Assigned before Gson and ApiErrorParser, because the parser's factory receives this provider.
  // TimeUtil, BitmapUtils, LocationRepository and AndroidReverseGeocoder are built from it too.
  private Provider<Context> provideContextProvider;

  // Read only by MapPresenter construction in MainActivity's map fragment subcomponent.
  private Provider<IMapRepository> provideMapRepositoryProvider;

  // Feeds the prize, raffles and map repositories, which must therefore be assigned after it.
  private Provider<IRafflesApi> provideRafflesApiProvider;

  // Created through RafflesRepository_Factory rather than a module method and wrapped in
  // DoubleCheck, so every reader shares one repository.
  private Provider<RafflesRepository> rafflesRepositoryProvider;

  // One Gson shared by ApiErrorParser, both Retrofit instances and every socket and Pubnub
  // interactor, so JSON settings are identical across those paths.
  private Provider<Gson> provideGsonProvider;

  /**
   * The onboarding flow has its own OkHttpClient and Retrofit pair, separate from the ones at
   * provideOkHttpClientProvider and provideRetrofitProvider. Changes to the main client's
   * interceptors do not reach onboarding calls.
   *
   * There are two OkHttpClient fields, and likewise two Retrofit fields, of identical types. The
   * onboarding pair is the one built without the unauthorized interceptor.
   */
  private Provider<OkHttpClient> provideOnboardingOkHttpClientProvider;

  // Receives the same Gson and basic storage as the main Retrofit, but the onboarding client.
  private Provider<Retrofit> provideOnboardingRetrofitProvider;

  // The onboarding repository is its only reader.
  private Provider<IOnboardingApi> provideOnboardingApiProvider;

  // Built from auth storage, the onboarding API, basic storage, schedulers and resources; shared
  // by the login, sign-up and forgot-password flows and by both logout paths.
  private Provider<OnboardingRepository> provideOnboardingRepositoryProvider;

  // Feeds the raffles repository and map repository, and each AddRaffleInteractor created in an
  // activity subcomponent.
  private Provider<PrizeRepository> providePrizeRepositoryProvider;

  // One Toaster injected into sign-up, forgot-password, prizes, map and edit-prize screens.
  private Provider<Toaster> provideToasterProvider;

  // Feeds the raffles, account and notifications APIs; it must be set before any of them.
  private Provider<Retrofit> provideRetrofitProvider;

  // A single Consumer for the component; every SocketConnectionInteractor built by a detail
  // subcomponent receives it.
  private Provider<Consumer> provideRxSocketConsumerProvider;

  // Kept as the concrete factory and not wrapped in DoubleCheck, so this class caches no
  // LogoutInteractor for it. It is only handed to the unauthorized interceptor's factory; account
  // presenters get theirs from getLogoutInteractor().
  private LogoutInteractor_Factory logoutInteractorProvider;

  // Private, so Builder.build() is the only route in; that route has already checked appModule and
  // defaulted the other modules before initialize reads them.
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  // Callers chain appModule(...), which is required, plus optional networkModule and dataModule,
  // then call build().
  public static Builder builder() {
    return new Builder();
  }

  // Maps each activity class to the builder of its injector subcomponent.
  @SuppressWarnings({"rawtypes", "unchecked"})
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf() {
    // The raw Provider casts let each typed builder provider sit under the wildcard factory type.
    // ImmutableMap rejects a key put twice when build() runs, and an activity class missing here
    // has no injector the dispatcher can find.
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

  // Builds a new dispatcher around a new map on each call. When an activity is injected through
  // it, the dispatcher looks up the activity's class, asks the matching provider for a fresh
  // builder, seeds it with the activity, builds the subcomponent and calls inject.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  // Not cached: each NotificationsPresenter gets its own NotificationsRepository, while the API
  // and both storages inside it are the cached singletons, so stored notification and prize data
  // is shared.
  private NotificationsRepository getNotificationsRepository() {
    return new NotificationsRepository(provideNotificationsApiProvider.get(),
        provideNotificationsStorageProvider.get(), providePrizeStorageProvider.get());
  }

  // Builds the presenter through the factory's static method, then injectNotificationsPresenter
  // sets the BasePresenter fields. Both schedulers values come from the same DoubleCheck, so the
  // constructor argument and the injected field are one object.
  private NotificationsPresenter getNotificationsPresenter() {
    return injectNotificationsPresenter(NotificationsPresenter_Factory.newNotificationsPresenter(getNotificationsRepository(),
        provideAccountRepositoryProvider.get(), provideTimeUtilProvider.get(),
        provideReactiveLocationProvider.get(), provideSchedulersProvider.get()));
  }

  // Builds a presenter on each call from the cached account repository and resources;
  // injectEditProfilePresenter then adds schedulers and the error parser.
  private EditProfilePresenter getEditProfilePresenter() {
    return injectEditProfilePresenter(EditProfilePresenter_Factory.newEditProfilePresenter(provideAccountRepositoryProvider.get(),
        provideResourceUtilProvider.get()));
  }

  // A new LocationRepository per call, wrapping the cached context and location provider; it is
  // created only as an input to getPlayerRaffleViewModelMapper().
  private LocationRepository getLocationRepository() {
    return new LocationRepository(provideContextProvider.get(), provideReactiveLocationProvider.get());
  }

  // A new mapper per call around the cached ResourceUtil.
  private LocationMapper getLocationMapper() {
    return new LocationMapper(provideResourceUtilProvider.get());
  }

  // Assembles a new mapper on each call from two fresh helpers and three cached objects. The four
  // player list presenters and MapPresenter each call it, so no two presenters share a mapper or a
  // LocationRepository.
  private PlayerRaffleViewModelMapper getPlayerRaffleViewModelMapper() {
    return new PlayerRaffleViewModelMapper(provideResourceUtilProvider.get(), getLocationRepository(),
        getLocationMapper(), provideTimeUtilProvider.get(), provideAccountRepositoryProvider.get());
  }

  // Constructor arguments first, then the BasePresenter members; the raffles repository is the
  // shared cached instance.
  private OngoingRafflesPresenter getOngoingRafflesPresenter() {
    return injectOngoingRafflesPresenter(OngoingRafflesPresenter_Factory.newOngoingRafflesPresenter(rafflesRepositoryProvider.get(),
        getPlayerRaffleViewModelMapper(), provideSchedulersProvider.get()));
  }

  // Unlike the ongoing, won and missed list presenters, this one also takes the account repository
  // as a constructor argument.
  private AllEndedRafflesPresenter getAllEndedRafflesPresenter() {
    return injectAllEndedRafflesPresenter(AllEndedRafflesPresenter_Factory.newAllEndedRafflesPresenter(rafflesRepositoryProvider.get(),
        provideAccountRepositoryProvider.get(), getPlayerRaffleViewModelMapper(),
        provideSchedulersProvider.get()));
  }

  // Same inputs as the ongoing list presenter, each call producing a presenter with its own
  // view-model mapper.
  private WonEndedRafflesPresenter getWonEndedRafflesPresenter() {
    return injectWonEndedRafflesPresenter(WonEndedRafflesPresenter_Factory.newWonEndedRafflesPresenter(rafflesRepositoryProvider.get(),
        getPlayerRaffleViewModelMapper(), provideSchedulersProvider.get()));
  }

  // Same inputs as the won list presenter; injectMissedEndedRafflesPresenter adds the base fields
  // after construction.
  private MissedEndedRafflesPresenter getMissedEndedRafflesPresenter() {
    return injectMissedEndedRafflesPresenter(MissedEndedRafflesPresenter_Factory.newMissedEndedRafflesPresenter(rafflesRepositoryProvider.get(),
        getPlayerRaffleViewModelMapper(), provideSchedulersProvider.get()));
  }

  // Takes only the onboarding repository; schedulers and the error parser arrive through member
  // injection.
  private SignUpMainPresenter getSignUpMainPresenter() {
    return injectSignUpMainPresenter(SignUpMainPresenter_Factory.newSignUpMainPresenter(provideOnboardingRepositoryProvider.get()));
  }

  // Shared construction path for ClientSignUpFragment and the two business sign-up fragment
  // subcomponents, so every sign-up screen gets a presenter wired from the same four cached
  // objects.
  private SignUpPresenter getSignUpPresenter() {
    return injectSignUpPresenter(SignUpPresenter_Factory.newSignUpPresenter(provideOnboardingRepositoryProvider.get(),
        provideAccountRepositoryProvider.get(), provideSchedulersProvider.get(), provideToasterProvider.get()));
  }

  // Constructed directly with the six cached storages and repositories, in the same order
  // logoutInteractorProvider's factory receives their providers. Each account presenter gets its
  // own LogoutInteractor, but all of them clear the same shared storages.
  private LogoutInteractor getLogoutInteractor() {
    return new LogoutInteractor(provideBasicStorageProvider.get(), provideRaffleStorageProvider.get(),
        provideUserDataStorageProvider.get(), provideOnboardingRepositoryProvider.get(),
        provideAuthStorageProvider.get(), provideNotificationsStorageProvider.get());
  }

  // Wires the app-wide providers and the activity subcomponent builders.
  private void initialize(final Builder builder) {
    // Must be first: the exception handler and server URL factories right below, and later the
    // Retrofit, repository and logout factories, receive this field's current value, so moving it
    // lower would pass them null.
    this.provideBasicStorageProvider = DoubleCheck.provider(AppModule_ProvideBasicStorageFactory.create(builder.appModule));
    // getElnefenExceptionHandler() reads this cached handler; its factory holds the basic-storage
    // provider assigned just above.
    this.provideInstaprizeExceptionHandlerProvider = DoubleCheck.provider(AppModule_ProvideInstaprizeExceptionHandlerFactory.create(builder.appModule, provideBasicStorageProvider));
    // Schedulers have no inputs; the field is still assigned before any factory below that
    // receives it.
    this.provideSchedulersProvider = DoubleCheck.provider(AppModule_ProvideSchedulersFactory.create(builder.appModule));
    // Because of DoubleCheck the module method runs at most once, so the URL it derives with basic
    // storage is fixed for this component's lifetime; storage changes after the first
    // getServerUrl() call do not reach it.
    this.provideServerUrlProvider = DoubleCheck.provider(NetworkModule_ProvideServerUrlFactory.create(builder.networkModule, provideBasicStorageProvider));
    // These anonymous providers capture only the outer instance, so their position among the
    // assignments does not matter. The subcomponent a builder produces reads root fields when
    // built, which happens after initialize has returned.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_ContributeHomeActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_ContributeHomeActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    // Each get() returns an unseeded RaffleDetailActivitySubcomponentBuilder; calling build() on
    // it before seedInstance throws IllegalStateException.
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
    // The pickup-prize builder follows the same seed-then-build rule; its subcomponent builds a
    // presenter without socket interactors.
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
    // The BusinessMainActivity builder returned here holds no module until build() creates a
    // default ManageOrganizationModule.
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
    // The AddRaffleActivity builder is the one carrying a CreateRaffleModule, which the
    // subcomponent uses for its AppCompatActivity provider and PermissionChecker.
    this.addRaffleActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_ContributeAddRaffleActivity.AddRaffleActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_ContributeAddRaffleActivity.AddRaffleActivitySubcomponent.Builder get() {
            return new AddRaffleActivitySubcomponentBuilder();
          }
        };
    // The PrizeSelectionActivity builder defaults a PrizePermissionModule in build(); that module
    // supplies AppNavigation to its prizes fragment.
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
    // The onboarding builder carries only a seed; its subcomponent wires five fragment builders.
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
    // Context and then Gson must be set before ApiErrorParser_Factory.create receives both
    // providers two lines below.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    // The cached Gson must exist before the parser and both Retrofit factories receive this
    // provider.
    this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));
    // The parser is cached, so every presenter's injectErrorParser call anywhere in this component
    // receives the same ApiErrorParser.
    this.apiErrorParserProvider = DoubleCheck.provider(ApiErrorParser_Factory.create(provideContextProvider, provideGsonProvider));
    // Assigned before both OkHttp client factories, which each receive it.
    this.provideStethoInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideStethoInterceptorFactory.create(builder.networkModule));
    // Must precede both client factories, the onboarding repository and the logout factory, all of
    // which receive this provider.
    this.provideAuthStorageProvider = DoubleCheck.provider(AppModule_ProvideAuthStorageFactory.create(builder.appModule));
    // Needed by the logout factory and later the raffles and map repositories.
    this.provideRaffleStorageProvider = DoubleCheck.provider(AppModule_ProvideRaffleStorageFactory.create(builder.appModule));
    // Needed by the logout factory and the account repository.
    this.provideUserDataStorageProvider = DoubleCheck.provider(AppModule_ProvideUserDataStorageFactory.create(builder.appModule));
    // Built from the Stetho interceptor and auth storage only, so it can be set up before the
    // logout and unauthorized-interceptor chain that the main client depends on.
    this.provideOnboardingOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOnboardingOkHttpClientFactory.create(builder.networkModule, provideStethoInterceptorProvider, provideAuthStorageProvider));
    // Its three inputs are already assigned, which matters because the factory receives their
    // current values.
    this.provideOnboardingRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideOnboardingRetrofitFactory.create(builder.networkModule, provideGsonProvider, provideOnboardingOkHttpClientProvider, provideBasicStorageProvider));
    // Onboarding API from the onboarding Retrofit; the onboarding repository two lines down
    // receives it.
    this.provideOnboardingApiProvider = DoubleCheck.provider(NetworkModule_ProvideOnboardingApiFactory.create(builder.networkModule, provideOnboardingRetrofitProvider));
    // Assigned here because the onboarding repository on the next line receives it.
    this.provideResourceUtilProvider = DoubleCheck.provider(AppModule_ProvideResourceUtilFactory.create(builder.appModule));
    // All five inputs are set above. The cached repository is then shared by the login, sign-up,
    // forgot-password, onboarding and client-type presenters, FirebaseTokenService and both logout
    // paths.
    this.provideOnboardingRepositoryProvider = DoubleCheck.provider(AppModule_ProvideOnboardingRepositoryFactory.create(builder.appModule, provideAuthStorageProvider, provideOnboardingApiProvider, provideBasicStorageProvider, provideSchedulersProvider, provideResourceUtilProvider));
    // Placed before the logout factory, which receives it as its last argument.
    this.provideNotificationsStorageProvider = DoubleCheck.provider(AppModule_ProvideNotificationsStorageFactory.create(builder.appModule));
    // Left unscoped. It needs all six providers assigned above, so it must follow the onboarding
    // repository and the notifications storage.
    this.logoutInteractorProvider = LogoutInteractor_Factory.create(provideBasicStorageProvider, provideRaffleStorageProvider, provideUserDataStorageProvider, provideOnboardingRepositoryProvider, provideAuthStorageProvider, provideNotificationsStorageProvider);
    // The interceptor is cached, so the main client has a single instance of it, holding the
    // unscoped logout factory.
    this.provideUnauthorizedInterceptorProvider = DoubleCheck.provider(AppModule_ProvideUnauthorizedInterceptorFactory.create(builder.appModule, logoutInteractorProvider));
    // The main client adds the unauthorized interceptor to the two inputs the onboarding client
    // takes, which is why it can only be built after the logout chain.
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(builder.networkModule, provideStethoInterceptorProvider, provideAuthStorageProvider, provideUnauthorizedInterceptorProvider));
    // Main Retrofit: the same Gson and basic storage as the onboarding Retrofit, but the main
    // client. The raffles, account and notifications APIs below all come from it.
    this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(builder.networkModule, provideGsonProvider, provideOkHttpClientProvider, provideBasicStorageProvider));
    // Must precede the prize, raffles and map repository factories, each of which receives it.
    this.provideRafflesApiProvider = DoubleCheck.provider(NetworkModule_ProvideRafflesApiFactory.create(builder.networkModule, provideRetrofitProvider));
    // Must precede both the prize repository and the raffles repository, which both receive it.
    this.providePrizeStorageProvider = DoubleCheck.provider(DataModule_ProvidePrizeStorageFactory.create(builder.dataModule));
    // The raffles repository on the next line also receives this provider, so these two lines
    // cannot swap.
    this.providePrizeRepositoryProvider = DoubleCheck.provider(DataModule_ProvidePrizeRepositoryFactory.create(builder.dataModule, provideRafflesApiProvider, provideBasicStorageProvider, providePrizeStorageProvider));
    // Five providers, all already set. The cached repository is shared by the messaging service,
    // every raffle presenter, each AddRaffleInteractor and the map repository.
    this.rafflesRepositoryProvider = DoubleCheck.provider(RafflesRepository_Factory.create(provideRafflesApiProvider, provideRaffleStorageProvider, providePrizeStorageProvider, providePrizeRepositoryProvider, provideBasicStorageProvider));
    // The account repository on the next line needs this API.
    this.provideAccountApiProvider = DoubleCheck.provider(NetworkModule_ProvideAccountApiFactory.create(builder.networkModule, provideRetrofitProvider));
    // After this line, nothing below receives the account repository provider; presenters read it
    // only when they are built.
    this.provideAccountRepositoryProvider = DoubleCheck.provider(AppModule_ProvideAccountRepositoryFactory.create(builder.appModule, provideAccountApiProvider, provideBasicStorageProvider, provideUserDataStorageProvider));
    // Read only by injectInstaprizeFirebaseMessagingService.
    this.provideNotificationHelperProvider = DoubleCheck.provider(AppModule_ProvideNotificationHelperFactory.create(builder.appModule));
    // Its one reader is getNotificationsRepository(); like the other APIs it uses the main
    // Retrofit.
    this.provideNotificationsApiProvider = DoubleCheck.provider(NetworkModule_ProvideNotificationsApiFactory.create(builder.networkModule, provideRetrofitProvider));
    // TimeUtil is built from the context provider assigned earlier; mappers and the notifications
    // presenter read this one instance.
    this.provideTimeUtilProvider = DoubleCheck.provider(AppModule_ProvideTimeUtilFactory.create(builder.appModule, provideContextProvider));
    // Must be set before the map repository factory, which receives it two lines below.
    this.provideReactiveLocationProvider = DoubleCheck.provider(AppModule_ProvideReactiveLocationProviderFactory.create(builder.appModule));
    // Toaster has no inputs, so only the readers that call get() later depend on it being set.
    this.provideToasterProvider = DoubleCheck.provider(AppModule_ProvideToasterFactory.create(builder.appModule));
    // Takes the location provider, raffle storage, raffles repository, prize repository and
    // raffles API, all assigned above; MapPresenter is its only reader.
    this.provideMapRepositoryProvider = DoubleCheck.provider(AppModule_ProvideMapRepositoryFactory.create(builder.appModule, provideReactiveLocationProvider, provideRaffleStorageProvider, rafflesRepositoryProvider, providePrizeRepositoryProvider, provideRafflesApiProvider));
    // Must precede the socket consumer factory on the next line, which receives it.
    this.provideServerSocketUrlProvider = DoubleCheck.provider(NetworkModule_ProvideServerSocketUrlFactory.create(builder.networkModule));
    // Each SocketConnectionInteractor created in a detail subcomponent receives this same Consumer
    // along with the shared Gson.
    this.provideRxSocketConsumerProvider = DoubleCheck.provider(NetworkModule_ProvideRxSocketConsumerFactory.create(builder.networkModule, provideServerSocketUrlProvider));
    // Nothing in initialize depends on it, so it can come last; prize editing and add-prize dialog
    // presenters read it later.
    this.provideBitmapUtilsProvider = DoubleCheck.provider(AppModule_ProvideBitmapUtilsFactory.create(builder.appModule, provideContextProvider));
  }

  // The first call builds the handler with the cached basic storage, and later calls return that
  // same handler.
  @Override
  public ElnefenExceptionHandler getElnefenExceptionHandler() {
    return provideInstaprizeExceptionHandlerProvider.get();
  }

  // Returns the cached ISchedulers, the same object every presenter receives through constructor
  // arguments and injectSchedulers.
  @Override
  public ISchedulers getSchedulers() {
    return provideSchedulersProvider.get();
  }

  // Two calls return the same String, since DoubleCheck has cached the first result.
  @Override
  public String getServerUrl() {
    return provideServerUrlProvider.get();
  }

  // Each call injects a new dispatcher into App; see injectApp for what that dispatcher can reach.
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  // Sets only the BasePresenter fields. MapPresenter instances built in MainActivity's map
  // fragment subcomponent get the same two fields through that class's own injectMapPresenter.
  @Override
  public void inject(MapPresenter presenter) {
    injectMapPresenter(presenter);
  }

  // Sets the base fields plus the shared raffles repository.
  @Override
  public void inject(RaffleDetailsMapPresenter presenter) {
    injectRaffleDetailsMapPresenter(presenter);
  }

  // The service receives only the cached onboarding repository.
  @Override
  public void inject(FirebaseTokenService service) {
    injectFirebaseTokenService(service);
  }

  // Sets four service fields from cached providers; none of them are BasePresenter members.
  @Override
  public void inject(InstaprizeFirebaseMessagingService service) {
    injectInstaprizeFirebaseMessagingService(service);
  }

  // Sets only the base fields; the constructor arguments for AddOrganizationPresenter are supplied
  // inside CreateOrganizationActivitySubcomponentImpl, which has its own injector of the same
  // name.
  @Override
  public void inject(AddOrganizationPresenter presenter) {
    injectAddOrganizationPresenter(presenter);
  }

  // Base fields plus the shared account repository.
  @Override
  public void inject(MyRafflesPresenter presenter) {
    injectMyRafflesPresenter(presenter);
  }

  // Base fields plus the shared raffles repository.
  @Override
  public void inject(CreatedRafflesPresenter presenter) {
    injectCreatedRafflesPresenter(presenter);
  }

  // Also used by getQrCodePresenter() right after construction, so a fragment-built presenter and
  // a directly injected one end with the same base fields.
  @Override
  public void inject(QrCodePresenter presenter) {
    injectQrCodePresenter(presenter);
  }

  // Sets the base fields; getChoosePrizesPresenter() reuses this for presenters it builds.
  @Override
  public void inject(ChoosePrizesPresenter presenter) {
    injectChoosePrizesPresenter(presenter);
  }

  // The fragment receives a newly assembled QrCodePresenter on every call.
  @Override
  public void inject(QrCodeFragment fragment) {
    injectQrCodeFragment(fragment);
  }

  // The fragment receives a newly assembled ChoosePrizesPresenter on every call.
  @Override
  public void inject(ChoosePrizesFragment fragment) {
    injectChoosePrizesFragment(fragment);
  }

  // Base fields plus the shared account repository.
  @Override
  public void inject(EditAccountPresenter presenter) {
    injectEditAccountPresenter(presenter);
  }

  // Injected directly, not through a fragment dispatcher; each call builds a new presenter and a
  // new NotificationsRepository.
  @Override
  public void inject(NotificationsFragment fragment) {
    injectNotificationsFragment(fragment);
  }

  // Injected directly; each call builds a new EditProfilePresenter.
  @Override
  public void inject(EditProfileFragment fragment) {
    injectEditProfileFragment(fragment);
  }

  // Injected directly; the presenter built here has a fresh player view-model mapper.
  @Override
  public void inject(OngoingRafflesFragment fragment) {
    injectOngoingRafflesFragment(fragment);
  }

  // Sets only the base fields; OnboardingActivitySubcomponentImpl builds its own presenter with
  // constructor arguments.
  @Override
  public void inject(OnboardingPresenter presenter) {
    injectOnboardingPresenter(presenter);
  }

  // Injected directly; the presenter also takes the account repository.
  @Override
  public void inject(AllEndedRafflesFragment fragment) {
    injectAllEndedRafflesFragment(fragment);
  }

  // Injected directly with a newly built won list presenter.
  @Override
  public void inject(WonEndedRafflesFragment fragment) {
    injectWonEndedRafflesFragment(fragment);
  }

  // Injected directly with a newly built missed list presenter.
  @Override
  public void inject(MissedEndedRafflesFragment fragment) {
    injectMissedEndedRafflesFragment(fragment);
  }

  // Reached both here and from getSignUpPresenter(); both paths set the same two base fields.
  @Override
  public void inject(SignUpPresenter presenter) {
    injectSignUpPresenter(presenter);
  }

  // Sets the base fields plus the onboarding repository; ChooseClientTypeFragment's own
  // subcomponent injects nothing, so this presenter gets its repository only through this method.
  @Override
  public void inject(ChooseClientTypePresenter presenter) {
    injectChooseClientTypePresenter(presenter);
  }

  // Injected directly with a presenter built from the onboarding repository alone.
  @Override
  public void inject(SignUpMainFragment fragment) {
    injectSignUpMainFragment(fragment);
  }

  // Uses getSignUpPresenter(), the same construction the business sign-up fragment subcomponents
  // use.
  @Override
  public void inject(ClientSignUpFragment fragment) {
    injectClientSignUpFragment(fragment);
  }

  // Sets base fields only. The activity subcomponents create their admin and master list
  // presenters through factories and DoubleCheck instead of this method.
  @Override
  public void inject(OngoingAdminRaffleListPresenter presenter) {
    injectOngoingAdminRaffleListPresenter(presenter);
  }

  @Override
  public void inject(EndedAdminRaffleListPresenter presenter) {
    injectEndedAdminRaffleListPresenter(presenter);
  }

  @Override
  public void inject(OngoingMasterRaffleListPresenter presenter) {
    injectOngoingMasterRaffleListPresenter(presenter);
  }

  @Override
  public void inject(EndedMasterRaffleListPresenter presenter) {
    injectEndedMasterRaffleListPresenter(presenter);
  }

  // Base fields plus the account repository.
  @Override
  public void inject(TicketPickerPresenter presenter) {
    injectTicketPickerPresenter(presenter);
  }

  // Base fields, then the raffles repository and account repository.
  @Override
  public void inject(WinRafflePresenter presenter) {
    injectWinRafflePresenter(presenter);
  }

  // Base fields only; the pickup-prize activity subcomponent also builds this presenter with
  // constructor arguments and its own injector.
  @Override
  public void inject(PlayerPickupPrizePresenter presenter) {
    injectPlayerPickupPrizePresenter(presenter);
  }

  // Base fields plus the raffles repository.
  @Override
  public void inject(NotConfirmedRafflePresenter presenter) {
    injectNotConfirmedRafflePresenter(presenter);
  }

  // Base fields only; the fragment subcomponents build this presenter with constructor arguments
  // first.
  @Override
  public void inject(InviteToTeamPresenter presenter) {
    injectInviteToTeamPresenter(presenter);
  }

  // Returns a new RaffleComponentImpl on each call; that class keeps no state of its own and reads
  // every dependency from this component.
  @Override
  public RaffleComponent createRaffleComponent(RaffleModule module) {
    return new RaffleComponentImpl(module);
  }

  // Schedulers first, then a dispatcher built from the thirteen-entry activity map, so an activity
  // class missing from that map has no injector reachable through this App injection.
  private App injectApp(App instance) {
    App_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    App_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  // The scheduler and error parser are cached singletons, so every presenter injected anywhere in
  // this component shares them.
  private MapPresenter injectMapPresenter(MapPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    return instance;
  }

  // The order of the three setter calls does not matter; each reads an independent cached
  // provider.
  private RaffleDetailsMapPresenter injectRaffleDetailsMapPresenter(
      RaffleDetailsMapPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    RaffleDetailsMapPresenter_MembersInjector.injectRafflesRepository(instance, rafflesRepositoryProvider.get());
    return instance;
  }

  // Only the onboarding repository is set.
  private FirebaseTokenService injectFirebaseTokenService(FirebaseTokenService instance) {
    FirebaseTokenService_MembersInjector.injectOnboardingRepository(instance, provideOnboardingRepositoryProvider.get());
    return instance;
  }

  // Four independent setters; the repositories and schedulers match what presenters receive.
  private InstaprizeFirebaseMessagingService injectInstaprizeFirebaseMessagingService(
      InstaprizeFirebaseMessagingService instance) {
    InstaprizeFirebaseMessagingService_MembersInjector.injectRaffleRepository(instance, rafflesRepositoryProvider.get());
    InstaprizeFirebaseMessagingService_MembersInjector.injectAccountRepository(instance, provideAccountRepositoryProvider.get());
    InstaprizeFirebaseMessagingService_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    InstaprizeFirebaseMessagingService_MembersInjector.injectNotificationHelper(instance, provideNotificationHelperProvider.get());
    return instance;
  }

  // The root-level injector for this presenter; an inner class with the same method name shadows
  // it inside CreateOrganizationActivitySubcomponentImpl.
  private AddOrganizationPresenter injectAddOrganizationPresenter(AddOrganizationPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    return instance;
  }

  // Base fields, then the account repository.
  private MyRafflesPresenter injectMyRafflesPresenter(MyRafflesPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    MyRafflesPresenter_MembersInjector.injectAccountRepository(instance, provideAccountRepositoryProvider.get());
    return instance;
  }

  // Base fields, then the raffles repository.
  private CreatedRafflesPresenter injectCreatedRafflesPresenter(CreatedRafflesPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    CreatedRafflesPresenter_MembersInjector.injectRaffleRepository(instance, rafflesRepositoryProvider.get());
    return instance;
  }

  // Shared by root inject(QrCodePresenter) and getQrCodePresenter().
  private QrCodePresenter injectQrCodePresenter(QrCodePresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    return instance;
  }

  // Shared by root inject(ChoosePrizesPresenter) and getChoosePrizesPresenter().
  private ChoosePrizesPresenter injectChoosePrizesPresenter(ChoosePrizesPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    return instance;
  }

  // Constructed from the raffles repository, account repository and schedulers, then passed
  // through injectQrCodePresenter.
  private QrCodePresenter getQrCodePresenter() {
    return injectQrCodePresenter(QrCodePresenter_Factory.newQrCodePresenter(rafflesRepositoryProvider.get(),
        provideAccountRepositoryProvider.get(), provideSchedulersProvider.get()));
  }

  // Every injection of a QrCodeFragment gets a newly assembled presenter, because
  // getQrCodePresenter() caches nothing.
  private QrCodeFragment injectQrCodeFragment(QrCodeFragment instance) {
    QrCodeFragment_MembersInjector.injectQrCodePresenter(instance, getQrCodePresenter());
    return instance;
  }

  // Raffles repository, prize repository and schedulers as constructor arguments, then base
  // members.
  private ChoosePrizesPresenter getChoosePrizesPresenter() {
    return injectChoosePrizesPresenter(ChoosePrizesPresenter_Factory.newChoosePrizesPresenter(rafflesRepositoryProvider.get(),
        providePrizeRepositoryProvider.get(), provideSchedulersProvider.get()));
  }

  // A new ChoosePrizesPresenter per fragment injection.
  private ChoosePrizesFragment injectChoosePrizesFragment(ChoosePrizesFragment instance) {
    ChoosePrizesFragment_MembersInjector.injectPresenter(instance, getChoosePrizesPresenter());
    return instance;
  }

  // Base fields, then the account repository.
  private EditAccountPresenter injectEditAccountPresenter(EditAccountPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    EditAccountPresenter_MembersInjector.injectAccountRepository(instance, provideAccountRepositoryProvider.get());
    return instance;
  }

  // Used after construction by getNotificationsPresenter().
  private NotificationsPresenter injectNotificationsPresenter(NotificationsPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    return instance;
  }

  // Each fragment injection builds a new presenter and a new NotificationsRepository.
  private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
    NotificationsFragment_MembersInjector.injectPresenter(instance, getNotificationsPresenter());
    return instance;
  }

  // Used after construction by getEditProfilePresenter().
  private EditProfilePresenter injectEditProfilePresenter(EditProfilePresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    return instance;
  }

  // A new EditProfilePresenter per fragment injection.
  private EditProfileFragment injectEditProfileFragment(EditProfileFragment instance) {
    EditProfileFragment_MembersInjector.injectPresenter(instance, getEditProfilePresenter());
    return instance;
  }

  // Used after construction by getOngoingRafflesPresenter().
  private OngoingRafflesPresenter injectOngoingRafflesPresenter(OngoingRafflesPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    return instance;
  }

  // A new presenter, with its own mapper and LocationRepository, per fragment injection.
  private OngoingRafflesFragment injectOngoingRafflesFragment(OngoingRafflesFragment instance) {
    OngoingRafflesFragment_MembersInjector.injectPresenter(instance, getOngoingRafflesPresenter());
    return instance;
  }

  // Root-level variant; the onboarding subcomponent declares its own method of this name, which
  // shadows this one inside it.
  private OnboardingPresenter injectOnboardingPresenter(OnboardingPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    return instance;
  }

  // Base fields only; the account repository was already passed to the constructor.
  private AllEndedRafflesPresenter injectAllEndedRafflesPresenter(AllEndedRafflesPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    return instance;
  }

  // A new AllEndedRafflesPresenter per fragment injection.
  private AllEndedRafflesFragment injectAllEndedRafflesFragment(AllEndedRafflesFragment instance) {
    AllEndedRafflesFragment_MembersInjector.injectPresenter(instance, getAllEndedRafflesPresenter());
    return instance;
  }

  // Used after construction by getWonEndedRafflesPresenter().
  private WonEndedRafflesPresenter injectWonEndedRafflesPresenter(WonEndedRafflesPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    return instance;
  }

  // A new won list presenter per fragment injection.
  private WonEndedRafflesFragment injectWonEndedRafflesFragment(WonEndedRafflesFragment instance) {
    WonEndedRafflesFragment_MembersInjector.injectPresenter(instance, getWonEndedRafflesPresenter());
    return instance;
  }

  // Used after construction by getMissedEndedRafflesPresenter().
  private MissedEndedRafflesPresenter injectMissedEndedRafflesPresenter(
      MissedEndedRafflesPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    return instance;
  }

  // A new missed list presenter per fragment injection.
  private MissedEndedRafflesFragment injectMissedEndedRafflesFragment(
      MissedEndedRafflesFragment instance) {
    MissedEndedRafflesFragment_MembersInjector.injectPresenter(instance, getMissedEndedRafflesPresenter());
    return instance;
  }

  // The final step for every SignUpPresenter this component builds, including those for the
  // business sign-up fragments.
  private SignUpPresenter injectSignUpPresenter(SignUpPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    return instance;
  }

  // The only path in this class that gives ChooseClientTypePresenter its onboarding repository.
  private ChooseClientTypePresenter injectChooseClientTypePresenter(
      ChooseClientTypePresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    ChooseClientTypePresenter_MembersInjector.injectOnboardingRepository(instance, provideOnboardingRepositoryProvider.get());
    return instance;
  }

  // Used after construction by getSignUpMainPresenter().
  private SignUpMainPresenter injectSignUpMainPresenter(SignUpMainPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    return instance;
  }

  // A new SignUpMainPresenter per fragment injection.
  private SignUpMainFragment injectSignUpMainFragment(SignUpMainFragment instance) {
    SignUpMainFragment_MembersInjector.injectPresenter(instance, getSignUpMainPresenter());
    return instance;
  }

  // ClientSignUpFragment is injected through the root, while the business sign-up fragments go
  // through onboarding subcomponents; all three get presenters from getSignUpPresenter().
  private ClientSignUpFragment injectClientSignUpFragment(ClientSignUpFragment instance) {
    ClientSignUpFragment_MembersInjector.injectPresenter(instance, getSignUpPresenter());
    return instance;
  }

  // Base fields only; the activity-scoped presenters come from
  // OngoingAdminRaffleListPresenter_Factory.create instead.
  private OngoingAdminRaffleListPresenter injectOngoingAdminRaffleListPresenter(
      OngoingAdminRaffleListPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    return instance;
  }

  // Base fields only; the activity-scoped presenters come from
  // EndedAdminRaffleListPresenter_Factory.create instead.
  private EndedAdminRaffleListPresenter injectEndedAdminRaffleListPresenter(
      EndedAdminRaffleListPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    return instance;
  }

  // Base fields only; the activity-scoped presenters come from
  // OngoingMasterRaffleListPresenter_Factory.create instead.
  private OngoingMasterRaffleListPresenter injectOngoingMasterRaffleListPresenter(
      OngoingMasterRaffleListPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    return instance;
  }

  // Base fields only; the activity-scoped presenters come from
  // EndedMasterRaffleListPresenter_Factory.create instead.
  private EndedMasterRaffleListPresenter injectEndedMasterRaffleListPresenter(
      EndedMasterRaffleListPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    return instance;
  }

  // Base fields, then the account repository.
  private TicketPickerPresenter injectTicketPickerPresenter(TicketPickerPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    TicketPickerPresenter_MembersInjector.injectAccountRepository(instance, provideAccountRepositoryProvider.get());
    return instance;
  }

  // Base fields, then the raffles repository and the account repository.
  private WinRafflePresenter injectWinRafflePresenter(WinRafflePresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    WinRafflePresenter_MembersInjector.injectRepository(instance, rafflesRepositoryProvider.get());
    WinRafflePresenter_MembersInjector.injectAccountRepository(instance, provideAccountRepositoryProvider.get());
    return instance;
  }

  // The pickup-prize activity subcomponent declares its own injector of this name, so this root
  // method serves only root inject(PlayerPickupPrizePresenter).
  private PlayerPickupPrizePresenter injectPlayerPickupPrizePresenter(
      PlayerPickupPrizePresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    return instance;
  }

  // Base fields, then the raffles repository.
  private NotConfirmedRafflePresenter injectNotConfirmedRafflePresenter(
      NotConfirmedRafflePresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    NotConfirmedRafflePresenter_MembersInjector.injectRepository(
        instance, rafflesRepositoryProvider.get());
    return instance;
  }

  // Root-level injector; each fragment subcomponent that builds an InviteToTeamPresenter declares
  // its own copy.
  private InviteToTeamPresenter injectInviteToTeamPresenter(InviteToTeamPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    return instance;
  }

  // Holds the EditQrCodeScanActivity between seedInstance and build(); a builder comes fresh from
  // the activity map provider for each injection.
  private final class EditQrCodeScanActivitySubcomponentBuilder
      extends ActivityBindingModule_ContributeEditQrCodeScanActivity.EditQrCodeScanActivitySubcomponent.Builder {
    /**
     * Stays null until seedInstance runs, which is what build() checks.
     */
    private EditQrCodeScanActivity seedInstance;

    /**
     * seedInstance already rejects null, so this IllegalStateException only fires if build() is
     * called before seeding.
     */
    @Override
    public ActivityBindingModule_ContributeEditQrCodeScanActivity.EditQrCodeScanActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(EditQrCodeScanActivity.class.getCanonicalName() + " must be set");
      }
      return new EditQrCodeScanActivitySubcomponentImpl(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null activity fails
     * here rather than at build().
     */
    @Override
    public void seedInstance(EditQrCodeScanActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // One instance per EditQrCodeScanActivity injection. Its three fragment builders are inner
  // classes that read this instance's appNavigationProvider and the root's providers.
  private final class EditQrCodeScanActivitySubcomponentImpl
      implements ActivityBindingModule_ContributeEditQrCodeScanActivity.EditQrCodeScanActivitySubcomponent {
    /**
     * Wraps the seeded activity so AppNavigation_Factory can receive it as a provider.
     */
    private Provider<EditQrCodeScanActivity> seedInstanceProvider;

    /**
     * Cached per subcomponent: the player account presenter built here receives this
     * subcomponent's single AppNavigation.
     */
    private Provider<AppNavigation> appNavigationProvider;

    /**
     * Each get() makes a new PlayerAccountFragment builder declared inside this class, not the
     * MainActivity one of the same name.
     */
    private Provider<com.elnefen.app.ui.main.player.di.PlayerFragmentBuilderModule_ContributePlayerAccountFragment.PlayerAccountFragmentSubcomponent.Builder>
        playerAccountFragmentSubcomponentBuilderProvider;

    /**
     * Leads to the camera permission subcomponent declared in this class.
     */
    private Provider<com.elnefen.app.ui.main.player.di.PlayerFragmentBuilderModule_ContributeCameraFragment.CameraPermissionFragmentSubcomponent.Builder>
        cameraPermissionFragmentSubcomponentBuilderProvider;

    /**
     * Leads to this class's ScanFragment subcomponent, distinct from MainActivity's class of the
     * same name.
     */
    private Provider<com.elnefen.app.ui.main.player.di.PlayerFragmentBuilderModule_ContributeScanFragment.ScanFragmentSubcomponent.Builder>
        scanFragmentSubcomponentBuilderProvider;

    /**
     * Runs initialize immediately, so all providers are ready before inject can be called.
     */
    private EditQrCodeScanActivitySubcomponentImpl(EditQrCodeScanActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Three pairs; only these fragment classes can be injected through the dispatcher this
      // activity receives.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(PlayerAccountFragment.class, (Provider) playerAccountFragmentSubcomponentBuilderProvider, CameraPermissionFragment.class, (Provider) cameraPermissionFragmentSubcomponentBuilderProvider, ScanFragment.class, (Provider) scanFragmentSubcomponentBuilderProvider);
    }

    /**
     * A new dispatcher per call; injectEditQrCodeScanActivity calls it once per activity
     * injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The fragment builder providers capture nothing, so they can come first; only AppNavigation
     * depends on the seed provider.
     */
    private void initialize(final EditQrCodeScanActivitySubcomponentBuilder builder) {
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
      // InstanceFactory.create rejects null, but build() has already checked the seed, so this
      // cannot fail here.
      this.seedInstanceProvider = InstanceFactory.<EditQrCodeScanActivity>create(builder.seedInstance);
      // The raw cast lets the activity-typed seed provider pass to AppNavigation_Factory.create;
      // AddRaffleActivitySubcomponentImpl instead passes a provider from CreateRaffleModule
      // without a cast.
      this.appNavigationProvider = DoubleCheck.provider(AppNavigation_Factory.create((Provider) seedInstanceProvider));
    }

    /**
     * The activity receives only its fragment dispatcher; no presenter is set on it.
     */
    @Override
    public void inject(EditQrCodeScanActivity activity) {
      injectEditQrCodeScanActivity(activity);
    }

    /**
     * The dispatcher injected here is how PlayerAccountFragment, CameraPermissionFragment and
     * ScanFragment in this activity reach their subcomponents.
     */
    private EditQrCodeScanActivity injectEditQrCodeScanActivity(EditQrCodeScanActivity instance) {
      EditQrCodeScanActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Same seed-then-build rule as the activity builders; build() throws IllegalStateException if
     * no fragment was seeded.
     */
    private final class PlayerAccountFragmentSubcomponentBuilder
        extends
            com.elnefen.app.ui.main.player.di.PlayerFragmentBuilderModule_ContributePlayerAccountFragment.PlayerAccountFragmentSubcomponent.Builder {
      private PlayerAccountFragment seedInstance;

      /**
       * The impl constructed here takes no data from the builder; the check only guarantees a
       * fragment was seeded.
       */
      @Override
      public com.elnefen.app.ui.main.player.di.PlayerFragmentBuilderModule_ContributePlayerAccountFragment.PlayerAccountFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PlayerAccountFragment.class.getCanonicalName() + " must be set");
        }
        return new PlayerAccountFragmentSubcomponentImpl(this);
      }

      /**
       * Null fragments fail with NullPointerException from Preconditions.checkNotNull.
       */
      @Override
      public void seedInstance(PlayerAccountFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for camera permission injection under EditQrCodeScanActivity; the create-raffle
     * activities use CRFBM_CCF_ builders for the same fragment class.
     */
    private final class PFBM_CCF_CameraPermissionFragmentSubcomponentBuilder
        extends
            com.elnefen.app.ui.main.player.di.PlayerFragmentBuilderModule_ContributeCameraFragment.CameraPermissionFragmentSubcomponent.Builder {
      private CameraPermissionFragment seedInstance;

      /**
       * Fails with IllegalStateException when seedInstance was never called.
       */
      @Override
      public com.elnefen.app.ui.main.player.di.PlayerFragmentBuilderModule_ContributeCameraFragment.CameraPermissionFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CameraPermissionFragment.class.getCanonicalName() + " must be set");
        }
        return new PFBM_CCF_CameraPermissionFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null immediately with NullPointerException.
       */
      @Override
      public void seedInstance(CameraPermissionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * ScanFragment builder for this activity; the map entry for ScanFragment.class returns one of
     * these per fragment injection.
     */
    private final class ScanFragmentSubcomponentBuilder
        extends
            com.elnefen.app.ui.main.player.di.PlayerFragmentBuilderModule_ContributeScanFragment.ScanFragmentSubcomponent.Builder {
      private ScanFragment seedInstance;

      /**
       * Fails with IllegalStateException when no ScanFragment was seeded.
       */
      @Override
      public com.elnefen.app.ui.main.player.di.PlayerFragmentBuilderModule_ContributeScanFragment.ScanFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ScanFragment.class.getCanonicalName() + " must be set");
        }
        return new ScanFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null immediately with NullPointerException.
       */
      @Override
      public void seedInstance(ScanFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builds the player account presenter with this activity's AppNavigation, so navigation from
     * the fragment is bound to EditQrCodeScanActivity.
     */
    private final class PlayerAccountFragmentSubcomponentImpl
        implements
            com.elnefen.app.ui.main.player.di.PlayerFragmentBuilderModule_ContributePlayerAccountFragment.PlayerAccountFragmentSubcomponent {
      private PlayerAccountFragmentSubcomponentImpl(PlayerAccountFragmentSubcomponentBuilder builder) {
      }

      /**
       * A new mapper per call around the cached basic storage.
       */
      private UserViewModelMapper getUserViewModelMapper() {
        return new UserViewModelMapper(provideBasicStorageProvider.get());
      }

      /**
       * Five constructor arguments: the shared account repository, a new LogoutInteractor from the
       * root, a new mapper, this activity's cached AppNavigation and the shared schedulers.
       */
      private PlayerAccountPresenter getPlayerAccountPresenter() {
        return injectPlayerAccountPresenter(PlayerAccountPresenter_Factory.newPlayerAccountPresenter(DaggerAppComponent.this.provideAccountRepositoryProvider.get(), getLogoutInteractor(), getUserViewModelMapper(), appNavigationProvider.get(), provideSchedulersProvider.get()));
      }

      /**
       * Each fragment injection builds a new presenter; only the AppNavigation inside it is shared
       * for the activity.
       */
      @Override
      public void inject(PlayerAccountFragment fragment) {
        injectPlayerAccountFragment(fragment);
      }

      /**
       * Member injection after construction, the same two base fields every presenter receives.
       */
      private PlayerAccountPresenter injectPlayerAccountPresenter(PlayerAccountPresenter instance) {
        BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
        return instance;
      }

      /**
       * Only the presenter is injected into the fragment.
       */
      private PlayerAccountFragment injectPlayerAccountFragment(PlayerAccountFragment instance) {
        PlayerAccountFragment_MembersInjector.injectPresenter(instance, getPlayerAccountPresenter());
        return instance;
      }
    }

    /**
     * Builds a CameraPermissionPresenter from schedulers alone; nothing here depends on the
     * activity.
     */
    private final class PFBM_CCF_CameraPermissionFragmentSubcomponentImpl
        implements
            com.elnefen.app.ui.main.player.di.PlayerFragmentBuilderModule_ContributeCameraFragment.CameraPermissionFragmentSubcomponent {
      private PFBM_CCF_CameraPermissionFragmentSubcomponentImpl(PFBM_CCF_CameraPermissionFragmentSubcomponentBuilder builder) {
      }

      /**
       * Schedulers go to the constructor and again to injectSchedulers; both reads of the
       * DoubleCheck yield the same object.
       */
      private CameraPermissionPresenter getCameraPermissionPresenter() {
        return injectCameraPermissionPresenter(CameraPermissionPresenter_Factory.newCameraPermissionPresenter(provideSchedulersProvider.get()));
      }

      /**
       * A new presenter per fragment injection.
       */
      @Override
      public void inject(CameraPermissionFragment fragment) {
        injectCameraPermissionFragment(fragment);
      }

      /**
       * Base fields only.
       */
      private CameraPermissionPresenter injectCameraPermissionPresenter(
          CameraPermissionPresenter instance) {
        BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
        return instance;
      }

      /**
       * Only the presenter is injected.
       */
      private CameraPermissionFragment injectCameraPermissionFragment(
          CameraPermissionFragment instance) {
        CameraPermissionFragment_MembersInjector.injectPresenter(instance, getCameraPermissionPresenter());
        return instance;
      }
    }

    /**
     * Builds ScanPresenter from root providers; the DaggerAppComponent.this qualifier only makes
     * explicit which outer fields are read.
     */
    private final class ScanFragmentSubcomponentImpl
        implements
            com.elnefen.app.ui.main.player.di.PlayerFragmentBuilderModule_ContributeScanFragment.ScanFragmentSubcomponent {
      private ScanFragmentSubcomponentImpl(ScanFragmentSubcomponentBuilder builder) {
      }

      private ScanPresenter getScanPresenter() {
        // Raffles repository, account repository and schedulers, all cached, so a presenter here
        // shares them with MainActivity's scan fragment presenter.
        return injectScanPresenter(ScanPresenter_Factory.newScanPresenter(DaggerAppComponent.this.rafflesRepositoryProvider.get(), DaggerAppComponent.this.provideAccountRepositoryProvider.get(), provideSchedulersProvider.get()));
      }

      /**
       * A new ScanPresenter per fragment injection.
       */
      @Override
      public void inject(ScanFragment fragment) {
        injectScanFragment(fragment);
      }

      /**
       * Base fields only.
       */
      private ScanPresenter injectScanPresenter(ScanPresenter instance) {
        BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
        return instance;
      }

      /**
       * Only the presenter is injected.
       */
      private ScanFragment injectScanFragment(ScanFragment instance) {
        ScanFragment_MembersInjector.injectPresenter(instance, getScanPresenter());
        return instance;
      }
    }
  }

  // One instance per OnboardingActivity injection. It keeps no seed and no AppNavigation; its
  // state is the five fragment builder providers.
  private final class OnboardingActivitySubcomponentImpl
      implements ActivityBindingModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent {
    /**
     * Leads to LoginFragment injection; the builder it returns checks the seed like every other
     * builder here.
     */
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
     * Runs initialize so the map providers exist before inject is called.
     */
    private OnboardingActivitySubcomponentImpl(OnboardingActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Five pairs. A fragment class outside this set cannot be injected through the dispatcher
      // this activity receives.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider, ForgotPasswordFragment.class, (Provider) forgotPasswordFragmentSubcomponentBuilderProvider, ChooseClientTypeFragment.class, (Provider) chooseClientTypeFragmentSubcomponentBuilderProvider, BusinessSignUpFragment.class, (Provider) businessSignUpFragmentSubcomponentBuilderProvider, BusinessSignUpViaSocialsFragment.class, (Provider) businessSignUpViaSocialsFragmentSubcomponentBuilderProvider);
    }

    /**
     * A new dispatcher per call; injectOnboardingActivity calls it once.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Built from the shared onboarding repository and schedulers on each activity injection.
     */
    private OnboardingPresenter getOnboardingPresenter() {
      return injectOnboardingPresenter(OnboardingPresenter_Factory.newOnboardingPresenter(DaggerAppComponent.this.provideOnboardingRepositoryProvider.get(), provideSchedulersProvider.get()));
    }

    /**
     * Only fragment builder providers are set; nothing here reads the builder's seed.
     */
    private void initialize(final OnboardingActivitySubcomponentBuilder builder) {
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

    /**
     * Delegates to injectOnboardingActivity with the same activity object.
     */
    @Override
    public void inject(OnboardingActivity activity) {
      injectOnboardingActivity(activity);
    }

    /**
     * Shadows the root method of the same name inside this class; the body is the same two
     * base-field setters.
     */
    private OnboardingPresenter injectOnboardingPresenter(OnboardingPresenter instance) {
      BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
      BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
      return instance;
    }

    /**
     * The dispatcher is set before the presenter, though each reads independent providers.
     */
    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      OnboardingActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      OnboardingActivity_MembersInjector.injectPresenter(instance, getOnboardingPresenter());
      return instance;
    }

    /**
     * Seed-then-build builder for ChooseClientTypeFragment.
     */
    private final class ChooseClientTypeFragmentSubcomponentBuilder
        extends OnboardingModule_ContributeChooseClientTypeFragment
            .ChooseClientTypeFragmentSubcomponent
            .Builder {
      private ChooseClientTypeFragment seedInstance;

      @Override
      public OnboardingModule_ContributeChooseClientTypeFragment.ChooseClientTypeFragmentSubcomponent
          build() {
        // Fails with IllegalStateException when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(
              ChooseClientTypeFragment.class.getCanonicalName() + " must be set");
        }
        return new ChooseClientTypeFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null immediately with NullPointerException.
       */
      @Override
      public void seedInstance(ChooseClientTypeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injection here sets no fields. The fragment class still needs this subcomponent so the
     * dispatcher finds an entry for it.
     */
    private final class ChooseClientTypeFragmentSubcomponentImpl
        implements OnboardingModule_ContributeChooseClientTypeFragment.ChooseClientTypeFragmentSubcomponent {
      private ChooseClientTypeFragmentSubcomponentImpl(
          ChooseClientTypeFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ChooseClientTypeFragment fragment) {}
    }

    /**
     * Seed-then-build builder for LoginFragment.
     */
    private final class LoginFragmentSubcomponentBuilder
        extends OnboardingModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder {
      private LoginFragment seedInstance;

      @Override
      public OnboardingModule_ContributeLoginFragment.LoginFragmentSubcomponent build() {
        // Fails with IllegalStateException when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
        }
        return new LoginFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null immediately with NullPointerException.
       */
      @Override
      public void seedInstance(LoginFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builds LoginPresenter from root providers only.
     */
    private final class LoginFragmentSubcomponentImpl
        implements OnboardingModule_ContributeLoginFragment.LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {}

      /**
       * Onboarding repository and schedulers as constructor arguments, then base members.
       */
      private LoginPresenter getLoginPresenter() {
        return injectLoginPresenter(
            LoginPresenter_Factory.newLoginPresenter(
                provideOnboardingRepositoryProvider.get(), provideSchedulersProvider.get()));
      }

      /**
       * A new LoginPresenter per fragment injection.
       */
      @Override
      public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }

      /**
       * Base fields only.
       */
      private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
        BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
        return instance;
      }

      /**
       * Only the presenter is injected.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        LoginFragment_MembersInjector.injectPresenter(instance, getLoginPresenter());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for ForgotPasswordFragment.
     */
    private final class ForgotPasswordFragmentSubcomponentBuilder
        extends OnboardingModule_ContributeForgotPasswordFragment
            .ForgotPasswordFragmentSubcomponent
            .Builder {
      private ForgotPasswordFragment seedInstance;

      @Override
      public OnboardingModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent
          build() {
        // Fails with IllegalStateException when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(
              ForgotPasswordFragment.class.getCanonicalName() + " must be set");
        }
        return new ForgotPasswordFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null immediately with NullPointerException.
       */
      @Override
      public void seedInstance(ForgotPasswordFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builds ForgotPasswordPresenter and hands the fragment the shared Toaster.
     */
    private final class ForgotPasswordFragmentSubcomponentImpl
        implements OnboardingModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent {
      private ForgotPasswordFragmentSubcomponentImpl(
          ForgotPasswordFragmentSubcomponentBuilder builder) {}

      /**
       * The same two constructor arguments as LoginPresenter.
       */
      private ForgotPasswordPresenter getForgotPasswordPresenter() {
        return injectForgotPasswordPresenter(
            ForgotPasswordPresenter_Factory.newForgotPasswordPresenter(
                provideOnboardingRepositoryProvider.get(), provideSchedulersProvider.get()));
      }

      /**
       * A new presenter per fragment injection; the Toaster is shared.
       */
      @Override
      public void inject(ForgotPasswordFragment fragment) {
        injectForgotPasswordFragment(fragment);
      }

      /**
       * Base fields only.
       */
      private ForgotPasswordPresenter injectForgotPasswordPresenter(
          ForgotPasswordPresenter instance) {
        BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
        return instance;
      }

      /**
       * Presenter first, then the cached Toaster; the two setters are independent.
       */
      private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
        ForgotPasswordFragment_MembersInjector.injectPresenter(instance, getForgotPasswordPresenter());
        ForgotPasswordFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for BusinessSignUpFragment.
     */
    private final class BusinessSignUpFragmentSubcomponentBuilder
        extends OnboardingModule_ContributeBusinessSignUpFragment
            .BusinessSignUpFragmentSubcomponent
            .Builder {
      private BusinessSignUpFragment seedInstance;

      @Override
      public OnboardingModule_ContributeBusinessSignUpFragment.BusinessSignUpFragmentSubcomponent
          build() {
        // Fails with IllegalStateException when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(
              BusinessSignUpFragment.class.getCanonicalName() + " must be set");
        }
        return new BusinessSignUpFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null immediately with NullPointerException.
       */
      @Override
      public void seedInstance(BusinessSignUpFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Reuses the root's SignUpPresenter construction, so business and client sign-up presenters
     * are wired identically.
     */
    private final class BusinessSignUpFragmentSubcomponentImpl
        implements OnboardingModule_ContributeBusinessSignUpFragment.BusinessSignUpFragmentSubcomponent {
      private BusinessSignUpFragmentSubcomponentImpl(
          BusinessSignUpFragmentSubcomponentBuilder builder) {}

      /**
       * A new SignUpPresenter per fragment injection.
       */
      @Override
      public void inject(BusinessSignUpFragment fragment) {
        injectBusinessSignUpFragment(fragment);
      }

      /**
       * getSignUpPresenter() builds and member-injects the presenter before it is set here.
       */
      private BusinessSignUpFragment injectBusinessSignUpFragment(BusinessSignUpFragment instance) {
        BusinessSignUpFragment_MembersInjector.injectPresenter(
            instance, DaggerAppComponent.this.getSignUpPresenter());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for BusinessSignUpViaSocialsFragment.
     */
    private final class BusinessSignUpViaSocialsFragmentSubcomponentBuilder
        extends OnboardingModule_ContributeBusinessSignUpViaSocialsFragment
            .BusinessSignUpViaSocialsFragmentSubcomponent
            .Builder {
      private BusinessSignUpViaSocialsFragment seedInstance;

      @Override
      public OnboardingModule_ContributeBusinessSignUpViaSocialsFragment
              .BusinessSignUpViaSocialsFragmentSubcomponent
          build() {
        // Fails with IllegalStateException when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(
              BusinessSignUpViaSocialsFragment.class.getCanonicalName() + " must be set");
        }
        return new BusinessSignUpViaSocialsFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null immediately with NullPointerException.
       */
      @Override
      public void seedInstance(BusinessSignUpViaSocialsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same presenter source as BusinessSignUpFragment: the root's getSignUpPresenter().
     */
    private final class BusinessSignUpViaSocialsFragmentSubcomponentImpl
        implements OnboardingModule_ContributeBusinessSignUpViaSocialsFragment
            .BusinessSignUpViaSocialsFragmentSubcomponent {
      private BusinessSignUpViaSocialsFragmentSubcomponentImpl(
          BusinessSignUpViaSocialsFragmentSubcomponentBuilder builder) {}

      /**
       * A new SignUpPresenter per fragment injection.
       */
      @Override
      public void inject(BusinessSignUpViaSocialsFragment fragment) {
        injectBusinessSignUpViaSocialsFragment(fragment);
      }

      /**
       * Only the presenter is injected.
       */
      private BusinessSignUpViaSocialsFragment injectBusinessSignUpViaSocialsFragment(
          BusinessSignUpViaSocialsFragment instance) {
        BusinessSignUpViaSocialsFragment_MembersInjector.injectPresenter(
            instance, DaggerAppComponent.this.getSignUpPresenter());
        return instance;
      }
    }
  }

  // Builder for the onboarding activity subcomponent; it carries no module, only the seed.
  private final class OnboardingActivitySubcomponentBuilder
      extends ActivityBindingModule_ContributeOnboardingActivity
          .OnboardingActivitySubcomponent
          .Builder {
    private OnboardingActivity seedInstance;

    @Override
    public ActivityBindingModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent
        build() {
      // Fails with IllegalStateException when seedInstance was never called.
      if (seedInstance == null) {
        throw new IllegalStateException(
            OnboardingActivity.class.getCanonicalName() + " must be set");
      }
      return new OnboardingActivitySubcomponentImpl(this);
    }

    /**
     * Rejects null immediately with NullPointerException.
     */
    @Override
    public void seedInstance(OnboardingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Builder for EditPrizeActivity; only a seed, no module.
  private final class EditPrizeActivitySubcomponentBuilder
      extends ActivityBindingModule_ContributeEditPrizeActivity
          .EditPrizeActivitySubcomponent
          .Builder {
    private EditPrizeActivity seedInstance;

    @Override
    public ActivityBindingModule_ContributeEditPrizeActivity.EditPrizeActivitySubcomponent build() {
      // Fails with IllegalStateException when seedInstance was never called.
      if (seedInstance == null) {
        throw new IllegalStateException(EditPrizeActivity.class.getCanonicalName() + " must be set");
      }
      return new EditPrizeActivitySubcomponentImpl(this);
    }

    /**
     * Rejects null immediately with NullPointerException.
     */
    @Override
    public void seedInstance(EditPrizeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // No initialize and no fields: every dependency comes from root providers at injection time.
  private final class EditPrizeActivitySubcomponentImpl
      implements ActivityBindingModule_ContributeEditPrizeActivity.EditPrizeActivitySubcomponent {
    private EditPrizeActivitySubcomponentImpl(EditPrizeActivitySubcomponentBuilder builder) {}

    /**
     * Prize repository, bitmap utilities and schedulers, all cached at the root.
     */
    private EditPrizePresenter getEditPrizePresenter() {
      return injectEditPrizePresenter(
          EditPrizePresenter_Factory.newEditPrizePresenter(
              providePrizeRepositoryProvider.get(),
              provideBitmapUtilsProvider.get(),
              provideSchedulersProvider.get()));
    }

    /**
     * A new presenter per activity injection.
     */
    @Override
    public void inject(EditPrizeActivity activity) {
      injectEditPrizeActivity(activity);
    }

    /**
     * Base fields only.
     */
    private EditPrizePresenter injectEditPrizePresenter(EditPrizePresenter instance) {
      BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
      BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
      return instance;
    }

    /**
     * Presenter first, then the shared Toaster.
     */
    private EditPrizeActivity injectEditPrizeActivity(EditPrizeActivity instance) {
      EditPrizeActivity_MembersInjector.injectPresenter(instance, getEditPrizePresenter());
      EditPrizeActivity_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      return instance;
    }
  }

  // Builder for BusinessRaffleDetailActivity; only a seed, no module.
  private final class BusinessRaffleDetailActivitySubcomponentBuilder
      extends ActivityBindingModule_ContributeBusinessRaffleDetailActivity
          .BusinessRaffleDetailActivitySubcomponent
          .Builder {
    private BusinessRaffleDetailActivity seedInstance;

    @Override
    public ActivityBindingModule_ContributeBusinessRaffleDetailActivity
            .BusinessRaffleDetailActivitySubcomponent
        build() {
      // Fails with IllegalStateException when seedInstance was never called.
      if (seedInstance == null) {
        throw new IllegalStateException(
            BusinessRaffleDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new BusinessRaffleDetailActivitySubcomponentImpl(this);
    }

    /**
     * Rejects null immediately with NullPointerException.
     */
    @Override
    public void seedInstance(BusinessRaffleDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Scopes one AppNavigation and one AddRaffleInteractor to the activity; presenters, mappers and
  // socket interactors are rebuilt on each injection.
  private final class BusinessRaffleDetailActivitySubcomponentImpl
      implements ActivityBindingModule_ContributeBusinessRaffleDetailActivity
          .BusinessRaffleDetailActivitySubcomponent {
    /**
     * Wraps the seeded activity for AppNavigation_Factory.
     */
    private Provider<BusinessRaffleDetailActivity> seedInstanceProvider;

    /**
     * Cached, so the presenter and the activity field receive the same AppNavigation object.
     */
    private Provider<AppNavigation> appNavigationProvider;

    /**
     * Cached per activity. It is separate from the interactors held by the add-raffle,
     * prize-selection and business main subcomponents.
     */
    private Provider<AddRaffleInteractor> addRaffleInteractorProvider;

    /**
     * Runs initialize before any inject call.
     */
    private BusinessRaffleDetailActivitySubcomponentImpl(
        BusinessRaffleDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The business-detail RaffleDetailViewModelMapper imported at the top, built from resources
     * and time only; the player detail screens use another class of the same simple name.
     */
    private RaffleDetailViewModelMapper getRaffleDetailViewModelMapper() {
      return new RaffleDetailViewModelMapper(
          provideResourceUtilProvider.get(), provideTimeUtilProvider.get());
    }

    /**
     * A new interactor per call, wrapping the app-wide Consumer and Gson.
     */
    private SocketConnectionInteractor getSocketConnectionInteractor() {
      return new SocketConnectionInteractor(provideRxSocketConsumerProvider.get(),
          provideGsonProvider.get());
    }

    /**
     * A new interactor per call around the shared Gson.
     */
    private PubnubConnectionInteractor getPubnubConnectionInteractor() {
      return new PubnubConnectionInteractor(provideGsonProvider.get());
    }

    /**
     * Ten constructor arguments: the activity's AppNavigation and AddRaffleInteractor, fresh
     * mapper and socket interactors, and six cached root objects.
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

    /**
     * The seed provider must be created before AppNavigation_Factory receives it; the interactor
     * line depends only on root providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BusinessRaffleDetailActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.appNavigationProvider =
          DoubleCheck.provider(AppNavigation_Factory.create((Provider) seedInstanceProvider));
      this.addRaffleInteractorProvider =
          DoubleCheck.provider(
              AddRaffleInteractor_Factory.create(
                  rafflesRepositoryProvider, providePrizeRepositoryProvider, provideSchedulersProvider));
    }

    /**
     * Delegates to injectBusinessRaffleDetailActivity.
     */
    @Override
    public void inject(BusinessRaffleDetailActivity activity) {
      injectBusinessRaffleDetailActivity(activity);
    }

    /**
     * Base fields only.
     */
    private BusinessRaffleDetailPresenter injectBusinessRaffleDetailPresenter(
        BusinessRaffleDetailPresenter instance) {
      BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
      BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
      return instance;
    }

    /**
     * Presenter first, then navigation. Both setters read the same DoubleCheck, so the activity's
     * AppNavigation is the one inside its presenter.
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

  // Keeps the module and seed raw, not wrapped in providers, because AppNavigation and
  // PermissionChecker are requested from the module on each call.
  private final class PrizeSelectionActivitySubcomponentImpl
      implements ActivityBindingModule_ContributePrizeSelectionActivity.PrizeSelectionActivitySubcomponent {
    /**
     * Builder provider for CameraPermissionFragment using the CRFBM_CCF_ classes declared in this
     * class.
     */
    private Provider<CreateRaffleFragmentBuilderModule_ContributeCameraFragment.CameraPermissionFragmentSubcomponent.Builder>
        cameraPermissionFragmentSubcomponentBuilderProvider;

    /**
     * Each get() makes a dialog builder declared in this class, whose presenter uses this
     * activity's interactor.
     */
    private Provider<CreateRaffleFragmentBuilderModule_ContributeAddPrizeFragment.AddOrUpdatePrizeDialogFragmentSubcomponent.Builder>
        addOrUpdatePrizeDialogFragmentSubcomponentBuilderProvider;

    /**
     * Cached per activity, so every add-prize dialog presenter built here shares one
     * AddRaffleInteractor.
     */
    private Provider<AddRaffleInteractor> addRaffleInteractorProvider;

    /**
     * Copied from the builder in initialize; build() already guaranteed it is non-null.
     */
    private PrizePermissionModule prizePermissionModule;

    /**
     * Passed with the module on every navigation or permission request.
     */
    private PrizeSelectionActivity seedInstance;

    /**
     * Leads to the PFC_CPF_ prizes fragment classes declared in this class.
     */
    private Provider<PrizeFragmentContributor_ContributePrizesFragment.PrizesFragmentSubcomponent.Builder> prizesFragmentSubcomponentBuilderProvider;

    /**
     * Runs initialize immediately.
     */
    private PrizeSelectionActivitySubcomponentImpl(
        PrizeSelectionActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Three pairs: prizes list, add/update dialog and camera permission fragments.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(PrizesFragment.class, (Provider) prizesFragmentSubcomponentBuilderProvider, AddOrUpdatePrizeDialogFragment.class, (Provider) addOrUpdatePrizeDialogFragmentSubcomponentBuilderProvider, CameraPermissionFragment.class, (Provider) cameraPermissionFragmentSubcomponentBuilderProvider);
    }

    /**
     * A new dispatcher per call; injectPrizeSelectionActivity calls it once.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Not cached: two PrizesFragment injections each call the module again, so unlike the
     * DoubleCheck AppNavigation of other activity subcomponents, nothing here makes them share one
     * object.
     */
    private AppNavigation getAppNavigation() {
      return PrizePermissionModule_PrivodeAppNavagationFactory.proxyPrivodeAppNavagation(prizePermissionModule, seedInstance);
    }

    /**
     * Also asks the module on each call, passing the seeded activity.
     */
    private PermissionChecker getPermissionChecker() {
      return PrizePermissionModule_ProvidePrizePermissionCheckerFactory.proxyProvidePrizePermissionChecker(prizePermissionModule, seedInstance);
    }

    /**
     * Fragment builder providers first; then the module and seed are copied, and the interactor
     * provider is created from root providers.
     */
    private void initialize(final PrizeSelectionActivitySubcomponentBuilder builder) {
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
      // Read lazily by getAppNavigation and getPermissionChecker, so its place in initialize does
      // not matter.
      this.prizePermissionModule = builder.prizePermissionModule;
      this.seedInstance = builder.seedInstance;
      // Depends only on root providers, which the root's initialize has already set.
      this.addRaffleInteractorProvider = DoubleCheck.provider(AddRaffleInteractor_Factory.create(rafflesRepositoryProvider, providePrizeRepositoryProvider, provideSchedulersProvider));
    }

    /**
     * Delegates to injectPrizeSelectionActivity.
     */
    @Override
    public void inject(PrizeSelectionActivity activity) {
      injectPrizeSelectionActivity(activity);
    }

    /**
     * The activity receives only its fragment dispatcher; fragments under it get their presenters
     * from their own subcomponents.
     */
    private PrizeSelectionActivity injectPrizeSelectionActivity(PrizeSelectionActivity instance) {
      PrizeSelectionActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Seed-then-build builder for the add/update prize dialog under this activity.
     */
    private final class AddOrUpdatePrizeDialogFragmentSubcomponentBuilder
        extends CreateRaffleFragmentBuilderModule_ContributeAddPrizeFragment.AddOrUpdatePrizeDialogFragmentSubcomponent.Builder {
      private AddOrUpdatePrizeDialogFragment seedInstance;

      @Override
      public CreateRaffleFragmentBuilderModule_ContributeAddPrizeFragment.AddOrUpdatePrizeDialogFragmentSubcomponent build() {
        // Fails with IllegalStateException when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(AddOrUpdatePrizeDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new AddOrUpdatePrizeDialogFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null immediately with NullPointerException.
       */
      @Override
      public void seedInstance(AddOrUpdatePrizeDialogFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Builds AddPrizeDialogPresenter with the activity's interactor.
     */
    private final class AddOrUpdatePrizeDialogFragmentSubcomponentImpl
        implements CreateRaffleFragmentBuilderModule_ContributeAddPrizeFragment.AddOrUpdatePrizeDialogFragmentSubcomponent {
      private AddOrUpdatePrizeDialogFragmentSubcomponentImpl(
          AddOrUpdatePrizeDialogFragmentSubcomponentBuilder builder) {

      }

      /**
       * The interactor comes from the enclosing activity subcomponent; bitmap utilities, resources
       * and schedulers come from the root.
       */
      private AddPrizeDialogPresenter getAddPrizeDialogPresenter() {
        return injectAddPrizeDialogPresenter(AddPrizeDialogPresenter_Factory.newAddPrizeDialogPresenter(addRaffleInteractorProvider.get(), provideBitmapUtilsProvider.get(), provideResourceUtilProvider.get(), provideSchedulersProvider.get()));
      }

      /**
       * A new presenter per dialog injection; the interactor inside it is shared for the activity.
       */
      @Override
      public void inject(AddOrUpdatePrizeDialogFragment fragment) {
        injectAddOrUpdatePrizeDialogFragment(fragment);
      }

      /**
       * Base fields only.
       */
      private AddPrizeDialogPresenter injectAddPrizeDialogPresenter(AddPrizeDialogPresenter instance) {
        BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
        return instance;
      }

      /**
       * Only the presenter is injected.
       */
      private AddOrUpdatePrizeDialogFragment injectAddOrUpdatePrizeDialogFragment(AddOrUpdatePrizeDialogFragment instance) {
        AddOrUpdatePrizeDialogFragment_MembersInjector.injectPresenter(instance, getAddPrizeDialogPresenter());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for PrizesFragment under PrizeSelectionActivity.
     */
    private final class PFC_CPF_PrizesFragmentSubcomponentBuilder
        extends PrizeFragmentContributor_ContributePrizesFragment.PrizesFragmentSubcomponent.Builder {
      private PrizesFragment seedInstance;

      @Override
      public PrizeFragmentContributor_ContributePrizesFragment.PrizesFragmentSubcomponent build() {
        // Fails with IllegalStateException when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(PrizesFragment.class.getCanonicalName() + " must be set");
        }
        return new PFC_CPF_PrizesFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null immediately with NullPointerException.
       */
      @Override
      public void seedInstance(PrizesFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Builds PrizesPresenter with navigation from the enclosing activity's module.
     */
    private final class PFC_CPF_PrizesFragmentSubcomponentImpl
        implements PrizeFragmentContributor_ContributePrizesFragment.PrizesFragmentSubcomponent {
      private PFC_CPF_PrizesFragmentSubcomponentImpl(
          PFC_CPF_PrizesFragmentSubcomponentBuilder builder) {

      }

      /**
       * A new mapper per call around the cached ResourceUtil.
       */
      private PrizeViewModelMapper getPrizeViewModelMapper() {
        return new PrizeViewModelMapper(provideResourceUtilProvider.get());
      }

      /**
       * getAppNavigation() resolves to the enclosing activity subcomponent's method, which asks
       * PrizePermissionModule each time.
       */
      private PrizesPresenter getPrizesPresenter() {
        return injectPrizesPresenter(PrizesPresenter_Factory.newPrizesPresenter(providePrizeRepositoryProvider.get(), getPrizeViewModelMapper(), getAppNavigation(), provideSchedulersProvider.get()));
      }

      /**
       * A new presenter per fragment injection.
       */
      @Override
      public void inject(PrizesFragment fragment) {
        injectPrizesFragment(fragment);
      }

      /**
       * Base fields only.
       */
      private PrizesPresenter injectPrizesPresenter(PrizesPresenter instance) {
        BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
        return instance;
      }

      /**
       * Presenter, Toaster, then a PermissionChecker from the enclosing activity's module; the
       * three setters are independent.
       */
      private PrizesFragment injectPrizesFragment(PrizesFragment instance) {
        PrizesFragment_MembersInjector.injectPresenter(instance, getPrizesPresenter());
        PrizesFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
        PrizesFragment_MembersInjector.injectPermissionChecker(instance, getPermissionChecker());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for CameraPermissionFragment under PrizeSelectionActivity.
     */
    private final class CRFBM_CCF_CameraPermissionFragmentSubcomponentBuilder
        extends CreateRaffleFragmentBuilderModule_ContributeCameraFragment.CameraPermissionFragmentSubcomponent.Builder {
      private CameraPermissionFragment seedInstance;

      @Override
      public CreateRaffleFragmentBuilderModule_ContributeCameraFragment.CameraPermissionFragmentSubcomponent build() {
        // Fails with IllegalStateException when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(CameraPermissionFragment.class.getCanonicalName() + " must be set");
        }
        return new CRFBM_CCF_CameraPermissionFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null immediately with NullPointerException.
       */
      @Override
      public void seedInstance(CameraPermissionFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Builds CameraPermissionPresenter from schedulers alone.
     */
    private final class CRFBM_CCF_CameraPermissionFragmentSubcomponentImpl
        implements CreateRaffleFragmentBuilderModule_ContributeCameraFragment.CameraPermissionFragmentSubcomponent {
      private CRFBM_CCF_CameraPermissionFragmentSubcomponentImpl(
          CRFBM_CCF_CameraPermissionFragmentSubcomponentBuilder builder) {

      }

      /**
       * Schedulers go to the constructor and to injectSchedulers; both are the same cached object.
       */
      private CameraPermissionPresenter getCameraPermissionPresenter() {
        return injectCameraPermissionPresenter(CameraPermissionPresenter_Factory.newCameraPermissionPresenter(provideSchedulersProvider.get()));
      }

      /**
       * A new presenter per fragment injection.
       */
      @Override
      public void inject(CameraPermissionFragment fragment) {
        injectCameraPermissionFragment(fragment);
      }

      /**
       * Base fields only.
       */
      private CameraPermissionPresenter injectCameraPermissionPresenter(
          CameraPermissionPresenter instance) {
        BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
        return instance;
      }

      /**
       * Only the presenter is injected.
       */
      private CameraPermissionFragment injectCameraPermissionFragment(
          CameraPermissionFragment instance) {
        CameraPermissionFragment_MembersInjector.injectPresenter(instance, getCameraPermissionPresenter());
        return instance;
      }
    }
  }

  // The only builder that carries a PrizePermissionModule.
  private final class PrizeSelectionActivitySubcomponentBuilder
      extends ActivityBindingModule_ContributePrizeSelectionActivity.PrizeSelectionActivitySubcomponent.Builder {
    private PrizePermissionModule prizePermissionModule;

    private PrizeSelectionActivity seedInstance;

    @Override
    public ActivityBindingModule_ContributePrizeSelectionActivity.PrizeSelectionActivitySubcomponent build() {
      // Supplies a default module when none was set; this check runs before the seed check, so a
      // missing seed still ends in IllegalStateException.
      if (prizePermissionModule == null) {
        this.prizePermissionModule = new PrizePermissionModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(PrizeSelectionActivity.class.getCanonicalName() + " must be set");
      }
      return new PrizeSelectionActivitySubcomponentImpl(this);
    }

    /**
     * Rejects null immediately with NullPointerException.
     */
    @Override
    public void seedInstance(PrizeSelectionActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // Scopes AppNavigation and AddRaffleInteractor to one AddRaffleActivity; the activity's
  // presenter and its add-prize dialog presenters share that one interactor.
  private final class AddRaffleActivitySubcomponentImpl
      implements ActivityBindingModule_ContributeAddRaffleActivity.AddRaffleActivitySubcomponent {
    /**
     * Copied from the builder; getPermissionChecker passes it with the raw seed on every call.
     */
    private CreateRaffleModule createRaffleModule;

    /**
     * Kept raw for getPermissionChecker.
     */
    private AddRaffleActivity seedInstance;

    /**
     * Wrapped seed given to CreateRaffleModule's AppCompatActivity factory.
     */
    private Provider<AddRaffleActivity> seedInstanceProvider;

    /**
     * Built from the module's AppCompatActivity provider, not straight from the seed provider as
     * in the other activity subcomponents.
     */
    private Provider<AppNavigation> appNavigationProvider;

    /**
     * Cached per activity; both AddRaffleMainPresenter and the dialog presenters read it.
     */
    private Provider<AddRaffleInteractor> addRaffleInteractorProvider;

    /**
     * Each get() makes the dialog builder declared inside this class.
     */
    private Provider<CreateRaffleFragmentBuilderModule_ContributeAddPrizeFragment.AddOrUpdatePrizeDialogFragmentSubcomponent.Builder> addOrUpdatePrizeDialogFragmentSubcomponentBuilderProvider;

    /**
     * Each get() makes the camera builder declared inside this class.
     */
    private Provider<CreateRaffleFragmentBuilderModule_ContributeCameraFragment.CameraPermissionFragmentSubcomponent.Builder> cameraPermissionFragmentSubcomponentBuilderProvider;

    /**
     * Kept as the concrete factory type; AppNavigation's DoubleCheck caches the navigation built
     * from it.
     */
    private CreateRaffleModule_ProvideAppCompatActivityFactory provideAppCompatActivityProvider;

    /**
     * Runs initialize immediately.
     */
    private AddRaffleActivitySubcomponentImpl(AddRaffleActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Two pairs: the add/update prize dialog and camera permission fragments.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(AddOrUpdatePrizeDialogFragment.class, (Provider) addOrUpdatePrizeDialogFragmentSubcomponentBuilderProvider, CameraPermissionFragment.class, (Provider) cameraPermissionFragmentSubcomponentBuilderProvider);
    }

    /**
     * A new dispatcher per call; injectAddRaffleActivity calls it once.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Not cached; each call asks CreateRaffleModule with the seeded activity.
     */
    private PermissionChecker getPermissionChecker() {
      return CreateRaffleModule_ProvidePermissionCheckerFactory.proxyProvidePermissionChecker(createRaffleModule, seedInstance);
    }

    /**
     * A new geocoder per call around the cached context.
     */
    private AndroidReverseGeocoder getAndroidReverseGeocoder() {
      return new AndroidReverseGeocoder(provideContextProvider.get());
    }

    private AddRaffleMainPresenter getAddRaffleMainPresenter() {
      // Ten arguments: three shared repositories and objects, this activity's interactor and
      // navigation, a new PermissionChecker, mapper and geocoder, plus location, resources and
      // schedulers.
      return injectAddRaffleMainPresenter(AddRaffleMainPresenter_Factory.newAddRaffleMainPresenter(rafflesRepositoryProvider.get(), provideAccountRepositoryProvider.get(), addRaffleInteractorProvider.get(), getPermissionChecker(), provideReactiveLocationProvider.get(), appNavigationProvider.get(), provideResourceUtilProvider.get(), new RaffleViewModelMapper(), getAndroidReverseGeocoder(), provideSchedulersProvider.get()));
    }

    /**
     * The seed provider must precede the AppCompatActivity factory, and that factory must precede
     * AppNavigation_Factory, since each receives the field before it.
     */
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
      // Depends only on root providers, so it can come first among the non-builder fields.
      this.addRaffleInteractorProvider = DoubleCheck.provider(AddRaffleInteractor_Factory.create(rafflesRepositoryProvider, providePrizeRepositoryProvider, provideSchedulersProvider));
      this.createRaffleModule = builder.createRaffleModule;
      this.seedInstance = builder.seedInstance;
      // InstanceFactory.create rejects null, but build() already checked the seed.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Receives the module and seed provider assigned just above.
      this.provideAppCompatActivityProvider = CreateRaffleModule_ProvideAppCompatActivityFactory.create(builder.createRaffleModule, seedInstanceProvider);
      // Assigned last because it receives provideAppCompatActivityProvider from the previous line.
      this.appNavigationProvider = DoubleCheck.provider(AppNavigation_Factory.create(provideAppCompatActivityProvider));
    }

    /**
     * Delegates to injectAddRaffleActivity.
     */
    @Override
    public void inject(AddRaffleActivity activity) {
      injectAddRaffleActivity(activity);
    }

    /**
     * The explicit DaggerAppComponent.this qualifiers reach the same root fields that unqualified
     * names reach elsewhere.
     */
    private AddRaffleMainPresenter injectAddRaffleMainPresenter(AddRaffleMainPresenter instance) {
      BasePresenter_MembersInjector.injectSchedulers(
          instance, DaggerAppComponent.this.provideSchedulersProvider.get());
      BasePresenter_MembersInjector.injectErrorParser(
          instance, DaggerAppComponent.this.apiErrorParserProvider.get());
      return instance;
    }

    /**
     * Dispatcher first, then the presenter; each reads independent providers.
     */
    private AddRaffleActivity injectAddRaffleActivity(AddRaffleActivity instance) {
      AddRaffleActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      AddRaffleActivity_MembersInjector.injectPresenter(instance, getAddRaffleMainPresenter());
      return instance;
    }

    /**
     * Dialog subcomponent for AddRaffleActivity. Its presenter receives the activity's
     * addRaffleInteractorProvider value, the same interactor AddRaffleMainPresenter holds.
     */
    private final class AddOrUpdatePrizeDialogFragmentSubcomponentImpl
        implements CreateRaffleFragmentBuilderModule_ContributeAddPrizeFragment
            .AddOrUpdatePrizeDialogFragmentSubcomponent {
      private AddOrUpdatePrizeDialogFragmentSubcomponentImpl(
          AddOrUpdatePrizeDialogFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(AddOrUpdatePrizeDialogFragment fragment) {
        injectAddOrUpdatePrizeDialogFragment(fragment);
      }

      /**
       * The interactor is unqualified and resolves to the enclosing activity's field; the
       * remaining three inputs are root providers.
       */
      private AddPrizeDialogPresenter getAddPrizeDialogPresenter() {
        return injectAddPrizeDialogPresenter(
            AddPrizeDialogPresenter_Factory.newAddPrizeDialogPresenter(
                addRaffleInteractorProvider.get(),
                DaggerAppComponent.this.provideBitmapUtilsProvider.get(),
                DaggerAppComponent.this.provideResourceUtilProvider.get(),
                DaggerAppComponent.this.provideSchedulersProvider.get()));
      }

      /**
       * Base fields only.
       */
      private AddPrizeDialogPresenter injectAddPrizeDialogPresenter(
          AddPrizeDialogPresenter instance) {
        BasePresenter_MembersInjector.injectSchedulers(
            instance, DaggerAppComponent.this.provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(
            instance, DaggerAppComponent.this.apiErrorParserProvider.get());
        return instance;
      }

      /**
       * Only the presenter is injected.
       */
      private AddOrUpdatePrizeDialogFragment injectAddOrUpdatePrizeDialogFragment(
          AddOrUpdatePrizeDialogFragment instance) {
        AddOrUpdatePrizeDialogFragment_MembersInjector.injectPresenter(
            instance, getAddPrizeDialogPresenter());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for the add/update dialog under AddRaffleActivity.
     */
    private final class AddOrUpdatePrizeDialogFragmentSubcomponentBuilder
        extends CreateRaffleFragmentBuilderModule_ContributeAddPrizeFragment
            .AddOrUpdatePrizeDialogFragmentSubcomponent.Builder {
      private AddOrUpdatePrizeDialogFragment seedInstance;

      /**
       * Rejects null immediately with NullPointerException.
       */
      @Override
      public void seedInstance(AddOrUpdatePrizeDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public CreateRaffleFragmentBuilderModule_ContributeAddPrizeFragment
              .AddOrUpdatePrizeDialogFragmentSubcomponent
          build() {
        // Fails with IllegalStateException when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(
              AddOrUpdatePrizeDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new AddOrUpdatePrizeDialogFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Builds CameraPermissionPresenter from root schedulers alone.
     */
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
       * Both schedulers reads yield the same cached object.
       */
      private CameraPermissionPresenter getCameraPermissionPresenter() {
        return injectCameraPermissionPresenter(
            CameraPermissionPresenter_Factory.newCameraPermissionPresenter(
                DaggerAppComponent.this.provideSchedulersProvider.get()));
      }

      /**
       * Base fields only.
       */
      private CameraPermissionPresenter injectCameraPermissionPresenter(
          CameraPermissionPresenter instance) {
        BasePresenter_MembersInjector.injectSchedulers(
            instance, DaggerAppComponent.this.provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(
            instance, DaggerAppComponent.this.apiErrorParserProvider.get());
        return instance;
      }

      /**
       * Only the presenter is injected.
       */
      private CameraPermissionFragment injectCameraPermissionFragment(
          CameraPermissionFragment instance) {
        CameraPermissionFragment_MembersInjector.injectPresenter(
            instance, getCameraPermissionPresenter());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for CameraPermissionFragment under AddRaffleActivity.
     */
    private final class CRFBM_CCF_CameraPermissionFragmentSubcomponentBuilder
        extends CreateRaffleFragmentBuilderModule_ContributeCameraFragment
            .CameraPermissionFragmentSubcomponent.Builder {
      private CameraPermissionFragment seedInstance;

      /**
       * Rejects null immediately with NullPointerException.
       */
      @Override
      public void seedInstance(CameraPermissionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public CreateRaffleFragmentBuilderModule_ContributeCameraFragment
              .CameraPermissionFragmentSubcomponent
          build() {
        // Fails with IllegalStateException when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(
              CameraPermissionFragment.class.getCanonicalName() + " must be set");
        }
        return new CRFBM_CCF_CameraPermissionFragmentSubcomponentImpl(this);
      }
    }
  }

  // Carries an optional CreateRaffleModule and the activity seed.
  private final class AddRaffleActivitySubcomponentBuilder
      extends ActivityBindingModule_ContributeAddRaffleActivity.AddRaffleActivitySubcomponent
          .Builder {
    /**
     * Set only through build()'s default here; build() creates it when null.
     */
    private CreateRaffleModule createRaffleModule;

    private AddRaffleActivity seedInstance;

    /**
     * Rejects null immediately with NullPointerException.
     */
    @Override
    public void seedInstance(AddRaffleActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_ContributeAddRaffleActivity.AddRaffleActivitySubcomponent build() {
      // The module default comes before the seed check, so a missing seed still ends in
      // IllegalStateException.
      if (createRaffleModule == null) {
        this.createRaffleModule = new CreateRaffleModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(AddRaffleActivity.class.getCanonicalName() + " must be set");
      }
      return new AddRaffleActivitySubcomponentImpl(this);
    }
  }

  // No initialize and no fields; every injection builds its presenter from root providers.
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
     * Account repository and schedulers as constructor arguments.
     */
    private AddOrganizationPresenter getAddOrganizationPresenter() {
      return injectAddOrganizationPresenter(
          AddOrganizationPresenter_Factory.newAddOrganizationPresenter(
              DaggerAppComponent.this.provideAccountRepositoryProvider.get(),
              DaggerAppComponent.this.provideSchedulersProvider.get()));
    }

    /**
     * Shadows the root method of the same name inside this class; the body is the same two
     * base-field setters.
     */
    private AddOrganizationPresenter injectAddOrganizationPresenter(
        AddOrganizationPresenter instance) {
      BasePresenter_MembersInjector.injectSchedulers(
          instance, DaggerAppComponent.this.provideSchedulersProvider.get());
      BasePresenter_MembersInjector.injectErrorParser(
          instance, DaggerAppComponent.this.apiErrorParserProvider.get());
      return instance;
    }

    /**
     * Only the presenter is injected.
     */
    private CreateOrganizationActivity injectCreateOrganizationActivity(
        CreateOrganizationActivity instance) {
      CreateOrganizationActivity_MembersInjector.injectPresenter(
          instance, getAddOrganizationPresenter());
      return instance;
    }
  }

  // Builder for CreateOrganizationActivity; only a seed.
  private final class CreateOrganizationActivitySubcomponentBuilder
      extends ActivityBindingModule_ContributeCreateOrganizationActivity
          .CreateOrganizationActivitySubcomponent.Builder {
    private CreateOrganizationActivity seedInstance;

    /**
     * Rejects null immediately with NullPointerException.
     */
    @Override
    public void seedInstance(CreateOrganizationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_ContributeCreateOrganizationActivity
            .CreateOrganizationActivitySubcomponent
        build() {
      // Fails with IllegalStateException when seedInstance was never called.
      if (seedInstance == null) {
        throw new IllegalStateException(
            CreateOrganizationActivity.class.getCanonicalName() + " must be set");
      }
      return new CreateOrganizationActivitySubcomponentImpl(this);
    }
  }

  /**
   * Holds the activity-level bindings (navigation, raffle list presenters, raffle interactor,
   * permission checker). The fragment subcomponents below reach them through
   * BusinessMainActivitySubcomponentImpl.this and take app-wide objects from the outer component.
   *
   * Scope of one BusinessMainActivity injection. Presenters wrapped in DoubleCheck live as long as
   * this object and are shared by the fragments created through it.
   *
   * Holds the activity-level bindings (navigation, raffle list presenters, raffle interactor,
   * permission checker). The fragment subcomponents below reach them through
   * BusinessMainActivitySubcomponentImpl.this and take app-wide objects from the outer component.
   *
   * Subcomponent for one BusinessMainActivity. Its fragment subcomponents take
   * appNavigationProvider and the presenter providers from here, and repositories, mappers'
   * inputs and schedulers from the outer component.
   *
   * Scope of one BusinessMainActivity injection. Presenters wrapped in DoubleCheck live as long as
   * this object and are shared by the fragments created through it.
   *
   * Holds the activity-level bindings (navigation, raffle list presenters, raffle interactor,
   * permission checker). The fragment subcomponents below reach them through
   * BusinessMainActivitySubcomponentImpl.this and take app-wide objects from the outer component.
   *
   * Subcomponent for one BusinessMainActivity. Its fragment subcomponents take
   * appNavigationProvider and the presenter providers from here, and repositories, mappers'
   * inputs and schedulers from the outer component.
   */
  private final class BusinessMainActivitySubcomponentImpl
      implements ActivityBindingModule_ContributeBusinessHomeActivity.BusinessMainActivitySubcomponent {
    /**
     * Kept raw for getPermissionChecker, which passes it with ManageOrganizationModule.
     */
    private BusinessMainActivity seedInstance;

    /**
     * Wrapped seed given to AppNavigation_Factory.
     */
    private Provider<BusinessMainActivity> seedInstanceProvider;

    /**
     * Copied from the builder, where build() defaults it; read on every getPermissionChecker call.
     */
    private ManageOrganizationModule manageOrganizationModule;

    /**
     * Each of the sixteen fragment builder providers from here down returns a new builder declared
     * inside this class on every get().
     */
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

    /**
     * Cached per activity, so every BusinessRafflesTabFragment injected under this activity
     * receives the same RaffleTabPresenter.
     */
    private Provider<RaffleTabPresenter> raffleTabPresenterProvider;

    /**
     * Cached per activity; the list, account and prizes presenters built here all receive this one
     * AppNavigation.
     */
    private Provider<AppNavigation> appNavigationProvider;

    /**
     * Cached per activity and handed as-is to OngoingMasterRaffleListFragment injections.
     */
    private Provider<OngoingMasterRaffleListPresenter> ongoingMasterRaffleListPresenterProvider;

    /**
     * Cached per activity and handed as-is to EndedMasterRaffleListFragment injections.
     */
    private Provider<EndedMasterRaffleListPresenter> endedMasterRaffleListPresenterProvider;

    /**
     * Cached per activity; the add/update dialog presenters built here share it.
     */
    private Provider<AddRaffleInteractor> addRaffleInteractorProvider;

    /**
     * Unscoped mapper factory shared by the two admin list presenter factories.
     */
    private AdminRaffleViewModelMapper_Factory adminRaffleViewModelMapperProvider;

    /**
     * Cached per activity and handed to OngoingAdminRaffleListFragment injections.
     */
    private Provider<OngoingAdminRaffleListPresenter> ongoingAdminRaffleListPresenterProvider;

    /**
     * Cached per activity and handed to EndedAdminRaffleListFragment injections.
     */
    private Provider<EndedAdminRaffleListPresenter> endedAdminRaffleListPresenterProvider;

    /**
     * Unscoped mapper factory shared by the two master list presenter factories.
     */
    private MasterRaffleViewModelMapper_Factory masterRaffleViewModelMapperProvider;

    /**
     * Runs initialize immediately.
     */
    private BusinessMainActivitySubcomponentImpl(BusinessMainActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Sixteen entries. ImmutableMap's build() throws if a fragment class is put twice, so each
      // class may appear once.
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
     * A new dispatcher per call; injectBusinessMainActivity calls it once per activity injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Not cached: the prizes fragment and the organization presenter each get a checker from a
     * separate module call.
     */
    private PermissionChecker getPermissionChecker() {
      return ManageOrganizationModule_ProvidePermissionCheckerFactory.proxyProvidePermissionChecker(manageOrganizationModule, seedInstance);
    }

    /**
     * Builder providers first; then seed, navigation, tab presenter, mappers and list presenters
     * in dependency order; module, raw seed and interactor last, since they are read lazily.
     */
    private void initialize(final BusinessMainActivitySubcomponentBuilder builder) {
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
      // Must precede AppNavigation_Factory on the next line.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Must precede the tab and list presenter factories below, which receive this provider.
      this.appNavigationProvider = DoubleCheck.provider(AppNavigation_Factory.create((Provider) seedInstanceProvider));
      // Receives this activity's navigation and four root providers, including the error parser.
      this.raffleTabPresenterProvider = DoubleCheck.provider(RaffleTabPresenter_Factory.create(provideAccountRepositoryProvider, appNavigationProvider, rafflesRepositoryProvider, provideSchedulersProvider, apiErrorParserProvider));
      // Must precede the two admin presenter factories that receive it.
      this.adminRaffleViewModelMapperProvider = AdminRaffleViewModelMapper_Factory.create(provideResourceUtilProvider, provideTimeUtilProvider, provideAccountRepositoryProvider);
      // Repository first, then navigation, mapper, schedulers and parser.
      this.ongoingAdminRaffleListPresenterProvider = DoubleCheck.provider(OngoingAdminRaffleListPresenter_Factory.create(rafflesRepositoryProvider, appNavigationProvider, adminRaffleViewModelMapperProvider, provideSchedulersProvider, apiErrorParserProvider));
      // Navigation comes first in this factory's parameters, unlike the ongoing one, so arguments
      // copied between these lines must follow each factory's own order.
      this.endedAdminRaffleListPresenterProvider = DoubleCheck.provider(EndedAdminRaffleListPresenter_Factory.create(appNavigationProvider, adminRaffleViewModelMapperProvider, rafflesRepositoryProvider, provideSchedulersProvider, apiErrorParserProvider));
      // Must precede the two master presenter factories that receive it.
      this.masterRaffleViewModelMapperProvider = MasterRaffleViewModelMapper_Factory.create(provideResourceUtilProvider, provideTimeUtilProvider, provideAccountRepositoryProvider);
      // Same parameter order as the ongoing admin factory, with the master mapper.
      this.ongoingMasterRaffleListPresenterProvider = DoubleCheck.provider(OngoingMasterRaffleListPresenter_Factory.create(rafflesRepositoryProvider, appNavigationProvider, masterRaffleViewModelMapperProvider, provideSchedulersProvider, apiErrorParserProvider));
      // Same parameter order as the ended admin factory, with the master mapper.
      this.endedMasterRaffleListPresenterProvider = DoubleCheck.provider(EndedMasterRaffleListPresenter_Factory.create(appNavigationProvider, masterRaffleViewModelMapperProvider, rafflesRepositoryProvider, provideSchedulersProvider, apiErrorParserProvider));
      // Read only through getPermissionChecker, so it may be assigned after the presenters.
      this.manageOrganizationModule = builder.manageOrganizationModule;
      this.seedInstance = builder.seedInstance;
      // Read only when a dialog presenter is built, so its late position is harmless.
      this.addRaffleInteractorProvider = DoubleCheck.provider(AddRaffleInteractor_Factory.create(rafflesRepositoryProvider, providePrizeRepositoryProvider, provideSchedulersProvider));
    }

    /**
     * Delegates to injectBusinessMainActivity.
     */
    @Override
    public void inject(BusinessMainActivity activity) {
      injectBusinessMainActivity(activity);
    }

    /**
     * Dispatcher then navigation; the activity's AppNavigation is the same object given to every
     * presenter built in this subcomponent.
     */
    private BusinessMainActivity injectBusinessMainActivity(BusinessMainActivity instance) {
      BusinessMainActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BusinessMainActivity_MembersInjector.injectAppNavigation(instance, appNavigationProvider.get());
      return instance;
    }

    /**
     * Seed-then-build builder for CameraPermissionFragment under BusinessMainActivity.
     */
    private final class CRFBM_CCF_CameraPermissionFragmentSubcomponentBuilder extends CreateRaffleFragmentBuilderModule_ContributeCameraFragment.CameraPermissionFragmentSubcomponent.Builder {
      private CameraPermissionFragment seedInstance;

      @Override
      public CreateRaffleFragmentBuilderModule_ContributeCameraFragment.CameraPermissionFragmentSubcomponent build() {
        // Fails with IllegalStateException when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(CameraPermissionFragment.class.getCanonicalName() + " must be set");
        }
        return new CRFBM_CCF_CameraPermissionFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null immediately with NullPointerException.
       */
      @Override
      public void seedInstance(CameraPermissionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builds CameraPermissionPresenter from root schedulers alone.
     */
    private final class CRFBM_CCF_CameraPermissionFragmentSubcomponentImpl implements CreateRaffleFragmentBuilderModule_ContributeCameraFragment.CameraPermissionFragmentSubcomponent {
      private CRFBM_CCF_CameraPermissionFragmentSubcomponentImpl(CRFBM_CCF_CameraPermissionFragmentSubcomponentBuilder builder) {
      }

      /**
       * Both schedulers reads yield the same cached object.
       */
      private CameraPermissionPresenter getCameraPermissionPresenter() {
        return injectCameraPermissionPresenter(CameraPermissionPresenter_Factory.newCameraPermissionPresenter(provideSchedulersProvider.get()));
      }

      @Override
      public void inject(CameraPermissionFragment fragment) {
        injectCameraPermissionFragment(fragment);
      }

      /**
       * Base fields only.
       */
      private CameraPermissionPresenter injectCameraPermissionPresenter(CameraPermissionPresenter instance) {
        BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
        return instance;
      }

      /**
       * Only the presenter is injected.
       */
      private CameraPermissionFragment injectCameraPermissionFragment(
          CameraPermissionFragment instance) {
        CameraPermissionFragment_MembersInjector.injectPresenter(instance, getCameraPermissionPresenter());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for OngoingMasterRaffleListFragment.
     */
    private final class BM_COMRLF_OngoingMasterRaffleListFragmentSubcomponentBuilder extends BusinessModule_ContributeOngoingMasterRaffleListFragment.OngoingMasterRaffleListFragmentSubcomponent.Builder {
      private OngoingMasterRaffleListFragment seedInstance;

      @Override
      public BusinessModule_ContributeOngoingMasterRaffleListFragment.OngoingMasterRaffleListFragmentSubcomponent build() {
        // Fails with IllegalStateException when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(OngoingMasterRaffleListFragment.class.getCanonicalName() + " must be set");
        }
        return new BM_COMRLF_OngoingMasterRaffleListFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null immediately with NullPointerException.
       */
      @Override
      public void seedInstance(OngoingMasterRaffleListFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Injects the activity-scoped presenter rather than building one.
     */
    private final class BM_COMRLF_OngoingMasterRaffleListFragmentSubcomponentImpl implements BusinessModule_ContributeOngoingMasterRaffleListFragment.OngoingMasterRaffleListFragmentSubcomponent {
      private BM_COMRLF_OngoingMasterRaffleListFragmentSubcomponentImpl(BM_COMRLF_OngoingMasterRaffleListFragmentSubcomponentBuilder builder) {
      }

      /**
       * A second OngoingMasterRaffleListFragment injected under the same activity receives the
       * presenter the first one got, with whatever state it holds.
       */
      private OngoingMasterRaffleListFragment injectOngoingMasterRaffleListFragment(OngoingMasterRaffleListFragment fragment) {
        OngoingMasterRaffleListFragment_MembersInjector.injectPresenter(fragment, BusinessMainActivitySubcomponentImpl.this.ongoingMasterRaffleListPresenterProvider.get());
        return fragment;
      }

      @Override
      public void inject(OngoingMasterRaffleListFragment fragment) {
        injectOngoingMasterRaffleListFragment(fragment);
      }
    }

    /**
     * Seed-then-build builder for EndedMasterRaffleListFragment.
     */
    private final class BM_CEMRLF_EndedMasterRaffleListFragmentSubcomponentBuilder extends BusinessModule_ContributeEndedMasterRaffleListFragment.EndedMasterRaffleListFragmentSubcomponent.Builder {
      private EndedMasterRaffleListFragment seedInstance;

      @Override
      public BusinessModule_ContributeEndedMasterRaffleListFragment.EndedMasterRaffleListFragmentSubcomponent build() {
        // Fails with IllegalStateException when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(EndedMasterRaffleListFragment.class.getCanonicalName() + " must be set");
        }
        return new BM_CEMRLF_EndedMasterRaffleListFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null immediately with NullPointerException.
       */
      @Override
      public void seedInstance(EndedMasterRaffleListFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Injects the activity-scoped ended master presenter.
     */
    private final class BM_CEMRLF_EndedMasterRaffleListFragmentSubcomponentImpl implements BusinessModule_ContributeEndedMasterRaffleListFragment.EndedMasterRaffleListFragmentSubcomponent {
      private BM_CEMRLF_EndedMasterRaffleListFragmentSubcomponentImpl(BM_CEMRLF_EndedMasterRaffleListFragmentSubcomponentBuilder builder) {
      }

      /**
       * Each injection under this activity receives the same presenter object.
       */
      private EndedMasterRaffleListFragment injectEndedMasterRaffleListFragment(EndedMasterRaffleListFragment fragment) {
        EndedMasterRaffleListFragment_MembersInjector.injectPresenter(fragment, BusinessMainActivitySubcomponentImpl.this.endedMasterRaffleListPresenterProvider.get());
        return fragment;
      }

      @Override
      public void inject(EndedMasterRaffleListFragment fragment) {
        injectEndedMasterRaffleListFragment(fragment);
      }
    }

    /**
     * Seed-then-build builder for MasterRafflesTabFragment.
     */
    private final class BM_CMRTF_MasterRafflesTabFragmentSubcomponentBuilder extends BusinessModule_ContributeMasterRafflesTabFragment.MasterRafflesTabFragmentSubcomponent.Builder {
      private MasterRafflesTabFragment seedInstance;

      @Override
      public BusinessModule_ContributeMasterRafflesTabFragment.MasterRafflesTabFragmentSubcomponent build() {
        // Fails with IllegalStateException when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(MasterRafflesTabFragment.class.getCanonicalName() + " must be set");
        }
        return new BM_CMRTF_MasterRafflesTabFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null immediately with NullPointerException.
       */
      @Override
      public void seedInstance(MasterRafflesTabFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Injection here sets no fields; the entry exists so the dispatcher finds a subcomponent for
     * this fragment class.
     */
    private final class BM_CMRTF_MasterRafflesTabFragmentSubcomponentImpl implements BusinessModule_ContributeMasterRafflesTabFragment.MasterRafflesTabFragmentSubcomponent {
      private BM_CMRTF_MasterRafflesTabFragmentSubcomponentImpl(BM_CMRTF_MasterRafflesTabFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MasterRafflesTabFragment fragment) {
      }
    }

    /**
     * Seed-then-build builder for PrizesFragment under BusinessMainActivity.
     */
    private final class BM_CPF_PrizesFragmentSubcomponentBuilder extends BusinessModule_ContributePrizesFragment.PrizesFragmentSubcomponent.Builder {
      private PrizesFragment seedInstance;

      @Override
      public BusinessModule_ContributePrizesFragment.PrizesFragmentSubcomponent build() {
        // Fails with IllegalStateException when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(PrizesFragment.class.getCanonicalName() + " must be set");
        }
        return new BM_CPF_PrizesFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null immediately with NullPointerException.
       */
      @Override
      public void seedInstance(PrizesFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Builds PrizesPresenter with this activity's cached AppNavigation, unlike the prize-selection
     * variant, which asks its module each time.
     */
    private final class BM_CPF_PrizesFragmentSubcomponentImpl implements BusinessModule_ContributePrizesFragment.PrizesFragmentSubcomponent {
      private BM_CPF_PrizesFragmentSubcomponentImpl(BM_CPF_PrizesFragmentSubcomponentBuilder builder) {
      }

      /**
       * A new mapper per call around the cached ResourceUtil.
       */
      private PrizeViewModelMapper getPrizeViewModelMapper() {
        return new PrizeViewModelMapper(DaggerAppComponent.this.provideResourceUtilProvider.get());
      }

      /**
       * Prize repository, a new mapper, the activity's navigation and schedulers.
       */
      private PrizesPresenter getPrizesPresenter() {
        return injectPrizesPresenter(PrizesPresenter_Factory.newPrizesPresenter(DaggerAppComponent.this.providePrizeRepositoryProvider.get(), getPrizeViewModelMapper(), BusinessMainActivitySubcomponentImpl.this.appNavigationProvider.get(), DaggerAppComponent.this.provideSchedulersProvider.get()));
      }

      /**
       * Base fields only.
       */
      private PrizesPresenter injectPrizesPresenter(PrizesPresenter presenter) {
        BasePresenter_MembersInjector.injectSchedulers(presenter, DaggerAppComponent.this.provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(presenter, DaggerAppComponent.this.apiErrorParserProvider.get());
        return presenter;
      }

      /**
       * Presenter, Toaster, then a checker built by the activity's ManageOrganizationModule.
       */
      private PrizesFragment injectPrizesFragment(PrizesFragment fragment) {
        PrizesFragment_MembersInjector.injectPresenter(fragment, getPrizesPresenter());
        PrizesFragment_MembersInjector.injectToaster(fragment, DaggerAppComponent.this.provideToasterProvider.get());
        PrizesFragment_MembersInjector.injectPermissionChecker(fragment, BusinessMainActivitySubcomponentImpl.this.getPermissionChecker());
        return fragment;
      }

      @Override
      public void inject(PrizesFragment fragment) {
        injectPrizesFragment(fragment);
      }
    }

    /**
     * Seed-then-build builder for InviteToTeamFragment under BusinessMainActivity.
     */
    private final class BM_CIITF_InviteToTeamFragmentSubcomponentBuilder extends BusinessModule_ContributeInviteIntoTeamFragment.InviteToTeamFragmentSubcomponent.Builder {
      private InviteToTeamFragment seedInstance;

      @Override
      public BusinessModule_ContributeInviteIntoTeamFragment.InviteToTeamFragmentSubcomponent build() {
        // Fails with IllegalStateException when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(InviteToTeamFragment.class.getCanonicalName() + " must be set");
        }
        return new BM_CIITF_InviteToTeamFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null immediately with NullPointerException.
       */
      @Override
      public void seedInstance(InviteToTeamFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Builds a new InviteToTeamPresenter per injection from root providers.
     */
    private final class BM_CIITF_InviteToTeamFragmentSubcomponentImpl implements BusinessModule_ContributeInviteIntoTeamFragment.InviteToTeamFragmentSubcomponent {
      private BM_CIITF_InviteToTeamFragmentSubcomponentImpl(BM_CIITF_InviteToTeamFragmentSubcomponentBuilder builder) {
      }

      /**
       * Account repository and schedulers as constructor arguments.
       */
      private InviteToTeamPresenter getInviteToTeamPresenter() {
        return injectInviteToTeamPresenter(InviteToTeamPresenter_Factory.newInviteToTeamPresenter(DaggerAppComponent.this.provideAccountRepositoryProvider.get(), DaggerAppComponent.this.provideSchedulersProvider.get()));
      }

      /**
       * Base fields only.
       */
      private InviteToTeamPresenter injectInviteToTeamPresenter(InviteToTeamPresenter presenter) {
        BasePresenter_MembersInjector.injectSchedulers(presenter, DaggerAppComponent.this.provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(presenter, DaggerAppComponent.this.apiErrorParserProvider.get());
        return presenter;
      }

      /**
       * Only the presenter is injected.
       */
      private InviteToTeamFragment injectInviteToTeamFragment(InviteToTeamFragment fragment) {
        InviteToTeamFragment_MembersInjector.injectPresenter(fragment, getInviteToTeamPresenter());
        return fragment;
      }

      @Override
      public void inject(InviteToTeamFragment fragment) {
        injectInviteToTeamFragment(fragment);
      }
    }

    /**
     * Seed-then-build builder for FeedbackFragment under BusinessMainActivity.
     */
    private final class BM_CFF_FeedbackFragmentSubcomponentBuilder extends BusinessModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Builder {
      private FeedbackFragment seedInstance;

      @Override
      public BusinessModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent build() {
        // Fails with IllegalStateException when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(FeedbackFragment.class.getCanonicalName() + " must be set");
        }
        return new BM_CFF_FeedbackFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null immediately with NullPointerException.
       */
      @Override
      public void seedInstance(FeedbackFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Builds a new FeedbackPresenter per injection.
     */
    private final class BM_CFF_FeedbackFragmentSubcomponentImpl implements BusinessModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent {
      private BM_CFF_FeedbackFragmentSubcomponentImpl(BM_CFF_FeedbackFragmentSubcomponentBuilder builder) {
      }

      /**
       * The constructor takes only the account repository; schedulers reach the presenter through
       * member injection alone.
       */
      private FeedbackPresenter getFeedbackPresenter() {
        return injectFeedbackPresenter(FeedbackPresenter_Factory.newFeedbackPresenter(DaggerAppComponent.this.provideAccountRepositoryProvider.get()));
      }

      /**
       * Base fields only.
       */
      private FeedbackPresenter injectFeedbackPresenter(FeedbackPresenter presenter) {
        BasePresenter_MembersInjector.injectSchedulers(presenter, DaggerAppComponent.this.provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(presenter, DaggerAppComponent.this.apiErrorParserProvider.get());
        return presenter;
      }

      /**
       * Uses the injectFeedbackPresenter setter of the fragment's members injector, not
       * injectPresenter.
       */
      private FeedbackFragment injectFeedbackFragment(FeedbackFragment fragment) {
        FeedbackFragment_MembersInjector.injectFeedbackPresenter(fragment, getFeedbackPresenter());
        return fragment;
      }

      @Override
      public void inject(FeedbackFragment fragment) {
        injectFeedbackFragment(fragment);
      }
    }

    /**
     * Seed-then-build builder for ManageOrganizationFragment.
     */
    private final class ManageOrganizationFragmentSubcomponentBuilder extends BusinessModule_ContributeManageOrganizationFragment.ManageOrganizationFragmentSubcomponent.Builder {
      private ManageOrganizationFragment seedInstance;

      @Override
      public BusinessModule_ContributeManageOrganizationFragment.ManageOrganizationFragmentSubcomponent build() {
        // Fails with IllegalStateException when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(ManageOrganizationFragment.class.getCanonicalName() + " must be set");
        }
        return new ManageOrganizationFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null immediately with NullPointerException.
       */
      @Override
      public void seedInstance(ManageOrganizationFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Builds ManageOrganizationPresenter with a checker from this activity's module.
     */
    private final class ManageOrganizationFragmentSubcomponentImpl implements BusinessModule_ContributeManageOrganizationFragment.ManageOrganizationFragmentSubcomponent {
      private ManageOrganizationFragmentSubcomponentImpl(ManageOrganizationFragmentSubcomponentBuilder builder) {
      }

      private ManageOrganizationPresenter getManageOrganizationPresenter() {
        // Five arguments: a new PermissionChecker, then location provider, account repository,
        // resources and schedulers from the root.
        return injectManageOrganizationPresenter(ManageOrganizationPresenter_Factory.newManageOrganizationPresenter(BusinessMainActivitySubcomponentImpl.this.getPermissionChecker(), DaggerAppComponent.this.provideReactiveLocationProvider.get(), DaggerAppComponent.this.provideAccountRepositoryProvider.get(), DaggerAppComponent.this.provideResourceUtilProvider.get(), DaggerAppComponent.this.provideSchedulersProvider.get()));
      }

      /**
       * Base fields only.
       */
      private ManageOrganizationPresenter injectManageOrganizationPresenter(ManageOrganizationPresenter presenter) {
        BasePresenter_MembersInjector.injectSchedulers(presenter, DaggerAppComponent.this.provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(presenter, DaggerAppComponent.this.apiErrorParserProvider.get());
        return presenter;
      }

      /**
       * Only the presenter is injected.
       */
      private ManageOrganizationFragment injectManageOrganizationFragment(ManageOrganizationFragment fragment) {
        ManageOrganizationFragment_MembersInjector.injectPresenter(fragment, getManageOrganizationPresenter());
        return fragment;
      }

      @Override
      public void inject(ManageOrganizationFragment fragment) {
        injectManageOrganizationFragment(fragment);
      }
    }

    /**
     * Seed-then-build builder for the add/update dialog under BusinessMainActivity.
     */
    private final class AddOrUpdatePrizeDialogFragmentSubcomponentBuilder extends CreateRaffleFragmentBuilderModule_ContributeAddPrizeFragment.AddOrUpdatePrizeDialogFragmentSubcomponent.Builder {
      private AddOrUpdatePrizeDialogFragment seedInstance;

      @Override
      public CreateRaffleFragmentBuilderModule_ContributeAddPrizeFragment.AddOrUpdatePrizeDialogFragmentSubcomponent build() {
        // Fails with IllegalStateException when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(AddOrUpdatePrizeDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new AddOrUpdatePrizeDialogFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null immediately with NullPointerException.
       */
      @Override
      public void seedInstance(AddOrUpdatePrizeDialogFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Builds AddPrizeDialogPresenter with this activity's cached interactor.
     */
    private final class AddOrUpdatePrizeDialogFragmentSubcomponentImpl implements CreateRaffleFragmentBuilderModule_ContributeAddPrizeFragment.AddOrUpdatePrizeDialogFragmentSubcomponent {
      private AddOrUpdatePrizeDialogFragmentSubcomponentImpl(AddOrUpdatePrizeDialogFragmentSubcomponentBuilder addOrUpdatePrizeDialogFragmentSubcomponentBuilder) {
      }

      /**
       * Each dialog gets a new presenter but the same AddRaffleInteractor for as long as this
       * activity subcomponent lives.
       */
      private AddPrizeDialogPresenter getAddPrizeDialogPresenter() {
        return injectAddPrizeDialogPresenter(AddPrizeDialogPresenter_Factory.newAddPrizeDialogPresenter(BusinessMainActivitySubcomponentImpl.this.addRaffleInteractorProvider.get(), DaggerAppComponent.this.provideBitmapUtilsProvider.get(), DaggerAppComponent.this.provideResourceUtilProvider.get(), DaggerAppComponent.this.provideSchedulersProvider.get()));
      }

      /**
       * Base fields only.
       */
      private AddPrizeDialogPresenter injectAddPrizeDialogPresenter(AddPrizeDialogPresenter presenter) {
        BasePresenter_MembersInjector.injectSchedulers(presenter, DaggerAppComponent.this.provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(presenter, DaggerAppComponent.this.apiErrorParserProvider.get());
        return presenter;
      }

      /**
       * Only the presenter is injected.
       */
      private AddOrUpdatePrizeDialogFragment injectAddOrUpdatePrizeDialogFragment(AddOrUpdatePrizeDialogFragment fragment) {
        AddOrUpdatePrizeDialogFragment_MembersInjector.injectPresenter(fragment, getAddPrizeDialogPresenter());
        return fragment;
      }

      @Override
      public void inject(AddOrUpdatePrizeDialogFragment fragment) {
        injectAddOrUpdatePrizeDialogFragment(fragment);
      }
    }

    /**
     * Injects the activity-scoped ended admin presenter.
     */
    private final class BM_CEARLF_EndedAdminRaffleListFragmentSubcomponentImpl implements BusinessModule_ContributeEndedAdminRaffleListFragment.EndedAdminRaffleListFragmentSubcomponent  {
      private BM_CEARLF_EndedAdminRaffleListFragmentSubcomponentImpl(BM_CEARLF_EndedAdminRaffleListFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(EndedAdminRaffleListFragment fragment) {
        injectEndedAdminRaffleListFragment(fragment);
      }

      /**
       * Each injection under this activity receives the same presenter object.
       */
      private EndedAdminRaffleListFragment injectEndedAdminRaffleListFragment(EndedAdminRaffleListFragment instance) {
        EndedAdminRaffleListFragment_MembersInjector.injectPresenter(instance, endedAdminRaffleListPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for EndedAdminRaffleListFragment.
     */
    private final class BM_CEARLF_EndedAdminRaffleListFragmentSubcomponentBuilder extends BusinessModule_ContributeEndedAdminRaffleListFragment.EndedAdminRaffleListFragmentSubcomponent.Builder {
      private EndedAdminRaffleListFragment seedInstance;

      @Override
      public BusinessModule_ContributeEndedAdminRaffleListFragment.EndedAdminRaffleListFragmentSubcomponent build() {
        // Fails with IllegalStateException when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(EndedAdminRaffleListFragment.class.getCanonicalName() + " must be set");
        }
        return new BM_CEARLF_EndedAdminRaffleListFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null immediately with NullPointerException.
       */
      @Override
      public void seedInstance(EndedAdminRaffleListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects the activity-scoped ongoing admin presenter.
     */
    private final class BM_COARLF_OngoingAdminRaffleListFragmentSubcomponentImpl implements BusinessModule_ContributeOngoingAdminRaffleListFragment.OngoingAdminRaffleListFragmentSubcomponent  {
      private BM_COARLF_OngoingAdminRaffleListFragmentSubcomponentImpl(BM_COARLF_OngoingAdminRaffleListFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(OngoingAdminRaffleListFragment fragment) {
        injectOngoingAdminRaffleListFragment(fragment);
      }

      /**
       * Each injection under this activity receives the same presenter object.
       */
      private OngoingAdminRaffleListFragment injectOngoingAdminRaffleListFragment(OngoingAdminRaffleListFragment instance) {
        OngoingAdminRaffleListFragment_MembersInjector.injectPresenter(instance, ongoingAdminRaffleListPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for OngoingAdminRaffleListFragment.
     */
    private final class BM_COARLF_OngoingAdminRaffleListFragmentSubcomponentBuilder extends BusinessModule_ContributeOngoingAdminRaffleListFragment.OngoingAdminRaffleListFragmentSubcomponent.Builder {
      private OngoingAdminRaffleListFragment seedInstance;

      @Override
      public BusinessModule_ContributeOngoingAdminRaffleListFragment.OngoingAdminRaffleListFragmentSubcomponent build() {
        // Fails with IllegalStateException when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(OngoingAdminRaffleListFragment.class.getCanonicalName() + " must be set");
        }
        return new BM_COARLF_OngoingAdminRaffleListFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null immediately with NullPointerException.
       */
      @Override
      public void seedInstance(OngoingAdminRaffleListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injection here sets no fields; the entry exists so the dispatcher finds a subcomponent for
     * AdminRafflesTabFragment.
     */
    private final class BM_CARTF_AdminRafflesTabFragmentSubcomponentImpl implements BusinessModule_ContributeAdminRafflesTabFragment.AdminRafflesTabFragmentSubcomponent  {
      private BM_CARTF_AdminRafflesTabFragmentSubcomponentImpl(BM_CARTF_AdminRafflesTabFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(AdminRafflesTabFragment fragment) {

      }
    }

    /**
     * Seed-then-build builder for AdminRafflesTabFragment.
     */
    private final class BM_CARTF_AdminRafflesTabFragmentSubcomponentBuilder extends BusinessModule_ContributeAdminRafflesTabFragment.AdminRafflesTabFragmentSubcomponent.Builder {
      private AdminRafflesTabFragment seedInstance;

      @Override
      public BusinessModule_ContributeAdminRafflesTabFragment.AdminRafflesTabFragmentSubcomponent build() {
        // Fails with IllegalStateException when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(AdminRafflesTabFragment.class.getCanonicalName() + " must be set");
        }
        return new BM_CARTF_AdminRafflesTabFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null immediately with NullPointerException.
       */
      @Override
      public void seedInstance(AdminRafflesTabFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builds a new PastRaffleListPresenter per injection; unlike the list presenters above, it is
     * not cached for the activity.
     */
    private final class PastRaffleFragmentSubcomponentImpl implements BusinessModule_ContributePastRaffleFragment.PastRaffleFragmentSubcomponent  {
      private PastRaffleFragmentSubcomponentImpl(PastRaffleFragmentSubcomponentBuilder builder) {

      }

      /**
       * A new mapper per call from resources, time and the account repository.
       */
      private BusinessRaffleViewModelMapper getBusinessRaffleViewModelMapper() {
        return new BusinessRaffleViewModelMapper(provideResourceUtilProvider.get(), provideTimeUtilProvider.get(), provideAccountRepositoryProvider.get());
      }

      private PastRaffleListPresenter getPastRaffleListPresenter() {
        // The activity's navigation comes first in this factory method, the raffles repository
        // third.
        return injectPastRaffleListPresenter(PastRaffleListPresenter_Factory.newPastRaffleListPresenter(appNavigationProvider.get(), getBusinessRaffleViewModelMapper(), rafflesRepositoryProvider.get(), provideSchedulersProvider.get()));
      }

      @Override
      public void inject(PastRaffleFragment fragment) {
        injectPastRaffleFragment(fragment);
      }

      /**
       * Base fields only.
       */
      private PastRaffleListPresenter injectPastRaffleListPresenter(PastRaffleListPresenter instance) {
        BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
        return instance;
      }

      /**
       * Only the presenter is injected.
       */
      private PastRaffleFragment injectPastRaffleFragment(PastRaffleFragment instance) {
        PastRaffleFragment_MembersInjector.injectPresenter(instance, getPastRaffleListPresenter());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for PastRaffleFragment.
     */
    private final class PastRaffleFragmentSubcomponentBuilder extends BusinessModule_ContributePastRaffleFragment.PastRaffleFragmentSubcomponent.Builder {
      private PastRaffleFragment seedInstance;

      @Override
      public BusinessModule_ContributePastRaffleFragment.PastRaffleFragmentSubcomponent build() {
        // Fails with IllegalStateException when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(PastRaffleFragment.class.getCanonicalName() + " must be set");
        }
        return new PastRaffleFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null immediately with NullPointerException.
       */
      @Override
      public void seedInstance(PastRaffleFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builds a new ActiveRaffleListPresenter per injection.
     */
    private final class ActiveRaffleFragmentSubcomponentImpl implements BusinessModule_ContributeActiveRaffleFragment.ActiveRaffleFragmentSubcomponent  {
      private ActiveRaffleFragmentSubcomponentImpl(ActiveRaffleFragmentSubcomponentBuilder builder) {

      }

      /**
       * Same inputs as the past-raffle mapper.
       */
      private BusinessRaffleViewModelMapper getBusinessRaffleViewModelMapper() {
        return new BusinessRaffleViewModelMapper(provideResourceUtilProvider.get(), provideTimeUtilProvider.get(), provideAccountRepositoryProvider.get());
      }

      private ActiveRaffleListPresenter getActiveRaffleListPresenter() {
        // Here the raffles repository comes first and navigation second, the reverse of the
        // past-raffle presenter.
        return injectActiveRaffleListPresenter(ActiveRaffleListPresenter_Factory.newActiveRaffleListPresenter(rafflesRepositoryProvider.get(), appNavigationProvider.get(), getBusinessRaffleViewModelMapper(), provideSchedulersProvider.get()));
      }

      @Override
      public void inject(ActiveRaffleFragment fragment) {
        injectActiveRaffleFragment(fragment);
      }

      /**
       * Base fields only.
       */
      private ActiveRaffleListPresenter injectActiveRaffleListPresenter(ActiveRaffleListPresenter instance) {
        BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
        return instance;
      }

      /**
       * Only the presenter is injected.
       */
      private ActiveRaffleFragment injectActiveRaffleFragment(ActiveRaffleFragment instance) {
        ActiveRaffleFragment_MembersInjector.injectPresenter(instance, getActiveRaffleListPresenter());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for ActiveRaffleFragment.
     */
    private final class ActiveRaffleFragmentSubcomponentBuilder extends BusinessModule_ContributeActiveRaffleFragment.ActiveRaffleFragmentSubcomponent.Builder {
      private ActiveRaffleFragment seedInstance;

      @Override
      public BusinessModule_ContributeActiveRaffleFragment.ActiveRaffleFragmentSubcomponent build() {
        // Fails with IllegalStateException when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(ActiveRaffleFragment.class.getCanonicalName() + " must be set");
        }
        return new ActiveRaffleFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null immediately with NullPointerException.
       */
      @Override
      public void seedInstance(ActiveRaffleFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects the activity-scoped RaffleTabPresenter.
     */
    private final class BusinessRafflesTabFragmentSubcomponentImpl implements BusinessModule_ContributeRaffleTabFragment.BusinessRafflesTabFragmentSubcomponent  {
      private BusinessRafflesTabFragmentSubcomponentImpl(BusinessRafflesTabFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(BusinessRafflesTabFragment fragment) {
        injectBusinessRafflesTabFragment(fragment);
      }

      /**
       * Each injection under this activity receives the same RaffleTabPresenter.
       */
      private BusinessRafflesTabFragment injectBusinessRafflesTabFragment(BusinessRafflesTabFragment instance) {
        BusinessRafflesTabFragment_MembersInjector.injectPresenter(instance, raffleTabPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for BusinessRafflesTabFragment.
     */
    private final class BusinessRafflesTabFragmentSubcomponentBuilder extends BusinessModule_ContributeRaffleTabFragment.BusinessRafflesTabFragmentSubcomponent.Builder {
      private BusinessRafflesTabFragment seedInstance;

      @Override
      public BusinessModule_ContributeRaffleTabFragment.BusinessRafflesTabFragmentSubcomponent build() {
        // Fails with IllegalStateException when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(BusinessRafflesTabFragment.class.getCanonicalName() + " must be set");
        }
        return new BusinessRafflesTabFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null immediately with NullPointerException.
       */
      @Override
      public void seedInstance(BusinessRafflesTabFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builds BusinessAccountPresenter with this activity's AppNavigation and a fresh
     * LogoutInteractor.
     */
    private final class BusinessAccountFragmentSubcomponentImpl implements BusinessModule_ContributeAccountFragment.BusinessAccountFragmentSubcomponent  {
      private BusinessAccountFragmentSubcomponentImpl(BusinessAccountFragmentSubcomponentBuilder builder) {

      }

      /**
       * A new mapper per call around the cached basic storage.
       */
      private UserViewModelMapper getUserViewModelMapper() {
        return new UserViewModelMapper(provideBasicStorageProvider.get());
      }

      private BusinessAccountPresenter getBusinessAccountPresenter() {
        // Same five-argument shape as the player account presenter: account repository, logout
        // interactor, mapper, navigation and schedulers.
        return injectBusinessAccountPresenter(BusinessAccountPresenter_Factory.newBusinessAccountPresenter(provideAccountRepositoryProvider.get(), getLogoutInteractor(), getUserViewModelMapper(), appNavigationProvider.get(), provideSchedulersProvider.get()));
      }

      @Override
      public void inject(BusinessAccountFragment fragment) {
        injectBusinessAccountFragment(fragment);
      }

      /**
       * Base fields only.
       */
      private BusinessAccountPresenter injectBusinessAccountPresenter(BusinessAccountPresenter instance) {
        BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
        return instance;
      }

      /**
       * Only the presenter is injected.
       */
      private BusinessAccountFragment injectBusinessAccountFragment(BusinessAccountFragment instance) {
        BusinessAccountFragment_MembersInjector.injectPresenter(instance, getBusinessAccountPresenter());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for BusinessAccountFragment.
     */
    private final class BusinessAccountFragmentSubcomponentBuilder extends BusinessModule_ContributeAccountFragment.BusinessAccountFragmentSubcomponent.Builder {
      private BusinessAccountFragment seedInstance;

      @Override
      public BusinessModule_ContributeAccountFragment.BusinessAccountFragmentSubcomponent build() {
        // Fails with IllegalStateException when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(BusinessAccountFragment.class.getCanonicalName() + " must be set");
        }
        return new BusinessAccountFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null immediately with NullPointerException.
       */
      @Override
      public void seedInstance(BusinessAccountFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  // Carries an optional ManageOrganizationModule and the activity seed.
  private final class BusinessMainActivitySubcomponentBuilder extends ActivityBindingModule_ContributeBusinessHomeActivity.BusinessMainActivitySubcomponent.Builder {
    private ManageOrganizationModule manageOrganizationModule;

    private BusinessMainActivity seedInstance;

    @Override
    public ActivityBindingModule_ContributeBusinessHomeActivity.BusinessMainActivitySubcomponent build() {
      // The module default comes before the seed check, so a missing seed still ends in
      // IllegalStateException.
      if (manageOrganizationModule == null) {
        this.manageOrganizationModule = new ManageOrganizationModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(BusinessMainActivity.class.getCanonicalName() + " must be set");
      }
      return new BusinessMainActivitySubcomponentImpl(this);
    }

    /**
     * Rejects null immediately with NullPointerException.
     */
    @Override
    public void seedInstance(BusinessMainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for one NotConfirmedRaffleDetailActivity. Unlike the fragment subcomponents, it
   * sets its providers up in the constructor through initialize(builder).
   *
   * One instance serves one NotConfirmedRaffleDetailActivity. Everything scoped here,
   * AppNavigation in particular, lives as long as this subcomponent.
   *
   * Subcomponent for one NotConfirmedRaffleDetailActivity. Unlike the fragment subcomponents, it
   * sets its providers up in the constructor through initialize(builder).
   *
   * One instance serves one NotConfirmedRaffleDetailActivity. Everything scoped here,
   * AppNavigation in particular, lives as long as this subcomponent.
   */
  private final class NotConfirmedRaffleDetailActivitySubcomponentImpl implements ActivityBindingModule_ContributeNotConfirmedRaffleDetailActivity.NotConfirmedRaffleDetailActivitySubcomponent  {
    /**
     * Cached, so PlayerRaffleDetailPresenter receives one AppNavigation per activity.
     */
    private Provider<AppNavigation> appNavigationProvider;

    /**
     * Wrapped seed given to AppNavigation_Factory.
     */
    private Provider<NotConfirmedRaffleDetailActivity> seedInstanceProvider;

    /**
     * Runs initialize before any inject call.
     */
    private NotConfirmedRaffleDetailActivitySubcomponentImpl(NotConfirmedRaffleDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Fully qualified because the imported RaffleDetailViewModelMapper is the business-detail one;
     * this player one also takes the account repository.
     */
    private com.elnefen.app.ui.raffle.player.detail.RaffleDetailViewModelMapper getRaffleDetailViewModelMapper() {
      return new com.elnefen.app.ui.raffle.player.detail.RaffleDetailViewModelMapper(provideResourceUtilProvider.get(), provideTimeUtilProvider.get(), provideAccountRepositoryProvider.get());
    }

    /**
     * A new interactor per call around the shared Consumer and Gson.
     */
    private SocketConnectionInteractor getSocketConnectionInteractor() {
      return new SocketConnectionInteractor(provideRxSocketConsumerProvider.get(), provideGsonProvider.get());
    }

    /**
     * A new interactor per call around the shared Gson.
     */
    private PubnubConnectionInteractor getPubnubConnectionInteractor() {
      return new PubnubConnectionInteractor(provideGsonProvider.get());
    }

    private PlayerRaffleDetailPresenter getPlayerRaffleDetailPresenter() {
      // Eight arguments; navigation comes last, after schedulers.
      return injectPlayerRaffleDetailPresenter(PlayerRaffleDetailPresenter_Factory.newPlayerRaffleDetailPresenter(rafflesRepositoryProvider.get(), provideAccountRepositoryProvider.get(), getRaffleDetailViewModelMapper(), provideResourceUtilProvider.get(), getSocketConnectionInteractor(), getPubnubConnectionInteractor(), provideSchedulersProvider.get(), appNavigationProvider.get()));
    }

    /**
     * The seed provider must exist before AppNavigation_Factory receives it.
     */
    private void initialize(final NotConfirmedRaffleDetailActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.appNavigationProvider = DoubleCheck.provider(AppNavigation_Factory.create((Provider) seedInstanceProvider));
    }

    /**
     * Delegates to injectNotConfirmedRaffleDetailActivity.
     */
    @Override
    public void inject(NotConfirmedRaffleDetailActivity instance) {
      injectNotConfirmedRaffleDetailActivity(instance);
    }

    /**
     * Base fields only.
     */
    private PlayerRaffleDetailPresenter injectPlayerRaffleDetailPresenter(PlayerRaffleDetailPresenter instance) {
      BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
      BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
      return instance;
    }

    /**
     * Only the presenter is injected.
     */
    private NotConfirmedRaffleDetailActivity injectNotConfirmedRaffleDetailActivity(NotConfirmedRaffleDetailActivity instance) {
      NotConfirmedRaffleDetailActivity_MembersInjector.injectPresenter(instance, getPlayerRaffleDetailPresenter());
      return instance;
    }
  }

  /**
   * Injector for one MainActivity. It is a non-static inner class so it can reach the root
   * providers directly. Anything wrapped in DoubleCheck here lives exactly as long as this
   * subcomponent instance.
   *
   * Holds the providers for the main screen and its fragment subcomponents. The mapper fields keep
   * their concrete factory types rather than Provider.
   *
   * Injector for one MainActivity. It is a non-static inner class so it can reach the root
   * providers directly. Anything wrapped in DoubleCheck here lives exactly as long as this
   * subcomponent instance.
   *
   * Holds the bindings scoped to one MainActivity and creates the per-fragment subcomponents
   * below. Inner classes reach the outer component's providers through the implicit outer
   * instance.
   *
   * Inner class so that its fragment subcomponents can reach the root providers.
   *
   * Holds the providers for the main screen and its fragment subcomponents. The mapper fields keep
   * their concrete factory types rather than Provider.
   *
   * Injector for one MainActivity. It is a non-static inner class so it can reach the root
   * providers directly. Anything wrapped in DoubleCheck here lives exactly as long as this
   * subcomponent instance.
   *
   * Holds the bindings scoped to one MainActivity and creates the per-fragment subcomponents
   * below. Inner classes reach the outer component's providers through the implicit outer
   * instance.
   *
   * Inner class so that its fragment subcomponents can reach the root providers.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_ContributeHomeActivity.MainActivitySubcomponent {
    /**
     * Must be assigned before the two admin presenter factories in initialize that receive it.
     */
    private AdminRaffleViewModelMapper_Factory adminRaffleViewModelMapperProvider;

    /**
     * Must be assigned before the two master presenter factories that receive it.
     */
    private MasterRaffleViewModelMapper_Factory masterRaffleViewModelMapperProvider;

    /**
     * Cached per activity and shared by the activity field, the player account presenter and the
     * four list presenters.
     */
    private Provider<AppNavigation> appNavigationProvider;

    /**
     * Copied from the builder at the end of initialize; getPermissionChecker passes it with the
     * seed activity on every call.
     */
    private MapPermissionModule mapPermissionModule;

    /**
     * Cached per activity; every EndedAdminRaffleListFragment under this MainActivity receives the
     * same presenter.
     */
    private Provider<EndedAdminRaffleListPresenter> endedAdminRaffleListPresenterProvider;

    /**
     * Cached per activity for OngoingAdminRaffleListFragment injections.
     */
    private Provider<OngoingAdminRaffleListPresenter> ongoingAdminRaffleListPresenterProvider;

    /**
     * Cached per activity for EndedMasterRaffleListFragment injections.
     */
    private Provider<EndedMasterRaffleListPresenter> endedMasterRaffleListPresenterProvider;

    /**
     * Cached per activity for OngoingMasterRaffleListFragment injections.
     */
    private Provider<OngoingMasterRaffleListPresenter> ongoingMasterRaffleListPresenterProvider;

    /**
     * Each of the twelve fragment builder providers from here down returns a new builder declared
     * in this class on every get().
     */
    private Provider<HomeModule_ContributeAdminRafflesTabFragment.AdminRafflesTabFragmentSubcomponent.Builder>
        adminRafflesTabFragmentSubcomponentBuilderProvider;

    /**
     * Uses this class's PFBM_CCF_ camera classes.
     */
    private Provider<PlayerFragmentBuilderModule_ContributeCameraFragment.CameraPermissionFragmentSubcomponent.Builder>
        cameraPermissionFragmentSubcomponentBuilderProvider;

    private Provider<HomeModule_ContributeEndedAdminRaffleListFragment.EndedAdminRaffleListFragmentSubcomponent.Builder>
        endedAdminRaffleListFragmentSubcomponentBuilderProvider;

    private Provider<HomeModule_ContributeEndedMasterRaffleListFragment.EndedMasterRaffleListFragmentSubcomponent.Builder>
        endedMasterRaffleListFragmentSubcomponentBuilderProvider;

    private Provider<HomeModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Builder>
        feedbackFragmentSubcomponentBuilderProvider;

    private Provider<HomeModule_ContributeInviteIntoTeamFragment.InviteToTeamFragmentSubcomponent.Builder>
        inviteToTeamFragmentSubcomponentBuilderProvider;

    /**
     * The only map entry whose builder checks null by hand instead of through Preconditions.
     */
    private Provider<MapModule_ContributeMapFragment.MapFragmentSubcomponent.Builder>
        mapFragmentSubcomponentBuilderProvider;

    private Provider<HomeModule_ContributeMasterRafflesTabFragment.MasterRafflesTabFragmentSubcomponent.Builder>
        masterRafflesTabFragmentSubcomponentBuilderProvider;

    private Provider<HomeModule_ContributeOngoingAdminRaffleListFragment.OngoingAdminRaffleListFragmentSubcomponent.Builder>
        ongoingAdminRaffleListFragmentSubcomponentBuilderProvider;

    private Provider<HomeModule_ContributeOngoingMasterRaffleListFragment.OngoingMasterRaffleListFragmentSubcomponent.Builder>
        ongoingMasterRaffleListFragmentSubcomponentBuilderProvider;

    /**
     * Stored raw for getPermissionChecker and wrapped in seedInstanceProvider for AppNavigation.
     */
    private MainActivity seedInstance;

    /**
     * Created first in initialize because AppNavigation_Factory receives it.
     */
    private Provider<MainActivity> seedInstanceProvider;

    private Provider<PlayerFragmentBuilderModule_ContributePlayerAccountFragment.PlayerAccountFragmentSubcomponent.Builder>
        playerAccountFragmentSubcomponentBuilderProvider;

    private Provider<PlayerFragmentBuilderModule_ContributeScanFragment.ScanFragmentSubcomponent.Builder>
        scanFragmentSubcomponentBuilderProvider;

    /**
     * Runs initialize before any inject call.
     */
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Account repository and schedulers as constructor arguments, then base members.
     */
    private MainPresenter getMainPresenter() {
      return injectMainPresenter(
          MainPresenter_Factory.newMainPresenter(
              provideAccountRepositoryProvider.get(), provideSchedulersProvider.get()));
    }

    // Maps each fragment class to the builder of its injector subcomponent.
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Twelve entries. CameraPermissionFragment here maps to the PFBM_CCF_ builder, not the
      // CRFBM_CCF_ one used by the create-raffle activities, so the hosting activity decides which
      // subcomponent injects it.
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builder()
          .put(FeedbackFragment.class, (Provider) feedbackFragmentSubcomponentBuilderProvider)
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
          .put(
              PlayerAccountFragment.class,
              (Provider) playerAccountFragmentSubcomponentBuilderProvider)
          .put(
              CameraPermissionFragment.class,
              (Provider) cameraPermissionFragmentSubcomponentBuilderProvider)
          .put(ScanFragment.class, (Provider) scanFragmentSubcomponentBuilderProvider)
          .put(MapFragment.class, (Provider) mapFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new dispatcher per call; injectMainActivity calls it once.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Not cached: each MapPresenter construction asks MapPermissionModule for a new checker with
     * this activity.
     */
    private PermissionChecker getPermissionChecker() {
      return MapPermissionModule_ProvidePermissionCheckerFactory
          .proxyProvidePermissionChecker(mapPermissionModule, seedInstance);
    }

    /**
     * Seed and navigation come first because every presenter provider below receives
     * appNavigationProvider; the module and raw seed are copied last, since they are read lazily.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The raw cast drops the activity type so the seed provider can be passed to
      // AppNavigation_Factory.create.
      this.appNavigationProvider =
          DoubleCheck.provider(AppNavigation_Factory.create((Provider) seedInstanceProvider));
      this.feedbackFragmentSubcomponentBuilderProvider =
          new Provider<HomeModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Builder>() {
            @Override
            public HomeModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Builder get() {
              return new HM_CFF_FeedbackFragmentSubcomponentBuilder();
            }
          };
      this.adminRafflesTabFragmentSubcomponentBuilderProvider =
          new Provider<HomeModule_ContributeAdminRafflesTabFragment.AdminRafflesTabFragmentSubcomponent.Builder>() {
            @Override
            public HomeModule_ContributeAdminRafflesTabFragment.AdminRafflesTabFragmentSubcomponent.Builder get() {
              return new HM_CARTF_AdminRafflesTabFragmentSubcomponentBuilder();
            }
          };
      this.ongoingAdminRaffleListFragmentSubcomponentBuilderProvider =
          new Provider<HomeModule_ContributeOngoingAdminRaffleListFragment.OngoingAdminRaffleListFragmentSubcomponent.Builder>() {
            @Override
            public HomeModule_ContributeOngoingAdminRaffleListFragment.OngoingAdminRaffleListFragmentSubcomponent.Builder get() {
              return new HM_COARLF_OngoingAdminRaffleListFragmentSubcomponentBuilder();
            }
          };
      this.endedAdminRaffleListFragmentSubcomponentBuilderProvider =
          new Provider<HomeModule_ContributeEndedAdminRaffleListFragment.EndedAdminRaffleListFragmentSubcomponent.Builder>() {
            @Override
            public HomeModule_ContributeEndedAdminRaffleListFragment.EndedAdminRaffleListFragmentSubcomponent.Builder get() {
              return new HM_CEARLF_EndedAdminRaffleListFragmentSubcomponentBuilder();
            }
          };
      this.masterRafflesTabFragmentSubcomponentBuilderProvider =
          new Provider<HomeModule_ContributeMasterRafflesTabFragment.MasterRafflesTabFragmentSubcomponent.Builder>() {
            @Override
            public HomeModule_ContributeMasterRafflesTabFragment.MasterRafflesTabFragmentSubcomponent.Builder get() {
              return new HM_CMRTF_MasterRafflesTabFragmentSubcomponentBuilder();
            }
          };
      this.ongoingMasterRaffleListFragmentSubcomponentBuilderProvider =
          new Provider<HomeModule_ContributeOngoingMasterRaffleListFragment.OngoingMasterRaffleListFragmentSubcomponent.Builder>() {
            @Override
            public HomeModule_ContributeOngoingMasterRaffleListFragment.OngoingMasterRaffleListFragmentSubcomponent.Builder get() {
              return new HM_COMRLF_OngoingMasterRaffleListFragmentSubcomponentBuilder();
            }
          };
      this.endedMasterRaffleListFragmentSubcomponentBuilderProvider =
          new Provider<HomeModule_ContributeEndedMasterRaffleListFragment.EndedMasterRaffleListFragmentSubcomponent.Builder>() {
            @Override
            public HomeModule_ContributeEndedMasterRaffleListFragment.EndedMasterRaffleListFragmentSubcomponent.Builder get() {
              return new HM_CEMRLF_EndedMasterRaffleListFragmentSubcomponentBuilder();
            }
          };
      this.inviteToTeamFragmentSubcomponentBuilderProvider =
          new Provider<HomeModule_ContributeInviteIntoTeamFragment.InviteToTeamFragmentSubcomponent.Builder>() {
            @Override
            public HomeModule_ContributeInviteIntoTeamFragment.InviteToTeamFragmentSubcomponent.Builder get() {
              return new HM_CIITF_InviteToTeamFragmentSubcomponentBuilder();
            }
          };
      this.playerAccountFragmentSubcomponentBuilderProvider =
          new Provider<PlayerFragmentBuilderModule_ContributePlayerAccountFragment.PlayerAccountFragmentSubcomponent.Builder>() {
            @Override
            public PlayerFragmentBuilderModule_ContributePlayerAccountFragment.PlayerAccountFragmentSubcomponent.Builder get() {
              return new PlayerAccountFragmentSubcomponentBuilder();
            }
          };
      this.cameraPermissionFragmentSubcomponentBuilderProvider =
          new Provider<PlayerFragmentBuilderModule_ContributeCameraFragment.CameraPermissionFragmentSubcomponent.Builder>() {
            @Override
            public PlayerFragmentBuilderModule_ContributeCameraFragment.CameraPermissionFragmentSubcomponent.Builder get() {
              return new PFBM_CCF_CameraPermissionFragmentSubcomponentBuilder();
            }
          };
      this.scanFragmentSubcomponentBuilderProvider =
          new Provider<PlayerFragmentBuilderModule_ContributeScanFragment.ScanFragmentSubcomponent.Builder>() {
            @Override
            public PlayerFragmentBuilderModule_ContributeScanFragment.ScanFragmentSubcomponent.Builder get() {
              return new ScanFragmentSubcomponentBuilder();
            }
          };
      this.mapFragmentSubcomponentBuilderProvider =
          new Provider<MapModule_ContributeMapFragment.MapFragmentSubcomponent.Builder>() {
            @Override
            public MapModule_ContributeMapFragment.MapFragmentSubcomponent.Builder get() {
              return new MapFragmentSubcomponentBuilder();
            }
          };
      // Must come before the two admin presenter providers.
      this.adminRaffleViewModelMapperProvider =
          AdminRaffleViewModelMapper_Factory.create(
              provideResourceUtilProvider,
              provideTimeUtilProvider,
              provideAccountRepositoryProvider);
      // Repository, navigation, mapper, schedulers, parser: the ongoing factories' parameter
      // order.
      this.ongoingAdminRaffleListPresenterProvider =
          DoubleCheck.provider(
              OngoingAdminRaffleListPresenter_Factory.create(
                  rafflesRepositoryProvider,
                  appNavigationProvider,
                  adminRaffleViewModelMapperProvider,
                  provideSchedulersProvider,
                  apiErrorParserProvider));
      // The ended factories take navigation first and the repository third.
      this.endedAdminRaffleListPresenterProvider =
          DoubleCheck.provider(
              EndedAdminRaffleListPresenter_Factory.create(
                  appNavigationProvider,
                  adminRaffleViewModelMapperProvider,
                  rafflesRepositoryProvider,
                  provideSchedulersProvider,
                  apiErrorParserProvider));
      // Must come before the two master presenter providers.
      this.masterRaffleViewModelMapperProvider =
          MasterRaffleViewModelMapper_Factory.create(
              provideResourceUtilProvider,
              provideTimeUtilProvider,
              provideAccountRepositoryProvider);
      // Ongoing master presenter, with the same parameter order as ongoing admin.
      this.ongoingMasterRaffleListPresenterProvider =
          DoubleCheck.provider(
              OngoingMasterRaffleListPresenter_Factory.create(
                  rafflesRepositoryProvider,
                  appNavigationProvider,
                  masterRaffleViewModelMapperProvider,
                  provideSchedulersProvider,
                  apiErrorParserProvider));
      // Ended master presenter, with the same parameter order as ended admin.
      this.endedMasterRaffleListPresenterProvider =
          DoubleCheck.provider(
              EndedMasterRaffleListPresenter_Factory.create(
                  appNavigationProvider,
                  masterRaffleViewModelMapperProvider,
                  rafflesRepositoryProvider,
                  provideSchedulersProvider,
                  apiErrorParserProvider));
      // Read only through getPermissionChecker, so assigning it after the presenters is harmless.
      this.mapPermissionModule = builder.mapPermissionModule;
      this.seedInstance = builder.seedInstance;
    }

    /**
     * Delegates to injectMainActivity.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Base fields only.
     */
    private MainPresenter injectMainPresenter(MainPresenter instance) {
      BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
      BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
      return instance;
    }

    /**
     * Navigation, a new MainPresenter, then the dispatcher; the navigation set here is the cached
     * object the fragment presenters also receive.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectAppNavigation(instance, appNavigationProvider.get());
      MainActivity_MembersInjector.injectPresenter(instance, getMainPresenter());
      MainActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Builder for MapFragment under MainActivity.
     */
    private final class MapFragmentSubcomponentBuilder
        extends MapModule_ContributeMapFragment.MapFragmentSubcomponent.Builder {
      private MapFragment seedInstance;

      /**
       * Throws a bare NullPointerException, the same exception type Preconditions.checkNotNull
       * throws in the other builders.
       */
      @Override
      public void seedInstance(MapFragment fragment) {
        if (fragment == null) {
          throw new NullPointerException();
        }
        this.seedInstance = fragment;
      }

      /**
       * Fails with IllegalStateException when no fragment was seeded.
       */
      @Override
      public MapModule_ContributeMapFragment.MapFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MapFragment.class.getCanonicalName() + " must be set");
        }
        return new MapFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Builds MapPresenter from nine inputs, two of them made fresh per injection by this
     * subcomponent or the root.
     */
    private final class MapFragmentSubcomponentImpl
        implements MapModule_ContributeMapFragment.MapFragmentSubcomponent {
      private MapFragmentSubcomponentImpl(MapFragmentSubcomponentBuilder builder) {}

      /**
       * A new mapper per call around the cached TimeUtil.
       */
      private MapModelsMapper getMapModelsMapper() {
        return new MapModelsMapper(provideTimeUtilProvider.get());
      }

      private MapPresenter getMapPresenter() {
        // Permission checker from MainActivity's module; the player view-model mapper comes from
        // the root's getPlayerRaffleViewModelMapper(), so it is new for each presenter.
        return injectMapPresenter(
            MapPresenter_Factory.newMapPresenter(
                getPermissionChecker(),
                provideMapRepositoryProvider.get(),
                rafflesRepositoryProvider.get(),
                provideAccountRepositoryProvider.get(),
                provideReactiveLocationProvider.get(),
                provideResourceUtilProvider.get(),
                getMapModelsMapper(),
                getPlayerRaffleViewModelMapper(),
                provideSchedulersProvider.get()));
      }

      /**
       * A new MapPresenter per fragment injection.
       */
      @Override
      public void inject(MapFragment fragment) {
        injectMapFragment(fragment);
      }

      /**
       * Shadows the root's injectMapPresenter inside this class; same two base-field setters.
       */
      private MapPresenter injectMapPresenter(MapPresenter instance) {
        BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
        return instance;
      }

      /**
       * Presenter first, then the shared Toaster.
       */
      private MapFragment injectMapFragment(MapFragment instance) {
        MapFragment_MembersInjector.injectPresenter(instance, getMapPresenter());
        MapFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for ScanFragment under MainActivity.
     */
    private final class ScanFragmentSubcomponentBuilder
        extends PlayerFragmentBuilderModule_ContributeScanFragment.ScanFragmentSubcomponent.Builder {
      private ScanFragment seedInstance;

      @Override
      public PlayerFragmentBuilderModule_ContributeScanFragment.ScanFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ScanFragment.class.getCanonicalName() + " must be set");
        }
        return new ScanFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null immediately with NullPointerException.
       */
      @Override
      public void seedInstance(ScanFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Seed-then-build builder for PlayerAccountFragment under MainActivity.
     */
    private final class PlayerAccountFragmentSubcomponentBuilder
        extends PlayerFragmentBuilderModule_ContributePlayerAccountFragment
            .PlayerAccountFragmentSubcomponent.Builder {
      private PlayerAccountFragment seedInstance;

      @Override
      public PlayerFragmentBuilderModule_ContributePlayerAccountFragment
          .PlayerAccountFragmentSubcomponent
          build() {
        // Fails with IllegalStateException when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(
              PlayerAccountFragment.class.getCanonicalName() + " must be set");
        }
        return new PlayerAccountFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null immediately with NullPointerException.
       */
      @Override
      public void seedInstance(PlayerAccountFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Seed-then-build builder for CameraPermissionFragment under MainActivity.
     */
    private final class PFBM_CCF_CameraPermissionFragmentSubcomponentBuilder
        extends PlayerFragmentBuilderModule_ContributeCameraFragment
            .CameraPermissionFragmentSubcomponent.Builder {
      private CameraPermissionFragment seedInstance;

      @Override
      public PlayerFragmentBuilderModule_ContributeCameraFragment
          .CameraPermissionFragmentSubcomponent
          build() {
        // Fails with IllegalStateException when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(
              CameraPermissionFragment.class.getCanonicalName() + " must be set");
        }
        return new PFBM_CCF_CameraPermissionFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null immediately with NullPointerException.
       */
      @Override
      public void seedInstance(CameraPermissionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Seed-then-build builder for EndedAdminRaffleListFragment under MainActivity.
     */
    private final class HM_CEARLF_EndedAdminRaffleListFragmentSubcomponentBuilder
        extends HomeModule_ContributeEndedAdminRaffleListFragment
            .EndedAdminRaffleListFragmentSubcomponent.Builder {
      private EndedAdminRaffleListFragment seedInstance;

      @Override
      public HomeModule_ContributeEndedAdminRaffleListFragment.EndedAdminRaffleListFragmentSubcomponent build() {
        // Fails with IllegalStateException when no fragment was seeded.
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

    /**
     * Seed-then-build builder for OngoingAdminRaffleListFragment under MainActivity.
     */
    private final class HM_COARLF_OngoingAdminRaffleListFragmentSubcomponentBuilder
        extends HomeModule_ContributeOngoingAdminRaffleListFragment
            .OngoingAdminRaffleListFragmentSubcomponent.Builder {
      private OngoingAdminRaffleListFragment seedInstance;

      @Override
      public HomeModule_ContributeOngoingAdminRaffleListFragment
              .OngoingAdminRaffleListFragmentSubcomponent
          build() {
        // Fails with IllegalStateException when no fragment was seeded.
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

    /**
     * Seed-then-build builder for MasterRafflesTabFragment under MainActivity.
     */
    private final class HM_CMRTF_MasterRafflesTabFragmentSubcomponentBuilder
        extends HomeModule_ContributeMasterRafflesTabFragment
            .MasterRafflesTabFragmentSubcomponent.Builder {
      private MasterRafflesTabFragment seedInstance;

      @Override
      public HomeModule_ContributeMasterRafflesTabFragment.MasterRafflesTabFragmentSubcomponent build() {
        // Fails with IllegalStateException when no fragment was seeded.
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

    /**
     * Seed-then-build builder for OngoingMasterRaffleListFragment under MainActivity.
     */
    private final class HM_COMRLF_OngoingMasterRaffleListFragmentSubcomponentBuilder
        extends HomeModule_ContributeOngoingMasterRaffleListFragment
            .OngoingMasterRaffleListFragmentSubcomponent.Builder {
      private OngoingMasterRaffleListFragment seedInstance;

      @Override
      public HomeModule_ContributeOngoingMasterRaffleListFragment.OngoingMasterRaffleListFragmentSubcomponent build() {
        // Fails with IllegalStateException when no fragment was seeded.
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

    /**
     * Seed-then-build builder for EndedMasterRaffleListFragment under MainActivity.
     */
    private final class HM_CEMRLF_EndedMasterRaffleListFragmentSubcomponentBuilder
        extends HomeModule_ContributeEndedMasterRaffleListFragment
            .EndedMasterRaffleListFragmentSubcomponent.Builder {
      private EndedMasterRaffleListFragment seedInstance;

      @Override
      public HomeModule_ContributeEndedMasterRaffleListFragment.EndedMasterRaffleListFragmentSubcomponent build() {
        // Fails with IllegalStateException when no fragment was seeded.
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

    /**
     * Seed-then-build builder for InviteToTeamFragment under MainActivity.
     */
    private final class HM_CIITF_InviteToTeamFragmentSubcomponentBuilder
        extends HomeModule_ContributeInviteIntoTeamFragment
            .InviteToTeamFragmentSubcomponent.Builder {
      private InviteToTeamFragment seedInstance;

      @Override
      public HomeModule_ContributeInviteIntoTeamFragment.InviteToTeamFragmentSubcomponent build() {
        // Fails with IllegalStateException when no fragment was seeded.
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

    /**
     * Same construction as the EditQrCodeScan variant; a new ScanPresenter per injection.
     */
    private final class ScanFragmentSubcomponentImpl
        implements PlayerFragmentBuilderModule_ContributeScanFragment.ScanFragmentSubcomponent {
      private ScanFragmentSubcomponentImpl(ScanFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ScanFragment fragment) {
        injectScanFragment(fragment);
      }

      /**
       * Base fields only.
       */
      private ScanPresenter injectScanPresenter(ScanPresenter instance) {
        BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
        return instance;
      }

      /**
       * Only the presenter is injected.
       */
      private ScanFragment injectScanFragment(ScanFragment instance) {
        ScanFragment_MembersInjector.injectPresenter(instance, getScanPresenter());
        return instance;
      }

      private ScanPresenter getScanPresenter() {
        // Raffles repository, account repository and schedulers, all shared app-wide.
        return injectScanPresenter(
            ScanPresenter_Factory.newScanPresenter(
                rafflesRepositoryProvider.get(),
                provideAccountRepositoryProvider.get(),
                provideSchedulersProvider.get()));
      }
    }

    /**
     * Builds PlayerAccountPresenter with MainActivity's cached AppNavigation.
     */
    private final class PlayerAccountFragmentSubcomponentImpl
        implements PlayerFragmentBuilderModule_ContributePlayerAccountFragment
            .PlayerAccountFragmentSubcomponent {
      private PlayerAccountFragmentSubcomponentImpl(PlayerAccountFragmentSubcomponentBuilder builder) {}

      /**
       * A new mapper per call around the cached basic storage.
       */
      private UserViewModelMapper getUserViewModelMapper() {
        return new UserViewModelMapper(provideBasicStorageProvider.get());
      }

      @Override
      public void inject(PlayerAccountFragment fragment) {
        injectPlayerAccountFragment(fragment);
      }

      /**
       * Base fields only.
       */
      private PlayerAccountPresenter injectPlayerAccountPresenter(PlayerAccountPresenter instance) {
        BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
        return instance;
      }

      /**
       * Only the presenter is injected.
       */
      private PlayerAccountFragment injectPlayerAccountFragment(PlayerAccountFragment instance) {
        PlayerAccountFragment_MembersInjector.injectPresenter(instance, getPlayerAccountPresenter());
        return instance;
      }

      private PlayerAccountPresenter getPlayerAccountPresenter() {
        // The root's getLogoutInteractor() supplies a new LogoutInteractor each time; navigation
        // is unqualified and resolves to this activity's field.
        return injectPlayerAccountPresenter(
            PlayerAccountPresenter_Factory.newPlayerAccountPresenter(
                provideAccountRepositoryProvider.get(),
                getLogoutInteractor(),
                getUserViewModelMapper(),
                appNavigationProvider.get(),
                provideSchedulersProvider.get()));
      }
    }

    /**
     * Builds CameraPermissionPresenter from root schedulers alone.
     */
    private final class PFBM_CCF_CameraPermissionFragmentSubcomponentImpl
        implements PlayerFragmentBuilderModule_ContributeCameraFragment
            .CameraPermissionFragmentSubcomponent {
      private PFBM_CCF_CameraPermissionFragmentSubcomponentImpl(PFBM_CCF_CameraPermissionFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CameraPermissionFragment fragment) {
        injectCameraPermissionFragment(fragment);
      }

      /**
       * Base fields only.
       */
      private CameraPermissionPresenter injectCameraPermissionPresenter(
          CameraPermissionPresenter instance) {
        BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
        return instance;
      }

      /**
       * Only the presenter is injected.
       */
      private CameraPermissionFragment injectCameraPermissionFragment(
          CameraPermissionFragment instance) {
        CameraPermissionFragment_MembersInjector.injectPresenter(
            instance, getCameraPermissionPresenter());
        return instance;
      }

      private CameraPermissionPresenter getCameraPermissionPresenter() {
        // Both schedulers reads yield the same cached object.
        return injectCameraPermissionPresenter(
            CameraPermissionPresenter_Factory.newCameraPermissionPresenter(
                provideSchedulersProvider.get()));
      }
    }

    /**
     * Injects MainActivity's cached ended admin presenter.
     */
    private final class HM_CEARLF_EndedAdminRaffleListFragmentSubcomponentImpl
        implements HomeModule_ContributeEndedAdminRaffleListFragment
            .EndedAdminRaffleListFragmentSubcomponent {
      private HM_CEARLF_EndedAdminRaffleListFragmentSubcomponentImpl(HM_CEARLF_EndedAdminRaffleListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(EndedAdminRaffleListFragment fragment) {
        injectEndedAdminRaffleListFragment(fragment);
      }

      /**
       * Each injection under this activity receives the same presenter object.
       */
      private EndedAdminRaffleListFragment injectEndedAdminRaffleListFragment(
          EndedAdminRaffleListFragment instance) {
        EndedAdminRaffleListFragment_MembersInjector.injectPresenter(
            instance, endedAdminRaffleListPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Injects MainActivity's cached ongoing admin presenter.
     */
    private final class HM_COARLF_OngoingAdminRaffleListFragmentSubcomponentImpl
        implements HomeModule_ContributeOngoingAdminRaffleListFragment
            .OngoingAdminRaffleListFragmentSubcomponent {
      private HM_COARLF_OngoingAdminRaffleListFragmentSubcomponentImpl(HM_COARLF_OngoingAdminRaffleListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(OngoingAdminRaffleListFragment fragment) {
        injectOngoingAdminRaffleListFragment(fragment);
      }

      /**
       * Each injection under this activity receives the same presenter object.
       */
      private OngoingAdminRaffleListFragment injectOngoingAdminRaffleListFragment(
          OngoingAdminRaffleListFragment instance) {
        OngoingAdminRaffleListFragment_MembersInjector.injectPresenter(
            instance, ongoingAdminRaffleListPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Injection here sets no fields; the entry exists so the dispatcher finds a subcomponent for
     * MasterRafflesTabFragment.
     */
    private final class HM_CMRTF_MasterRafflesTabFragmentSubcomponentImpl
        implements HomeModule_ContributeMasterRafflesTabFragment
            .MasterRafflesTabFragmentSubcomponent {
      private HM_CMRTF_MasterRafflesTabFragmentSubcomponentImpl(HM_CMRTF_MasterRafflesTabFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MasterRafflesTabFragment fragment) {}
    }

    /**
     * Injects MainActivity's cached ongoing master presenter.
     */
    private final class HM_COMRLF_OngoingMasterRaffleListFragmentSubcomponentImpl
        implements HomeModule_ContributeOngoingMasterRaffleListFragment
            .OngoingMasterRaffleListFragmentSubcomponent {
      private HM_COMRLF_OngoingMasterRaffleListFragmentSubcomponentImpl(HM_COMRLF_OngoingMasterRaffleListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(OngoingMasterRaffleListFragment fragment) {
        injectOngoingMasterRaffleListFragment(fragment);
      }

      /**
       * Each injection under this activity receives the same presenter object.
       */
      private OngoingMasterRaffleListFragment injectOngoingMasterRaffleListFragment(
          OngoingMasterRaffleListFragment instance) {
        OngoingMasterRaffleListFragment_MembersInjector.injectPresenter(
            instance, ongoingMasterRaffleListPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Injects MainActivity's cached ended master presenter.
     */
    private final class HM_CEMRLF_EndedMasterRaffleListFragmentSubcomponentImpl
        implements HomeModule_ContributeEndedMasterRaffleListFragment
            .EndedMasterRaffleListFragmentSubcomponent {
      private HM_CEMRLF_EndedMasterRaffleListFragmentSubcomponentImpl(HM_CEMRLF_EndedMasterRaffleListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(EndedMasterRaffleListFragment fragment) {
        injectEndedMasterRaffleListFragment(fragment);
      }

      /**
       * Each injection under this activity receives the same presenter object.
       */
      private EndedMasterRaffleListFragment injectEndedMasterRaffleListFragment(
          EndedMasterRaffleListFragment instance) {
        EndedMasterRaffleListFragment_MembersInjector.injectPresenter(
            instance, endedMasterRaffleListPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Builds a new InviteToTeamPresenter per injection.
     */
    private final class HM_CIITF_InviteToTeamFragmentSubcomponentImpl
        implements HomeModule_ContributeInviteIntoTeamFragment
            .InviteToTeamFragmentSubcomponent {
      private HM_CIITF_InviteToTeamFragmentSubcomponentImpl(HM_CIITF_InviteToTeamFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(InviteToTeamFragment fragment) {
        injectInviteToTeamFragment(fragment);
      }

      /**
       * Base fields only.
       */
      private InviteToTeamPresenter injectInviteToTeamPresenter(InviteToTeamPresenter instance) {
        BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
        return instance;
      }

      /**
       * Only the presenter is injected.
       */
      private InviteToTeamFragment injectInviteToTeamFragment(InviteToTeamFragment instance) {
        InviteToTeamFragment_MembersInjector.injectPresenter(instance, getInviteToTeamPresenter());
        return instance;
      }

      private InviteToTeamPresenter getInviteToTeamPresenter() {
        // Account repository and schedulers as constructor arguments.
        return injectInviteToTeamPresenter(
            InviteToTeamPresenter_Factory.newInviteToTeamPresenter(
                provideAccountRepositoryProvider.get(), provideSchedulersProvider.get()));
      }
    }

    /**
     * Exists so AdminRafflesTabFragment.class has an entry in MainActivity's fragment map.
     */
    private final class HM_CARTF_AdminRafflesTabFragmentSubcomponentImpl
        implements HomeModule_ContributeAdminRafflesTabFragment.AdminRafflesTabFragmentSubcomponent {
      private HM_CARTF_AdminRafflesTabFragmentSubcomponentImpl(
          HM_CARTF_AdminRafflesTabFragmentSubcomponentBuilder builder) {}

      // The fragment has no members to inject.
      @Override
      public void inject(AdminRafflesTabFragment fragment) {}
    }

    /**
     * Seed-then-build builder for AdminRafflesTabFragment under MainActivity.
     */
    private final class HM_CARTF_AdminRafflesTabFragmentSubcomponentBuilder
        extends HomeModule_ContributeAdminRafflesTabFragment.AdminRafflesTabFragmentSubcomponent.Builder {
      private AdminRafflesTabFragment seedInstance;

      @Override
      public HomeModule_ContributeAdminRafflesTabFragment.AdminRafflesTabFragmentSubcomponent build() {
        // Fails with IllegalStateException when no fragment was seeded.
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

    /**
     * Builds a new FeedbackPresenter per injection.
     */
    private final class HM_CFF_FeedbackFragmentSubcomponentImpl
        implements HomeModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent {
      private HM_CFF_FeedbackFragmentSubcomponentImpl(
          HM_CFF_FeedbackFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(FeedbackFragment fragment) {
        injectFeedbackFragment(fragment);
      }

      private FeedbackPresenter getFeedbackPresenter() {
        // Only the account repository goes to the constructor.
        return injectFeedbackPresenter(
            FeedbackPresenter_Factory.newFeedbackPresenter(
                DaggerAppComponent.this.provideAccountRepositoryProvider.get()));
      }

      /**
       * Uses the members injector's injectFeedbackPresenter setter.
       */
      private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
        FeedbackFragment_MembersInjector.injectFeedbackPresenter(instance, getFeedbackPresenter());
        return instance;
      }

      /**
       * Schedulers and error parser come only through this member injection.
       */
      private FeedbackPresenter injectFeedbackPresenter(FeedbackPresenter instance) {
        BasePresenter_MembersInjector.injectSchedulers(
            instance, DaggerAppComponent.this.provideSchedulersProvider.get());
        BasePresenter_MembersInjector.injectErrorParser(
            instance, DaggerAppComponent.this.apiErrorParserProvider.get());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for FeedbackFragment under MainActivity.
     */
    private final class HM_CFF_FeedbackFragmentSubcomponentBuilder
        extends HomeModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Builder {
      private FeedbackFragment seedInstance;

      @Override
      public HomeModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent build() {
        // Fails with IllegalStateException when no fragment was seeded.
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

  // Builder for RaffleDetailActivity; only a seed.
  private final class RaffleDetailActivitySubcomponentBuilder extends ActivityBindingModule_ContributeRaffleDetailActivity.RaffleDetailActivitySubcomponent.Builder {
    private RaffleDetailActivity seedInstance;

    /**
     * Rejects null immediately with NullPointerException.
     */
    @Override
    public void seedInstance(RaffleDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_ContributeRaffleDetailActivity.RaffleDetailActivitySubcomponent build() {
      // Fails with IllegalStateException when seedInstance was never called.
      if (seedInstance == null) {
        throw new IllegalStateException(RaffleDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new RaffleDetailActivitySubcomponentImpl(this);
    }
  }

  // Scopes one AppNavigation to each PlayerPickupPrizeActivity.
  private final class PlayerPickupPrizeActivitySubcomponentImpl implements ActivityBindingModule_ContributePlayerPickupPrizeActivity.PlayerPickupPrizeActivitySubcomponent {
    private Provider<PlayerPickupPrizeActivity> seedInstanceProvider;

    private Provider<AppNavigation> appNavigationProvider;

    /**
     * Runs initialize before any inject call.
     */
    private PlayerPickupPrizeActivitySubcomponentImpl(PlayerPickupPrizeActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * The player RaffleDetailViewModelMapper, fully qualified because the import names the
     * business one.
     */
    private com.elnefen.app.ui.raffle.player.detail.RaffleDetailViewModelMapper getRaffleDetailViewModelMapper() {
      return new com.elnefen.app.ui.raffle.player.detail.RaffleDetailViewModelMapper(provideResourceUtilProvider.get(), provideTimeUtilProvider.get(), provideAccountRepositoryProvider.get());
    }

    private PlayerPickupPrizePresenter getPlayerPickupPrizePresenter() {
      // Five arguments, with navigation last; unlike the detail screens, no socket interactors.
      return injectPlayerPickupPrizePresenter(PlayerPickupPrizePresenter_Factory.newPlayerPickupPrizePresenter(rafflesRepositoryProvider.get(), provideAccountRepositoryProvider.get(), getRaffleDetailViewModelMapper(), provideSchedulersProvider.get(), appNavigationProvider.get()));
    }

    /**
     * The seed provider must exist before AppNavigation_Factory receives it.
     */
    private void initialize(final PlayerPickupPrizeActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.appNavigationProvider = DoubleCheck.provider(AppNavigation_Factory.create((Provider) seedInstanceProvider));
    }

    /**
     * Delegates to injectPlayerPickupPrizeActivity.
     */
    @Override
    public void inject(PlayerPickupPrizeActivity instance) {
      injectPlayerPickupPrizeActivity(instance);
    }

    /**
     * Shadows the root method of this name inside this class; same two base-field setters.
     */
    private PlayerPickupPrizePresenter injectPlayerPickupPrizePresenter(PlayerPickupPrizePresenter instance) {
      BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
      BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
      return instance;
    }

    /**
     * Only the presenter is injected.
     */
    private PlayerPickupPrizeActivity injectPlayerPickupPrizeActivity(PlayerPickupPrizeActivity instance) {
      PlayerPickupPrizeActivity_MembersInjector.injectPresenter(instance, getPlayerPickupPrizePresenter());
      return instance;
    }
  }

  // Builder for PlayerPickupPrizeActivity; only a seed.
  private final class PlayerPickupPrizeActivitySubcomponentBuilder extends ActivityBindingModule_ContributePlayerPickupPrizeActivity.PlayerPickupPrizeActivitySubcomponent.Builder {
    private PlayerPickupPrizeActivity seedInstance;

    @Override
    public void seedInstance(PlayerPickupPrizeActivity instance) {
      // Rejects null immediately with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_ContributePlayerPickupPrizeActivity.PlayerPickupPrizeActivitySubcomponent build() {
      // Fails with IllegalStateException when seedInstance was never called.
      if (seedInstance == null) {
        throw new IllegalStateException(PlayerPickupPrizeActivity.class.getCanonicalName() + " must be set");
      }
      return new PlayerPickupPrizeActivitySubcomponentImpl(this);
    }
  }

  // Same structure as the not-confirmed detail subcomponent: one AppNavigation per activity, new
  // presenter per injection.
  private final class WinRaffleDetailActivitySubcomponentImpl implements ActivityBindingModule_ContributeWinRaffleDetailActivity.WinRaffleDetailActivitySubcomponent {
    private Provider<WinRaffleDetailActivity> seedInstanceProvider;

    private Provider<AppNavigation> appNavigationProvider;

    private WinRaffleDetailActivitySubcomponentImpl(WinRaffleDetailActivitySubcomponentBuilder builder) {


      initialize(builder);
    }

    /**
     * Fully qualified player mapper with resources, time and the account repository.
     */
    private com.elnefen.app.ui.raffle.player.detail.RaffleDetailViewModelMapper getRaffleDetailViewModelMapper() {
      return new com.elnefen.app.ui.raffle.player.detail.RaffleDetailViewModelMapper(provideResourceUtilProvider.get(), provideTimeUtilProvider.get(), provideAccountRepositoryProvider.get());
    }

    /**
     * A new interactor per call around the shared Consumer and Gson.
     */
    private SocketConnectionInteractor getSocketConnectionInteractor() {
      return new SocketConnectionInteractor(provideRxSocketConsumerProvider.get(), provideGsonProvider.get());
    }

    /**
     * A new interactor per call around the shared Gson.
     */
    private PubnubConnectionInteractor getPubnubConnectionInteractor() {
      return new PubnubConnectionInteractor(provideGsonProvider.get());
    }

    private PlayerRaffleDetailPresenter getPlayerRaffleDetailPresenter() {
      // Eight arguments, with navigation last.
      return injectPlayerRaffleDetailPresenter(PlayerRaffleDetailPresenter_Factory.newPlayerRaffleDetailPresenter(rafflesRepositoryProvider.get(), provideAccountRepositoryProvider.get(), getRaffleDetailViewModelMapper(), provideResourceUtilProvider.get(), getSocketConnectionInteractor(), getPubnubConnectionInteractor(), provideSchedulersProvider.get(), appNavigationProvider.get()));
    }

    /**
     * The seed provider must exist before AppNavigation_Factory receives it.
     */
    private void initialize(final WinRaffleDetailActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.appNavigationProvider = DoubleCheck.provider(AppNavigation_Factory.create((Provider) seedInstanceProvider));
    }

    @Override
    public void inject(WinRaffleDetailActivity instance) {
      injectWinRaffleDetailActivity(instance);
    }

    /**
     * Base fields only.
     */
    private PlayerRaffleDetailPresenter injectPlayerRaffleDetailPresenter(PlayerRaffleDetailPresenter instance) {
      BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
      BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
      return instance;
    }

    /**
     * Only the presenter is injected.
     */
    private WinRaffleDetailActivity injectWinRaffleDetailActivity(WinRaffleDetailActivity instance) {
      WinRaffleDetailActivity_MembersInjector.injectPresenter(instance, getPlayerRaffleDetailPresenter());
      return instance;
    }
  }

  // Builder for WinRaffleDetailActivity; only a seed.
  private final class WinRaffleDetailActivitySubcomponentBuilder extends ActivityBindingModule_ContributeWinRaffleDetailActivity.WinRaffleDetailActivitySubcomponent.Builder {
    private WinRaffleDetailActivity seedInstance;

    @Override
    public void seedInstance(WinRaffleDetailActivity instance) {
      // Rejects null immediately with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_ContributeWinRaffleDetailActivity.WinRaffleDetailActivitySubcomponent build() {
      // Fails with IllegalStateException when seedInstance was never called.
      if (seedInstance == null) {
        throw new IllegalStateException(WinRaffleDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new WinRaffleDetailActivitySubcomponentImpl(this);
    }
  }

  // Same structure as the win and not-confirmed detail subcomponents.
  private final class RaffleDetailActivitySubcomponentImpl implements ActivityBindingModule_ContributeRaffleDetailActivity.RaffleDetailActivitySubcomponent {
    private Provider<RaffleDetailActivity> seedInstanceProvider;

    private Provider<AppNavigation> appNavigationProvider;

    private RaffleDetailActivitySubcomponentImpl(RaffleDetailActivitySubcomponentBuilder builder) {


      initialize(builder);
    }

    private com.elnefen.app.ui.raffle.player.detail.RaffleDetailViewModelMapper getRaffleDetailViewModelMapper() {
      // Fully qualified player mapper, built new for each presenter.
      return new com.elnefen.app.ui.raffle.player.detail.RaffleDetailViewModelMapper(provideResourceUtilProvider.get(), provideTimeUtilProvider.get(), provideAccountRepositoryProvider.get());
    }

    private SocketConnectionInteractor getSocketConnectionInteractor() {
      // A new interactor per call around the shared Consumer and Gson.
      return new SocketConnectionInteractor(provideRxSocketConsumerProvider.get(), provideGsonProvider.get());
    }

    private PubnubConnectionInteractor getPubnubConnectionInteractor() {
      // A new interactor per call around the shared Gson.
      return new PubnubConnectionInteractor(provideGsonProvider.get());
    }

    private PlayerRaffleDetailPresenter getPlayerRaffleDetailPresenter() {
      // Eight arguments, with navigation last.
      return injectPlayerRaffleDetailPresenter(PlayerRaffleDetailPresenter_Factory.newPlayerRaffleDetailPresenter(rafflesRepositoryProvider.get(), provideAccountRepositoryProvider.get(), getRaffleDetailViewModelMapper(), provideResourceUtilProvider.get(), getSocketConnectionInteractor(), getPubnubConnectionInteractor(), provideSchedulersProvider.get(), appNavigationProvider.get()));
    }

    /**
     * The seed provider must exist before AppNavigation_Factory receives it.
     */
    private void initialize(final RaffleDetailActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.appNavigationProvider = DoubleCheck.provider(AppNavigation_Factory.create((Provider) seedInstanceProvider));
    }

    @Override
    public void inject(RaffleDetailActivity instance) {
      injectRaffleDetailActivity(instance);
    }

    /**
     * Base fields only.
     */
    private PlayerRaffleDetailPresenter injectPlayerRaffleDetailPresenter(PlayerRaffleDetailPresenter instance) {
      BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
      BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
      return instance;
    }

    /**
     * Only the presenter is injected.
     */
    private RaffleDetailActivity injectRaffleDetailActivity(RaffleDetailActivity instance) {
      RaffleDetailActivity_MembersInjector.injectPresenter(instance, getPlayerRaffleDetailPresenter());
      return instance;
    }
  }

  // Builder for NotConfirmedRaffleDetailActivity; only a seed.
  private final class NotConfirmedRaffleDetailActivitySubcomponentBuilder extends ActivityBindingModule_ContributeNotConfirmedRaffleDetailActivity.NotConfirmedRaffleDetailActivitySubcomponent.Builder {
    private NotConfirmedRaffleDetailActivity seedInstance;

    @Override
    public void seedInstance(NotConfirmedRaffleDetailActivity instance) {
      // Rejects null immediately with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_ContributeNotConfirmedRaffleDetailActivity.NotConfirmedRaffleDetailActivitySubcomponent build() {
      // Fails with IllegalStateException when seedInstance was never called.
      if (seedInstance == null) {
        throw new IllegalStateException(NotConfirmedRaffleDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new NotConfirmedRaffleDetailActivitySubcomponentImpl(this);
    }
  }

  // Static, unlike every subcomponent builder, because it is created through the static builder()
  // before any component instance exists.
  public static final class Builder {
    /**
     * The only module build() refuses to default; every AppModule-backed provider in initialize
     * receives it.
     */
    private AppModule appModule;

    /**
     * Defaulted in build() when unset; it supplies the URLs, clients, Retrofit instances, APIs,
     * Gson and socket consumer.
     */
    private NetworkModule networkModule;

    /**
     * Defaulted in build() when unset; it supplies prize storage and the prize repository.
     */
    private DataModule dataModule;

    /**
     * Private, so instances come only from DaggerAppComponent.builder().
     */
    private Builder() {}

    /**
     * Checks appModule before defaulting the others, so a missing appModule fails without creating
     * any module.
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
     * Rejects null immediately; calling the setter twice keeps the last module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional; rejects null immediately, and the last call wins.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Optional; rejects null immediately, and the last call wins.
     */
    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }
  }

  // Member injector for three presenter types, reading every dependency from the outer component.
  private final class RaffleComponentImpl implements RaffleComponent {
    private RaffleComponentImpl(RaffleModule raffleModule) {}

    /**
     * Delegates to injectPickupRafflePresenter.
     */
    @Override
    public void inject(PickupRafflePresenter presenter) {
      injectPickupRafflePresenter(presenter);
    }

    /**
     * Delegates to injectShareRafflePresenter.
     */
    @Override
    public void inject(ShareRafflePresenter presenter) {
      injectShareRafflePresenter(presenter);
    }

    /**
     * Sets only the base fields; constructor inputs come from whoever built the presenter.
     */
    @Override
    public void inject(AddPrizeDialogPresenter presenter) {
      injectAddPrizeDialogPresenter(presenter);
    }

    /**
     * Base fields, then the shared raffles repository and the account repository.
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
     * Base fields only.
     */
    private ShareRafflePresenter injectShareRafflePresenter(ShareRafflePresenter instance) {
      BasePresenter_MembersInjector.injectSchedulers(
          instance, DaggerAppComponent.this.provideSchedulersProvider.get());
      BasePresenter_MembersInjector.injectErrorParser(
          instance, DaggerAppComponent.this.apiErrorParserProvider.get());
      return instance;
    }

    /**
     * Same body as the dialog injectors inside the activity subcomponents, but without building
     * the presenter.
     */
    private AddPrizeDialogPresenter injectAddPrizeDialogPresenter(
        AddPrizeDialogPresenter instance) {
      BasePresenter_MembersInjector.injectSchedulers(
          instance, DaggerAppComponent.this.provideSchedulersProvider.get());
      BasePresenter_MembersInjector.injectErrorParser(
          instance, DaggerAppComponent.this.apiErrorParserProvider.get());
      return instance;
    }
  }

  // Carries an optional MapPermissionModule and the MainActivity seed.
  private final class MainActivitySubcomponentBuilder
      extends ActivityBindingModule_ContributeHomeActivity.MainActivitySubcomponent.Builder {
    private MapPermissionModule mapPermissionModule;

    private MainActivity seedInstance;

    @Override
    public ActivityBindingModule_ContributeHomeActivity.MainActivitySubcomponent build() {
      // The module default comes before the seed check, so a missing seed still ends in
      // IllegalStateException.
      if (mapPermissionModule == null) {
        this.mapPermissionModule = new MapPermissionModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    /**
     * Rejects null immediately with NullPointerException.
     */
    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
