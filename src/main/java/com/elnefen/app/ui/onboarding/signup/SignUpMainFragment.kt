/*
 * Runs the sign-up entry screen: its buttons start Facebook or Google sign-up, open account
 * creation or log-in, or continue as a guest, and SignUpMainPresenter calls back through
 * SignUpView to route on. A Facebook login ends in the LoginManager callback, which passes the
 * access token to the presenter. A Google login signs out, opens the sign-in intent, reads the
 * account in onActivityResult, then asks AccountManager for an OAuth token. AccountManager
 * delivers that token to run(), which forwards it to the presenter. Facebook results also arrive
 * through onActivityResult, so every result is forwarded to the callback manager first.
 */
package com.elnefen.app.ui.onboarding.signup

import android.accounts.AccountManager
import android.accounts.AccountManagerCallback
import android.accounts.AccountManagerFuture
import android.accounts.AuthenticatorException
import android.accounts.OperationCanceledException
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.elnefen.app.R
import com.elnefen.app.di.DI
import com.elnefen.app.ui.main.player.MainActivity
import com.elnefen.app.ui.onboarding.AuthFragment
import com.elnefen.app.ui.onboarding.login.LoginFragment
import com.elnefen.app.ui.onboarding.signup.shared.ChooseClientTypeFragment
import com.elnefen.app.utils.Analytics
import com.elnefen.app.utils.AndroidSpansBuilder
import com.elnefen.app.utils.raffleOnClickListener
import com.elnefen.app.utils.startActivityInNewTask

import java.io.IOException

import javax.inject.Inject

import timber.log.Timber

