/*
 * Shows one business raffle's details and lets its owner manage it. The raffle id and admin flag
 * come from the intent extras that getIntent writes. The presenter is injected, set up in
 * providePresenter and refreshed in onResume and onNewIntent, and it answers through the
 * RaffleDetailView callbacks that fill the views. The toolbar's edit item fades in an overlay
 * menu; each overlay button fades it out again and, only once that animation ends, either opens
 * editing or shows a confirmation dialog whose positive button calls the matching presenter
 * method. A broadcast receiver is registered in onResume and removed in onPause.
 */
package com.elnefen.app.ui.raffle.business.detail

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.support.constraint.ConstraintSet
import android.support.transition.AutoTransition
import android.support.transition.TransitionManager
import android.support.v4.content.ContextCompat
import android.support.v4.content.LocalBroadcastManager
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.arellomobile.mvp.MvpAppCompatActivity
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.elnefen.app.R
import com.elnefen.app.di.DI
import com.elnefen.app.di.Injectable
import com.elnefen.app.model.account.entities.UserDto
import com.elnefen.app.ui.AppNavigation
import com.elnefen.app.ui.raffle.raffle.ShareRaffleDialog
import com.elnefen.app.utils.Analytics
import com.elnefen.app.utils.HtmlTextUtils
import com.elnefen.app.utils.Utils
import com.elnefen.app.utils.isConnected
import com.elnefen.app.utils.string
import kotlinx.android.synthetic.main.activity_business_raffle_detail.*
import timber.log.Timber

import javax.inject.Inject

class BusinessRaffleDetailActivity : MvpAppCompatActivity(), Injectable, RaffleDetailView {
    companion object {
        private const val RAFFLE_ID = "RAFFLE_ID"
        private const val ADMIN_FLOW = "ADMIN_FLOW"

        /**
         * The two extras written here are read back lazily by raffleId and adminFlow, which fall
         * back to -1 and false when an extra is absent.
         */
        fun getIntent(context: Context, raffleId: Long, adminFlow: Boolean = false) =
                Intent(context, BusinessRaffleDetailActivity::class.java).apply {
                    putExtra(RAFFLE_ID, raffleId)
                    putExtra(ADMIN_FLOW, adminFlow)
                }
    }

    @Inject
    lateinit var appNavigation: AppNavigation

    /**
     * providePresenter reads this field and returns it, so dependency injection must have filled
     * it before the MVP delegate asks for a presenter; the generated binder then assigns that same
     * instance back here.
     */
    @InjectPresenter
    @Inject
    lateinit var presenter: BusinessRaffleDetailPresenter
    /**
     * Assigned at the end of showRaffle, which also installs the only click listener that reads
     * it, so it is set before any read.
     */
    internal lateinit var shareUrl: String

    /**
     * These action codes only need to differ from each other; they travel from the overlay buttons
     * through overlayClickActionSet and animateView to showConfirmationDialogAndApply.
     */
    private val CLOSE_OVERLAY = 1111
    private val EDIT_RAFFLE = 2222
    private val END_RAFFLE = 3333
    private val DELETE_RAFFLE = 4444
    private val ACTIVATE_RAFFLE = 5555
    private val DEACTIVATE_RAFFLE = 6666
    /**
     * Created on the first showShareRaffleDialog call with the QR code text current at that
     * moment; later changes to tvQrCode do not reach the dialog already built.
     */
    private val shareDialog by lazy {
        ShareRaffleDialog.newInstance(tvQrCode.string())
    }
    /**
     * A missing extra gives -1, which is passed to the presenter unchanged.
     */
    private val raffleId by lazy { intent.getLongExtra(RAFFLE_ID, -1) }
    private val adminFlow by lazy { intent.getBooleanExtra(ADMIN_FLOW, false) }

    /**
     * Inflated on first access; showRaffle always sets its visibility, so the first showRaffle
     * call inflates it even when no winner is shown.
     */
    internal val winnerView by lazy { clWinner.inflate() }
    /**
     * showRaffle switches these views together to qrCodeVisibility; vProgress is part of the
     * group.
     */
    internal val qrGroup by lazy {
        listOf(tvQrCode, clQrCode, tvRemain, vProgress, qrDivider)
    }

