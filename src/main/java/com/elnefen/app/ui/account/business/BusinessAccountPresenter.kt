/*
 * Drives the business account screen: it loads the logged-in user, logs out through reactive
 * streams, and forwards each menu tap to the app navigator. Both streams run on the io scheduler
 * and are turned into Result values by toResult. They are rendered through the AccountView state,
 * and disposeOnDestroy releases their subscriptions when the presenter is destroyed.
 */
package com.elnefen.app.ui.account.business

import com.arellomobile.mvp.InjectViewState
import com.elnefen.app.base.BaseTestablePresenter
import com.elnefen.app.base.ISchedulers
import com.elnefen.app.model.account.AccountRepository
import com.elnefen.app.system.LogoutInteractor
import com.elnefen.app.ui.AppNavigation
import com.elnefen.app.ui.Result
import com.elnefen.app.ui.account.AccountView
import com.elnefen.app.ui.account.UserViewModelMapper
import com.elnefen.app.utils.toResult
import javax.inject.Inject

@InjectViewState
class BusinessAccountPresenter @Inject constructor(
    private val accountRepository: AccountRepository,
    private val logoutInteractor: LogoutInteractor,
    private val mapper: UserViewModelMapper,
    private val appNavigation: AppNavigation,
    private val threadScheduler: ISchedulers
) : BaseTestablePresenter<AccountView>(threadScheduler) {

    /**
     * Maps the repository user to a view model off the main thread. Each Result state drives one
     * view call: progress, the user info, or an error message built by errorParser.
     */
    fun fetchUser() {
        val source = accountRepository.getLoggedUser()
            .map { mapper.toViewModel(it) }
            .subscribeOn(threadScheduler.ios)
            .toResult(threadScheduler)

        disposeOnDestroy(subscribeWithErrorHandler(source) {
            when (it) {
                is Result.InProgress -> viewState.showProgress()
                is Result.Success -> viewState.showUserInfo(it.data)
                is Result.Failure -> viewState.showError(errorParser.parse(it.e))
            }
        })
    }

    /**
     * Follows the same flow as fetchUser, but success sends the user to onboarding instead of
     * showing data.
     */
    fun logout() {
        val source = logoutInteractor.logout()
            .subscribeOn(threadScheduler.ios)
            .toResult(threadScheduler)

        disposeOnDestroy(subscribeWithErrorHandler(source) {
            when (it) {
                is Result.InProgress -> viewState.showProgress()
                is Result.Success -> viewState.showOnboarding()
                is Result.Failure -> viewState.showError(errorParser.parse(it.e))
            }
        })
    }

    /**
     * Each click handler only delegates to AppNavigation and changes no presenter state.
     */
    fun onSwitchClicked() { appNavigation.toPlayerMode() }
    fun onAdminClicked() { appNavigation.toAdminCreateRaffle() }
    fun onAdminRafflesClicked() { appNavigation.navigateToAdminRaffles() }
    fun onMasterClicked() { appNavigation.toMasterCreateRaffle() }
    fun onMasterRafflesClicked() { appNavigation.navigateToTeamRaffles() }
    fun onClaimClicked() { appNavigation.toBusinessClaimRaffle() }
    fun onEditProfileClicked() { appNavigation.navigateEditProfile() }
    fun onInviteClicked() { appNavigation.navigateToTeamInvite() }
    fun onSupportClick() { appNavigation.toSupport() }
}
