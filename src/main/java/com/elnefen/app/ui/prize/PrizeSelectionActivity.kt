/*
 * Hosts the prize list. An admin flag travels in the launch intent, and onCreate places a
 * PrizesFragment built with that flag in the container. Fragment injection is handed to the
 * Dagger-supplied dispatcher.
 */
package com.elnefen.app.ui.prize

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import com.elnefen.app.R
import com.elnefen.app.di.Injectable
import com.elnefen.app.ui.prize.list.PrizesFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class PrizeSelectionActivity : AppCompatActivity(), Injectable, HasSupportFragmentInjector {

    companion object {

        private const val KEY_IS_ADMIN = "com.elnefen.app.ui.prize.is_admin"
        const val KEY_SELECTED_PRIZE = "com.elnefen.app.ui.prize.selected_prize"

        /**
         * Without this extra, onCreate reads the admin flag as false, so non-admin is the default.
         */
        fun makeIntent(context: Context, isAdmin: Boolean): Intent {
            val intent = Intent(context, PrizeSelectionActivity::class.java)
            intent.putExtra(KEY_IS_ADMIN, isAdmin)
            return intent
        }
    }

    @Inject lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_prize_selection)

        // replace() swaps out whatever fragment is in the container, including one the
        // FragmentManager restored after recreation. commitAllowingStateLoss lets the commit go
        // through even after state was saved, but then the change is lost on restore.
        supportFragmentManager.beginTransaction()
                .replace(
                        R.id.container,
                        PrizesFragment.newInstance(
                                true,
                                intent.getBooleanExtra(KEY_IS_ADMIN, false)
                        ),
                        PrizesFragment::class.java.name
                )
                .commitAllowingStateLoss()
    }

    /**
     * Dagger's support fragment injection looks up this dispatcher to inject fragments attached
     * here, such as PrizesFragment.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }
}
