/*
 * Drives the business account tab. onViewCreated wires each button of the shared account layout
 * either to a BusinessAccountPresenter action or to a sub-screen opened through show, hides the
 * sign-up and create-organisation buttons, and then asks the presenter for the user. When the user
 * arrives, showButtons sets the admin and master buttons from the view model's visibilities, while
 * AccountFragment draws the header. A log-out confirmation request goes straight to logout, with
 * no dialog.
 */
package com.elnefen.app.ui.account.business

import android.os.Bundle
import android.view.View
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.elnefen.app.ui.account.AccountFragment
import com.elnefen.app.ui.account.AccountViewModel
import com.elnefen.app.ui.account.feedback.FeedbackFragment
import com.elnefen.app.ui.organization.manage.ManageOrganizationFragment
import com.elnefen.app.ui.qrcode.QrCodeActivity
import kotlinx.android.synthetic.main.fragment_account.view.*
import javax.inject.Inject

/**
 * The business account tab: the owner, the organisation and team actions, and the mode switch.
 */
class BusinessAccountFragment : AccountFragment() {

    companion object {
        /**
         * An empty Bundle is attached so that arguments is never null for this fragment.
         */
        fun newInstance() = BusinessAccountFragment().apply { arguments = Bundle() }
    }

    /**
     * Filled by Dagger through the business fragment subcomponent and handed to Moxy by
     * providePresenter. Moxy's bind then writes the presenter back into it.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: BusinessAccountPresenter

    @ProvidePresenter
    fun providePresenter(): BusinessAccountPresenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDrawerIconState(VisibleState.GONE)
        with(view) {
            btEditProfile.setOnClickListener { presenter.onEditProfileClicked() }
            btSwitchMode.setOnClickListener { presenter.onSwitchClicked() }
            btAdminCreate.setOnClickListener { presenter.onAdminClicked() }
            btAdminRaffles.setOnClickListener { presenter.onAdminRafflesClicked() }
            btMasterCreate.setOnClickListener { presenter.onMasterClicked() }
            btMasterRaffles.setOnClickListener { presenter.onMasterRafflesClicked() }
            btClaim.setOnClickListener { presenter.onClaimClicked() }
            btQrCode.visibility = View.VISIBLE
            // The QR code button is forced visible here, since showButtons never changes it. The
            // screen is opened with -1 as its second argument.
            btQrCode.setOnClickListener { startActivity(QrCodeActivity.getIntent(requireContext(), -1)) }
            btManageOrganization.setOnClickListener { show(ManageOrganizationFragment.newInstance()) }
            btInvite.setOnClickListener { presenter.onInviteClicked() }
            btFeedback.setOnClickListener { show(FeedbackFragment.newInstance()) }
            btSupport.setOnClickListener { presenter.onSupportClick() }
            btLogout.setOnClickListener { presenter.logout() }
            // These two buttons are never touched by showButtons, so they stay hidden for the
            // fragment's whole life.
            listOf(btSignUp, btCreateOrganization).forEach { it.visibility = View.GONE }
        }
        // Called only after every listener is set and the unused buttons are hidden.
        presenter.fetchUser()
    }

    override fun showButtons(root: View, viewModel: AccountViewModel) {
        with(root) {
            btAdminCreate.visibility = viewModel.adminVisibility
            btAdminRaffles.visibility = viewModel.adminVisibility
            btMasterCreate.visibility = viewModel.masterVisibility
            btMasterRaffles.visibility = viewModel.masterVisibility
            // The invite button follows the master visibility, so only accounts shown the master
            // actions can invite.
            btInvite.visibility = viewModel.masterVisibility
        }
    }

    /**
     * Unlike the player tab, no dialog is shown here: a confirmation request logs out at once.
     */
    override fun showLogoutConfirm() = presenter.logout()
}
