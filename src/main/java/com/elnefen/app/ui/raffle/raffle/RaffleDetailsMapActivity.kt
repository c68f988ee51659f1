/*
 * Shows RaffleDetailsMapFragment full-screen for the raffle id carried in the intent that
 * getIntent builds.
 */
package com.elnefen.app.ui.raffle.raffle

import android.content.Context
import android.content.Intent
import com.elnefen.app.base.BaseActivity
import com.elnefen.app.utils.showFragmentWithAnimation

class RaffleDetailsMapActivity : BaseActivity() {

    override fun setContent(): Int? = null

    override fun afterOnCreate() {
        // A missing extra gives a raffle id of -1. setContent returns null, so the fragment fills
        // android.R.id.content.
        showFragmentWithAnimation(this, RaffleDetailsMapFragment.newInstance(intent.getLongExtra(RAFFLE_ID, -1), true), android.R.id.content)
    }

    override fun onBackPressed() {
        finish()
    }

    companion object {
        private const val RAFFLE_ID = "RAFFLE_ID"

        /**
         * CLEAR_TOP removes activities above an existing instance in the task, and NEW_TASK allows
         * starting from a non-activity context.
         */
        fun getIntent(context: Context, raffleId: Long) =
                Intent(context, RaffleDetailsMapActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(RAFFLE_ID, raffleId)

    }

}
