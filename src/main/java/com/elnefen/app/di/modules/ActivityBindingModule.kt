/*
 * Registers, through dagger.android, an injector subcomponent for each screen activity, so each
 * activity can be injected with the parent component's bindings plus the modules listed for it.
 * Each abstract method's return type names the activity. Its modules list is installed only in
 * that activity's generated subcomponent. The ActivityScope annotation on every method scopes that
 * subcomponent, so bindings marked with it live as long as one activity instance, and a new
 * subcomponent is built each time an activity is injected.
 */
package com.elnefen.app.di.modules

import com.elnefen.app.di.scope.ActivityScope
import com.elnefen.app.ui.create.AddRaffleActivity
import com.elnefen.app.ui.create.di.CreateRaffleFragmentBuilderModule
import com.elnefen.app.ui.create.di.CreateRaffleModule
import com.elnefen.app.ui.main.business.BusinessMainActivity
import com.elnefen.app.ui.main.business.di.BusinessModule
import com.elnefen.app.ui.main.map.di.MapModule
import com.elnefen.app.ui.main.player.MainActivity
import com.elnefen.app.ui.main.player.di.HomeModule
import com.elnefen.app.ui.main.player.di.PlayerFragmentBuilderModule
import com.elnefen.app.ui.onboarding.OnboardingActivity
import com.elnefen.app.ui.onboarding.di.OnboardingModule
import com.elnefen.app.ui.organization.CreateOrganizationActivity
import com.elnefen.app.ui.organization.manage.di.ManageOrganizationModule
import com.elnefen.app.ui.prize.PrizeFragmentContributor
import com.elnefen.app.ui.prize.PrizePermissionModule
import com.elnefen.app.ui.prize.PrizeSelectionActivity
import com.elnefen.app.ui.prize.edit.EditPrizeActivity
import com.elnefen.app.ui.prize.edit.di.EditPrizeModule
import com.elnefen.app.ui.raffle.business.detail.BusinessRaffleDetailActivity
import com.elnefen.app.ui.raffle.business.detail.di.BusinessRaffleDetailModule
import com.elnefen.app.ui.raffle.player.detail.NotConfirmedRaffleDetailActivity
import com.elnefen.app.ui.raffle.player.detail.PlayerPickupPrizeActivity
import com.elnefen.app.ui.raffle.player.detail.RaffleDetailActivity
import com.elnefen.app.ui.raffle.player.detail.WinRaffleDetailActivity
import com.elnefen.app.ui.raffle.player.detail.di.NotConfirmedRaffleDetailModule
import com.elnefen.app.ui.raffle.player.detail.di.PlayerPickupPrizeModule
import com.elnefen.app.ui.raffle.player.detail.di.RaffleDetailModule
import com.elnefen.app.ui.raffle.player.detail.di.WinRaffleDetailModule
import com.elnefen.app.ui.scan.EditQrCodeScanActivity
import com.elnefen.app.ui.scan.EditQrCodeScanModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Abstract and without providers: Dagger reads the annotated methods and generates the
 * subcomponents and their injector factories, so this module has to be included in a component
 * that also installs dagger.android's activity injection support.
 */
@Module
abstract class ActivityBindingModule {

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            HomeModule::class,
            PlayerFragmentBuilderModule::class,
            MapModule::class
        ]
    )
    /**
     * The main player screen combines home, player fragment and map bindings;
     * PlayerFragmentBuilderModule is also installed for EditQrCodeScanActivity, and each
     * subcomponent gets its own copy of those fragment injectors.
     */
    abstract fun contributeHomeActivity(): MainActivity

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            OnboardingModule::class
        ]
    )
    abstract fun contributeOnboardingActivity(): OnboardingActivity

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            CreateRaffleModule::class,
            CreateRaffleFragmentBuilderModule::class
        ]
    )
    abstract fun contributeAddRaffleActivity(): AddRaffleActivity

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            PrizeFragmentContributor::class,
            PrizePermissionModule::class,
            CreateRaffleFragmentBuilderModule::class
        ]
    )
    /**
     * Shares CreateRaffleFragmentBuilderModule with the raffle creation and business home
     * activities, so fragments contributed there can also be injected inside this activity.
     */
    abstract fun contributePrizeSelectionActivity(): PrizeSelectionActivity

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            EditPrizeModule::class
        ]
    )
    abstract fun contributeEditPrizeActivity(): EditPrizeActivity

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            EditQrCodeScanModule::class,
            PlayerFragmentBuilderModule::class
        ]
    )
    /**
     * Installing PlayerFragmentBuilderModule here lets the fragments it contributes be injected
     * inside the QR scan activity as well as in MainActivity.
     */
    abstract fun contributeEditQrCodeScanActivity(): EditQrCodeScanActivity

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            CreateRaffleFragmentBuilderModule::class,
            BusinessModule::class,
            ManageOrganizationModule::class
        ]
    )
    abstract fun contributeBusinessHomeActivity(): BusinessMainActivity

    /**
     * No modules listed: this activity can only be injected with bindings from the parent
     * component.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeCreateOrganizationActivity(): CreateOrganizationActivity

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            BusinessRaffleDetailModule::class
        ]
    )
    abstract fun contributeBusinessRaffleDetailActivity(): BusinessRaffleDetailActivity

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            RaffleDetailModule::class
        ]
    )
    /**
     * Each of the four player raffle detail activities from here on installs only its own module.
     */
    abstract fun contributeRaffleDetailActivity(): RaffleDetailActivity

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            PlayerPickupPrizeModule::class
        ]
    )
    abstract fun contributePlayerPickupPrizeActivity(): PlayerPickupPrizeActivity

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            NotConfirmedRaffleDetailModule::class
        ]
    )
    abstract fun contributeNotConfirmedRaffleDetailActivity(): NotConfirmedRaffleDetailActivity

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            WinRaffleDetailModule::class
        ]
    )
    abstract fun contributeWinRaffleDetailActivity(): WinRaffleDetailActivity
}
