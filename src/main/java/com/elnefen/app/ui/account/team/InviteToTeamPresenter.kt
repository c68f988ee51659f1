/*
 * Holds the logged-in user's team code and invite link for the invite screen, and sends email
 * invitations. onFirstViewAttach loads the user and fills both fields. inviteToTeamWith reads
 * teamCode, so calling it before that load completes sends an empty code.
 */
package com.elnefen.app.ui.account.team

import com.arellomobile.mvp.InjectViewState
import com.elnefen.app.base.BasePresenter
import com.elnefen.app.base.ISchedulers
import com.elnefen.app.di.DI
import com.elnefen.app.model.account.AccountRepository
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@InjectViewState
class InviteToTeamPresenter @Inject constructor(
    private val accountRepository: AccountRepository,
    private val threadScheduler: ISchedulers
) : BasePresenter<InviteToTeamView>() {

    /**
     * Stays empty when the user has no team.
     */
    private var teamCode = ""
    var inviteLink = ""

    init {
        DI.componentManager().appComponent().inject(this)
    }

    private fun fetchUser(): Disposable {

        return subscribeWithErrorHandler(
            accountRepository.getLoggedUser()
                .map {
                    // The map step sets fields as a side effect and emits Unit, and the empty
                    // success block ignores that value.
                    teamCode = it.team?.code ?: ""
                    // With a null team or link, the result is serverUrl followed by just "v1".
                    inviteLink =
                        DI.componentManager().appComponent().serverUrl + "v1" + it.team?.linkToJoin.orEmpty()
                }) {

        }
    }

    override fun onFirstViewAttach() {
        fetchUser()
    }

    fun inviteToTeamWith(userEmail: String) {
        // The subscription is disposed when the view detaches. The view is told only on success.
        disposeOnDetach(subscribeWithErrorHandler(
            accountRepository.inviteUserToTeam(
                teamCode,
                userEmail
            )
                .subscribeOn(threadScheduler.ios)
                .observeOn(threadScheduler.main)
        ) {
            viewState.invitationWasSent()
        }
        )
    }
}
