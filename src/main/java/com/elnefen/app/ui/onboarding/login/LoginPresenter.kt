/*
 * Each sign-in path shows progress, runs the repository call on the ios scheduler and delivers the
 * result on the main scheduler. On success it opens the main screen and records analytics for the
 * method used. A failure shows the error that belongs to that method. Subscriptions are tied to
 * the presenter's lifetime through disposeOnDestroy.
 */
package com.elnefen.app.ui.onboarding.login

import com.arellomobile.mvp.InjectViewState
import com.elnefen.app.base.BaseTestablePresenter
import com.elnefen.app.base.ISchedulers
import com.elnefen.app.error.LoginFailedException
import com.elnefen.app.model.onboarding.OnboardingRepository
import com.elnefen.app.utils.Analytics
import com.facebook.FacebookException
import javax.inject.Inject

/**
 * Logs in with email and password or a Facebook / Google token; a refused log-in shows the
 * server's message.
 */
@InjectViewState
class LoginPresenter @Inject constructor(
    private val repository: OnboardingRepository,
    schedulers: ISchedulers
) : BaseTestablePresenter<LoginView>(schedulers) {

    fun login(email: String, password: String) {
        viewState.showProgress()
        // map turns a response with success false into a LoginFailedException that carries the
        // server message, or an empty string if that is null, so it takes the same error path as a
        // network failure.
        repository.login(email, password)
            .map { if (it.success) it else throw LoginFailedException(it.message.orEmpty()) }
            .subscribeOn(schedulers.ios)
            .observeOn(schedulers.main)
            .subscribeWithErrorHandler({
                viewState.showMainScreen()
                viewState.sendAnalytics(Analytics.AuthMethod.Email, emptyMap())
            }, { viewState.showLoginError(errorParser.parse(it)) })
            .disposeOnDestroy()
    }

    fun authViaFacebook(token: String?) {
        // A missing token shows the Facebook error at once, without showing progress or calling
        // the repository.
        if (token == null) {
            viewState.showFacebookAuthError()
            return
        }
        viewState.showProgress()
        repository.authViaFacebook(token)
            .subscribeOn(schedulers.ios)
            .observeOn(schedulers.main)
            .subscribeWithErrorHandler({
                viewState.showMainScreen()
                viewState.sendAnalytics(Analytics.AuthMethod.Facebook, emptyMap())
            }, { viewState.showFacebookAuthError() })
            .disposeOnDestroy()
    }

    fun authViaGoogle(token: String) {
        viewState.showProgress()
        repository.authViaGoogle(token)
            .subscribeOn(schedulers.ios)
            .observeOn(schedulers.main)
            .subscribeWithErrorHandler({
                viewState.showMainScreen()
                viewState.sendAnalytics(Analytics.AuthMethod.Google, emptyMap())
            }, { viewState.showGoogleError() })
            .disposeOnDestroy()
    }

    /**
     * Reports an error raised by the Facebook SDK itself, and a null message is shown as an empty
     * string.
     */
    fun onFacebookError(error: FacebookException) {
        viewState.showFacebookLoginError(error.message.orEmpty())
    }
}
