/*
 * Centralizes screen changes for one activity: it starts other activities, swaps fragments in a
 * container, selects bottom-bar tabs and opens share and help screens. A single instance is tied
 * to the injected activity's scope, so every call acts on that activity and its support fragment
 * manager. Fragment swaps go through replaceFragment, or replaceFragmentForPlayer when the caller
 * names the container, and both tag Findable fragments so they can be found later. Screens that
 * return a result are started with the request codes in the companion object, so the result can be
 * matched by code.
 */
package com.elnefen.app.ui

import android.support.design.widget.BottomNavigationView
import android.support.v4.app.Fragment
import android.support.v4.app.ShareCompat
import android.support.v7.app.AppCompatActivity
import com.elnefen.app.R
import com.elnefen.app.di.scope.ActivityScope
import com.elnefen.app.ui.account.business.BusinessAccountFragment
import com.elnefen.app.ui.account.team.InviteToTeamFragment
import com.elnefen.app.ui.create.AddRaffleActivity
import com.elnefen.app.ui.main.business.BusinessMainActivity
import com.elnefen.app.ui.main.player.MainActivity
import com.elnefen.app.ui.main.player.MainActivityIntentAction
import com.elnefen.app.ui.organization.CreateOrganizationActivity
import com.elnefen.app.ui.prize.list.PrizeItemViewModel
import com.elnefen.app.ui.prize.list.PrizesFragment
import com.elnefen.app.ui.profile.presenter.EditProfileFragment
import com.elnefen.app.ui.raffle.business.BusinessRafflesTabFragment
import com.elnefen.app.ui.raffle.business.admin.AdminRafflesTabFragment
import com.elnefen.app.ui.raffle.business.detail.BusinessRaffleDetailActivity
import com.elnefen.app.ui.raffle.business.master.MasterRafflesTabFragment
import com.elnefen.app.ui.raffle.player.detail.NotConfirmedRaffleDetailActivity
import com.elnefen.app.ui.raffle.player.detail.RaffleDetailActivity
import com.elnefen.app.ui.raffle.player.detail.WinRaffleDetailActivity
import com.elnefen.app.ui.scan.EditQrCodeScanActivity
import com.elnefen.app.utils.startActivityInNewTask
import javax.inject.Inject
import zendesk.support.guide.HelpCenterActivity

