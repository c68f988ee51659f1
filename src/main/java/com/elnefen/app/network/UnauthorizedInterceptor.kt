/*
 * Watches OkHttp responses and, on HTTP 401, clears stores and restarts at onboarding.
 */
package com.elnefen.app.network

import android.content.Context
import android.content.Intent

import com.elnefen.app.system.LogoutInteractor
import com.elnefen.app.ui.onboarding.OnboardingActivity

import okhttp3.Interceptor
import okhttp3.Response

class UnauthorizedInterceptor(
    private val context: Context,
    private val logoutInteractor: LogoutInteractor
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain?): Response? {
        val response = chain?.proceed(chain.request())
        if (response?.code() == 401) {
            logoutInteractor.clearStores()
            val intent = OnboardingActivity.getIntent(context)
            // NEW_TASK lets a non-Activity context start it; CLEAR_TASK drops the back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
        // The 401 response still reaches the caller.
        return response
    }
}
