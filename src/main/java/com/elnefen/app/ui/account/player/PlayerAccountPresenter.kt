/*
 * Loads the logged-in user for the account screen, maps it to an AccountViewModel and sends
 * progress, data or errors to AccountView. It also runs logout and forwards menu taps to
 * AppNavigation. Each load or logout is an Rx chain that runs on the io scheduler. toResult wraps
 * it into InProgress, Success or Failure, and the chain is disposed together with the presenter.
 * Only fetchUser stores the mapped model in state. requestLogout reads that model, so a logout
 * request made before any successful fetch finds null.
 */
package com.elnefen.app.ui.account.player

import com.arellomobile.mvp.InjectViewState
import com.elnefen.app.base.BaseTestablePresenter
import com.elnefen.app.base.ISchedulers
import com.elnefen.app.model.account.AccountRepository
import com.elnefen.app.system.LogoutInteractor
import com.elnefen.app.ui.AppNavigation
import com.elnefen.app.ui.Result
import com.elnefen.app.ui.account.AccountView
import com.elnefen.app.ui.account.AccountViewModel
import com.elnefen.app.ui.account.UserViewModelMapper
import com.elnefen.app.utils.toResult
import javax.inject.Inject

@InjectViewState
class PlayerAccountPresenter @Inject constructor(
    private val accountRepository: AccountRepository,
    private val logoutInteractor: LogoutInteractor,
    private val mapper: UserViewModelMapper,
    private val appNavigation: AppNavigation,
    private val threadScheduler: ISchedulers
) : BaseTestablePresenter<AccountView>(threadScheduler) {

    /**
     * Last model delivered by fetchUser; it stays null until that call succeeds, and reloadUser
     * never updates it.
     */
    private var state: AccountViewModel? = null

    fun fetchUser() {
        disposeOnDestroy(
            accountRepository.getLoggedUser()
                .map { mapper.toViewModel(it) }
                .subscribeOn(threadScheduler.ios)
                .toResult(threadScheduler)
                .subscribeWithErrorHandler {
                    when (it) {
                        is Result.InProgress -> viewState.showProgress()

                        is Result.Success -> {
                            // Kept so that requestLogout can later tell whether the current user
                            // is a guest.
                            state = it.data
                            viewState.showUserInfo(it.data)
                        }
                        is Result.Failure -> {
                            viewState.showError(errorParser.parse(it.e))
                        }
                    }
                }
        )
    }

    fun requestLogout(force: Boolean) {
        // A guest must confirm first unless force is true. For example, isGuest true with force
        // false shows the dialog, and the view is expected to call again with force true. A null
        // state or a non-guest goes straight to logout.
        if (state?.isGuest == true && !force) {
            viewState.showLogoutConfirm()
        } else {
            logout()
        }
    }

    /**
     * Same flow as fetchUser but starts from fetchLoggedUser, whose result is turned into an
     * Observable before toResult. The view refreshes, but state keeps the earlier model.
     */
    fun reloadUser() {
        disposeOnDestroy(
            accountRepository.fetchLoggedUser()
                .map { mapper.toViewModel(it) }
                .subscribeOn(threadScheduler.ios)
                .toObservable()
                .toResult(threadScheduler)
                .subscribeWithErrorHandler {
                    when (it) {
                        is Result.InProgress -> viewState.showProgress()

                        is Result.Success -> {
                            viewState.showUserInfo(it.data)
                        }
                        is Result.Failure -> {
                            viewState.showError(errorParser.parse(it.e))
                        }
                    }
                }
        )
    }

    /**
     * A successful logout sends the view to onboarding; a failure shows the parsed error and
     * leaves the user on this screen.
     */
    private fun logout() {
        disposeOnDestroy(
            logoutInteractor.logout()
                .subscribeOn(threadScheduler.ios)
                .toResult(threadScheduler)
                .subscribeWithErrorHandler {
                    when (it) {
                        is Result.InProgress -> viewState.showProgress()

                        is Result.Success -> viewState.showOnboarding()
                        is Result.Failure -> {
                            viewState.showError(errorParser.parse(it.e))
                        }
                    }
                }
        )
    }

    fun onAdminRafflesClicked(containerId: Int) = appNavigation.navigateToAdminRafflesFromPlayerAccount(containerId)

    fun onMasterClicked() {
        appNavigation.toMasterCreateRaffle()
    }

    fun onMasterRafflesClicked(containerId: Int) = appNavigation.navigateToTeamRafflesFromPlayerAccount(containerId)

    fun onSupportClicked() {
        appNavigation.toSupport()
    }
}
