/*
 * Screen where a team member types an email or a phone number and shares the team's invite link
 * through the system chooser. Tapping btAction runs invite. For an email, invite also asks the
 * presenter to send the invitation. When the presenter reports success through invitationWasSent,
 * the keyboard is hidden and the screen closes as if back was pressed.
 */
package com.elnefen.app.ui.account.team

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.elnefen.app.R
import com.elnefen.app.di.Injectable
import com.elnefen.app.ui.onboarding.BaseFragmentWithToolbar
import com.elnefen.app.utils.hideKeyboard
import kotlinx.android.synthetic.main.fragment_invite_to_team.*
import javax.inject.Inject

class InviteToTeamFragment : BaseFragmentWithToolbar(),
    Injectable,
    InviteToTeamView {

    companion object {
        /**
         * The arguments bundle stays empty because the fragment takes no parameters.
         */
        fun newInstance(): InviteToTeamFragment {
            val args = Bundle()
            val fragment =
                InviteToTeamFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Dagger fills this field, and providePresenter passes the same instance to the MVP library.
     */
    @InjectPresenter
    @Inject
    lateinit var presenter: InviteToTeamPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViews()
    }

    private fun invite() {

        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        // Email wins when both fields are filled. With both empty, the intent carries only the
        // link text.
        if (etInviteEmail.text.isNotEmpty()) {
            // The server invitation is requested only in the email case, and the chooser opens
            // without waiting for its result.
            presenter.inviteToTeamWith(etInviteEmail.text.toString())
            sendIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(etInviteEmail.text.toString()))
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Join the Team")
        } else if (etInvitePhone.text.isNotEmpty()) {
            sendIntent.putExtra(Intent.EXTRA_PHONE_NUMBER, etInvitePhone.text.toString())
            sendIntent.putExtra(Intent.EXTRA_TITLE, "Join the Team")
        }
        // inviteLink is still empty if the presenter's user load has not finished.
        sendIntent.putExtra(Intent.EXTRA_TEXT,
            presenter.inviteLink
        )
        val intent = Intent.createChooser(sendIntent, "Invite User to your team")
        startActivity(intent)

    }

    override fun invitationWasSent() {
        backPressed()
    }

    @ProvidePresenter
    fun providePresenter() = presenter

    private fun setViews() {
        btAction.setOnClickListener {
            invite()
        }
    }

    override fun backPressed() {
        context?.let {
            it.hideKeyboard(view!!)
        }
        activity?.onBackPressed()
    }

    override fun setToolbarTitle() = R.string.invite_to_team_title

    override fun setContent() =
        R.layout.fragment_invite_to_team
}
