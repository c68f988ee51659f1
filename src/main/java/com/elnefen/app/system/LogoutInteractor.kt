/*
 * Logs the user out on the server and, only after that succeeds, wipes each local store and ends
 * the Facebook login session. The stores arrive as separately typed dependencies and are kept in
 * one list, so clearing can treat them all the same way.
 */
package com.elnefen.app.system

import com.facebook.login.LoginManager
import com.elnefen.app.application.IBasicStorage
import com.elnefen.app.base.StorageClearInterface
import com.elnefen.app.model.notifications.storage.INotificationStorage
import com.elnefen.app.model.onboarding.OnboardingRepository
import com.elnefen.app.model.raffles.RaffleStorage
import com.elnefen.app.model.user.IAuthStorage
import com.elnefen.app.model.user.IUserDataStorage
import com.elnefen.app.network.response.LogoutResponse
import io.reactivex.Single
import javax.inject.Inject

class LogoutInteractor @Inject constructor(
        basicStorage: IBasicStorage,
        raffleStorage: RaffleStorage,
        userDataStorage: IUserDataStorage,
        private val onboardingRepository: OnboardingRepository,
        authStorage: IAuthStorage,
        notificationStorage: INotificationStorage
) {

    private val storageList: List<Any>

    init {
        storageList = listOf(basicStorage, raffleStorage, userDataStorage, authStorage, notificationStorage)
    }

    fun logout(): Single<LogoutResponse> {
        // Stores are cleared only on success, so a failed logout request leaves local data as it
        // was.
        return onboardingRepository.logout().doOnSuccess {
            clearStores()
        }
    }

    @SuppressWarnings("all")
    fun clearStores() {
        storageList.forEach {
            // Each store must implement StorageClearInterface. The first one that does not throws,
            // and stores later in the list are not cleared.
            if (it !is StorageClearInterface) {
                throw IllegalStateException("Store ${it::class.java.simpleName} does not implement the ${StorageClearInterface::class.java.simpleName}")
            }
            it.clear()
        }
        // This runs only after every store has been cleared, so an exception while clearing also
        // skips the Facebook logout.
        LoginManager.getInstance().logOut()
    }

}
