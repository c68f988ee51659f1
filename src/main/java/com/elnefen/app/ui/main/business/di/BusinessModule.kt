/*
 * Dagger module for the business main screen that binds BusinessMainActivity as the
 * AppCompatActivity and registers injectors for the fragments shown there. Each
 * @ContributesAndroidInjector method makes dagger.android generate a subcomponent for its return
 * type. That subcomponent's factory is added to the map the dispatching injector uses, so these
 * fragments can be member-injected. The fragments share the activity-level bindings declared here.
 */
package com.elnefen.app.ui.main.business.di

import android.support.v7.app.AppCompatActivity

import com.elnefen.app.ui.account.business.BusinessAccountFragment
import com.elnefen.app.ui.account.feedback.FeedbackFragment
import com.elnefen.app.ui.account.team.InviteToTeamFragment
import com.elnefen.app.ui.main.business.BusinessMainActivity
import com.elnefen.app.ui.organization.manage.ManageOrganizationFragment
import com.elnefen.app.ui.prize.list.PrizesFragment
import com.elnefen.app.ui.raffle.business.BusinessRafflesTabFragment
import com.elnefen.app.ui.raffle.business.admin.AdminRafflesTabFragment
import com.elnefen.app.ui.raffle.business.admin.list.ended.EndedAdminRaffleListFragment
import com.elnefen.app.ui.raffle.business.admin.list.ongoing.OngoingAdminRaffleListFragment
import com.elnefen.app.ui.raffle.business.list.active.ActiveRaffleFragment
import com.elnefen.app.ui.raffle.business.list.past.PastRaffleFragment
import com.elnefen.app.ui.raffle.business.master.MasterRafflesTabFragment
import com.elnefen.app.ui.raffle.business.master.list.ended.EndedMasterRaffleListFragment
import com.elnefen.app.ui.raffle.business.master.list.ongoing.OngoingMasterRaffleListFragment

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface BusinessModule {

    @Binds
    fun provideAppcompatActivity(activity: BusinessMainActivity): AppCompatActivity

    /**
     * A fragment hosted here that has no method in this module cannot be injected and fails at
     * runtime with no injector factory bound for its class.
     */
    @ContributesAndroidInjector
    fun contributeRaffleTabFragment(): BusinessRafflesTabFragment

    @ContributesAndroidInjector
    fun contributeAdminRafflesTabFragment(): AdminRafflesTabFragment

    @ContributesAndroidInjector
    fun contributeMasterRafflesTabFragment(): MasterRafflesTabFragment

    /**
     * Nested list fragments under the admin and master tabs each need their own entry, separate
     * from their parent tab fragment.
     */
    @ContributesAndroidInjector
    fun contributeOngoingAdminRaffleListFragment(): OngoingAdminRaffleListFragment

    @ContributesAndroidInjector
    fun contributeEndedAdminRaffleListFragment(): EndedAdminRaffleListFragment

    @ContributesAndroidInjector
    fun contributeOngoingMasterRaffleListFragment(): OngoingMasterRaffleListFragment

    @ContributesAndroidInjector
    fun contributeEndedMasterRaffleListFragment(): EndedMasterRaffleListFragment

    @ContributesAndroidInjector
    fun contributeAccountFragment(): BusinessAccountFragment

    @ContributesAndroidInjector
    fun contributePrizesFragment(): PrizesFragment

    @ContributesAndroidInjector
    fun contributeManageOrganizationFragment(): ManageOrganizationFragment

    @ContributesAndroidInjector
    fun contributeInviteIntoTeamFragment(): InviteToTeamFragment

    @ContributesAndroidInjector
    fun contributeFeedbackFragment(): FeedbackFragment

    @ContributesAndroidInjector
    fun contributeActiveRaffleFragment(): ActiveRaffleFragment

    @ContributesAndroidInjector
    fun contributePastRaffleFragment(): PastRaffleFragment

}
