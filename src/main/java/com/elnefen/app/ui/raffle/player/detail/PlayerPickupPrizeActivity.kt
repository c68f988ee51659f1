/*
 * Shows a won raffle prize and lets the player mark it redeemed by pressing and holding a button.
 * The raffle id travels in the intent. The injected presenter is initialized with that id when the
 * MVP framework asks for it, reloaded on resume only when the network is reachable, and refreshed
 * on a new intent. The presenter calls back into showRaffle, updateProgress and the other
 * RaffleView methods. showRaffle lays out the prize according to its state and wires the
 * hold-to-redeem listener, which shares the animation and the two countdown flags with those
 * callbacks.
 */
package com.elnefen.app.ui.raffle.player.detail

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.arellomobile.mvp.MvpAppCompatActivity
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.elnefen.app.R
import com.elnefen.app.di.DI
import com.elnefen.app.di.Injectable
import com.elnefen.app.model.raffles.entities.RaffleState
import com.elnefen.app.ui.main.player.MainActivity
import com.elnefen.app.ui.raffle.raffle.RaffleView
import com.elnefen.app.utils.Analytics
import com.elnefen.app.utils.Utils
import android.support.v4.content.ContextCompat
import javax.inject.Inject

class PlayerPickupPrizeActivity : MvpAppCompatActivity(), Injectable, RaffleView {

    /**
     * The field carries both annotations: the DI graph fills it, and the MVP binder later assigns
     * the instance that providePresenter returns.
     */
    @InjectPresenter
    @Inject
    lateinit var presenter: PlayerPickupPrizePresenter

    @ProvidePresenter
    fun providePresenter(): PlayerPickupPrizePresenter {
        // Reads raffleId from the current intent and returns the injected instance itself after
        // initializing it.
        presenter.initWith(raffleId)
        return presenter
    }

