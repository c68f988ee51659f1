/*
 * Full-screen dialog that shows a raffle's first prize, booth and location, and reveals a pickup
 * panel when the raffle has a winner. Moxy builds PickupRafflePresenter with the raffle id from
 * the fragment arguments, and the PickupRaffleView methods implemented here are its callbacks. A
 * flag shared by all instances records whether one of these dialogs is on screen, so callers can
 * check isAlreadyShowing first. The close button dismisses the dialog; the confirm button starts
 * MainActivity with MY_RAFFLES and then WinRaffleDetailActivity.
 */
package com.elnefen.app.ui.raffle.raffle

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.elnefen.app.ui.main.player.MainActivity
import com.elnefen.app.ui.main.player.MainActivityIntentAction
import com.elnefen.app.ui.raffle.player.detail.RaffleDetailActivity
import com.elnefen.app.ui.raffle.player.detail.WinRaffleDetailActivity
import com.elnefen.app.utils.startActivityInNewTask
import kotlinx.android.synthetic.main.dialog_pickup_raffle.view.*
import java.util.concurrent.atomic.AtomicBoolean

class PickupRaffleDialog : MvpAppCompatDialogFragment(), PickupRaffleView {

    @InjectPresenter
    lateinit var presenter: PickupRafflePresenter

    /**
     * Moxy calls this to build the presenter, so raffleId is read from the arguments at that
     * point.
     */
    @ProvidePresenter
    fun providePresenter() = PickupRafflePresenter(raffleId)

    private val notificationManager by lazy { activity!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager }

    /**
     * Falls back to 0 when the dialog was built without arguments; newInstance always supplies
     * them.
     */
    private val raffleId: Long by lazy { arguments?.getLong(BUNDLE_RAFFLE_ID) ?: 0 }

    companion object {

        private const val BUNDLE_RAFFLE_ID = "BUNDLE_RAFFLE_ID"
        /**
         * Lives in the companion object, so it is shared by every instance: set on show and
         * resume, cleared on dismiss.
         */
        private var isShowing = AtomicBoolean(false)

        fun newInstance(raffle: Long): PickupRaffleDialog {
            val dialog = PickupRaffleDialog()
            val bundle = Bundle()
            bundle.putLong(BUNDLE_RAFFLE_ID, raffle)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_pickup_raffle, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to the whole screen each time the fragment starts.
        dialog.window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }


    override fun onResume() {
        super.onResume()
        isShowing.set(true)
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        isShowing.set(false)
    }

    override fun show(manager: FragmentManager?, tag: String?) {
        // Set before the fragment transaction runs, so a check made right after show already sees
        // true.
        isShowing.set(true)
        super.show(manager, tag)
    }

    fun isAlreadyShowing() = isShowing.get()

    @SuppressLint("SetTextI18n")
    override fun setRaffleInfo(raffle: RaffleDto) {
        // Only the first prize is shown; first() throws NoSuchElementException when prizes is
        // empty.
        val prize = raffle.prizes.first()
        Glide.with(view!!.ivPhotoL2.context)
            .load(prize.photoUrls?.medium)
            .apply(RequestOptions()
                .fallback(R.drawable.ic_win_avatar)
                .error(R.drawable.ic_win_avatar)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transforms(CenterCrop(), RoundedCorners(6)))
            .into(view!!.ivPhotoL2)
        view!!.tvOverlayPrizeL2.text = prize.title
        view!!.tvOverlayPriceL2.text = prize.value.toString()

        view!!.tvBooth.text = raffle.boothNumber ?: ""
        view!!.tvAddress.text = raffle.location?.title ?: ""

        // A present winner shows the pickup panel and cancels the raffle's notification; otherwise
        // the panel is hidden.
        if (raffle.winner != null)
            showWinState(raffleId)
        else
            toggleClaimViewVisibility(false)

        view!!.l2Close.setOnClickListener {
            dismissDialog()
        }

        view!!.btGotIt.setOnClickListener {
            openWinRaffleDetails(raffle)
        }
    }

    private fun openRaffleDetails(raffle: RaffleDto) = activity?.run {
        this.startActivityInNewTask(MainActivity.getIntent(this, MainActivityIntentAction.MY_RAFFLES))
        this.startActivityInNewTask(RaffleDetailActivity.getIntent(this, raffle.id), animate = true)
    }

    /**
     * MainActivity is started first so the detail screen opens on top of it.
     */
    private fun openWinRaffleDetails(raffle: RaffleDto) = activity?.run {
        this.startActivityInNewTask(MainActivity.getIntent(this, MainActivityIntentAction.MY_RAFFLES))
        this.startActivityInNewTask(WinRaffleDetailActivity.getIntent(this, raffle.id), animate = true)
    }

    override fun dismissDialog() {
        dismiss()
    }

    override fun showWinState(raffleId: Long) {
        // The notification id is the raffle id converted to Int, so ids beyond Int range keep only
        // their low 32 bits.
        notificationManager.cancel(raffleId.toInt())
        toggleClaimViewVisibility(true)
    }

    override fun toggleClaimViewVisibility(isWinner: Boolean) {
        view!!.vPickUpPrize.visibility = if (isWinner) View.VISIBLE else View.GONE
    }

    override fun showError(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
