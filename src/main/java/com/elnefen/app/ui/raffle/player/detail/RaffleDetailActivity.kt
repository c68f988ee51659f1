/*
 * Shows one raffle's details to a player and acts on what the presenter sends through the
 * RaffleView callbacks. The activity fills the layout, switches between the drawing and finalized
 * panels, and shows or dismisses the claim and pickup dialogs. The raffle id always comes from the
 * current intent. The presenter gets that id and the connectivity state in providePresenter, then
 * is refreshed on resume and on each new intent. The raffle DI component lives from construction
 * until onDestroy, and the local broadcast receiver is registered only between onResume and
 * onPause.
 */
package com.elnefen.app.ui.raffle.player.detail

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.support.constraint.ConstraintSet
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.widget.GridLayoutManager
import android.view.View
import android.widget.ImageView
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
import com.elnefen.app.model.map.entities.OrganizationDto
import com.elnefen.app.model.raffles.entities.RaffleState
import com.elnefen.app.ui.main.player.MainActivity
import com.elnefen.app.ui.raffle.player.organization.OrganizationDetailActivity
import com.elnefen.app.ui.raffle.raffle.PickupRaffleDialog
import com.elnefen.app.ui.raffle.raffle.RaffleDetailsMapFragment
import com.elnefen.app.ui.raffle.raffle.RaffleView
import com.elnefen.app.ui.raffle.raffle.WinRaffleDialog
import com.elnefen.app.utils.Analytics
import com.elnefen.app.utils.HtmlTextUtils
import com.elnefen.app.utils.HtmlUtils
import com.elnefen.app.utils.Utils
import com.elnefen.app.utils.isConnected
import com.elnefen.app.widget.expandabletextview.ExpandableTextView

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_raffle_details.*

import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.sdk27.coroutines.onClick

import timber.log.Timber

class RaffleDetailActivity : MvpAppCompatActivity(), Injectable, RaffleView {
    /**
     * Runs when the instance is constructed, before onCreate, so the raffle component already
     * exists during the activity's setup; onDestroy releases it once per instance.
     */
    init {
        DI.componentManager().createRaffleComponent()
    }

    /**
     * Set by showRaffle and null until the first call, so sponsor clicks before then do nothing.
     */
    private var organization: OrganizationDto? = null

    /**
     * providePresenter returns this field as it stands, so it must already be injected when the
     * binder asks for a presenter; reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    @InjectPresenter
    @Inject
    lateinit var presenter: PlayerRaffleDetailPresenter
    /**
     * Read from the current intent, which onNewIntent replaces. It is 0 when the extra is missing.
     */
    private val raffleId: Long get() = intent.getLongExtra(RAFFLE_ID, 0L)
    /**
     * Built on first access and reused afterwards, so the dialog keeps the raffleId and
     * winTimesLeft values read at that moment.
     */
    private val winDialog by lazy { WinRaffleDialog.newInstance(raffleId, presenter.winTimesLeft) }
    /**
     * Built once on first access with the raffleId current at that time.
     */
    private val pickupDialog by lazy { PickupRaffleDialog.newInstance(raffleId) }

