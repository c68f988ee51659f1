package com.elnefen.app.di.components;
import com.elnefen.app.App;
import com.elnefen.app.App_MembersInjector;
import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.di.modules.RaffleModule;
import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.model.onboarding.OnboardingRepository;
import com.elnefen.app.model.raffles.RafflesRepository;
import com.elnefen.app.network.ApiErrorParser;
import com.elnefen.app.notifications.NotificationHelper;
import com.elnefen.app.services.FirebaseTokenService;
import com.elnefen.app.services.FirebaseTokenService_MembersInjector;
import com.elnefen.app.services.InstaprizeFirebaseMessagingService;
import com.elnefen.app.services.InstaprizeFirebaseMessagingService_MembersInjector;
import com.elnefen.app.system.ElnefenExceptionHandler;
import com.elnefen.app.ui.account.team.InviteToTeamPresenter;
import com.elnefen.app.ui.main.account.EditAccountPresenter;
import com.elnefen.app.ui.main.account.EditAccountPresenter_MembersInjector;
import com.elnefen.app.ui.main.map.MapPresenter;
import com.elnefen.app.ui.notifications.NotificationsFragment;
import com.elnefen.app.ui.notifications.NotificationsFragment_MembersInjector;
import com.elnefen.app.ui.notifications.NotificationsPresenter;
import com.elnefen.app.ui.onboarding.OnboardingPresenter;
import com.elnefen.app.ui.onboarding.signup.SignUpMainFragment;
import com.elnefen.app.ui.onboarding.signup.SignUpMainFragment_MembersInjector;
import com.elnefen.app.ui.onboarding.signup.SignUpMainPresenter;
import com.elnefen.app.ui.onboarding.signup.client.ClientSignUpFragment;
import com.elnefen.app.ui.onboarding.signup.client.ClientSignUpFragment_MembersInjector;
import com.elnefen.app.ui.onboarding.signup.shared.ChooseClientTypePresenter;
import com.elnefen.app.ui.onboarding.signup.shared.ChooseClientTypePresenter_MembersInjector;
import com.elnefen.app.ui.onboarding.signup.shared.SignUpPresenter;
import com.elnefen.app.ui.organization.AddOrganizationPresenter;
import com.elnefen.app.ui.profile.presenter.EditProfileFragment;
import com.elnefen.app.ui.profile.presenter.EditProfileFragment_MembersInjector;
import com.elnefen.app.ui.profile.presenter.EditProfilePresenter;
import com.elnefen.app.ui.qrcode.QrCodePresenter;
import com.elnefen.app.ui.raffle.business.admin.list.ended.EndedAdminRaffleListPresenter;
import com.elnefen.app.ui.raffle.business.admin.list.ongoing.OngoingAdminRaffleListPresenter;
import com.elnefen.app.ui.raffle.business.master.list.ended.EndedMasterRaffleListPresenter;
import com.elnefen.app.ui.raffle.business.master.list.ongoing.OngoingMasterRaffleListPresenter;
import com.elnefen.app.ui.raffle.player.detail.PlayerPickupPrizePresenter;
import com.elnefen.app.ui.raffle.player.list.ended.all.AllEndedRafflesFragment;
import com.elnefen.app.ui.raffle.player.list.ended.all.AllEndedRafflesFragment_MembersInjector;
import com.elnefen.app.ui.raffle.player.list.ended.all.AllEndedRafflesPresenter;
import com.elnefen.app.ui.raffle.player.list.ended.missed.MissedEndedRafflesFragment;
import com.elnefen.app.ui.raffle.player.list.ended.missed.MissedEndedRafflesFragment_MembersInjector;
import com.elnefen.app.ui.raffle.player.list.ended.missed.MissedEndedRafflesPresenter;
import com.elnefen.app.ui.raffle.player.list.ended.won.WonEndedRafflesFragment;
import com.elnefen.app.ui.raffle.player.list.ended.won.WonEndedRafflesFragment_MembersInjector;
import com.elnefen.app.ui.raffle.player.list.ended.won.WonEndedRafflesPresenter;
import com.elnefen.app.ui.raffle.player.list.ongoing.OngoingRafflesFragment;
import com.elnefen.app.ui.raffle.player.list.ongoing.OngoingRafflesFragment_MembersInjector;
import com.elnefen.app.ui.raffle.player.list.ongoing.OngoingRafflesPresenter;
import com.elnefen.app.ui.raffle.raffle.NotConfirmedRafflePresenter;
import com.elnefen.app.ui.raffle.raffle.RaffleDetailsMapPresenter;
import com.elnefen.app.ui.raffle.raffle.RaffleDetailsMapPresenter_MembersInjector;
import com.elnefen.app.ui.raffle.raffle.TicketPickerPresenter;
import com.elnefen.app.ui.raffle.raffle.TicketPickerPresenter_MembersInjector;
import com.elnefen.app.ui.raffle.raffle.WinRafflePresenter;
import com.elnefen.app.ui.raffle.raffle.WinRafflePresenter_MembersInjector;
import com.elnefen.app.ui.raffle.raffles.ChoosePrizesPresenter;
import com.elnefen.app.ui.raffle.raffles.CreatedRafflesPresenter;
import com.elnefen.app.ui.raffle.raffles.CreatedRafflesPresenter_MembersInjector;
import com.elnefen.app.ui.raffle.raffles.MyRafflesPresenter;
import com.elnefen.app.ui.raffle.raffles.MyRafflesPresenter_MembersInjector;

