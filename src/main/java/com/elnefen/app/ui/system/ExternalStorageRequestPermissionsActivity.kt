/*
 * Activity with no layout that makes sure external storage read permission is granted and then
 * finishes at once with a result code. If permission is already held it returns immediately.
 * Otherwise it subscribes to the permission request and returns when the answer arrives. It keeps
 * the request's disposable so that onDestroy can dispose it.
 */
package com.elnefen.app.ui.system

import android.content.Context
import android.content.Intent

import com.elnefen.app.base.BaseActivity
import com.elnefen.app.model.permissions.PermissionChecker
import com.elnefen.app.model.prizes.entities.PrizeNetworkModel
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.disposables.Disposable

import timber.log.Timber

class ExternalStorageRequestPermissionsActivity : BaseActivity() {

    private val permissionChecker by lazy { PermissionChecker(RxPermissions(this)) }

    companion object {
        const val PRIZE_NETWORK_MODEL = "PRIZE_NETWORK_MODEL"
        /**
         * Callers compare resultCode against these values and not against the platform constants
         * of the same name: 1 means granted and 0 means denied.
         */
        const val RESULT_OK = 1
        const val RESULT_ERROR = 0

        /**
         * The prize model travels in the extras and comes back to the caller, because returnResult
         * hands the launching intent back as the result data.
         */
        fun getIntent(context: Context, prizeNetworkModel: PrizeNetworkModel?): Intent {
            val intent = Intent(context, ExternalStorageRequestPermissionsActivity::class.java)
            intent.putExtra(PRIZE_NETWORK_MODEL, prizeNetworkModel)
            return intent
        }
    }

    private var externalStorageRequestPermissionSubscriber: Disposable? = null

    override fun setContent(): Int? {
        return null // no layout necessary
    }

    override fun afterOnCreate() {
        if (!permissionChecker.isExternalStorageReadPermissionGranted()) {
            // On error the failure is only logged, so the activity neither sets a result nor
            // finishes.
            externalStorageRequestPermissionSubscriber = permissionChecker.requestExternalStorageReadPermission().subscribe(
                    { returnResult(it) },
                    { Timber.e(it) }
            )
        } else {
            returnResult(true)
        }
    }

    override fun onDestroy() {
        externalStorageRequestPermissionSubscriber?.dispose()
        super.onDestroy()
    }

    private fun returnResult(accessGranted: Boolean) {
        this.setResult(
                if (accessGranted) RESULT_OK else RESULT_ERROR,
                intent
        )
        // Finishing right after setResult delivers the code to the launcher; both the granted and
        // the denied answers end here.
        finish()
    }
}