    /**
     * Read from the current intent, which onNewIntent replaces; a missing extra gives 0.
     */
    private val raffleId           : Long get() = intent.getLongExtra(RAFFLEID, 0L)
    /**
     * Progress animation for the hold-to-redeem ring, created anew on each press. It is null until
     * the first press, so every use goes through a safe call.
     */
    var animation         : ObjectAnimator? = null
    /**
     * Set when a hold is released before the countdown finishes and cleared on the next press;
     * showRaffle reads it to clear the counter overlay.
     */
    var countdownCanceled = false
    /**
     * Set once updateProgress sees a value below 1. After that, releasing the button no longer
     * cancels anything; nothing in this class sets it back to false.
     */
    var countdownFinished = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_win_pickup_prize)
        initViews()
        Analytics.trackScreen(this, Analytics.ScreenView.PickupPrize)
    }

    override fun onResume() {
        super.onResume()
        // Without network access the presenter is not asked to reload, so the screen keeps
        // whatever it last showed.
        if (Utils.hasNetworkAccess(this)) {
            presenter.onResume(raffleId)
        }
    }

    override fun onDestroy() {
        // Releases the raffle component that init created, before the superclass teardown.
        DI.componentManager().releaseRaffleComponent()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent must come first: raffleId reads the current intent, so without it the refresh
        // would use the previous raffle id.
        setIntent(intent)
        presenter.refreshRaffle(raffleId)
    }

    override fun updateProgress(pair: Pair<String, Float>) {
        // Example: a second value of 5.7 truncates to 5 and shows "4". A value of 0.9 truncates to
        // 0, so the text is left as it was and countdownFinished becomes true. The String half of
        // the pair is not used.
        var countdown = pair.second.toInt() - 1
        val cd = "$countdown"
        if (pair.second.toInt() > 0) {
            findViewById<TextView>(R.id.tvCounter).text = cd
        } else {
            countdownFinished = true
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showRaffle(viewModel: RaffleDetailViewModel) {
        // runOnUiThread runs the block at once on the main thread or posts it there otherwise, so
        // view updates always happen on the UI thread.
        runOnUiThread{
            if (viewModel.photoUrl != null) {
                // The photo's original data is cached on disk and shown center-cropped with a
                // 6-pixel corner radius; without a URL a fixed avatar drawable is shown.
                Glide.with(this)
                    .load(viewModel.photoUrl)
                    .apply(
                        RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .transforms(CenterCrop(), RoundedCorners(6))
                    )
                    .into(findViewById<ImageView>(R.id.ivPhoto))
            } else {
                findViewById<ImageView>(R.id.ivPhoto)
                    .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_win_avatar))
            }
            findViewById<Button>(R.id.btShare).visibility = View.VISIBLE
            findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.empty)
            findViewById<TextView>(R.id.tvOverlayPrice).text = viewModel.price
            findViewById<TextView>(R.id.tvOverlayPrize).text = viewModel.title
            // The winner's name comes from the presenter's current user, with a fixed fallback
            // text when that user is null.
            findViewById<TextView>(R.id.tvWinnerName).text = if (presenter.currentUser != null){
                "${presenter.currentUser!!.firstName} ${presenter.currentUser!!.lastName}"
            } else "Unknown"

            // REDEEMED and FORFEITED both hide the location headers, show a finished counter glyph
            // and cancel any running animation. Every other state shows the pickup address and the
            // instruction text instead.
            when (viewModel.state) {
                RaffleState.REDEEMED -> {
                    findViewById<TextView>(R.id.tvHeaderLocation).visibility = View.GONE
                    findViewById<TextView>(R.id.tvNoteTitle).visibility = View.GONE
                    findViewById<TextView>(R.id.tvHeaderAddress).text = "Your prize was redeemed\n ${viewModel.redeemDate}"
                    findViewById<TextView>(R.id.tvNote).text = viewModel.redeemAddress
                    findViewById<RelativeLayout>(R.id.tvOverlayCounter).alpha = 1.0f
                    findViewById<TextView>(R.id.tvCounter).text = " ✔"
                    animation?.cancel()
                    findViewById<ProgressBar>(R.id.pbCounter).visibility = View.GONE
                }
                RaffleState.FORFEITED -> {
                    findViewById<TextView>(R.id.tvHeaderLocation).visibility = View.GONE
                    findViewById<TextView>(R.id.tvNoteTitle).visibility = View.GONE
                    findViewById<TextView>(R.id.tvHeaderAddress).text = "Your prize was forfeited"
                    findViewById<TextView>(R.id.tvNote).text = ""
                    findViewById<RelativeLayout>(R.id.tvOverlayCounter).alpha = 1.0f
                    findViewById<TextView>(R.id.tvCounter).text = "✕"
                    findViewById<TextView>(R.id.tvCounter).setTextColor(Color.RED)
                    findViewById<TextView>(R.id.tvConfirmed).text = "Forfeited!"
                    findViewById<TextView>(R.id.tvConfirmed).setTextColor(Color.RED)
                    animation?.cancel()
                    findViewById<ProgressBar>(R.id.pbCounter).visibility = View.GONE
                }
                else -> {
                    findViewById<TextView>(R.id.tvHeaderAddress).text = viewModel.redeemAddress
                    findViewById<TextView>(R.id.tvNote).text =
                        "Show this screen to an owner or an employee\nto redeem your prize"
                }
            }

            // Exactly one of the redeem button and the confirmed label is visible, depending on
            // whether the state is REDEEMED or FORFEITED.
            findViewById<Button>(R.id.btRedeemPrize).visibility =
                if (viewModel.state == RaffleState.REDEEMED || viewModel.state == RaffleState.FORFEITED) View.GONE
                else View.VISIBLE

            findViewById<TextView>(R.id.tvConfirmed).visibility =
                if (viewModel.state == RaffleState.REDEEMED || viewModel.state == RaffleState.FORFEITED) View.VISIBLE
                else View.GONE

            // This runs after the when block, so for FORFEITED the counter glyph set there is
            // replaced by this one. For other states, a cancelled hold clears the counter and
            // hides the overlay.
            if (viewModel.state == RaffleState.REDEEMED) {
                findViewById<TextView>(R.id.tvCounter).text = " ✔"
                findViewById<RelativeLayout>(R.id.tvOverlayCounter).alpha = 1.0f
                animation?.cancel()
                findViewById<ProgressBar>(R.id.pbCounter).visibility = View.GONE
            } else if (viewModel.state == RaffleState.FORFEITED) {
                findViewById<TextView>(R.id.tvCounter).text = " ✘"
                findViewById<TextView>(R.id.tvCounter).setTextColor(Color.RED)
                animation?.cancel()
                findViewById<ProgressBar>(R.id.pbCounter).visibility = View.GONE
            } else if (countdownCanceled) {
                findViewById<TextView>(R.id.tvCounter).text = ""
                findViewById<ProgressBar>(R.id.pbCounter).progress = 0
                findViewById<RelativeLayout>(R.id.tvOverlayCounter).visibility = View.GONE
            }

            // Both listeners are set again on every showRaffle call, replacing earlier ones and
            // capturing the latest view model's share URL.
            findViewById<Button>(R.id.btShare).setOnClickListener {
                presenter.share(viewModel.shareUrl)
            }

            findViewById<Button>(R.id.btRedeemPrize).setOnTouchListener { _, motionEvent ->
                when (motionEvent.action) {
                    // A press starts the presenter's countdown and animates pbCounter from 0 to
                    // 400 over 5000 ms with ease-in-out timing.
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                        presenter.countdownPickup()
                        countdownCanceled = false
                        animation = ObjectAnimator.ofInt(findViewById<ProgressBar>(R.id.pbCounter), "progress", 0, 400)
                        animation?.duration = 5000 // 5 seconds
                        animation?.interpolator = AccelerateDecelerateInterpolator()
                        animation?.start()
                        findViewById<RelativeLayout>(R.id.tvOverlayCounter).alpha = 1.0f
                        findViewById<Button>(R.id.btRedeemPrize).text = "Cancel"
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                        // A release before countdownFinished stops the presenter's countdown and
                        // the animation, restores the button label, hides the overlay and zeroes
                        // the counter. After the countdown has finished, a release changes
                        // nothing.
                        if (!countdownFinished) {
                            findViewById<Button>(R.id.btRedeemPrize).text =
                                "Press and hold to mark prize as redeemed"
                            countdownCanceled = true
                            presenter.stopCountdown()
                            animation?.cancel()
                            findViewById<RelativeLayout>(R.id.tvOverlayCounter).alpha = 0.0f
                            if (countdownCanceled) {
                                findViewById<TextView>(R.id.tvCounter).text = ""
                                findViewById<ProgressBar>(R.id.pbCounter).progress = 0
                            }
                        }
                    }
                }
                // Returning true consumes every touch event, so the button's own click handling
                // never runs.
                true
            }
        }
    }

    private fun initViews() {
        // The counter starts empty with zero progress, so nothing shows before the first press.
        findViewById<ProgressBar>(R.id.pbCounter).progress = 0
        findViewById<TextView>(R.id.tvCounter).text = ""
        findViewById<ImageView>(R.id.toolbar_drawer_icon).setOnClickListener { onBackPressed() }
    }

    override fun showError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun showDrawingState() {
        // No implementation needed
    }

    override fun onBackPressed() {
        val action = intent.action
        // When the intent carries ACTION_PICKED, back opens MainActivity and finishes this screen
        // instead of returning to the previous one.
        if (action == ACTION_PICKED) {
            startActivity(MainActivity.getIntent(this))
            finish()
        } else super.onBackPressed()
    }

    override fun showClaimDialog() {
        // No implementation needed.
    }

    override fun dismissClaimDialog() {
        // No implementation needed.
    }

    override fun updateClaimProgress(progress: Long) {
        // No implementation needed.
    }

    override fun sendAnalytics(model: RaffleDetailViewModel) {
        // Sends the logged user, raffle id, title, and the current user's name and email. A null
        // current user yields the strings "null null" and "null" in the map.
        Analytics.logRaffleDetails(this,
                                   presenter.loggedUser,
                                   raffleId,
                                   model.title,
                                   mapOf("name" to "${presenter.currentUser?.firstName} ${presenter.currentUser?.lastName}",
                                         "email" to "${presenter.currentUser?.email}"))
    }

    companion object {
        const val RAFFLEID      = "RAFFLE_ID"
        const val ACTION_PICKED = "PICKED"

        /**
         * The intent carries only the raffle id and sets no action, so onBackPressed takes the
         * ordinary path for screens opened this way.
         */
        fun getIntent(context: Context, raffleId: Long): Intent {
            val intent = Intent(context, PlayerPickupPrizeActivity::class.java)
            intent.putExtra(RAFFLEID, raffleId)
            return intent
        }
    }

    init {
        // The raffle component is created at construction, earlier than onCreate. onDestroy
        // releases it, so each instance creates and releases it once.
        DI.componentManager().createRaffleComponent()
    }
}