class SignUpMainFragment : AuthFragment(), SignUpView,
        AccountManagerCallback<Bundle> {

    /**
     * Moxy binds this field, and Dagger fills it inside providePresenter before Moxy takes it.
     */
    @InjectPresenter
    @Inject
    lateinit var presenter: SignUpMainPresenter

    /**
     * The same lazily created instance must be both registered in callBackInit and fed results in
     * onActivityResult, or Facebook callbacks never fire.
     */
    private val facebookCallbackManager by lazy { CallbackManager.Factory.create() }
    /**
     * Lazy because getString needs the fragment attached; the same client id string serves for
     * both the id token and the server auth code.
     */
    private val gso by lazy {
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.google_client_id))
                .requestProfile()
                .requestServerAuthCode(getString(R.string.google_client_id))
                .requestEmail()
                .build()
    }
    /**
     * Built on first use and throws if the fragment has no activity at that moment.
     */
    internal val googleSignInClient by lazy {
        GoogleSignIn.getClient(activity!!, gso)
    }

    @ProvidePresenter
    @Suppress("unused")
    fun providePresenter(): SignUpMainPresenter {
        // Injection sets the presenter field, so the returned value is the freshly injected
        // instance.
        DI.componentManager().appComponent().inject(this)
        return presenter
    }

    override fun setContent(): Int = R.layout.fragment_sign_up_main

    override fun setToolbarTitle(): Int = R.string.empty

    /**
     * Listeners are set up before the Facebook callback is registered, and the screen view is
     * tracked last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSpansInButtons()
        initViewBehaviors()
        callBackInit()
        Analytics.trackScreen(activity!!, Analytics.ScreenView.SignUp)
    }

    private fun initSpansInButtons() {
        val btn: Button = view!!.findViewById(R.id.btnSignUp)
        AndroidSpansBuilder.spanBuilder(btn).underLineSpan().build()
    }

    private fun initViewBehaviors() {
        // Attaching the fragment makes the Facebook login result come back through this fragment's
        // onActivityResult.
        view!!.findViewById<LoginButton>(R.id.fbLogin).fragment = this@SignUpMainFragment
        view!!.findViewById<LoginButton>(R.id.fbLogin).setReadPermissions(EMAIL)

        // The facebook row forwards its click to the LoginButton, hiding any earlier error text
        // first.
        view!!.findViewById<LinearLayout>(R.id.facebook).setOnClickListener {
            view!!.findViewById<TextView>(R.id.facebookError).visibility = View.GONE
            view!!.findViewById<LoginButton>(R.id.fbLogin).callOnClick()
        }

        view!!.findViewById<LinearLayout>(R.id.google).setOnClickListener {
            // Clears any previously signed-in Google account first. The complete listener fires on
            // success or failure, so the sign-in intent opens either way.
            googleSignInClient.signOut()
                    .addOnCompleteListener { task ->
                        if (task.isComplete) {
                            startActivityForResult(googleSignInClient.signInIntent, RC_SIGN_IN)
                        }
                    }
        }

        view!!.findViewById<Button>(R.id.createAcc).setOnClickListener {
            view!!.findViewById<TextView>(R.id.facebookError).visibility = View.GONE
            routeTo(ChooseClientTypeFragment.newInstance())
        }
        view!!.findViewById<Button>(R.id.btnSignUp).setOnClickListener { routeTo(LoginFragment.newInstance(), false) }
        view!!.findViewById<Button>(R.id.continueAsGuest).raffleOnClickListener {
            presenter.continueAsGuest()
        }
    }

    private fun callBackInit() {
        LoginManager
                .getInstance()
                .registerCallback(facebookCallbackManager, object : FacebookCallback<LoginResult> {

                    override fun onSuccess(result: LoginResult) {
                        // A missing token ends the flow silently, with no error shown.
                        val token = result.accessToken?.token

                        if (token != null) {
                            presenter.registrationViaFacebookAs(token)
                        }
                    }

                    // Cancelling leaves the screen as it is, and the error text stays hidden.
                    override fun onCancel() {}

                    override fun onError(error: FacebookException) {
                        view!!.findViewById<TextView>(R.id.facebookError).visibility = View.VISIBLE
                    }
                })
    }

    override fun routeFromFBToRoleChooseWith(token: String) {
        routeTo(ChooseClientTypeFragment.newInstance(token))
    }

    /**
     * A null token, which run() can pass along, leaves the user on this screen.
     */
    override fun routeFromGoogleToRoleChooseWith(token: String?) {
        if (token != null) {
            routeTo(ChooseClientTypeFragment.newInstance(googleToken = token))
        }
    }

    override fun showMainScreen() {
        // Does nothing when detached; otherwise it opens MainActivity in a new task and
        // finishAffinity closes the onboarding activities beneath it.
        activity?.apply {
            startActivityInNewTask(MainActivity.getIntent(this))
            finishAffinity()
        }
    }

    override fun guestSignUpSuccess() {
        // TODO: add navigation into main screen
    }

    override fun sendAnalytics(method: Analytics.AuthMethod, userProps: Map<String, String>) {
        Analytics.logAuth(activity!!, -1L, event = Analytics.Event.SignUp, method = method, userProps = userProps)
    }

    /**
     * Every result goes to the Facebook manager, and only RC_SIGN_IN is parsed as a Google
     * sign-in.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleSignInResult(task)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * AccountManager calls this when getAuthToken finishes. A null future, bundle or KEY_AUTHTOKEN
     * reaches the presenter as a null token. The three listed failures are only logged, and
     * hideProgress runs in every case.
     */
    override fun run(result: AccountManagerFuture<Bundle>?) {
        try {
            val bundle = result?.result
            val token = bundle?.getString(AccountManager.KEY_AUTHTOKEN)
            presenter.registrationViaGoogleAs(token)
        } catch (ex: OperationCanceledException) {
            Timber.e(getString(R.string.google_auth_was_canceled))
        } catch (ex: AuthenticatorException) {
            Timber.e(getString(R.string.google_auth_unexpected_error))
        } catch (ex: IOException) {
            Timber.e(getString(R.string.google_auth_unexpected_error))
        } finally {
            hideProgress()
        }
    }

    private fun handleGoogleSignInResult(task: Task<GoogleSignInAccount>?) {
        try {
            // getResult throws ApiException when the sign-in failed or was cancelled; that is
            // caught below and only logged.
            val account = task?.getResult(ApiException::class.java)
            if (account != null) {
                // Passing the activity lets the system show a consent prompt if needed. This
                // fragment is the callback, and the null handler means run() is called on the main
                // thread.
                AccountManager.get(context!!).getAuthToken(
                        account.account, TOKEN_TYPE,
                        Bundle(),
                        activity,
                        this,
                        null)
            } else {
                Timber.e(getString(R.string.google_auth_unexpected_error))
            }
        } catch (e: ApiException) {
            Timber.e(e)
        }
    }

    companion object {
        /**
         * The oauth2: prefix followed by space-separated scopes asks AccountManager for an OAuth
         * access token covering those scopes.
         */
        private const val TOKEN_TYPE = "oauth2:https://www.googleapis.com/auth/userinfo.profile https://www.googleapis.com/auth/userinfo.email"
        private const val EMAIL = "email"
        /**
         * Request code matched in onActivityResult to recognise the Google sign-in result.
         */
        private const val RC_SIGN_IN = 155

        fun newInstance(): SignUpMainFragment = SignUpMainFragment().apply { arguments = Bundle() }
    }
}
