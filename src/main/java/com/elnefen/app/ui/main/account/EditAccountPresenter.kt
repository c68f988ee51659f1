/*
 * Presenter for editing the account, holding an injected AccountRepository.
 */
package com.elnefen.app.ui.main.account

import com.arellomobile.mvp.InjectViewState
import com.elnefen.app.base.BasePresenter
import com.elnefen.app.di.DI
import com.elnefen.app.model.account.AccountRepository

import javax.inject.Inject

@InjectViewState
class EditAccountPresenter : BasePresenter<EditAccountView>() {

    @Inject
    lateinit var accountRepository: AccountRepository

    /**
     * Injection runs in the constructor, so accountRepository is set before any method of this
     * presenter can read it.
     */
    init {
        DI.componentManager().appComponent().inject(this)
    }
}
