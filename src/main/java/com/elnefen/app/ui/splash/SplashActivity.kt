/*
 * Shows the splash layout, records any link the activity was opened with, and after a two-second
 * delay starts onboarding sign-up.
 */
package com.elnefen.app.ui.splash

import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.support.v7.app.AppCompatActivity
import com.elnefen.app.R
import com.elnefen.app.ui.onboarding.OnboardingActivity
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class SplashActivity : AppCompatActivity() {

    private var timerDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // handleIntent runs synchronously below, so the link is saved before the timer fires;
        // disposing the timer in onDestroy stops onboarding from starting if the splash closes
        // first.
        timerDisposable = Completable.complete()
                .delay(2, TimeUnit.SECONDS)
                .subscribe {
                    OnboardingActivity.startSignUp(this)
                }
        handleIntent()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (timerDisposable?.isDisposed == false) timerDisposable?.dispose()
    }

    private fun handleIntent() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = preferences.edit()
        val data: Uri? = intent.data
        // With no intent data the value is null, which SharedPreferences treats as removing
        // INVITE_LINK, so no earlier link is kept.
        editor.putString("INVITE_LINK", data?.toString()).apply()
    }
}