import javax.inject.Provider;

/**
 * Dagger component behind AppComponent. It never constructs the objects it injects: each caller
 * passes an instance it already has, and this class fills that instance's fields from the
 * providers below.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every inject method calls get() on these providers at the moment of injection. Whether two
   * targets end up sharing one object is decided by the provider's binding, not by this class.
   */
  private Provider<ApiErrorParser> apiErrorParserProvider;

  private Provider<AccountRepository> provideAccountRepositoryProvider;

  /**
   * This field's name differs from the type it provides, but getElnefenExceptionHandler()
   * reads its value from this provider.
   */
  private Provider<ElnefenExceptionHandler> provideInstaprizeExceptionHandlerProvider;

  private Provider<NotificationHelper> provideNotificationHelperProvider;

  private Provider<OnboardingRepository> provideOnboardingRepositoryProvider;

  private Provider<ISchedulers> provideSchedulersProvider;

  private Provider<String> provideServerUrlProvider;

  private Provider<RafflesRepository> rafflesRepositoryProvider;

  /**
   * Provision methods ask the provider again on every call, so they follow the same sharing rules
   * as injected fields.
   */
  @Override
  public ElnefenExceptionHandler getElnefenExceptionHandler() {
    return provideInstaprizeExceptionHandlerProvider.get();
  }

  @Override
  public ISchedulers getSchedulers() {
    return provideSchedulersProvider.get();
  }

  @Override
  public String getServerUrl() {
    return provideServerUrlProvider.get();
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  @Override
  public void inject(MapPresenter presenter) {
    injectMapPresenter(presenter);
  }

  @Override
  public void inject(RaffleDetailsMapPresenter presenter) {
    injectRaffleDetailsMapPresenter(presenter);
  }

  @Override
  public void inject(FirebaseTokenService service) {
    injectFirebaseTokenService(service);
  }

  @Override
  public void inject(InstaprizeFirebaseMessagingService service) {
    injectInstaprizeFirebaseMessagingService(service);
  }

  @Override
  public void inject(AddOrganizationPresenter presenter) {
    injectAddOrganizationPresenter(presenter);
  }

  @Override
  public void inject(MyRafflesPresenter presenter) {
    injectMyRafflesPresenter(presenter);
  }

  @Override
  public void inject(CreatedRafflesPresenter presenter) {
    injectCreatedRafflesPresenter(presenter);
  }

  @Override
  public void inject(QrCodePresenter presenter) {
    injectQrCodePresenter(presenter);
  }

  @Override
  public void inject(ChoosePrizesPresenter presenter) {
    injectChoosePrizesPresenter(presenter);
  }

  @Override
  public void inject(EditAccountPresenter presenter) {
    injectEditAccountPresenter(presenter);
  }

  @Override
  public void inject(NotificationsFragment fragment) {
    injectNotificationsFragment(fragment);
  }

  @Override
  public void inject(EditProfileFragment fragment) {
    injectEditProfileFragment(fragment);
  }

  @Override
  public void inject(OngoingRafflesFragment fragment) {
    injectOngoingRafflesFragment(fragment);
  }

  @Override
  public void inject(OnboardingPresenter presenter) {
    injectOnboardingPresenter(presenter);
  }

  @Override
  public void inject(AllEndedRafflesFragment fragment) {
    injectAllEndedRafflesFragment(fragment);
  }

  @Override
  public void inject(WonEndedRafflesFragment fragment) {
    injectWonEndedRafflesFragment(fragment);
  }

  @Override
  public void inject(MissedEndedRafflesFragment fragment) {
    injectMissedEndedRafflesFragment(fragment);
  }

  @Override
  public void inject(SignUpPresenter presenter) {
    injectSignUpPresenter(presenter);
  }

  @Override
  public void inject(ChooseClientTypePresenter presenter) {
    injectChooseClientTypePresenter(presenter);
  }

  @Override
  public void inject(SignUpMainFragment fragment) {
    injectSignUpMainFragment(fragment);
  }

  @Override
  public void inject(ClientSignUpFragment fragment) {
    injectClientSignUpFragment(fragment);
  }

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

  @Override
  public void inject(TicketPickerPresenter presenter) {
    injectTicketPickerPresenter(presenter);
  }

  @Override
  public void inject(WinRafflePresenter presenter) {
    injectWinRafflePresenter(presenter);
  }

  @Override
  public void inject(PlayerPickupPrizePresenter presenter) {
    injectPlayerPickupPrizePresenter(presenter);
  }

  @Override
  public void inject(NotConfirmedRafflePresenter presenter) {
    injectNotConfirmedRafflePresenter(presenter);
  }

  @Override
  public void inject(InviteToTeamPresenter presenter) {
    injectInviteToTeamPresenter(presenter);
  }

  /**
   * Each call returns a new RaffleComponentImpl built from the module passed in, so every
   * RaffleModule gets its own component object.
   */
  @Override
  public RaffleComponent createRaffleComponent(RaffleModule module) {
    return new RaffleComponentImpl(module);
  }

  /**
   * Returns the instance it was given so it can be used in one expression; the public inject
   * overrides discard the result. The activity injector is stored on App here, so App has to be
   * injected before anything relies on that field. Until then the field holds its Java default,
   * null.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    App_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Presenters get the two BasePresenter fields first, schedulers and then the error parser, and
   * their own fields after that. This follows Dagger's rule of injecting supertype members before
   * subtype members. A new presenter that extends BasePresenter needs both base lines, or those
   * fields stay null.
   */
  private MapPresenter injectMapPresenter(MapPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    return instance;
  }

  /**
   * Same base fields as other presenters, plus the raffles repository from this presenter's own
   * injector.
   */
  private RaffleDetailsMapPresenter injectRaffleDetailsMapPresenter(
      RaffleDetailsMapPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    RaffleDetailsMapPresenter_MembersInjector.injectRafflesRepository(instance, rafflesRepositoryProvider.get());
    return instance;
  }

  /**
   * The service only needs the onboarding repository. It does not extend BasePresenter, so it gets
   * no schedulers or error parser.
   */
  private FirebaseTokenService injectFirebaseTokenService(FirebaseTokenService instance) {
    FirebaseTokenService_MembersInjector.injectOnboardingRepository(instance, provideOnboardingRepositoryProvider.get());
    return instance;
  }

  /**
   * The messaging service gets four fields from its own injector. Any line dropped here leaves
   * that field null in the service, and nothing else in this class sets it.
   */
  private InstaprizeFirebaseMessagingService injectInstaprizeFirebaseMessagingService(
      InstaprizeFirebaseMessagingService instance) {
    InstaprizeFirebaseMessagingService_MembersInjector.injectRaffleRepository(instance, rafflesRepositoryProvider.get());
    InstaprizeFirebaseMessagingService_MembersInjector.injectAccountRepository(instance, provideAccountRepositoryProvider.get());
    InstaprizeFirebaseMessagingService_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    InstaprizeFirebaseMessagingService_MembersInjector.injectNotificationHelper(instance, provideNotificationHelperProvider.get());
    return instance;
  }

  private AddOrganizationPresenter injectAddOrganizationPresenter(AddOrganizationPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    return instance;
  }

  /**
   * MyRafflesPresenter additionally receives the account repository, not the raffles repository.
   */
  private MyRafflesPresenter injectMyRafflesPresenter(MyRafflesPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    MyRafflesPresenter_MembersInjector.injectAccountRepository(instance, provideAccountRepositoryProvider.get());
    return instance;
  }

  /**
   * CreatedRafflesPresenter additionally receives the raffles repository, through an injector
   * method named injectRaffleRepository.
   */
  private CreatedRafflesPresenter injectCreatedRafflesPresenter(CreatedRafflesPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    CreatedRafflesPresenter_MembersInjector.injectRaffleRepository(instance, rafflesRepositoryProvider.get());
    return instance;
  }

  private QrCodePresenter injectQrCodePresenter(QrCodePresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    return instance;
  }

  private ChoosePrizesPresenter injectChoosePrizesPresenter(ChoosePrizesPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    return instance;
  }

  /**
   * EditAccountPresenter additionally receives the account repository.
   */
  private EditAccountPresenter injectEditAccountPresenter(EditAccountPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    EditAccountPresenter_MembersInjector.injectAccountRepository(instance, provideAccountRepositoryProvider.get());
    return instance;
  }

  /**
   * Fills only the base fields of a notifications presenter. The fragment below gets its presenter
   * from getNotificationsPresenter(), not from this method's caller.
   */
  private NotificationsPresenter injectNotificationsPresenter(NotificationsPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    return instance;
  }

  /**
   * Fragments receive just a presenter. Their schedulers, error parser and repositories are
   * reached through that presenter, not injected into the fragment itself.
   */
  private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
    NotificationsFragment_MembersInjector.injectPresenter(instance, getNotificationsPresenter());
    return instance;
  }

  private EditProfilePresenter injectEditProfilePresenter(EditProfilePresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    return instance;
  }

  /**
   * The edit-profile fragment follows the same rule: one presenter field, obtained from
   * getEditProfilePresenter().
   */
  private EditProfileFragment injectEditProfileFragment(EditProfileFragment instance) {
    EditProfileFragment_MembersInjector.injectPresenter(instance, getEditProfilePresenter());
    return instance;
  }

  private OngoingRafflesPresenter injectOngoingRafflesPresenter(OngoingRafflesPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    return instance;
  }

  /**
   * The ongoing-raffles fragment gets its presenter from getOngoingRafflesPresenter(). It receives
   * no repository directly.
   */
  private OngoingRafflesFragment injectOngoingRafflesFragment(OngoingRafflesFragment instance) {
    OngoingRafflesFragment_MembersInjector.injectPresenter(instance, getOngoingRafflesPresenter());
    return instance;
  }

  private OnboardingPresenter injectOnboardingPresenter(OnboardingPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    return instance;
  }

  /**
   * The three ended-raffle lists (all, won, missed) each have their own presenter type and
   * presenter getter. A presenter of one list is never handed to another list's fragment here.
   */
  private AllEndedRafflesPresenter injectAllEndedRafflesPresenter(AllEndedRafflesPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    return instance;
  }

  private AllEndedRafflesFragment injectAllEndedRafflesFragment(AllEndedRafflesFragment instance) {
    AllEndedRafflesFragment_MembersInjector.injectPresenter(instance, getAllEndedRafflesPresenter());
    return instance;
  }

  private WonEndedRafflesPresenter injectWonEndedRafflesPresenter(WonEndedRafflesPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    return instance;
  }

  private WonEndedRafflesFragment injectWonEndedRafflesFragment(WonEndedRafflesFragment instance) {
    WonEndedRafflesFragment_MembersInjector.injectPresenter(instance, getWonEndedRafflesPresenter());
    return instance;
  }

  private MissedEndedRafflesPresenter injectMissedEndedRafflesPresenter(
      MissedEndedRafflesPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    return instance;
  }

  private MissedEndedRafflesFragment injectMissedEndedRafflesFragment(
      MissedEndedRafflesFragment instance) {
    MissedEndedRafflesFragment_MembersInjector.injectPresenter(instance, getMissedEndedRafflesPresenter());
    return instance;
  }

  /**
   * Used by the public inject(SignUpPresenter) override. The same presenter type is also what
   * ClientSignUpFragment receives further down.
   */
  private SignUpPresenter injectSignUpPresenter(SignUpPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    return instance;
  }

  /**
   * ChooseClientTypePresenter is the only presenter here that receives the onboarding repository.
   */
  private ChooseClientTypePresenter injectChooseClientTypePresenter(
      ChooseClientTypePresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    ChooseClientTypePresenter_MembersInjector.injectOnboardingRepository(instance, provideOnboardingRepositoryProvider.get());
    return instance;
  }

  /**
   * SignUpMainPresenter and SignUpPresenter are separate types. Only SignUpMainFragment is given a
   * SignUpMainPresenter.
   */
  private SignUpMainPresenter injectSignUpMainPresenter(SignUpMainPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    return instance;
  }

  private SignUpMainFragment injectSignUpMainFragment(SignUpMainFragment instance) {
    SignUpMainFragment_MembersInjector.injectPresenter(instance, getSignUpMainPresenter());
    return instance;
  }

  /**
   * ClientSignUpFragment takes its presenter from getSignUpPresenter(), not
   * getSignUpMainPresenter(). Changing either fragment's getter changes which presenter type it
   * receives.
   */
  private ClientSignUpFragment injectClientSignUpFragment(ClientSignUpFragment instance) {
    ClientSignUpFragment_MembersInjector.injectPresenter(instance, getSignUpPresenter());
    return instance;
  }

  /**
   * The admin and master raffle-list presenters, ongoing and ended, receive only the two base
   * fields. Any repository they use has to come from somewhere other than this class.
   */
  private OngoingAdminRaffleListPresenter injectOngoingAdminRaffleListPresenter(
      OngoingAdminRaffleListPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    return instance;
  }

  private EndedAdminRaffleListPresenter injectEndedAdminRaffleListPresenter(
      EndedAdminRaffleListPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    return instance;
  }

  private OngoingMasterRaffleListPresenter injectOngoingMasterRaffleListPresenter(
      OngoingMasterRaffleListPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    return instance;
  }

  private EndedMasterRaffleListPresenter injectEndedMasterRaffleListPresenter(
      EndedMasterRaffleListPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    return instance;
  }

  /**
   * TicketPickerPresenter additionally receives the account repository after its base fields.
   */
  private TicketPickerPresenter injectTicketPickerPresenter(TicketPickerPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    TicketPickerPresenter_MembersInjector.injectAccountRepository(instance, provideAccountRepositoryProvider.get());
    return instance;
  }

  /**
   * WinRafflePresenter is the only presenter here that receives both the raffles repository and
   * the account repository, in that order after the base fields.
   */
  private WinRafflePresenter injectWinRafflePresenter(WinRafflePresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
    WinRafflePresenter_MembersInjector.injectRepository(instance, rafflesRepositoryProvider.get());
    WinRafflePresenter_MembersInjector.injectAccountRepository(instance, provideAccountRepositoryProvider.get());
    return instance;
  }
}