@ActivityScope
class AppNavigation @Inject constructor(
    private val activity: AppCompatActivity
) {

    /**
     * Request codes given to startActivityForResult; the code comes back in the host activity's
     * onActivityResult and tells which screen answered.
     */
    companion object {
        const val REQUEST_CREATE_ORGANIZATION = 1001
        const val REQUEST_EDIT_PRIZE = 1002
    }

    /**
     * Every replaceFragment call targets this container, so the host layout must include a view
     * with this id.
     */
    private val containerId = R.id.fragmentContainer
    /**
     * Read once at construction, so all transactions here go through the host activity's support
     * fragment manager, not a child manager.
     */
    private val fragmentManager = activity.supportFragmentManager

    /**
     * Player detail screens open through startActivityInNewTask with canGoUp false, unlike
     * toBusinessRaffleDetail, which uses a plain startActivity.
     */
    fun toPlayerRaffleDetail(raffleId: Long) {
        activity.startActivityInNewTask(RaffleDetailActivity.getIntent(activity, raffleId), canGoUp = false)
    }

    fun toPlayerWonRaffleDetail(raffleId: Long) {
        activity.startActivityInNewTask(WinRaffleDetailActivity.getIntent(activity, raffleId), canGoUp = false)
    }

    fun toPlayerNotClaimedRaffleDetail(raffleId: Long) {
        activity.startActivityInNewTask(NotConfirmedRaffleDetailActivity.getIntent(activity, raffleId), canGoUp = false)
    }

    /**
     * isAdminFlow defaults to false and is forwarded unchanged into the detail intent.
     */
    fun toBusinessRaffleDetail(raffleId: Long, isAdminFlow: Boolean = false) {
        activity.startActivity(BusinessRaffleDetailActivity.getIntent(activity, raffleId, isAdminFlow))
    }

    fun toBusinessMainActivity() {
        BusinessMainActivity.start(activity)
    }

    /**
     * The business raffles, prizes and account screens replace the container with no back stack
     * entry, so Back does not return to the fragment they replaced.
     */
    fun navigateToBusinessRaffles() {
        replaceFragment(BusinessRafflesTabFragment.newInstance())
    }

    /**
     * Adds a back stack entry, so Back returns to the fragment shown before; the tab opens on its
     * ONGOING list.
     */
    fun navigateToAdminRaffles() {
        replaceFragment(AdminRafflesTabFragment.newInstance(AdminRafflesTabFragment.AdminRafflesFragmentToShow.ONGOING), true)
    }

    /**
     * Same as navigateToAdminRaffles but into the caller's container; this containerId parameter
     * shadows the field of the same name.
     */
    fun navigateToAdminRafflesFromPlayerAccount(containerId: Int) {
        replaceFragmentForPlayer(AdminRafflesTabFragment.newInstance(AdminRafflesTabFragment.AdminRafflesFragmentToShow.ONGOING), true, containerId)
    }

    fun navigateToTeamRaffles() {
        replaceFragment(MasterRafflesTabFragment.newInstance(MasterRafflesTabFragment.MasterRafflesFragmentToShow.ONGOING), true)
    }

    fun navigateToTeamRafflesFromPlayerAccount(containerId: Int) {
        replaceFragmentForPlayer(MasterRafflesTabFragment.newInstance(MasterRafflesTabFragment.MasterRafflesFragmentToShow.ONGOING), true, containerId)
    }

    /**
     * Pushed onto the back stack like the other nested business screens.
     */
    fun navigateToTeamInvite() {
        replaceFragment(InviteToTeamFragment.newInstance(), true)
    }

    fun navigateToPrizes() {
        replaceFragment(PrizesFragment.newInstance())
    }

    fun navigateToBusinessAccount() {
        replaceFragment(BusinessAccountFragment.newInstance())
    }

    /**
     * Replaces whatever sits in containerId. The tag is tagForFinding when the fragment implements
     * Findable and null otherwise, so only Findable fragments can later be found with
     * findFragmentByTag. The back stack entry is named after the fragment's class.
     */
    private fun replaceFragment(fragment: Fragment, addToBackStack: Boolean = false) {
        val transaction = fragmentManager.beginTransaction()
            .replace(containerId, fragment, (fragment as? Findable)?.tagForFinding)
        if (addToBackStack) {
            transaction.addToBackStack(fragment::class.java.name)
        }
        // After onSaveInstanceState a plain commit throws IllegalStateException;
        // commitAllowingStateLoss avoids that crash, but the change can be lost if the activity is
        // later restored.
        if (fragmentManager.isStateSaved) {
            transaction.commitAllowingStateLoss()
        } else {
            transaction.commit()
        }
    }

    /**
     * Same steps as replaceFragment except that the target container comes from the caller;
     * container follows a defaulted parameter, so callers pass addToBackStack too or name
     * container explicitly.
     */
    private fun replaceFragmentForPlayer(fragment: Fragment, addToBackStack: Boolean = false, container: Int) {
        val transaction = fragmentManager.beginTransaction()
            .replace(container, fragment, (fragment as? Findable)?.tagForFinding)
        if (addToBackStack) {
            transaction.addToBackStack(fragment::class.java.name)
        }
        if (fragmentManager.isStateSaved) {
            transaction.commitAllowingStateLoss()
        } else {
            transaction.commit()
        }
    }

    /**
     * The result arrives with code REQUEST_CREATE_ORGANIZATION in the host activity's
     * onActivityResult.
     */
    fun toCreateOrganization() {
        activity.startActivityForResult(CreateOrganizationActivity.makeIntent(activity), REQUEST_CREATE_ORGANIZATION)
    }

    fun toPlayerMode() {
        MainActivity.start(activity)
    }

    /**
     * A non-null prize wins: the intent is built from the prize and raffleId is ignored. Otherwise
     * raffleId, default -1, goes to newInstance with the admin flag false.
     */
    fun toCreateRaffle(raffleId: Long = -1, prize: PrizeItemViewModel? = null) {
        if (prize != null) {
            activity.startActivity(AddRaffleActivity.makeIntent(activity, prize))
        } else {
            activity.startActivity(AddRaffleActivity.newInstance(activity, raffleId, false))
        }
    }

    /**
     * The when is an exhaustive expression over the enum, so a new MainActivityIntentAction
     * constant will not compile until mapped here; the four raffle-list actions all select one
     * tab, e.g. MY_WON_RAFFLES selects tab_my_raffles.
     */
    fun bottomBarNavigateTo(mainActivityIntentAction: MainActivityIntentAction) {
        val menuId = when (mainActivityIntentAction) {
            MainActivityIntentAction.MAP -> R.id.tab_map
            MainActivityIntentAction.ACCOUNT -> R.id.tab_account
            MainActivityIntentAction.SCAN -> R.id.tab_scan
            MainActivityIntentAction.MY_RAFFLES,
            MainActivityIntentAction.MY_JOINED_RAFFLES,
            MainActivityIntentAction.MY_CREATED_RAFFLES,
            MainActivityIntentAction.MY_WON_RAFFLES ->
                R.id.tab_my_raffles
        }
        // Setting selectedItemId selects the tab as a tap would and runs the bar's selection
        // listener; the host layout must contain vBottomBar.
        activity.findViewById<BottomNavigationView>(R.id.vBottomBar).selectedItemId = menuId
    }

    /**
     * Opens the system chooser with the URL as plain text; nothing comes back to this activity.
     */
    fun shareUrl(url: String) {
        ShareCompat.IntentBuilder.from(activity)
            .setType("text/plain")
            .setText(url)
            .startChooser()
    }

    /**
     * Same branching as toCreateRaffle with the admin flag on: isAdminFlow true on the prize path,
     * third argument true on the raffleId path.
     */
    fun toAdminCreateRaffle(raffleId: Long = -1, prize: PrizeItemViewModel? = null) {
        if (prize != null) {
            activity.startActivity(AddRaffleActivity.makeIntent(activity, prize, isAdminFlow = true))
        } else {
            activity.startActivity(AddRaffleActivity.newInstance(activity, raffleId, true))
        }
    }

    /**
     * Team variant: admin flag false and byTeam true on the prize path, matching the fourth true
     * argument on the raffleId path.
     */
    fun toMasterCreateRaffle(raffleId: Long = -1, prize: PrizeItemViewModel? = null) {
        if (prize != null) {
            activity.startActivity(AddRaffleActivity.makeIntent(activity, prize, isAdminFlow = false, byTeam = true))
        } else {
            activity.startActivity(AddRaffleActivity.newInstance(activity, raffleId, false, true))
        }
    }

    /**
     * Opens the QR scan screen with its boolean argument true, the same intent that toRequestClaim
     * builds.
     */
    fun toBusinessClaimRaffle() {
        val intent = EditQrCodeScanActivity.getIntent(activity, true)
        activity.startActivity(intent)
    }

    /**
     * Forwards isAdminFlow to the scan screen, so the caller picks the flow.
     */
    fun toEditQrCode(isAdminFlow: Boolean) {
        val intent = EditQrCodeScanActivity.getIntent(activity, isAdminFlow = isAdminFlow)
        activity.startActivity(intent)
    }

    fun toRequestClaim() {
        val intent = EditQrCodeScanActivity.getIntent(activity, true)
        activity.startActivity(intent)
    }

    /**
     * Pushed onto the back stack, so Back returns from editing to the screen shown before.
     */
    fun navigateEditProfile() {
        replaceFragment(EditProfileFragment.newInstance(), true)
    }

    /**
     * Opens the Zendesk Guide help center with the builder's default settings.
     */
    fun toSupport() {
        HelpCenterActivity.builder().show(activity)
    }
}