    /**
     * Called through the generated binder when a presenter is needed; the presenter is set up with
     * the intent's raffle id and the current connectivity before it is handed back.
     */
    @ProvidePresenter
    fun providePresenter(): PlayerRaffleDetailPresenter {
        presenter.initWith(raffleId, isConnected())
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_raffle_details)
        initViews()
        setupExpandableHintField()
        toolbar_title.visibility = View.GONE
        Analytics.trackScreen(this, Analytics.ScreenView.RaffleDetails)
    }

    /**
     * The else branch after the elvis runs only when no fragment has the tag: the let block yields
     * Unit when it does not return. So a tagged fragment that is neither added nor visible also
     * suppresses the dialog.
     */
    override fun showClaimDialog() {
        val fragment = supportFragmentManager.findFragmentByTag(WinRaffleDialog::class.java.simpleName)
        supportFragmentManager.executePendingTransactions()
        fragment?.let { if (it.isAdded || it.isVisible) return }
                ?: let {
                    if (winDialog.isAlreadyShowing()) return
                    winDialog.show(supportFragmentManager, WinRaffleDialog::class.java.simpleName)
                    // The presenter's flags are set only after show is called, not when an early
                    // return skips the dialog.
                    presenter.claimDialogShown = true
                    presenter.claimedOnce = true
                }
    }

    /**
     * Same guard as showClaimDialog: a fragment already tagged for the pickup dialog prevents a
     * second show.
     */
    override fun showPickupDialog() {
        val fragment = supportFragmentManager.findFragmentByTag(PickupRaffleDialog::class.java.simpleName)
        supportFragmentManager.executePendingTransactions()
        fragment?.let { if (it.isAdded || it.isVisible) return }
                ?: let {
                    if (pickupDialog.isAlreadyShowing()) return
                    pickupDialog.show(supportFragmentManager, PickupRaffleDialog::class.java.simpleName)
                }
    }

    /**
     * The lazy dialog is created here if it was never shown, and is dismissed only when it is
     * visible.
     */
    override fun dismissClaimDialog() {
        if (winDialog.isVisible) winDialog.dismissDialog()
    }

    override fun dismissPickupDialog() {
        if (pickupDialog.isVisible) pickupDialog.dismissDialog()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Replaces the map fragment on each resume. commitAllowingStateLoss keeps the commit from
        // throwing if state was already saved.
        initMap()

        // All five actions go to the same receiver, so the single unregisterReceiver call in
        // onPause removes it for every filter.
        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        localBroadcastManager.registerReceiver(playerEvents, IntentFilter("player_joined"))
        localBroadcastManager.registerReceiver(playerEvents, IntentFilter("refer_player_joined"))

        localBroadcastManager.registerReceiver(playerEvents, IntentFilter("prize_won"))
        localBroadcastManager.registerReceiver(playerEvents, IntentFilter("prize_confirmed"))

        localBroadcastManager.registerReceiver(playerEvents, IntentFilter("raffle_event"))
        // The presenter refresh is skipped entirely when there is no network access; when it runs,
        // the online flag comes from isConnected.
        if (Utils.hasNetworkAccess(this))
            presenter.onResume(raffleId = intent.getLongExtra(RAFFLE_ID, 0L), isOnline = isConnected())
    }

    override fun onPause() {
        // A claim dialog fragment still attached is removed before pausing, so the tag lookup in
        // showClaimDialog finds nothing on the next show.
        supportFragmentManager.findFragmentByTag(WinRaffleDialog::class.java.simpleName)?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }

        LocalBroadcastManager.getInstance(this).unregisterReceiver(playerEvents)

        presenter.countResetNeeded = true
        super.onPause()
    }

    /**
     * Receives raffle broadcast events and logs them.
     */
    private val playerEvents = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context?, intent: Intent?) {
            Timber.v("Broadcast message received: ${intent?.action}")
            when (intent?.action) {
                "player_joined" -> {
                }
                "refer_player_joined" -> {
                }
            }
        }
    }

    override fun onDestroy() {
        DI.componentManager().releaseRaffleComponent()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Must come before the refresh, because raffleId reads from the intent field that this
        // call replaces.
        setIntent(intent)

        // Reloads the raffle that the new intent names.
        presenter.refreshRaffle(raffleId)
    }

    /**
     * The first value is the days-left text and the second the bar value on the 0 to 100 scale set
     * in initViews, so 25f fills a quarter of the bar.
     */
    override fun updateProgress(pair: Pair<String, Float>) {
        tvDaysLeft.text = pair.first
        vProgress.progress = pair.second
    }

    /**
     * Seconds on the 60-step timer bar set in showRaffle: 15 fills a quarter of the bar and shows
     * "15s".
     */
    override fun updateClaimProgress(progress: Long) {
        pbTimer.progress = progress.toFloat()
        tvTimer.text = "${progress}s"
    }

    @SuppressLint("SetTextI18n")
    override fun showRaffle(viewModel: RaffleDetailViewModel) {
        // Kept for openSponsorDetails, which only opens when this is non-null.
        this.organization = viewModel.organization
        // The fallback image covers a null url and the error image covers a failed load. The image
        // is center-cropped before its corners are rounded with a 6-pixel radius.
        Glide.with(this)
                .load(viewModel.photoUrl)
                .apply(RequestOptions()
                        .fallback(R.drawable.ic_win_avatar)
                        .error(R.drawable.ic_win_avatar)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .transforms(CenterCrop(), RoundedCorners(6)))
                .into(ivPhoto)
        // With a thumbnail url the logo is loaded. Otherwise the image view is hidden and a text
        // view shows the title's first letter in upper case, for example "harbor" gives "H". A
        // null title leaves the text null.
        organization?.photoUrls?.thumb?.let {
            Glide.with(this)
                    .load(it)
                    .apply(RequestOptions()
                            .fallback(R.drawable.circle)
                            .error(R.drawable.circle)
                            .diskCacheStrategy(DiskCacheStrategy.DATA))
                    .into(ivSponsorLogo)
        } ?: run {
            val tvSponsorLogoAlt = findViewById<TextView>(R.id.tvSponsorLogoAlt)
            findViewById<ImageView>(R.id.ivSponsorLogo).visibility = View.GONE
            tvSponsorLogoAlt.visibility = View.VISIBLE
            tvSponsorLogoAlt.text = organization?.title?.toCharArray()?.first()?.toString()?.toUpperCase()
        }

        // UNCOMMENCED and ONGOING leave the panels as they are; every state other than the three
        // listed goes to the finalized layout.
        when (viewModel.state) {
            RaffleState.UNCOMMENCED -> {
            }
            RaffleState.ONGOING -> {
            }
            RaffleState.DRAWING -> {
                showDrawingState()
            }
            else -> {
                showFinalizedState(viewModel)
            }
        }

        btShare.visibility = View.VISIBLE

        toolbar_title.text = getString(R.string.empty)
        tvTitle.text = viewModel.title
        tvOddsTitle.text = viewModel.oddsOfCreated
        // Any state besides ONGOING and UNCOMMENCED, including DRAWING, is labelled as ended.
        tvState.text = getString(when (viewModel.state) {
            RaffleState.ONGOING -> R.string.label_active
            RaffleState.UNCOMMENCED -> R.string.label_not_started
            else -> R.string.raffles_ended
        })
        tvPrice.text = viewModel.price
        tvOverlayPrice.text = viewModel.price
        tvAddress.text = viewModel.address
        tvOverlayPrize.text = viewModel.title

        tvOrganizationDescription.text = viewModel.organization.description
        tvSponsorName.text = viewModel.organization.title

        // Only FINALIZED hides the end date and progress bar and puts the ended date into the
        // days-left field; every other state, REDEEMED included, shows the end date.
        if (viewModel.state == RaffleState.FINALIZED) {
            tvEndDate.visibility = View.GONE
            tvDaysLeft.text = viewModel.endedDate
            //Progress bar
            vProgress.visibility = View.GONE
        } else {
            tvEndDate.text = viewModel.endDate
        }

        gDuration.visibility = viewModel.durationVisibility

        tvClaiming.text = viewModel.claiming
        tvWinner.text = viewModel.winner
        tvFinalizedWinner.text = viewModel.winner

        tvPrize.text = viewModel.title
        tvFinalizedPrize.text = viewModel.title

        //Claim timer field setup
        pbTimer.max = 60
        // The timer restarts at zero on every showRaffle and stays there until the next
        // updateClaimProgress.
        pbTimer.progress = 0f
        tvTimer.text = "0s"

        // The listener captures this view model, and each showRaffle replaces it, so sharing uses
        // the latest url.
        btShare.setOnClickListener {
            presenter.share(viewModel.shareUrl)
        }

        val dataSet = viewModel.unconfirmedWinners
        // The header carries the list size, so 4 entries give "(4):"; the grid below lays them out
        // three per row.
        tvUnconfirmedWinners.text = "Players who won, but didn't confirm (${dataSet.size})" + ":"
        rvUnconfirmedWinners.setEmptyView(tvEmptyView)
        rvUnconfirmedWinners.adapter = UnconfirmedWinnerAdapter(this, dataSet)
        rvUnconfirmedWinners.layoutManager = GridLayoutManager(this, 3)
    }

    /**
     * Shows the claiming panel and hides the finalized one and the hints, then re-anchors the
     * about section below the raffle-end block.
     */
    override fun showDrawingState() {
        vFinalized.visibility = View.GONE

        vUnconfirmedWinners.visibility = View.VISIBLE
        vClaiming.visibility = View.VISIBLE
        vRaffleEnd.visibility = View.VISIBLE
        tvHintsExpandable.visibility = View.GONE
        tvHintsExpandCollapseButton.visibility = View.GONE

        resetConstraints()
    }

    /**
     * Besides switching panels, logs analytics each time showRaffle reaches a finalized-type
     * state.
     */
    private fun showFinalizedState(viewModel: RaffleDetailViewModel) {
        vClaiming.visibility = View.GONE

        vFinalized.visibility = View.VISIBLE
        vRaffleEnd.visibility = View.VISIBLE
        vUnconfirmedWinners.visibility = View.VISIBLE

        tvHintsExpandable.visibility = View.GONE
        tvHintsExpandCollapseButton.visibility = View.GONE
        resetConstraints()

        sendAnalytics(viewModel)
    }

    /**
     * Send analytics about this raffle.
     * @param model
     */
    override fun sendAnalytics(model: RaffleDetailViewModel) {
        // When currentUser is null, the string templates produce "null null" for the name and
        // "null" for the email.
        Analytics.logRaffleDetails(
                context = this,
                winner = presenter.loggedUser,
                raffleId = raffleId,
                raffleTitle = model.title,
                winnerData = mapOf("name" to "${presenter.currentUser?.firstName} ${presenter.currentUser?.lastName}",
                        "email" to "${presenter.currentUser?.email}"))
    }

    /**
     * Built on the application context, with NEW_TASK so it can start outside an activity context
     * and REORDER_TO_FRONT to reuse an existing instance.
     */
    private fun getNotConfirmedRaffleDetailActivity(raffleId: Long): Intent {
        return NotConfirmedRaffleDetailActivity.getIntent(applicationContext, raffleId).apply {
            action = "NOT_CONFIRMED"
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }
    }

    /**
     * Same flags as the not-confirmed intent. ACTION_WIN is the action onBackPressed checks in
     * this class.
     */
    private fun getWinRaffleDetailsActivityIntent(raffleId: Long): Intent {
        return WinRaffleDetailActivity.getIntent(applicationContext, raffleId).apply {
            action = ACTION_WIN
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }
    }

    private fun showFinalWinnerState(viewModel: RaffleDetailViewModel) {
        when {
            viewModel.isWinner && (viewModel.state == RaffleState.FINALIZED || viewModel.state == RaffleState.REDEEMED) -> {
                startActivity(getWinRaffleDetailsActivityIntent(raffleId))
                finish()
            }
            presenter.userNotClaimed && (viewModel.state == RaffleState.FINALIZED || viewModel.state == RaffleState.REDEEMED) -> {
                startActivity(getNotConfirmedRaffleDetailActivity(raffleId))
                finish()
            }
        }
    }

    /**
     * Replaces whatever is in the map container with a fresh fragment for the current raffle id
     * and returns the commit id.
     */
    private fun initMap(): Int {
        return supportFragmentManager
                .beginTransaction()
                .replace(R.id.mapContainer, RaffleDetailsMapFragment.newInstance(raffleId), RaffleDetailsMapFragment::class.java.name)
                .commitAllowingStateLoss()
    }

    private fun initViews() {
        // Sets the 0 to 100 scale that updateProgress values are drawn against.
        vProgress.max = 100f
        toolbar_drawer_icon.setOnClickListener { onBackPressed() }
        ivSponsorLogo.setOnClickListener { openSponsorDetails() }
        tvSponsorNameLabel.setOnClickListener { openSponsorDetails() }
        tvSponsorName.setOnClickListener { openSponsorDetails() }
    }

    private fun setupExpandableHintField() {
        // Sets the arrow to match the state the view starts in; the onStateChange callback below
        // keeps it in sync afterwards.
        when (tvHintsExpandable.state) {
            ExpandableTextView.State.Collapsed -> tvHintsExpandCollapseButton.setImageResource(R.drawable.arrow_drop_down_black)
            ExpandableTextView.State.Expanded -> tvHintsExpandCollapseButton.setImageResource(R.drawable.arrow_drop_up_black)
            else -> {
            }
        }
        tvHintsExpandCollapseButton.setOnClickListener { tvHintsExpandable.toggle() }
        tvHintsExpandable.collapse()

        // The collapsed hint is bold and colored; the expanded part is normal weight in the
        // primary text color.
        tvHintsExpandable.text = HtmlTextUtils.bold(
                HtmlTextUtils.color(
                        getResources().getColor(R.color.brown_265), HtmlUtils.fromHtml(getResources().getString(R.string.raffle_details_hints_text))),
                HtmlTextUtils.normal(
                        HtmlTextUtils.color(getResources().getColor(R.color.text_color_primary2),
                                getResources().getString(R.string.raffle_details_hints_expanded_text))))
        tvHintsExpandable.onStateChange { oldState, newState ->
            Timber.i("$oldState -> $newState")
            when (newState) {
                ExpandableTextView.State.Collapsed -> tvHintsExpandCollapseButton.setImageResource(R.drawable.arrow_drop_down_black)
                ExpandableTextView.State.Expanded -> tvHintsExpandCollapseButton.setImageResource(R.drawable.arrow_drop_up_black)
            }
        }
        tvHintsExpandable.onClick { tvHintsExpandable.toggle() }
    }

    private fun resetConstraints() {
        // Cloning first keeps every existing constraint, so only the top of tvAboutLabel moves to
        // sit below vRaffleEnd with the content spacing.
        ConstraintSet().apply {
            clone(clRaffleDetails)

            connect(R.id.tvAboutLabel, ConstraintSet.TOP, R.id.vRaffleEnd, ConstraintSet.BOTTOM, resources.getDimensionPixelSize(R.dimen.content_vertical_space))
            applyTo(clRaffleDetails)
        }
    }

    /**
     * Does nothing while organization is null; otherwise the organization is passed to
     * OrganizationDetailActivity as the "ORGANIZATION" extra.
     */
    private fun openSponsorDetails() = organization?.let {
        startActivity(AnkoInternals.createIntent(this, OrganizationDetailActivity::class.java, arrayOf("ORGANIZATION" to it)))
    }

    override fun showError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onBackPressed() {
        // When the activity was opened with ACTION_WIN, back opens the main screen and finishes
        // this one instead of the default back behaviour.
        if (intent.action == ACTION_WIN) {
            startActivity(MainActivity.getIntent(this))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        private const val RAFFLE_ID = "RAFFLE_ID"
        const val ACTION_WIN = "WIN"
        /**
         * Shared by every caller of getIntent; each intent gets CLEAR_TOP if this is true at the
         * moment it is built.
         */
        var clearTop = false

        fun getIntent(context: Context, raffleId: Long): Intent {
            val intent = Intent(context, RaffleDetailActivity::class.java)
            intent.putExtra(RAFFLE_ID, raffleId)
            if(clearTop)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            return intent
        }
    }
}
