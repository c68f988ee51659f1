/*
 * Shows a full-screen dialog with a won raffle's prize, a claim countdown and claim and close
 * actions, driven by WinRafflePresenter through the WinRaffleView methods. The presenter is built
 * from the raffle id stored in the fragment arguments. It then pushes raffle info, ticker text,
 * timeout and win state back into the view. A companion AtomicBoolean, shared by every instance,
 * records whether such a dialog is on screen: show and onResume set it and onDismiss clears it.
 * Closing goes through dismissDialog, which uses presenter flags and the remaining claim count to
 * decide whether to chain to the not-confirmed dialog; the win state instead cancels the raffle's
 * notification and hands over to the pickup dialog.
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
import com.elnefen.app.ui.ProgressDialog
import com.elnefen.app.ui.main.player.MainActivity
import com.elnefen.app.ui.main.player.MainActivityIntentAction
import com.elnefen.app.ui.raffle.player.detail.RaffleDetailActivity
import com.elnefen.app.ui.raffle.player.detail.WinRaffleDetailActivity
import com.elnefen.app.utils.startActivityInNewTask
import kotlinx.android.synthetic.main.dialog_win_raffle.view.*

import java.util.concurrent.atomic.AtomicBoolean

class WinRaffleDialog : MvpAppCompatDialogFragment(), WinRaffleView {

    companion object {

        /**
         * Lives in the companion, so it reflects any WinRaffleDialog rather than just this
         * instance.
         */
        private val isShowing: AtomicBoolean = AtomicBoolean(false)

        /**
         * Raffle id and remaining claim count reach the dialog only through these arguments, which
         * the lazy properties below read back.
         */
        fun newInstance(raffle: Long, timesLeft: Int) = WinRaffleDialog().apply {
            arguments = Bundle().apply {
                putLong(BUNDLE_RAFFLE_ID, raffle)
                putInt(CLAIM_TIMES_LEFT, timesLeft)
            }
        }

        private const val BUNDLE_RAFFLE_ID = "BUNDLE_RAFFLE_ID"
        private const val CLAIM_TIMES_LEFT = "CLAIM_TIMES_LEFT"
    }

    @InjectPresenter
    lateinit var presenter: WinRafflePresenter

    /**
     * Falls back to 0 when there are no arguments; lazy so it is read once the fragment has them.
     */
    private val raffleId by lazy { arguments?.getLong(BUNDLE_RAFFLE_ID) ?: 0L }

    /**
     * Defaults to 1, which dismissDialog treats as the last attempt because 1 < 2.
     */
    private val claimTimesLeft by lazy { arguments?.getInt(CLAIM_TIMES_LEFT) ?: 1 }

    /**
     * Resolved on first use, so activity!! throws if that first use happens while detached.
     */
    private val notificationManager: NotificationManager by lazy {
        activity!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Created once per dialog and reused, so repeated show attempts target the same instance.
     */
    private val notConfirmedDialog: NotConfirmedRaffleDialog by lazy {
        NotConfirmedRaffleDialog.newInstance(raffleId)
    }
    private val pickupRaffleDialog: PickupRaffleDialog by lazy {
        PickupRaffleDialog.newInstance(raffleId)
    }
    private val progressDialog = ProgressDialog()

    /**
     * Moxy calls this to create the presenter, so raffleId must already be readable from the
     * arguments at that point.
     */
    @ProvidePresenter
    fun providePresenter(): WinRafflePresenter {
        return WinRafflePresenter(raffleId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_win_raffle, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window only exists once the dialog is created, so the full-screen size is
        // applied here.
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onResume() {
        super.onResume()
        isShowing.set(true)
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        isShowing.set(false)
    }

    /**
     * The flag is set before super.show, so isAlreadyShowing reports true before onResume runs.
     */
    override fun show(manager: FragmentManager?, tag: String?) {
        isShowing.set(true)
        super.show(manager, tag)
    }

    fun isAlreadyShowing() = isShowing.get()

    @SuppressLint("SetTextI18n")
    override fun setRaffleInfo(raffle: RaffleDto) {
        // Only the first prize is shown, and first() throws on an empty prize list.
        val prize = raffle.prizes.first()
        // Both layouts, L1 and L2, get the same image and texts; toggleClaimViewVisibility decides
        // which one is visible. A null URL uses the fallback drawable and a failed load uses the
        // error drawable.
        Glide.with(requireView().ivPhotoL1.context)
                .load(prize.photoUrls?.medium)
                .apply(RequestOptions()
                        .fallback(R.drawable.ic_win_avatar)
                        .error(R.drawable.ic_win_avatar)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .transforms(CenterCrop(), RoundedCorners(6)))
                .into(requireView().ivPhotoL1)
        Glide.with(requireView().ivPhotoL2.context)
                .load(prize.photoUrls?.medium)
                .apply(RequestOptions()
                        .fallback(R.drawable.ic_win_avatar)
                        .error(R.drawable.ic_win_avatar)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .transforms(CenterCrop(), RoundedCorners(6)))
                .into(requireView().ivPhotoL2)
        requireView().tvOverlayPrizeL1.text = prize.title
        requireView().tvOverlayPrizeL2.text = prize.title
        requireView().tvOverlayPriceL1.text = prize.value.toString()
        requireView().tvOverlayPriceL2.text = prize.value.toString()
        requireView().tvAddress.text = raffle.location?.title.orEmpty()

        // When a winner is already set, the claim view is skipped and the flow moves straight to
        // pickup.
        if (raffle.winner != null) {
            showWinState(raffleId)
        } else {
            toggleClaimViewVisibility(isWinner = false)
        }

        requireView().l1Close.setOnClickListener {
            dismissDialog()
        }
        requireView().l2Close.setOnClickListener {
            dismissDialog()
        }
        requireView().btGotIt.setOnClickListener {
            openWinRaffleDetails(raffle)
        }
        requireView().btClaim.setOnClickListener {
            presenter.confirmWining()
        }
    }

    private fun openRaffleDetails(raffle: RaffleDto) = activity?.run {
        startActivityInNewTask(MainActivity.getIntent(this, MainActivityIntentAction.MY_RAFFLES))
        startActivityInNewTask(RaffleDetailActivity.getIntent(this, raffle.id), startNewTask = true)
    }

    /**
     * Starts the main screen on its my-raffles section, then the win detail screen with
     * startNewTask = true; does nothing and returns null when detached.
     */
    private fun openWinRaffleDetails(raffle: RaffleDto) = activity?.run {
        startActivityInNewTask(MainActivity.getIntent(this, MainActivityIntentAction.MY_RAFFLES))
        startActivityInNewTask(WinRaffleDetailActivity.getIntent(this, raffle.id), startNewTask = true)
    }

    /**
     * Shows the not-confirmed dialog, tagged with its class simple name, only when the fragment
     * manager finds no fragment under that tag.
     */
    private fun showUnconfirmedDialog() {
        var fragment = activity!!.supportFragmentManager
                .findFragmentByTag(NotConfirmedRaffleDialog::class.java.simpleName)
        activity!!.supportFragmentManager.executePendingTransactions()
        if (fragment != null) {
            when {
                fragment.isAdded || fragment.isVisible -> return
            }
        } else {
            notConfirmedDialog.show(activity!!.supportFragmentManager, NotConfirmedRaffleDialog::class.java.simpleName)
        }
    }

    /**
     * Follows the same tag check as above, with the pickup dialog's own showing flag as a second
     * guard against showing it twice.
     */
    private fun showPickupDialog() {
        var fragment = activity!!.supportFragmentManager
                .findFragmentByTag(PickupRaffleDialog::class.java.simpleName)
        activity!!.supportFragmentManager.executePendingTransactions()
        if (fragment != null) {
            when {
                fragment.isAdded || fragment.isVisible -> return
            }
        } else {
            if (pickupRaffleDialog.isAlreadyShowing()) return
            pickupRaffleDialog.show(activity!!.supportFragmentManager, PickupRaffleDialog::class.java.simpleName)
        }
    }

    /**
     * Stops the countdown first so no further ticks reach the view. With winnerStateShown it just
     * dismisses. With claimTimesLeft 1 and userNotClaimed true it shows the not-confirmed dialog,
     * then dismisses. With claimTimesLeft 3 it only dismisses.
     */
    override fun dismissDialog() {
        presenter.stopAndDestroyCounter()
        when {
            presenter.winnerStateShown -> dismiss()
            claimTimesLeft < 2 -> {
                if (presenter.userNotClaimed) showUnconfirmedDialog()
                dismiss()
            }
            else -> {
                dismiss()
            }
        }
    }

    override fun updateTimeTicker(timeLeft: String) {
        requireView().tvTimer.text = timeLeft
    }

    /**
     * Setting userNotClaimed makes a later close on the last attempt show the not-confirmed
     * dialog. The notification id is the raffle id truncated to Int.
     */
    override fun timeIsUp(raffleId: Long) {
        requireView().btClaim.isEnabled = false
        presenter.userNotClaimed = true
        notificationManager.cancel(raffleId.toInt())
    }

    /**
     * Cancels the notification and opens the pickup dialog on the activity's manager before
     * dismissing this dialog.
     */
    override fun showWinState(raffleId: Long) {
        requireView().btClaim.isEnabled = false
        notificationManager.cancel(raffleId.toInt())
        showPickupDialog()
        dismiss()
    }

    override fun displayProgress(isLoading: Boolean) {
        requireView().progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * True shows the pickup section and hides the claim section; false does the reverse.
     */
    override fun toggleClaimViewVisibility(isWinner: Boolean) {
        requireView().vRaffleWin.visibility = if (isWinner) View.GONE else View.VISIBLE
        requireView().vPickUpPrize.visibility = if (isWinner) View.VISIBLE else View.GONE
    }

    override fun showProgress() {
        progressDialog.show(activity!!, getString(R.string.loading))
    }

    override fun hideProgress() {
        progressDialog.dismiss()
    }

    override fun showError(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
