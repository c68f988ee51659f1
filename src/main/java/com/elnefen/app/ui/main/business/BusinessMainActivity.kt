/*
 * Host activity for the business area, switching content through a bottom navigation bar whose tab
 * actions come from BottomNavigationItem. Back presses pop fragment back stack entries before
 * falling back to the default behaviour. start launches it as the root of a fresh task with a
 * chosen tab, and onCreate selects that tab so its navigation runs on launch.
 */
package com.elnefen.app.ui.main.business

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment

import com.arellomobile.mvp.MvpAppCompatActivity
import com.elnefen.app.R
import com.elnefen.app.ui.AppNavigation
import com.elnefen.app.utils.disableShiftMode

import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_business_main.*

class BusinessMainActivity : MvpAppCompatActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var appNavigation: AppNavigation

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    // Gives Dagger's fragment injection this dispatcher, so child fragments can be injected
    // through this activity.
    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_business_main)
        setupBottomNavigation()
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStackImmediate()
        } else {
            super.onBackPressed()
        }
    }

    private fun setupBottomNavigation() {
        vBottomBar.disableShiftMode()
        vBottomBar.setOnNavigationItemSelectedListener {
            BottomNavigationItem.forId(it.itemId).navigate(appNavigation)
            // Returning true keeps the tapped item shown as selected.
            true
        }
        if (intent.hasExtra(KEY_SHORT_CUT)) {
            val bottomNavigationItem = intent.getSerializableExtra(KEY_SHORT_CUT) as BottomNavigationItem
            // Setting selectedItemId acts like tapping the item, so the listener above runs and
            // navigates; this is why the listener must be set first.
            vBottomBar.selectedItemId = bottomNavigationItem.menuId
        }
    }

    companion object {

        const val KEY_SHORT_CUT = "shortcut"

        fun start(context: Activity, selectedTab: BottomNavigationItem = BottomNavigationItem.RAFFLE, withFlip: Boolean = false) {
            val intent = Intent(context, BusinessMainActivity::class.java)
            // NEW_TASK with CLEAR_TASK removes the activities already in the task, so this
            // activity becomes its root.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra(KEY_SHORT_CUT, selectedTab)
            context.startActivity(intent)
            if (withFlip) {
                context.overridePendingTransition(R.anim.flip_from_middle, R.anim.flip_to_middle)
            }

        }
    }
}
