/*
 * Picks which raffle list the screen shows. On first view attach it asks AccountRepository, off
 * the main thread, whether the user has a business account. It then tells the view to build the
 * matching adapter, add the fragment-change listener and select a tab, in that order.
 */
package com.elnefen.app.ui.raffle.raffles

import com.arellomobile.mvp.InjectViewState
import com.elnefen.app.base.BasePresenter
import com.elnefen.app.di.DI
import com.elnefen.app.model.account.AccountRepository
import javax.inject.Inject

@InjectViewState
class MyRafflesPresenter : BasePresenter<MyRafflesView>() {

    @Inject
    lateinit var accountRepository: AccountRepository


    init {
        DI.componentManager().appComponent().inject(this)
    }

    override fun onFirstViewAttach() {
        userHaveBusinessAccountCheck()
    }

    private fun userHaveBusinessAccountCheck() {
        // A failed check becomes false, so the client adapter is built and the error handler is
        // not reached.
        disposeOnDestroy(
            subscribeWithErrorHandler(accountRepository.checkUserHaveBusinessAccount()
                .subscribeOn(schedulers.ios)
                .observeOn(schedulers.main)
                .onErrorReturn { false }
            ) {
                if (it) {
                    viewState.initBusinessAdapter()
                } else {
                    viewState.initClientAdapter()
                }
                viewState.initChangeFragmentListener()
                viewState.selectTab()
            }
        )
    }


}
