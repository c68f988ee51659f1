/*
 * Hosts the qr code screen. The intent from getIntent carries a raffle id extra. afterOnCreate
 * reads that id back and shows a QrCodeFragment for it over android.R.id.content.
 */
package com.elnefen.app.ui.qrcode

import android.content.Context
import android.content.Intent

import com.elnefen.app.base.BaseActivity
import com.elnefen.app.utils.showFragmentWithAnimation

class QrCodeActivity : BaseActivity() {

    override fun setContent() = null

    override fun afterOnCreate() {
        val intent = intent
        // Bundle.getLong gives 0 when the extra is absent.
        val raffleId = intent.extras.getLong(RAFFLE_ID)
        showFragmentWithAnimation(
                QrCodeFragment.newInstance(raffleId),
                android.R.id.content
        )
    }

    override fun onBackPressed() {
        finish()
    }

    companion object {

        private const val RAFFLE_ID = "RAFFLE_ID"

        fun getIntent(context: Context, raffleId: Long): Intent {
            val intent = Intent(context, QrCodeActivity::class.java)
            // NEW_TASK lets this intent be started from a context that is not an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(RAFFLE_ID, raffleId)
            return intent
        }
    }
}
