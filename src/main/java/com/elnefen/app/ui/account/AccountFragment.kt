package com.elnefen.app.ui.account

import android.view.View
import android.widget.Toast
import com.bumptech.glide.Glide
import com.elnefen.app.R
import com.elnefen.app.di.Injectable
import com.elnefen.app.ui.onboarding.BaseFragmentWithToolbar
import com.elnefen.app.ui.onboarding.OnboardingActivity
import com.elnefen.app.utils.startActivityInNewTask
import kotlinx.android.synthetic.main.fragment_account.view.*

/**
 * What the player and business account tabs share: the layout, the title, the user's header and
 * the answers to a log-out and an error. Each tab shows its own buttons in [showButtons].
 */
abstract class AccountFragment : BaseFragmentWithToolbar(), AccountView, Injectable {

    override fun setContent(): Int = R.layout.fragment_account

    override fun setToolbarTitle(): Int = R.string.account_title

    abstract fun showButtons(root: View, viewModel: AccountViewModel)

    /** Opens a sub-screen in this tab's container, on the back stack so Back returns here. */
    protected fun show(fragment: android.support.v4.app.Fragment) {
        requireFragmentManager().beginTransaction()
            .replace(id, fragment)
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
        }
        showButtons(root, viewModel)
    }

    override fun showOnboarding() {
        activity?.startActivityInNewTask(OnboardingActivity.getIntent(requireContext()))
    }

    override fun showError(message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
