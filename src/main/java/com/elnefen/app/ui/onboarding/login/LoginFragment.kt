/*
 * Runs the login screen, which offers email and password, Facebook and Google sign-in, plus
 * tappable privacy and terms links. Email login is checked by validate and then sent to the
 * presenter. The Facebook path logs out, clicks the hidden facebookBtn and gets its result through
 * the CallbackManager registered in callBackInit. The Google path signs out, starts the sign-in
 * intent under GOOGLE_AUTH, and turns the returned account into an OAuth token through
 * AccountManager, which calls back into run. The presenter answers through the LoginView methods,
 * such as showMainScreen or the error methods.
 */
package com.elnefen.app.ui.onboarding.login

import android.accounts.AccountManager
import android.accounts.AccountManagerCallback
import android.accounts.AccountManagerFuture
import android.accounts.AuthenticatorException
import android.accounts.OperationCanceledException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.customtabs.CustomTabsIntent
import android.support.v4.content.ContextCompat
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.elnefen.app.R
import com.elnefen.app.di.Injectable
import com.elnefen.app.ui.main.player.MainActivity
import com.elnefen.app.ui.onboarding.AuthFragment
import com.elnefen.app.ui.onboarding.forgotpsswd.ForgotPasswordFragment
import com.elnefen.app.ui.onboarding.signup.SignUpMainFragment
import com.elnefen.app.utils.Analytics
import com.elnefen.app.utils.AndroidSpansBuilder
import com.elnefen.app.utils.ImeAction
import com.elnefen.app.utils.StringValidators
import com.elnefen.app.utils.startActivityInNewTask
import com.elnefen.app.utils.clearErrorAfterInput
import com.elnefen.app.utils.raffleOnClickListener
import com.elnefen.app.utils.applyActionOnIme
import com.elnefen.app.utils.setVisibility
import com.elnefen.app.utils.string

import kotlinx.android.synthetic.main.fragment_login_main.*

import java.io.IOException

import javax.inject.Inject

import timber.log.Timber

/**
 * Implementing AccountManagerCallback lets the fragment pass itself to getAuthToken and receive
 * the token in run.
 */
