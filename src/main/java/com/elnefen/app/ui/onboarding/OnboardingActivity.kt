/*
 * Routes the user into onboarding. An intent action naming login or sign-up opens that fragment
 * directly. A launcher start or a start with no action asks the presenter whether a user is logged
 * in. The presenter answers through showMainScreen or showSignUp, and showSignUp relaunches this
 * activity with the sign-up action, so the second pass takes the fragment branch. Fragments share
 * one holder and one back stack, and back handling turns login into sign-up and finishes rather
 * than emptying the holder.
 */
package com.elnefen.app.ui.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import com.arellomobile.mvp.MvpAppCompatActivity
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.elnefen.app.R
import com.elnefen.app.ui.main.player.MainActivity
import com.elnefen.app.ui.onboarding.login.LoginFragment
import com.elnefen.app.ui.onboarding.signup.SignUpMainFragment
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class OnboardingActivity : MvpAppCompatActivity(), OnboardingView, HasSupportFragmentInjector {

    /**
     * Handed to fragments through supportFragmentInjector so they can receive their own
     * dependencies.
     */
    @Inject lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Filled by the injection graph, and returned from providePresenter so the presenter library
     * uses this instance instead of creating its own.
     */
    @InjectPresenter @Inject lateinit var presenter: OnboardingPresenter

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> =
            dispatchingAndroidInjector

    @ProvidePresenter
    fun providePresenter(): OnboardingPresenter = presenter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)

        intent.action?.let {
            if (it.isNotBlank() && it != Intent.ACTION_MAIN) {
                // The string must match an enum name exactly, as getIntent writes it; any other
                // non-blank action that is not the main action makes valueOf throw.
                val action = OnboardingAction.valueOf(it)
                val fragment = when (action) {
                    OnboardingAction.LOGIN -> LoginFragment.newInstance()
                    OnboardingAction.SIGN_UP -> SignUpMainFragment.newInstance()
                }
                // After recreation the fragment manager restores the fragment already on the
                // stack, so opening it again would add a duplicate entry.
                if (savedInstanceState == null) openFragment(fragment)
            } else {
                presenter.onCreate()
            }
        } ?: presenter.onCreate()
    }

    /**
     * Replaces whatever is in the holder and pushes a back-stack entry named after the fragment
     * class; allowing state loss means the commit does not throw if state was already saved.
     */
    private fun openFragment(fragment: Fragment) =
            supportFragmentManager.beginTransaction()
                    .replace(R.id.action_holder, fragment, fragment.javaClass.name)
                    .addToBackStack(fragment.javaClass.name)
                    .commitAllowingStateLoss()

    override fun showMainScreen() {
        startActivity(MainActivity.getIntent(this))
        // Finishing removes onboarding from the task, so back from the main screen does not return
        // here.
        finish()
    }

    override fun showSignUp() {
        // With isFreshUser true the relaunched activity carries the sign-up action and opens
        // sign-up directly, and this instance is finished.
        startSignUp(this, isFreshUser = true)
    }

    override fun onBackPressed() {
        // No fragment yet while the login check is still running
        val currentFragment = supportFragmentManager.fragments.lastOrNull()

        // Back from login goes forward to sign-up and pushes it onto the back stack. With a single
        // back-stack entry left, the activity finishes rather than popping to an empty holder.
        when (currentFragment) {
            is LoginFragment -> openFragment(SignUpMainFragment.newInstance())
            else -> {
                if (supportFragmentManager.backStackEntryCount == 1) {
                    finish()
                } else {
                    super.onBackPressed()
                }
            }
        }
    }

    enum class OnboardingAction {
        LOGIN,
        SIGN_UP
    }

    companion object {
        fun getIntent(context: Context, action: OnboardingAction? = null): Intent =
            Intent(context, OnboardingActivity::class.java).apply {
                // A null action leaves the intent action null, which onCreate sends down the
                // presenter login check.
                this.action = action?.name
            }

        /**
         * Example: with isFreshUser false the intent has no action, so the new activity checks
         * login state again; with true it opens sign-up. The flags start it as a new task and
         * clear any activities above an existing instance.
         */
        fun startSignUp(activity: Activity, isFreshUser: Boolean = false) =
            activity.let {
                val action = if (isFreshUser) OnboardingAction.SIGN_UP else null
                it.startActivity(getIntent(it, action).addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                ))
                it.finish()
                // Called after finish so the slide animations replace the default transition for
                // this switch.
                it.overridePendingTransition(R.anim.fragment_slide_in_right, R.anim.fragment_slide_out_left)
            }
    }
}
