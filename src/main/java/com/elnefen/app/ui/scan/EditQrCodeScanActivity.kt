/*
 * Hosts a ScanFragment full-screen, configured from two boolean intent extras. getIntent writes
 * the extras and the lazy properties read them back. The activity also exposes the Dagger fragment
 * injector so the fragments it hosts can be injected.
 */
package com.elnefen.app.ui.scan

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import com.elnefen.app.base.BaseActivity
import com.elnefen.app.utils.showFragmentWithAnimation
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class EditQrCodeScanActivity : BaseActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Read once, on first access; a missing extra counts as false.
     */
    private val isRequesting: Boolean by lazy {
        intent.getBooleanExtra(KEY_IS_REQUESTING_CLAIM, false)
    }

    private val isAdmin: Boolean by lazy {
        intent.getBooleanExtra(KEY_IS_IN_ADMIN, false)
    }

    override fun setContent(): Int? {
        return null
    }

    override fun afterOnCreate() {
        // The first argument is the inverse of isRequesting. A claim request (true) passes false
        // there and true as isRequestingClaim. android.R.id.content is the activity's root view
        // container.
        showFragmentWithAnimation(ScanFragment.newInstance(!isRequesting, null, isRequestingClaim = isRequesting, isAdmin = isAdmin), android.R.id.content)
    }

    /**
     * Back finishes the activity directly and does not call the superclass handler.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }

    companion object {
        private const val KEY_IS_REQUESTING_CLAIM = "com.elnefen.app.key_requesting_claim_activity"
        private const val KEY_IS_IN_ADMIN = "com.elnefen.app.key_is_in_admin"

        fun getIntent(context: Context, isRequestingClaim: Boolean = false, isAdminFlow: Boolean = false): Intent {
            val intent = Intent(context, EditQrCodeScanActivity::class.java)
            intent.putExtra(KEY_IS_REQUESTING_CLAIM, isRequestingClaim)
            intent.putExtra(KEY_IS_IN_ADMIN, isAdminFlow)
            return intent
        }
    }
}