class LoginFragment : AuthFragment(),
    LoginView, AccountManagerCallback<Bundle>, Injectable {

    /**
     * Dagger fills this field, and providerPresenter hands the same instance to Moxy, so Moxy uses
     * the injected presenter instead of building its own.
     */
    @InjectPresenter
    @Inject
    lateinit var presenter: LoginPresenter

    /**
     * These are lazy because getText needs the fragment attached; they are resolved on the first
     * validation error.
     */
    private val isRequiredField by lazy { getText(R.string.field_is_required) }
    private val incorrectEmail by lazy { getText(R.string.invalid_email) }

    /**
     * Both legal links share this tab, built on the first tap; context!! throws if the fragment is
     * detached by then.
     */
    private val tabsIntent by lazy {
        CustomTabsIntent.Builder()
                .setToolbarColor(ContextCompat.getColor(context!!, R.color.colorPrimaryDark))
                .setSecondaryToolbarColor(ContextCompat.getColor(context!!, R.color.colorPrimaryDark))
                .build()
    }

    /**
     * The same instance must be registered in callBackInit and fed in onActivityResult, or
     * Facebook results never reach the callback.
     */
    private val facebookCallbackManager by lazy { CallbackManager.Factory.create() }

    /**
     * Asks for an ID token and a server auth code for the same client id, plus profile and email.
     */
    private val gso: GoogleSignInOptions by lazy {
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.google_client_id))
                .requestProfile()
                .requestServerAuthCode(getString(R.string.google_client_id))
                .requestEmail()
                .build()
    }

    private val googleSignInClient: GoogleSignInClient by lazy {
        GoogleSignIn.getClient(activity!!, gso)
    }

    @ProvidePresenter
    fun providerPresenter() = presenter

    override fun setContent() = R.layout.fragment_login_main

    override fun setToolbarTitle() = R.string.empty

    /**
     * The Facebook callback is registered here with the views, so it exists before any button can
     * start a login.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTos()
        initViews()
        initViewBehaviors()
        callBackInit()
        Analytics.trackScreen(activity!!, Analytics.ScreenView.LogIn)
    }

    /**
     * Starting in a new task and calling finishAffinity clears the onboarding screens, so Back
     * does not return to login.
     */
    override fun showMainScreen() {
        activity?.startActivityInNewTask(MainActivity.getIntent(activity!!))
        activity?.finishAffinity()
    }

    /**
     * Every result goes to the Facebook manager, which decides itself whether the result is its
     * own; only GOOGLE_AUTH results are read as Google sign-ins.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GOOGLE_AUTH) {
            handleGoogleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(data))
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * AccountManager calls this with the getAuthToken result; with no handler passed, it runs on
     * the main thread. A missing token sends nothing, and cancellation, authenticator or IO
     * failures are only logged, with no error shown.
     */
    override fun run(result: AccountManagerFuture<Bundle>?) {
        try {
            hideProgress()
            val token = result?.result?.getString(AccountManager.KEY_AUTHTOKEN)
            token?.let { presenter.authViaGoogle(it) }
        } catch (e: OperationCanceledException) {
            Timber.e(getString(R.string.google_auth_was_canceled))
        } catch (e: AuthenticatorException) {
            Timber.e(getString(R.string.google_auth_unexpected_error))
        } catch (e: IOException) {
            Timber.e(getString(R.string.google_auth_unexpected_error))
        } finally {
            hideProgress()
        }
    }

    /**
     * getResult throws ApiException when sign-in failed or was cancelled, and that is only logged.
     * Passing the activity lets AccountManager show a consent prompt before the result reaches
     * run.
     */
    private fun handleGoogleSignInResult(task: Task<GoogleSignInAccount>?) {
        try {
            val account = task?.getResult(ApiException::class.java)
            if (account == null) {
                Timber.e(getString(R.string.google_auth_unexpected_error))
                return
            }
            AccountManager.get(context!!)
                    .getAuthToken(account.account, TOKEN_TYPE, Bundle(), activity, this, null)
        } catch (e: ApiException) {
            Timber.e(e)
        }
    }


    private fun initViews() {
        dontHaveAnAcc.setOnClickListener { routeTo(SignUpMainFragment.newInstance(), false) }

        AndroidSpansBuilder.spanBuilder(dontHaveAnAcc).underLineSpan().build()

        forgotPassword.setOnClickListener {
            routeTo(ForgotPasswordFragment.newInstance())
        }
        AndroidSpansBuilder.spanBuilder(forgotPassword).underLineSpan().build()
        email.clearErrorAfterInput(emailTextInput)
        passwd.clearErrorAfterInput(passwordTextInput)
        // Binding the hidden Facebook button to this fragment sends its login result back through
        // this fragment's onActivityResult.
        facebookBtn.setFragment(this@LoginFragment)
    }

    private fun initViewBehaviors() {
        // Logging out first drops any stored Facebook session, so each tap starts a fresh login.
        facebook.raffleOnClickListener {
            loginError.visibility = View.GONE
            LoginManager.getInstance().logOut()
            facebookBtn.callOnClick()
        }
        // Signing out before launching the intent keeps the client from reusing the last account,
        // so the account chooser appears.
        google_login.raffleOnClickListener {
            googleSignInClient.signOut()
                    .addOnCompleteListener { task ->
                        if (task.isComplete) {
                            startActivityForResult(googleSignInClient.signInIntent, GOOGLE_AUTH)
                        }
                    }
        }
        // The keyboard Done action reuses the login button's whole click path, including
        // validation.
        passwd.applyActionOnIme({
            login.callOnClick()
        }, ImeAction.ACTION_DONE)
        login.raffleOnClickListener({
            validate()
        }, {
            loginError.visibility = View.GONE
            // The email is lowercased before sending, while the password is passed as typed.
            presenter.login(email.string().toLowerCase(), passwd.string())
        })
    }

    /**
     * Each link title is found inside ppAndTos's existing text and covered by a ClickableSpan. For
     * example, in "By continuing you accept Terms of Service" the title starts at 25 and the span
     * covers 25 to 41. LinkMovementMethod is what lets the spans receive taps.
     */
    private fun initTos() {
        val privacy = object : ClickableSpan() {
            override fun onClick(view: View) { tabsIntent.launchUrl(activity, Uri.parse(PRIVATE_POLICY_URL)) }
        }
        val tos = object : ClickableSpan() {
            override fun onClick(view: View) { tabsIntent.launchUrl(activity, Uri.parse(PRIVATE_TERMS_URL)) }
        }
        val items = mapOf(
                getString(R.string.privacy_policy) to privacy,
                getString(R.string.terms_of_service) to tos)
        val text = ppAndTos.text.toString()
        val spannable = SpannableString(text)
        // Make each link title inside the text clickable
        for ((link, span) in items) {
            // Only the first occurrence of each title is made clickable.
            val start = text.indexOf(link)
            spannable.setSpan(span, start, start + link.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        ppAndTos.movementMethod = LinkMovementMethod.getInstance()
        ppAndTos.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    /**
     * The email is checked before the password, so both field errors can show after one tap; the
     * result is true only when both pass. A blank email with an empty password sets both errors
     * and returns false.
     */
    private fun validate(): Boolean {
        val emailError = when {
            email.string().isBlank() -> {
                emailTextInput.error = isRequiredField
                true
            }
            StringValidators.emailValidation(email.string()).not() -> {
                emailTextInput.error = incorrectEmail
                true
            }
            else -> false
        }
        when {
            passwd.string().isEmpty() -> {
                passwordTextInput.error = isRequiredField
                return false
            }
        }
        return !emailError
    }

    override fun showLoginError(message: String) {
        loginError.visibility = View.VISIBLE
        loginError.text = message
    }

    override fun showFacebookLoginError(errorMessage: String) {
        facebookError.text = errorMessage
        facebookError.visibility = View.VISIBLE
    }

    /**
     * Shows the error view with whatever text it already holds.
     */
    override fun showFacebookAuthError() {
        facebookError.visibility = View.VISIBLE
    }

    override fun showGoogleError() {
        googleError.setVisibility(true)
    }

    private fun callBackInit() {
        // Registers on the shared LoginManager. The access token may be null and is passed on
        // unchanged, and a cancelled login does nothing.
        LoginManager.getInstance().registerCallback(facebookCallbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                presenter.authViaFacebook(result.accessToken?.token)
            }

            override fun onError(error: FacebookException) {
                presenter.onFacebookError(error)
            }

            override fun onCancel() {}
        })
    }

    override fun sendAnalytics(method: Analytics.AuthMethod, userProps: Map<String, String>) {
        Analytics.logAuth(activity!!, -1L, Analytics.Event.Login, method, userProps)
    }

    companion object {
        private const val PRIVATE_POLICY_URL = "https://api.vendor.example/legal/privacy_policy"
        private const val PRIVATE_TERMS_URL = "https://api.vendor.example/legal/tos"
        /**
         * The "oauth2:" prefix followed by space-separated scopes asks AccountManager for an
         * OAuth2 token covering those scopes.
         */
        private const val TOKEN_TYPE = "oauth2:https://www.googleapis.com/auth/userinfo.profile https://www.googleapis.com/auth/userinfo.email"
        /**
         * This request code links startActivityForResult to the check in onActivityResult.
         */
        private const val GOOGLE_AUTH = 155

        fun newInstance(): LoginFragment {
            val args = Bundle()
            val fragment = LoginFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
