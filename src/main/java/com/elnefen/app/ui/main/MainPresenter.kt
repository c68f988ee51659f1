package com.elnefen.app.ui.main

import com.arellomobile.mvp.InjectViewState
import com.elnefen.app.BuildConfig
import com.elnefen.app.base.BaseTestablePresenter
import com.elnefen.app.base.ISchedulers
import com.elnefen.app.model.account.AccountRepository
import javax.inject.Inject

/**
 * The player home: asks for an update when the server has a newer version, and joins the team of
 * an invite link.
 */
@InjectViewState
class MainPresenter @Inject constructor(
    private val accountRepository: AccountRepository,
    schedulers: ISchedulers
) : BaseTestablePresenter<MainView>(schedulers) {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        accountRepository.getLatestAppVersion()
            .subscribeOn(schedulers.ios)
            .observeOn(schedulers.main)
            .subscribeWithErrorHandler({
                if (it.version > BuildConfig.VERSION_CODE) viewState.showVersionIsNotEqualsDialog()
            })
            .disposeOnDestroy()
        // A log-in stores only the token; the player's id, which the lists and getAccountId read,
        // is stored when the account loads, and the analytics profile is then tied to it.
        accountRepository.accountInfo()
            .subscribeOn(schedulers.ios)
            .observeOn(schedulers.main)
            .subscribeWithErrorHandler({ viewState.setupMixpanelPushes() })
            .disposeOnDestroy()
    }

    fun joinTeamWith(code: String) {
        accountRepository.joinTeamWith(code)
            .subscribeOn(schedulers.ios)
            .observeOn(schedulers.main)
            .subscribeWithErrorHandler({}, { viewState.showError(errorParser.parse(it)) })
            .disposeOnDestroy()
    }

    fun getAccountId(): Long = accountRepository.getLoggedUserId()
}