    /**
     * Runs during construction, ahead of onCreate, so the raffle component exists before anything
     * later in the lifecycle looks it up.
     */
    init {
        DI.componentManager().createRaffleComponent()
    }

    /**
     * Receives every action registered in onResume and logs it with Timber before the when match,
     * which lists only the two join actions.
     */
    private val playerEvents = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context?, intent: Intent?) {
            Timber.v("Broadcast message received: ${intent?.action}")
            // Player join events are only logged
            when (intent?.action) {
                "player_joined", "refer_player_joined" -> {

                }
            }
        }
    }

    /**
     * The layout must be set before setupToolbar and setupListener, because both touch its views;
     * with max set to 100, a progress value of 50 fills half the bar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_business_raffle_detail)

        setupToolbar()
        setupListener()
        vProgress.max = 100f

        Analytics.trackScreen(this, Analytics.ScreenView.BusinessRaffleDetails)
    }

    /**
     * raffleId is a lazy value, so once read it keeps the launch intent's id; the new intent is
     * not stored, and the refresh uses that first id.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        presenter.refreshRaffle(raffleId)
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * The refresh is skipped without network access, but the receiver registration always runs, so
     * it stays paired with the unregister call in onPause.
     */
    override fun onResume() {
        super.onResume()
        if (Utils.hasNetworkAccess(this))
            presenter.refreshRaffle(raffleId)
        // One receiver is registered under five filters; a single unregisterReceiver call removes
        // all of its registrations at once.
        with(LocalBroadcastManager.getInstance(this)) {
            registerReceiver(playerEvents, IntentFilter("player_joined"))
            registerReceiver(playerEvents, IntentFilter("refer_player_joined"))
            registerReceiver(playerEvents, IntentFilter("prize_won"))
            registerReceiver(playerEvents, IntentFilter("prize_confirmed"))
            registerReceiver(playerEvents, IntentFilter("raffle_event"))
        }
    }

    override fun onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(playerEvents)
        super.onPause()
    }

    /**
     * The export itself happens only after the positive button of showRequestDialog, which sends
     * raffleId to exportPlayerData; cancelling does nothing.
     */
    private fun setupListener() {
        btRequestContactInfo.setOnClickListener {
            presenter.requestContactInfo()
        }
    }

    override fun showRequestDialog(businessEmail: String) {
        AlertDialog.Builder(this)
                .setTitle(R.string.export_data)
                .setMessage(getString(R.string.export_data_message, businessEmail))
                .setPositiveButton(R.string.confirm) { _, _ ->
                    presenter.exportPlayerData(raffleId)
                }
                .setNegativeButton(getString(R.string.cancel)) { _, _ -> }
                .show()
    }

    /**
     * The edit item starts hidden and shows again only when showRaffle finds the raffle is not
     * finalized, redeemed or forfeited. Every overlay button, and a tap on the overlay itself,
     * goes through overlayClickActionSet.
     */
    private fun setupToolbar() {
        toolbar.inflateMenu(R.menu.menu_edit_raffle)
        toolbar.menu.findItem(R.id.action_edit).isVisible = false
        toolbar.menu.findItem(R.id.action_edit).title = HtmlTextUtils.color(resources.getColor(R.color.brown_265), "Manage")
        toolbar.setNavigationOnClickListener { finish() }
        btMenuRaffleClose.setOnClickListener {
            overlayClickActionSet(CLOSE_OVERLAY)
        }
        btEditRaffle.setOnClickListener {
            overlayClickActionSet(EDIT_RAFFLE)
        }
        btDeleteRaffle.setOnClickListener {
            overlayClickActionSet(DELETE_RAFFLE)
        }
        btEndRaffle.setOnClickListener {
            overlayClickActionSet(END_RAFFLE)
        }
        btActivateRaffle.setOnClickListener {
            overlayClickActionSet(ACTIVATE_RAFFLE)
        }
        btDeactivateRaffle.setOnClickListener {
            overlayClickActionSet(DEACTIVATE_RAFFLE)
        }
        edit_menu_overlay.setOnClickListener {
            overlayClickActionSet(CLOSE_OVERLAY)
        }
        // Opening the menu hides the edit item and fades the overlay in from 0 to 0.8 alpha over
        // 500 ms; other menu ids are reported as not handled.
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_edit -> {
                    toolbar.menu.findItem(R.id.action_edit).isVisible = false
                    animateView(edit_menu_overlay, View.VISIBLE, 0.8f, 500)
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Called through the generated binder; initWith receives the raffle id and the connectivity
     * state at that moment, and the already injected instance is returned.
     */
    @ProvidePresenter
    fun providePresenter(): BusinessRaffleDetailPresenter {
        presenter.initWith(raffleId, isConnected())
        return presenter
    }

    override fun showProgress() {
        vLoading.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        vLoading.visibility = View.GONE
    }

    override fun showWinner() {
        winnerView.visibility = View.VISIBLE
    }

    override fun showError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Wrapped in runOnUiThread, so the presenter may call it from any thread.
     */
    override fun showRaffle(viewModel: RaffleDetailViewModel) = runOnUiThread {
        vContent.visibility = View.VISIBLE

        with(viewModel) {
            tvTitle.text = prizeTitle
            tvPrice.text = price
            // If any end flag is set, or the presenter reports fromEndRaffle, the remaining-time
            // label shows the end date and the bar is reset. The qrGroup loop later in this method
            // then sets vProgress's visibility to qrCodeVisibility again.
            if (isFinalized || isRedeemed || isForfeited || presenter.fromEndRaffle) {
                tvRemain.text = displayEndDate
                vProgress.progress = 0f
                vProgress.visibility = View.GONE
            } else {
                tvRemain.text = timeLeft
                tvEndDate.text = displayEndDate
                vProgress.progress = progress
            }
            if (isRedeemed) {
                showWinner()
            }

            // The prize image loads the medium photo with an accent colour placeholder; without
            // photos a fixed drawable is shown instead.
            if (photoUrls != null) {
                Glide.with(this@BusinessRaffleDetailActivity)
                        .load(photoUrls!!.medium)
                        .apply(RequestOptions.placeholderOf(R.color.colorAccent))
                        .into(ivPrize)
            } else {
                ivPrize.setImageDrawable(ContextCompat.getDrawable(this@BusinessRaffleDetailActivity,
                        R.drawable.ic_win_avatar))
            }
            tvLocation.text = address

            // A count of 3 gives the plural participants string formatted with 3; a count of 0
            // falls back to the participants text from the view model.
            if (contestantCount != 0) {
                tvParticipants.text = resources.getQuantityString(R.plurals.participants, contestantCount, contestantCount)
            } else {
                tvParticipants.text = participants
            }

            tvQrCode.text = qrCode
            tvEndTime.text = endHour

            qrGroup.forEach { it.visibility = qrCodeVisibility }

            winnerView.visibility = winnerVisibility
            prizeGroup.visibility = prizeVisibility
            ivQrcode?.setImageBitmap(qrcodeBitmap)
            ivQrcode?.setOnClickListener {
                showShareRaffleDialog()
            }
            // Mirrors the end-state check above without fromEndRaffle, so the edit item stays
            // available after an end that came from the presenter.
            toolbar.menu.findItem(R.id.action_edit).isVisible = !(isFinalized || isRedeemed || isForfeited)
            ivMenu?.setOnClickListener {
                appNavigation.shareUrl(shareUrl)
            }

            with(userViewModel) {
                tvUserName?.text = fullName
                tvStatus?.text = status

                if (photoUrls != null) {
                    Glide.with(this@BusinessRaffleDetailActivity)
                            .load(photoUrls!!.medium)
                            .apply(RequestOptions().centerCrop())
                            .into(ivAvatar)
                } else {
                    Glide.with(this@BusinessRaffleDetailActivity)
                            .load(R.drawable.ic_user_placeholder)
                            .apply(RequestOptions().centerCrop())
                            .into(ivAvatar)
                }
            }
            // The cover view may be absent, hence the safe call; unlike ivPrize, it loads the
            // original-size photo.
            ivPrizeCover?.apply {
                if (photoUrls != null) {
                    Glide.with(this@BusinessRaffleDetailActivity)
                            .load(photoUrls!!.original)
                            .apply(RequestOptions.placeholderOf(R.color.colorAccent))
                            .into(this)
                } else {
                    setImageDrawable(ContextCompat.getDrawable(this@BusinessRaffleDetailActivity,
                            R.drawable.ic_win_avatar))
                }
            }
            tvEndLabel.text = endLabel
            btRequestContactInfo.visibility = View.VISIBLE

            // The qualified this is needed because inside with(viewModel) a bare shareUrl would
            // name the view model's property.
            this@BusinessRaffleDetailActivity.shareUrl = viewModel.shareUrl
        }
    }

    /**
     * If currentUser is null, the interpolated name becomes "null null" and the email becomes the
     * string "null", because Kotlin's toString on a null receiver returns "null".
     */
    override fun sendAnalytics(viewModel: RaffleDetailViewModel) {
        Analytics.logRaffleDetails(this, presenter.loggedUser, raffleId, viewModel.prizeTitle, mapOf("name" to "${presenter.currentUser?.firstName} ${presenter.currentUser?.lastName}",
                "email" to presenter.currentUser?.email.toString()))
    }

    /**
     * The pair's first value is the remaining-time text and the second is the bar value on the
     * 0–100 scale; unlike showRaffle, this is not wrapped in runOnUiThread, so it must be called
     * on the main thread.
     */
    override fun updateProgress(progress: Pair<String, Float>) {
        tvRemain.text = progress.first
        vProgress.progress = progress.second
    }

    override fun showPlayerDataSent() {
        Toast.makeText(this, R.string.player_data_exported_successfully, Toast.LENGTH_SHORT).show()
    }

    /**
     * An empty list removes every child and hides the contact request button. Otherwise every
     * child after the first is removed, and one row per user is appended with alternating
     * backgrounds starting grey: three users give grey, white, grey.
     */
    override fun updateParticipants(userList: List<UserDto>) = runOnUiThread {
        val container = participantsContainer

        if (userList.isEmpty()) {
            container.removeAllViews()
            btRequestContactInfo.visibility = View.GONE
            return@runOnUiThread
        }

        // The child at index 0 is kept on refresh; only the rows added by earlier calls are
        // replaced.
        if (container.childCount > 0) {
            container.removeViews(1, container.childCount - 1)
        }
        var isGray = true
        userList.forEach {
            val view = layoutInflater.inflate(R.layout.item_participant, container, false)
            view.findViewById<TextView>(R.id.tvName).text = resources.getString(R.string.participant_name, it.firstName, it.lastName)
            view.findViewById<TextView>(R.id.tvEmail).text = it.email
            if (isGray) {
                view.setBackgroundResource(R.color.business_window_background)
                isGray = false
            } else {
                view.setBackgroundColor(Color.WHITE)
                isGray = true
            }
            container.addView(view)
        }
        // Only in the admin flow does the participant count come from the list size, overriding
        // the count shown by showRaffle.
        if (adminFlow) {
            tvParticipants.text = resources.getQuantityString(R.plurals.participants, userList.size, userList.size)
        }
    }

    /**
     * The dialog is shown only when the fragment manager has no fragment under ShareRaffleDialog's
     * class name and the lazy dialog is not both added and visible; this stops repeated taps from
     * stacking copies.
     */
    override fun showShareRaffleDialog() {
        val frag = supportFragmentManager.findFragmentByTag(ShareRaffleDialog::class.java.simpleName)
        if (frag == null && (!shareDialog.isAdded || !shareDialog.isVisible))
            shareDialog.show(supportFragmentManager, shareDialog.javaClass.simpleName)
    }

    /**
     * Close only fades the overlay out; the five action codes fade it out and carry the action
     * along so it runs when the fade ends. Any other code is ignored.
     */
    private fun overlayClickActionSet(action: Int) {
        when {
            action == CLOSE_OVERLAY -> animateView(edit_menu_overlay, View.GONE, 0f, 500)
            action == EDIT_RAFFLE || action == END_RAFFLE ||
            action == DELETE_RAFFLE || action == ACTIVATE_RAFFLE || action == DEACTIVATE_RAFFLE -> {
                animateView(edit_menu_overlay, View.GONE, 0f, 500, action)
            }
        }
    }

    /**
     * animateView passes only the end, delete, activate and deactivate codes here. Each positive
     * button sends raffleId to the matching presenter call, cancel does nothing, and the dialog
     * can be dismissed.
     */
    private fun showConfirmationDialogAndApply(reason: Int) {
        val alertDialog = AlertDialog.Builder(this)
        when (reason) {
            END_RAFFLE -> {
                alertDialog.setTitle("End Raffle")
                        .setIcon(R.drawable.ic_raffle)
                        .setCancelable(true)
                        .setMessage("Ending your raffle now will begin the winner selection process.\nConfirm?")
                        .setPositiveButton("Confirm") { dialogInterface: DialogInterface, i: Int ->
                            presenter.endRaffle(raffleId)
                        }
                        .setNegativeButton("Cancel") { dialogInterface: DialogInterface, i: Int ->

                        }
            }
            DELETE_RAFFLE -> {
                alertDialog.setTitle("Delete Raffle")
                        .setIcon(R.drawable.ic_raffle)
                        .setCancelable(true)
                        .setMessage("Are you sure you want to delete this raffle?")
                        .setPositiveButton("Delete Raffle") { dialogInterface: DialogInterface, i: Int ->
                            presenter.deleteRaffle(raffleId)
                        }
                        .setNegativeButton("Cancel") { dialogInterface: DialogInterface, i: Int ->

                        }
            }
            ACTIVATE_RAFFLE -> alertDialog.setTitle("Activate Raffle")
                    .setIcon(R.drawable.ic_raffle)
                    .setCancelable(true)
                    .setMessage("Are you sure you want to activate this raffle?")
                    .setPositiveButton("Activate Raffle") { dialogInterface: DialogInterface, i: Int ->
                        presenter.activateRaffle(raffleId)
                        // The activate and deactivate paths both log the same analytics screen
                        // after calling the presenter.
                        Analytics.trackScreen(this, Analytics.ScreenView.ActivateDeactivateRaffle)
                    }
                    .setNegativeButton("Cancel") { dialogInterface: DialogInterface, i: Int ->
                    }
            DEACTIVATE_RAFFLE -> alertDialog.setTitle("Deactivate Raffle")
                    .setIcon(R.drawable.ic_raffle)
                    .setCancelable(true)
                    .setMessage("Are you sure you want to deactivate this raffle?")
                    .setPositiveButton("Deactivate Raffle") { dialogInterface: DialogInterface, i: Int ->
                        presenter.deactivateRaffle(raffleId)
                        Analytics.trackScreen(this, Analytics.ScreenView.ActivateDeactivateRaffle)
                    }
                    .setNegativeButton("Cancel") { dialogInterface: DialogInterface, i: Int ->
                    }
        }
        alertDialog.create().show()
    }

    /**
     * When showing, the view starts at alpha 0 and fades to toAlpha. When hiding, it fades to 0
     * and only then takes toVisibility, so the edit item reappears and the action runs once the
     * overlay is gone.
     */
    private fun animateView(view: View, toVisibility: Int, toAlpha: Float, duration: Long, action: Int = CLOSE_OVERLAY) {
        val show = toVisibility == View.VISIBLE
        if (show) {
            view.alpha = 0f
        }
        // The view stays visible for the whole fade, including a fade-out, and only the end
        // listener applies the final visibility.
        view.visibility = View.VISIBLE
        view.animate()
                .setDuration(duration)
                .alpha(if (show) toAlpha else 0f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator?) {
                        if (show) {
                            toolbar.menu.findItem(R.id.action_edit).isVisible = false
                        }
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        if (toVisibility != View.VISIBLE) {
                            toolbar.menu.findItem(R.id.action_edit).isVisible = true
                        }
                        view.visibility = toVisibility

                        // EDIT_RAFFLE opens editing through the presenter with the admin flag; the
                        // other four codes need a confirmation first, and CLOSE_OVERLAY, the
                        // default, does nothing more.
                        if (action == EDIT_RAFFLE) {
                            presenter.toEditRaffle(raffleId, adminFlow)
                        } else if (action == END_RAFFLE || action == DELETE_RAFFLE || action == ACTIVATE_RAFFLE || action == DEACTIVATE_RAFFLE) {
                            showConfirmationDialogAndApply(action)
                        }
                    }
                })
    }

    /**
     * Copies the overlay's current constraints, applies the stacked layout from setConstraints,
     * and animates the change with a 300 ms AutoTransition.
     */
    private fun appearOverlayAnimation() {
        val constraints = ConstraintSet()
        constraints.clone(edit_menu_overlay)
        setConstraints(constraints)
        val transition = AutoTransition()
        transition.duration = 300
        TransitionManager.beginDelayedTransition(edit_menu_overlay, transition)
        constraints.applyTo(edit_menu_overlay)
    }

    private fun disappearOverlayAnimation() {
        val constraints = ConstraintSet()
        constraints.clone(edit_menu_overlay)
        clearOverlayConstraints(constraints)
        val transition = AutoTransition()
        transition.duration = 300
        TransitionManager.beginDelayedTransition(edit_menu_overlay, transition)
        constraints.applyTo(edit_menu_overlay)
    }

    /**
     * Applies the off-overlay positions without a transition, so the buttons jump into place at
     * once.
     */
    private fun setInitialOverlayConstraints() {
        val constraints = ConstraintSet()
        constraints.clone(edit_menu_overlay)
        clearOverlayConstraints(constraints)
        constraints.applyTo(edit_menu_overlay)
    }

    // Moves the menu buttons outside the overlay bounds
    private fun clearOverlayConstraints(constraints: ConstraintSet) {
        with(edit_menu_overlay) {
            constraints.connect(btMenuRaffleClose.id, ConstraintSet.BOTTOM, id, ConstraintSet.TOP)
            constraints.connect(btRaffleEdit.id, ConstraintSet.START, id, ConstraintSet.END)
            constraints.connect(btDeleteRaffle.id, ConstraintSet.START, id, ConstraintSet.END)
            constraints.connect(btEndRaffle.id, ConstraintSet.START, id, ConstraintSet.END)
        }
    }

    // Stacks the menu buttons below each other at the overlay's end edge
    private fun setConstraints(constraints: ConstraintSet) {
        // Reading the TOP links from the top down gives the order: close, then end, then delete,
        // then edit.
        with(edit_menu_overlay) {
            constraints.connect(btMenuRaffleClose.id, ConstraintSet.END, id, ConstraintSet.END)
            constraints.connect(btMenuRaffleClose.id, ConstraintSet.TOP, id, ConstraintSet.TOP)

            constraints.connect(btRaffleEdit.id, ConstraintSet.END, id, ConstraintSet.END)
            constraints.connect(btRaffleEdit.id, ConstraintSet.TOP, btDeleteRaffle.id, ConstraintSet.BOTTOM)

            constraints.connect(btDeleteRaffle.id, ConstraintSet.END, id, ConstraintSet.END)
            constraints.connect(btDeleteRaffle.id, ConstraintSet.TOP, btEndRaffle.id, ConstraintSet.BOTTOM)

            constraints.connect(btEndRaffle.id, ConstraintSet.END, id, ConstraintSet.END)
            constraints.connect(btEndRaffle.id, ConstraintSet.TOP, btMenuRaffleClose.id, ConstraintSet.BOTTOM)
        }
    }
}
