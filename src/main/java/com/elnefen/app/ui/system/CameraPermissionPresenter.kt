/*
 * Presenter that waits for a permission result and sends the view to the scan screen when access
 * is granted.
 */
package com.elnefen.app.ui.system

import com.arellomobile.mvp.InjectViewState
import com.elnefen.app.base.BaseTestablePresenter
import com.elnefen.app.base.ISchedulers

import io.reactivex.Observable

import javax.inject.Inject

@InjectViewState
class CameraPermissionPresenter @Inject constructor(
        schedulers: ISchedulers
) : BaseTestablePresenter<CameraPermissionView>(schedulers) {

    /**
     * The subscription is disposed when the presenter is destroyed, so a late result cannot reach
     * a dead presenter.
     */
    fun onCreate(requestPhotoPermission: Observable<Boolean>) {
        requestPhotoPermission
                .subscribeWithErrorHandler { grant ->
                    if (grant) {
                        // A denial (false) does nothing and leaves the user on the permission
                        // screen.
                        viewState.showScanScreen()
                    }
                }
                .disposeOnDestroy()
    }
}
