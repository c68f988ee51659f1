/*
 * Registers Dagger Android injectors for the feedback, team-invite and raffle tab and list
 * fragments, and binds the AppCompatActivity type to MainActivity. Each
 * @ContributesAndroidInjector method makes Dagger generate a subcomponent that can inject that
 * fragment type. The @Binds method means anything in this graph that asks for AppCompatActivity
 * receives the MainActivity instance.
 */
package com.elnefen.app.ui.main.player.di

import android.support.v7.app.AppCompatActivity
import com.elnefen.app.ui.account.feedback.FeedbackFragment
import com.elnefen.app.ui.account.team.InviteToTeamFragment
import com.elnefen.app.ui.main.player.MainActivity
import com.elnefen.app.ui.raffle.business.admin.AdminRafflesTabFragment
import com.elnefen.app.ui.raffle.business.admin.list.ended.EndedAdminRaffleListFragment
import com.elnefen.app.ui.raffle.business.admin.list.ongoing.OngoingAdminRaffleListFragment
import com.elnefen.app.ui.raffle.business.master.MasterRafflesTabFragment
import com.elnefen.app.ui.raffle.business.master.list.ended.EndedMasterRaffleListFragment
import com.elnefen.app.ui.raffle.business.master.list.ongoing.OngoingMasterRaffleListFragment
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface HomeModule {

    /**
     * The generated subcomponents are children of the graph that includes this module, so these
     * fragments can use its bindings, including the AppCompatActivity binding below.
     */
    @ContributesAndroidInjector
    fun contributeFeedbackFragment(): FeedbackFragment

    @ContributesAndroidInjector
    fun contributeMasterRafflesTabFragment(): MasterRafflesTabFragment

    @ContributesAndroidInjector
    fun contributeAdminRafflesTabFragment(): AdminRafflesTabFragment

    @ContributesAndroidInjector
    fun contributeInviteIntoTeamFragment(): InviteToTeamFragment

    @ContributesAndroidInjector
    fun contributeOngoingMasterRaffleListFragment(): OngoingMasterRaffleListFragment

    @ContributesAndroidInjector
    fun contributeEndedMasterRaffleListFragment(): EndedMasterRaffleListFragment

    @ContributesAndroidInjector
    fun contributeOngoingAdminRaffleListFragment(): OngoingAdminRaffleListFragment

    @ContributesAndroidInjector
    fun contributeEndedAdminRaffleListFragment(): EndedAdminRaffleListFragment

    @Binds
    fun provideAppcompatActivity(activity: MainActivity): AppCompatActivity

}
