/*
 * Full-screen dialog that shows the first prize of one raffle and, when the player taps the
 * confirm button, routes them to a detail screen chosen by the raffle's state. The raffle id
 * travels in the fragment arguments set by newInstance, is read lazily into raffleId and handed to
 * NotConfirmedRafflePresenter when Moxy calls providePresenter. The presenter loads the raffle and
 * then calls setRaffleInfo with it, or calls dismissDialog if loading fails; the progress
 * callbacks are ignored.
 */
package com.elnefen.app.ui.raffle.raffle

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.arellomobile.mvp.MvpAppCompatDialogFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.elnefen.app.R
import com.elnefen.app.model.map.entities.RaffleDto
import com.elnefen.app.model.raffles.entities.RaffleState
import com.elnefen.app.ui.main.player.MainActivity
import com.elnefen.app.ui.main.player.MainActivityIntentAction
import com.elnefen.app.ui.raffle.player.detail.NotConfirmedRaffleDetailActivity
import com.elnefen.app.ui.raffle.player.detail.RaffleDetailActivity
import com.elnefen.app.utils.startActivityInNewTask

class NotConfirmedRaffleDialog : MvpAppCompatDialogFragment(), NotConfirmedRaffleView {

    private val raffleId: Long by lazy {
        // Falls back to 0 when the dialog was created without arguments, so newInstance is the way
        // to pass a real id.
        arguments?.getLong(BUNDLE_RAFFLE_ID) ?: 0
    }

    @InjectPresenter
    lateinit var presenter: NotConfirmedRafflePresenter

    @ProvidePresenter
    fun providePresenter() = NotConfirmedRafflePresenter(raffleId)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflater.inflate(R.layout.dialog_raffle_not_confirmed, container, false)

    override fun onStart() {
        super.onStart()
        // Stretches the window after super.onStart, when the dialog window exists, so the dialog
        // fills the screen.
        dialog.window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    @SuppressLint("SetTextI18n")
    override fun setRaffleInfo(raffle: RaffleDto) {
        // The presenter only delivers raffles with at least one prize, so first() has an element
        // here.
        val prize = raffle.prizes.first()
        Glide.with(view!!.findViewById<View>(R.id.ivPhotoL2).context)
                .load(prize.photoUrls?.medium)
                .apply(RequestOptions()
                        .fallback(R.drawable.ic_win_avatar)
                        .error(R.drawable.ic_win_avatar)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .transforms(CenterCrop(), RoundedCorners(6)))
                .into(view!!.findViewById<ImageView>(R.id.ivPhotoL2))

        view!!.findViewById<TextView>(R.id.tvOverlayPrizeL2).text = prize.title
        view!!.findViewById<TextView>(R.id.tvOverlayPriceL2).text = prize.value.toString()
        view!!.findViewById<ImageView>(R.id.l2Close).setOnClickListener { dismissDialog() }
        view!!.findViewById<Button>(R.id.btGotIt).setOnClickListener {
            // State is stored as a string and matched against enum names; for example a REDEEMED
            // raffle goes to the not-confirmed detail screen and keeps the host activity, while
            // any other state opens the regular detail screen and finishes the host.
            when (raffle.state) {
                RaffleState.FINALIZED.name,
                RaffleState.REDEEMED.name,
                RaffleState.FORFEITED.name -> openNotConfirmedRaffleDetails(raffle)
                else -> {
                    openRaffleDetails(raffle)
                    activity!!.finish()
                }
            }
        }
    }

    private fun openRaffleDetails(raffle: RaffleDto) {
        activity?.apply {
            // The static flag is set before either activity starts; MainActivity on the My Raffles
            // tab is launched first and the detail screen second, with clearTask = false passed on
            // the second call only.
            RaffleDetailActivity.clearTop = true
            startActivityInNewTask(MainActivity.getIntent(this, MainActivityIntentAction.MY_RAFFLES))
            startActivityInNewTask(RaffleDetailActivity.getIntent(this, raffle.id), clearTask = false)
        }
    }

    private fun openNotConfirmedRaffleDetails(raffle: RaffleDto) {
        activity?.apply {
            NotConfirmedRaffleDetailActivity.clearTop = true
            startActivityInNewTask(MainActivity.getIntent(this, MainActivityIntentAction.MY_RAFFLES))
            startActivityInNewTask(NotConfirmedRaffleDetailActivity.getIntent(this, raffle.id), clearTask = false)
        }
    }

    override fun dismissDialog() = dismiss()

    override fun showError(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun hideProgress() {
        // do nothing
    }

    override fun showProgress() {
        // do nothing
    }

    companion object {

        fun newInstance(raffle: Long): NotConfirmedRaffleDialog {
            return NotConfirmedRaffleDialog().apply {
                arguments = Bundle().apply {
                    putLong(BUNDLE_RAFFLE_ID, raffle)
                }
            }
        }

        private const val BUNDLE_RAFFLE_ID = "BUNDLE_RAFFLE_ID"
    }
}
