package com.elnefen.app.ui.account.business

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import com.elnefen.app.R
import com.elnefen.app.di.Injectable
import com.elnefen.app.ui.account.AccountView
import com.elnefen.app.ui.account.AccountViewModel
import com.elnefen.app.ui.account.feedback.FeedbackFragment
import com.elnefen.app.ui.onboarding.BaseFragmentWithToolbar
import com.elnefen.app.ui.onboarding.OnboardingActivity
import com.elnefen.app.ui.organization.manage.ManageOrganizationFragment
import com.elnefen.app.ui.qrcode.QrCodeActivity
import com.elnefen.app.utils.startActivityInNewTask
import kotlinx.android.synthetic.main.fragment_account.view.*
import javax.inject.Inject

/**
 * The business account tab: the owner, the organisation and team actions, and the mode switch.
 */
class BusinessAccountFragment : BaseFragmentWithToolbar(), AccountView, Injectable {

    companion object {
        fun newInstance() = BusinessAccountFragment().apply { arguments = Bundle() }
    }

    @Inject
    @InjectPresenter
    lateinit var presenter: BusinessAccountPresenter

    @ProvidePresenter
    fun providePresenter(): BusinessAccountPresenter = presenter

    override fun setContent(): Int = R.layout.fragment_account

    override fun setToolbarTitle(): Int = R.string.account_title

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
            btQrCode.setOnClickListener { startActivity(QrCodeActivity.getIntent(requireContext(), -1)) }
            btManageOrganization.setOnClickListener { show(ManageOrganizationFragment.newInstance()) }
            btInvite.setOnClickListener { presenter.onInviteClicked() }
            btFeedback.setOnClickListener { show(FeedbackFragment.newInstance()) }
            btSupport.setOnClickListener { presenter.onSupportClick() }
            btLogout.setOnClickListener { presenter.logout() }
            listOf(btSignUp, btCreateOrganization).forEach { it.visibility = View.GONE }
        }
        presenter.fetchUser()
    }

    private fun show(fragment: android.support.v4.app.Fragment) {
        requireFragmentManager().beginTransaction()
            .replace(R.id.fragmentContainer, fragment)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    override fun showUserInfo(viewModel: AccountViewModel) {
        val root = view ?: return
        with(root) {
            tvFullName.text = viewModel.fullName
            tvEmail.text = viewModel.email
            tvTeam.text = viewModel.team?.name.orEmpty()
            Glide.with(this).load(viewModel.photoUrl).into(ivPhoto)
            btEditProfile.visibility = viewModel.editVisibility
            btAdminCreate.visibility = viewModel.adminVisibility
            btAdminRaffles.visibility = viewModel.adminVisibility
            btMasterCreate.visibility = viewModel.masterVisibility
            btMasterRaffles.visibility = viewModel.masterVisibility
            btInvite.visibility = viewModel.masterVisibility
        }
    }

    override fun showLogoutConfirm() = presenter.logout()

    override fun showOnboarding() {
        activity?.startActivityInNewTask(OnboardingActivity.getIntent(requireContext()))
    }

    override fun showError(message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
