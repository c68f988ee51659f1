/*
 * Root Dagger component for the application, built from AppModule, NetworkModule and
 * ActivityBindingModule and annotated as a singleton. It provides members-injection methods for
 * presenters, fragments, services and the App. It also exposes a few bindings directly, namely the
 * server URL string, the exception handler and the schedulers, so code that is not field-injected
 * can read them from the component. It creates the raffle subcomponent, which can use every
 * binding of this component in addition to its own module.
 */
package com.elnefen.app.di.components

import com.elnefen.app.App
import com.elnefen.app.base.ISchedulers
import com.elnefen.app.di.modules.ActivityBindingModule
import com.elnefen.app.di.modules.AppModule
import com.elnefen.app.di.modules.NetworkModule
import com.elnefen.app.di.modules.RaffleModule
import com.elnefen.app.services.FirebaseTokenService
import com.elnefen.app.services.InstaprizeFirebaseMessagingService
import com.elnefen.app.system.ElnefenExceptionHandler
import com.elnefen.app.ui.account.team.InviteToTeamPresenter
import com.elnefen.app.ui.main.account.EditAccountPresenter
import com.elnefen.app.ui.main.map.MapPresenter
import com.elnefen.app.ui.notifications.NotificationsFragment
import com.elnefen.app.ui.onboarding.OnboardingPresenter
import com.elnefen.app.ui.onboarding.signup.SignUpMainFragment
import com.elnefen.app.ui.onboarding.signup.client.ClientSignUpFragment
import com.elnefen.app.ui.onboarding.signup.shared.ChooseClientTypePresenter
import com.elnefen.app.ui.onboarding.signup.shared.SignUpPresenter
import com.elnefen.app.ui.organization.AddOrganizationPresenter
import com.elnefen.app.ui.profile.presenter.EditProfileFragment
import com.elnefen.app.ui.qrcode.QrCodeFragment
import com.elnefen.app.ui.qrcode.QrCodePresenter
import com.elnefen.app.ui.raffle.business.admin.list.ended.EndedAdminRaffleListPresenter
import com.elnefen.app.ui.raffle.business.admin.list.ongoing.OngoingAdminRaffleListPresenter
import com.elnefen.app.ui.raffle.business.master.list.ended.EndedMasterRaffleListPresenter
import com.elnefen.app.ui.raffle.business.master.list.ongoing.OngoingMasterRaffleListPresenter
import com.elnefen.app.ui.raffle.player.detail.PlayerPickupPrizePresenter
import com.elnefen.app.ui.raffle.player.list.ended.all.AllEndedRafflesFragment
import com.elnefen.app.ui.raffle.player.list.ended.missed.MissedEndedRafflesFragment
import com.elnefen.app.ui.raffle.player.list.ended.won.WonEndedRafflesFragment
import com.elnefen.app.ui.raffle.player.list.ongoing.OngoingRafflesFragment
import com.elnefen.app.ui.raffle.raffle.NotConfirmedRafflePresenter
import com.elnefen.app.ui.raffle.raffle.RaffleDetailsMapPresenter
import com.elnefen.app.ui.raffle.raffle.TicketPickerPresenter
import com.elnefen.app.ui.raffle.raffle.WinRafflePresenter
import com.elnefen.app.ui.raffle.raffles.ChoosePrizesFragment
import com.elnefen.app.ui.raffle.raffles.ChoosePrizesPresenter
import com.elnefen.app.ui.raffle.raffles.CreatedRafflesPresenter
import com.elnefen.app.ui.raffle.raffles.MyRafflesPresenter

import dagger.Component

import javax.inject.Named
import javax.inject.Singleton

/**
 * Singleton-scoped bindings in these modules are created once per component instance, which means
 * once per AppInjector.init call.
 */
@Singleton
@Component(modules = [
    AppModule::class,
    NetworkModule::class,
    ActivityBindingModule::class
])
interface AppComponent {

    /**
     * Each call builds a fresh RaffleComponent from the given module; ComponentManager keeps only
     * the latest one.
     */
    fun createRaffleComponent(raffleModule: RaffleModule):RaffleComponent

    /**
     * Provision getter for the server URL, read directly from the component.
     */
    val serverUrl: String
    /**
     * The qualifier sits on the getter, so Dagger resolves the String binding named SERVER_URL
     * rather than an unqualified String.
     */
    @Named("SERVER_URL")
    get

    /**
     * Provision getter that lets callers without field injection obtain the exception handler from
     * the component.
     */
    val elnefenExceptionHandler: ElnefenExceptionHandler

    //region Inject
    fun inject(app: App)
    fun inject(editAccountPresenter: EditAccountPresenter)
    fun inject(inject: MapPresenter)
    fun inject(inject: OnboardingPresenter)
    fun inject(inject: FirebaseTokenService)
    fun inject(inject: SignUpPresenter)

    fun inject(inject: EndedAdminRaffleListPresenter)
    fun inject(inject: OngoingAdminRaffleListPresenter)
    fun inject(inject: EndedMasterRaffleListPresenter)
    fun inject(inject: OngoingMasterRaffleListPresenter)
    fun inject(inject: InstaprizeFirebaseMessagingService)
    fun inject(inject: TicketPickerPresenter)
    fun inject(inject: WinRafflePresenter)
    fun inject(inject: PlayerPickupPrizePresenter)
    fun inject(inject: NotConfirmedRafflePresenter);
    fun inject(inject: InviteToTeamPresenter)
    fun inject(inject: RaffleDetailsMapPresenter)

    fun inject(addOrganizationPresenter: AddOrganizationPresenter)
    fun inject(choosePrizesPresenter: ChoosePrizesPresenter)
    fun inject(createdRafflesPresenter: CreatedRafflesPresenter)
    fun inject(myRafflesPresenter: MyRafflesPresenter)
    /**
     * Overloads are chosen by the static type at the call site, so a subclass instance passed as
     * one of these types only receives the members declared for that type.
     */
    fun inject(fragment: EditProfileFragment)
    fun inject(fragment: OngoingRafflesFragment)
    fun inject(fragment: MissedEndedRafflesFragment)
    fun inject(fragment: AllEndedRafflesFragment)
    fun inject(fragment: WonEndedRafflesFragment)
    fun inject(notificationsPresenter: NotificationsFragment)

    fun inject(clientSignUpFragment: ClientSignUpFragment)
    fun inject(chooseClientTypePresenter: ChooseClientTypePresenter)
    fun inject(signUpMainFragment: SignUpMainFragment)
    fun inject(qrCodePresenter: QrCodePresenter)
    fun inject(fragment: QrCodeFragment)
    fun inject(fragment: ChoosePrizesFragment)
    //endregion

    val schedulers: ISchedulers
}
