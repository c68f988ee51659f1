/*
 * Drives the player's account tab. onViewCreated wires the shared account buttons: some open
 * sub-screens through show, some call NavigationProvider navigation, and the rest call
 * PlayerAccountPresenter. It hides the business-only buttons and then asks for the user.
 * showButtons sets sign-up, raffle, create-organisation and mode-switch visibility from the view
 * model. A log-out passes through a confirmation dialog, whose OK button repeats the request as
 * confirmed.
 */
package com.elnefen.app.ui.account.player

import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.view.View
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.elnefen.app.R
import com.elnefen.app.ui.account.AccountFragment
import com.elnefen.app.di.NavigationProvider
import com.elnefen.app.ui.account.AccountViewModel
import com.elnefen.app.ui.account.feedback.FeedbackFragment
import com.elnefen.app.ui.onboarding.signup.client.ClientSignUpFragment
import com.elnefen.app.ui.profile.presenter.EditProfileFragment
import kotlinx.android.synthetic.main.fragment_account.view.*
import javax.inject.Inject

/**
 * The player's account tab: who is logged in, and the actions the user's role allows.
 */
class PlayerAccountFragment : AccountFragment() {

    companion object {
        /**
         * An empty Bundle is attached so that arguments is never null for this fragment.
         */
        fun newInstance() = PlayerAccountFragment().apply { arguments = Bundle() }
    }

    /**
     * Filled by Dagger and handed to Moxy by providePresenter. Moxy's bind stores the presenter
     * back here.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: PlayerAccountPresenter

    @ProvidePresenter
    fun providePresenter(): PlayerAccountPresenter = presenter

    /**
     * Evaluated on each use, and the cast throws unless the hosting activity implements
     * NavigationProvider. It is only read inside click listeners, so the fragment must still be
     * attached when one runs.
     */
    private val navigation get() = (activity as NavigationProvider).navigation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDrawerIconState(VisibleState.GONE)
        with(view) {
            btEditProfile.setOnClickListener { show(EditProfileFragment.newInstance()) }
            btSignUp.setOnClickListener { show(ClientSignUpFragment.newInstance()) }
            btCreateOrganization.setOnClickListener { navigation.toCreateOrganization() }
            btSwitchMode.setOnClickListener { navigation.toBusinessMainActivity() }
            // Both raffle-list actions receive R.id.fragment_tab_container as their target, while
            // the master create action takes no container.
            btAdminRaffles.setOnClickListener { presenter.onAdminRafflesClicked(R.id.fragment_tab_container) }
            btMasterCreate.setOnClickListener { presenter.onMasterClicked() }
            btMasterRaffles.setOnClickListener { presenter.onMasterRafflesClicked(R.id.fragment_tab_container) }
            btFeedback.setOnClickListener { show(FeedbackFragment.newInstance()) }
            btSupport.setOnClickListener { presenter.onSupportClicked() }
            // A button click passes false. Only the OK button of showLogoutConfirm passes true.
            btLogout.setOnClickListener { presenter.requestLogout(false) }
            // showButtons never sets these four buttons, so they stay hidden for the fragment's
            // whole life.
            listOf(btAdminCreate, btClaim, btManageOrganization, btInvite).forEach { it.visibility = View.GONE }
        }
        presenter.fetchUser()
    }

    /**
     * Unlike the business tab, admin create and invite are not shown here. The switch button's
     * visibility comes from the view model, not a fixed value.
     */
    override fun showButtons(root: View, viewModel: AccountViewModel) {
        with(root) {
            btSignUp.visibility = viewModel.signupVisibility
            btAdminRaffles.visibility = viewModel.adminVisibility
            btMasterCreate.visibility = viewModel.masterVisibility
            btMasterRaffles.visibility = viewModel.masterVisibility
            btCreateOrganization.visibility = viewModel.createOrgVisibility
            btSwitchMode.visibility = viewModel.switchVisibility
        }
    }

    /**
     * Cancel has no listener, so it only closes the dialog and no second logout request is made.
     */
    override fun showLogoutConfirm() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.guest_logout_confirm)
            .setPositiveButton(android.R.string.ok) { _, _ -> presenter.requestLogout(true) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
