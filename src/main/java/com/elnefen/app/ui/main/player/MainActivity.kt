/*
 * Hosts the player's home screen: a bottom bar whose tabs swap fragments in one container, a
 * separate scan button, and handling of QR links. The starting screen comes from the
 * FRAGMENT_TO_SHOW extra, read once by fragmentToShow. initBottomBar installs the bar listener and
 * then asks appNavigation to select the matching item, and onCreate also opens a raffle sub-tab
 * for raffle actions. Every screen change goes through showFragment, which tags the fragment with
 * its class name, so other methods find fragments by that tag. onResume identifies the account
 * with analytics and consumes any stored invite link by passing its code to
 * presenter.joinTeamWith.
 */
package com.elnefen.app.ui.main.player

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.support.design.widget.BottomNavigationView
import android.support.v4.app.Fragment
import android.support.v7.widget.AppCompatImageView
import android.widget.FrameLayout
import com.arellomobile.mvp.MvpAppCompatActivity
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.elnefen.app.R
import com.elnefen.app.di.Injectable
import com.elnefen.app.di.NavigationProvider
import com.elnefen.app.model.permissions.PermissionChecker
import com.elnefen.app.model.qrcode.QrCode
import com.elnefen.app.ui.AppNavigation
import com.elnefen.app.ui.account.player.PlayerAccountFragment
import com.elnefen.app.ui.main.MainPresenter
import com.elnefen.app.ui.main.MainView
import com.elnefen.app.ui.main.map.MapFragment
import com.elnefen.app.ui.notifications.NotificationsFragment
import com.elnefen.app.ui.raffle.player.RafflesTabFragment
import com.elnefen.app.ui.scan.ScanFragment
import com.elnefen.app.ui.system.CameraPermissionFragment
import com.elnefen.app.utils.Analytics
import com.elnefen.app.utils.disableShiftMode
import com.elnefen.app.utils.hideKeyboard
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import timber.log.Timber

class MainActivity : MvpAppCompatActivity(),
        MainView,
        Injectable,
        NavigationProvider,
        HasSupportFragmentInjector {

    companion object {
        private const val FRAGMENT_TO_SHOW: String = "FRAGMENT_TO_SHOW"

        private const val VERSION_CSS_QUERY = "div[itemprop=softwareVersion]"
        private const val ENG_LANGUAGE_PARAM = "&hl=en"
        private const val MOCK_USER_AGENT = "Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6"
        private const val MOCK_REFERRER = "http://www.google.com"
        private const val PLAY_MARKET_APP_LINK = "https://play.google.com/store/apps/details?id="

        /**
         * Stores the action's enum name, which fragmentToShow turns back into the action with
         * valueOf. The default is SCAN.
         */
        fun getIntent(context: Context, action: MainActivityIntentAction = MainActivityIntentAction.SCAN): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(FRAGMENT_TO_SHOW, action.name)
            return intent
        }

        /**
         * Carries no FRAGMENT_TO_SHOW extra, so fragmentToShow falls back to SCAN.
         */
        fun createIntent(context: Context) = Intent(context, MainActivity::class.java)

        /**
         * Clears the task so this MainActivity becomes its only activity, then plays the flip
         * transition. An Activity is needed here for overridePendingTransition.
         */
        fun start(context: Activity, selectedTab: MainActivityIntentAction = MainActivityIntentAction.SCAN) {
            val intent = MainActivity.createIntent(context)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(MainActivity.FRAGMENT_TO_SHOW, selectedTab.name)
            context.startActivity(intent)
            context.overridePendingTransition(R.anim.flip_from_middle, R.anim.flip_to_middle)
        }
    }

    @Inject
    lateinit var appNavigation: AppNavigation
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    /**
     * Injected and also marked for the MVP library; provideMainPresenter hands this same instance
     * to the binder, so injection must be done before the library asks for it.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: MainPresenter

    @ProvidePresenter
    fun provideMainPresenter() = presenter

    override val navigation: AppNavigation get() = appNavigation

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> =
            dispatchingAndroidInjector

    /**
     * Evaluated on first use in initBottomBar and then cached. onNewIntent never replaces it. A
     * missing extra gives SCAN, but a name that is not in the enum makes valueOf throw.
     */
    private val fragmentToShow by lazy {
        MainActivityIntentAction.valueOf(
                intent.getStringExtra(FRAGMENT_TO_SHOW) ?: MainActivityIntentAction.SCAN.name
        )
    }

    /**
     * Keeps the text after the last "=". For example, "x?code=AB12" gives "AB12", and a link with
     * no "=" is kept whole. Read afresh on every access.
     */
    private val inviteCode: String?
        get() {
            val invitationLink = PreferenceManager.getDefaultSharedPreferences(this)
                    .getString("INVITE_LINK", "")
                    ?.split("=")?.last()
            Timber.d("Invitation code link -> " + (invitationLink ?: "none"))
            return invitationLink
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFormat(PixelFormat.TRANSLUCENT)
        setContentView(R.layout.activity_main)

        // Must come after setContentView because it looks up the bar views; it also selects the
        // bar item for fragmentToShow.
        initBottomBar()

        // The raffle tab indexes are 0 joined, 1 won and 2 created. Every other action is shown by
        // the bar selection in initBottomBar.
        val tabPosition = when (fragmentToShow) {
            MainActivityIntentAction.MY_RAFFLES, MainActivityIntentAction.MY_JOINED_RAFFLES -> 0
            MainActivityIntentAction.MY_WON_RAFFLES -> 1
            MainActivityIntentAction.MY_CREATED_RAFFLES -> 2
            else -> -1
        }
        // For MY_WON_RAFFLES, this replaces whatever the bar selection showed with
        // RafflesTabFragment at index 1.
        if (tabPosition >= 0) {
            showFragment(RafflesTabFragment.newInstance(tabPosition))
        }
        // A link that starts the home is handled as one that reaches it running (onNewIntent).
        if (savedInstanceState == null) checkIntentFilter(intent)
    }

    /**
     * setIntent is not called, so the new intent reaches only checkIntentFilter; the selected tab
     * stays as it was.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let { checkIntentFilter(it) }
    }

    /**
     * showFragment never adds to the back stack, so with zero or one entries back falls through to
     * the default handling.
     */
    override fun onBackPressed() {
        with(supportFragmentManager) {
            if (backStackEntryCount > 1) {
                popBackStack()
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * Runs on every resume. The stored link is cleared after joining, and empty values are
     * filtered out, so each invite code is sent only once.
     */
    override fun onResume() {
        super.onResume()
        setupMixpanelPushes()
        inviteCode
                ?.takeIf { !it.isEmpty() }
                ?.let {
                    presenter.joinTeamWith(it)
                    PreferenceManager.getDefaultSharedPreferences(this)
                            .edit()
                            .putString("INVITE_LINK", "")
                            .apply()
                }
    }

    /**
     * Replaces the container's content rather than adding to it. The class-name tag is what
     * isScanFragmentVisible and onActivityResult search for. commitAllowingStateLoss lets this run
     * after the state has been saved, for example from onNewIntent, at the cost of the change
     * possibly being lost on restore.
     */
    fun showFragment(fragment: Fragment) {
        hideKeyboard(this, findViewById<FrameLayout>(R.id.fragment_tab_container))
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_tab_container, fragment, fragment.javaClass.name)
                .commitAllowingStateLoss()
    }

    /**
     * Not cancelable and has only the store button, so back cannot dismiss it.
     */
    override fun showVersionIsNotEqualsDialog() {
        AlertDialog.Builder(this)
                .setTitle(getString(R.string.incorrect_version_title))
                .setMessage(getString(R.string.incorrect_version_body))
                .setPositiveButton(getString(R.string.incorrect_version_button_go_to_gp), ::handleVersionNotEqualsOkClick)
                .setCancelable(false)
                .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A new organisation changes the account's buttons (create or switch): reload the user.
        if (requestCode == AppNavigation.REQUEST_CREATE_ORGANIZATION && resultCode == Activity.RESULT_OK) {
            (supportFragmentManager.findFragmentByTag(PlayerAccountFragment::class.java.name) as? PlayerAccountFragment)?.presenter?.reloadUser()
        }
    }

    /**
     * Relies on the class-name tag set by showFragment; a ScanFragment added under any other tag
     * is not found.
     */
    private fun isScanFragmentVisible(): Boolean {
        return supportFragmentManager.findFragmentByTag(ScanFragment::class.java.name) != null
    }

    private fun initBottomBar() {
        // Taps are ignored while scan is already shown.
        findViewById<AppCompatImageView>(R.id.btScan).setOnClickListener {
            if (!isScanFragmentVisible()) {
                showScanFragment()
            }
        }

        findViewById<BottomNavigationView>(R.id.vBottomBar).disableShiftMode()

        // Reselecting the current item does nothing unless scan is showing. For example, if
        // account is selected and the scan button is pressed, tapping account again reopens
        // PlayerAccountFragment.
        findViewById<BottomNavigationView>(R.id.vBottomBar).setOnNavigationItemSelectedListener { item ->
            if (item.itemId == findViewById<BottomNavigationView>(R.id.vBottomBar).selectedItemId &&
                    !isScanFragmentVisible()) {
                return@setOnNavigationItemSelectedListener true
            }
            // Makes the tabs checkable again, so the tapped item shows as selected after a scan
            // had unchecked them.
            clearBottomNavSelections(false)
            when (item.itemId) {
                R.id.tab_my_raffles -> {
                    showFragment(RafflesTabFragment.newInstance())
                }
                R.id.tab_map -> {
                    showFragment(MapFragment.newInstance())
                }
                R.id.tab_account -> {
                    showFragment(PlayerAccountFragment.newInstance())
                }
                R.id.tab_notifications -> {
                    showFragment(NotificationsFragment.newInstance())
                }
                // Like the scan button, this goes through the camera permission check.
                R.id.tab_scan -> showScanFragment()
                else -> {
                    // Any unknown item falls back to the map.
                    showFragment(MapFragment.newInstance())
                }
            }
            // Returning true lets the bar mark the tapped item as selected.
            return@setOnNavigationItemSelectedListener true
        }

        //press needed bottom bar
        appNavigation.bottomBarNavigateTo(fragmentToShow)
    }

    /**
     * If the camera is granted, scan is shown and the tabs are unchecked. Otherwise the permission
     * fragment is shown and the bar keeps its selection.
     */
    private fun showScanFragment() {
        val rxPermissions = RxPermissions(this)
        val permissionChecker = PermissionChecker(rxPermissions)
        if (permissionChecker.isCameraGranted()) {
            showFragment(ScanFragment.newInstance())
            clearBottomNavSelections(true)
        } else {
            showFragment(CameraPermissionFragment.newInstance())
        }
    }

    /**
     * Group 0 becomes uncheckable when isScanClick is true, so no tab appears selected while scan
     * is open; false restores exclusive checking.
     */
    private fun clearBottomNavSelections(isScanClick: Boolean) {
        findViewById<BottomNavigationView>(R.id.vBottomBar)
                .menu.setGroupCheckable(0, !isScanClick, true)
    }

    /**
     * Only a data URI whose text contains QR_CODE_PATH opens ScanFragment with the full link.
     * Intents without data, or with other links, are ignored.
     */
    private fun checkIntentFilter(intent: Intent) {
        intent.data?.let { uri ->
            if (uri.toString().contains(QrCode.QR_CODE_PATH)) {
                val fragment = ScanFragment.newInstance(false, uri.toString())
                showFragment(fragment)
            }
        }
    }

    /**
     * Tries the store app first; if no activity handles that URI, it opens the web page instead.
     * The second call is not guarded.
     */
    private fun handleVersionNotEqualsOkClick(dialog: DialogInterface, i: Int) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.elnefen.app")))
        } catch (anfe: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.elnefen.app")))
        }
    }

    /**
     * Ties the analytics people profile to the presenter's account id, then flushes the queued
     * events. Called from onResume, and also part of MainView.
     */
    override fun setupMixpanelPushes() {
        val mixpanel = Analytics.getMixpanelAnalytics(this)
        Timber.d("Send id -> " + presenter.getAccountId())
        mixpanel.people.identify(presenter.getAccountId().toString())
        Timber.d("Send distinct id -> " + mixpanel.distinctId)
        mixpanel.flush()
    }
}
