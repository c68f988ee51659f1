/*
 * Shows one raffle that the player has won, including its prize, sponsor, state-dependent redeem
 * controls and the players who won but did not confirm. Construction creates the raffle DI
 * component and onDestroy releases it. In between, the presenter is initialised with the raffle id
 * from the intent and refreshed on resume and on new intents. The presenter calls back into
 * showRaffle, which fills every view and stores the organization that the sponsor click handlers
 * read later.
 */
package com.elnefen.app.ui.raffle.player.detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.GridLayoutManager
import android.view.View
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
import com.elnefen.app.ui.raffle.raffle.RaffleDetailsMapFragment
import com.elnefen.app.ui.raffle.raffle.RaffleView
import com.elnefen.app.utils.Analytics
import com.elnefen.app.utils.isConnected
import com.elnefen.app.utils.Utils

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_win_raffle_details.*
import org.jetbrains.anko.intentFor

class WinRaffleDetailActivity : MvpAppCompatActivity(), Injectable, RaffleView {
    companion object {
        /**
         * The extra key is shared by getIntent and the raffleId getter, so both must use this
         * constant.
         */
        private const val RAFFLE_ID = "RAFFLE_ID"
        /**
         * getIntent does not set this action, so callers set it themselves; onBackPressed compares
         * the intent action against it.
         */
        const val ACTION_WIN = "WIN"

        fun getIntent(context: Context, raffleId: Long): Intent {
            val intent = Intent(context, WinRaffleDetailActivity::class.java)
            intent.putExtra(RAFFLE_ID, raffleId)
            return intent
        }
    }

    /**
     * The MVP library sets this field through the binder's bind, which is given the object
     * returned by providePresenter.
     */
    @InjectPresenter
    @Inject
    lateinit var presenter: PlayerRaffleDetailPresenter

    /**
     * This runs at construction, before onCreate, so the raffle component exists during the whole
     * lifecycle until onDestroy releases it.
     */
    init {
        DI.componentManager().createRaffleComponent()
    }

    /**
     * These RaffleView callbacks have no effect on this screen.
     */
    override fun showDrawingState() {
    }

    override fun updateClaimProgress(progress: Long) {
    }

    override fun showClaimDialog() {
    }

    override fun dismissClaimDialog() {
    }

    /**
     * Read from the current intent, which onNewIntent replaces. A missing extra yields raffle id 0.
     */
    private val raffleId: Long get() = intent.getLongExtra(RAFFLE_ID, 0L)

    @ProvidePresenter
    fun providePresenter(): PlayerRaffleDetailPresenter {
        // initWith receives the raffle id and the current connectivity. A missing extra passes id
        // 0.
        presenter.initWith(raffleId, isConnected())
        return presenter
    }

    /**
     * This stays null until the first showRaffle, so sponsor taps made before then open nothing.
     */
    private var org: OrganizationDto? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_win_raffle_details)
        initViews()
        // On recreation the fragment manager restores the earlier map fragment, so adding it again
        // would create a second copy.
        if (savedInstanceState == null) initMap()
        Analytics.trackScreen(this@WinRaffleDetailActivity, Analytics.ScreenView.RaffleDetails)
    }

    override fun onResume() {
        super.onResume()

        // When there is no network access, resume skips the presenter, so the shown data is not
        // reloaded.
        if (Utils.hasNetworkAccess(this@WinRaffleDetailActivity)) {
            presenter.onResume(raffleId, isConnected())
        }
    }

    override fun onDestroy() {
        DI.componentManager().releaseRaffleComponent()
        super.onDestroy()
    }

    /**
     * commitAllowingStateLoss does not throw when the state is already saved, but the add can then
     * be lost. The class name serves as the fragment tag.
     */
    private fun initMap() =
        supportFragmentManager.beginTransaction()
            .add(R.id.mapContainer, RaffleDetailsMapFragment.newInstance(raffleId), RaffleDetailsMapFragment::class.java.name)
            .commitAllowingStateLoss()

    private fun initViews() {
        // With a maximum of 100, updateProgress values are read on a 0–100 scale.
        vProgress.max = 100f

        toolbar_drawer_icon.setOnClickListener {
            onBackPressed()
        }

        ivSponsorLogo.setOnClickListener {
            openSponsorDetails()
        }

        tvSponsorNameLabel.setOnClickListener {
            openSponsorDetails()
        }
        tvSponsorName.setOnClickListener {
            openSponsorDetails()
        }
    }

    /**
     * A sponsor tap starts OrganizationDetailActivity only when org is set, passing it under the
     * "ORGANIZATION" extra.
     */
    private fun openSponsorDetails() =
        org?.let {
            startActivity(intentFor<OrganizationDetailActivity>("ORGANIZATION" to it))
        }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The intent must be replaced before refreshRaffle, because raffleId reads the current
        // intent; otherwise the old raffle would be refreshed.
        setIntent(intent)
        presenter.refreshRaffle(raffleId)
    }

    override fun updateProgress(pair: Pair<String, Float>) {
        // Only the float half of the pair is used, and the string is ignored.
        vProgress.progress = pair.second
    }

    @SuppressLint("SetTextI18n")
    override fun showRaffle(viewModel: RaffleDetailViewModel) {
        org = viewModel.organization
        // With a URL, the photo is center-cropped, given corners of radius 6 and cached as source
        // data. Without one, the default win avatar is shown instead.
        viewModel.photoUrl?.let { url ->
            Glide.with(this)
                .load(url)
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .transforms(CenterCrop(), RoundedCorners(6)))
                .into(ivPhoto)
        } ?: ivPhoto.setImageDrawable(ContextCompat.getDrawable(
            this,
            R.drawable.ic_win_avatar))


        // With a thumbnail, the logo loads it and falls back to the circle drawable. Without one,
        // the logo is hidden and a letter is shown instead, so a title "acme" displays "A".
        org?.photoUrls?.thumb?.let { thumb ->
            Glide.with(this)
                .load(thumb)
                .apply(
                    RequestOptions()
                        .fallback(R.drawable.circle)
                        .error(R.drawable.circle)
                        .diskCacheStrategy(DiskCacheStrategy.DATA))
                .into(ivSponsorLogo)
        } ?: run {
            tvSponsorLogoAlt.run {
                ivSponsorLogo.visibility = View.GONE
                visibility = View.VISIBLE
                text = org?.title?.toCharArray()?.first()?.toString()?.toUpperCase()
            }
        }

        btShare.visibility = View.VISIBLE

        toolbar_title.text = getString(R.string.empty)

        tvTitle.text = viewModel.title
        tvOddsTitle.text = viewModel.oddsOfCreated
        // Only ONGOING shows the active label, and every other state shows ended.
        tvState.text = getString(when (viewModel.state) {
            RaffleState.ONGOING -> R.string.label_active
            else -> R.string.raffles_ended
        })
        tvPrice.text = viewModel.price
        tvOverlayPrice.text = viewModel.price
        tvAddress.text = viewModel.address
        tvOverlayPrize.text = viewModel.title
        tvOrganizationDescription.text = viewModel.organization.description
        tvSponsorName.text = viewModel.organization.title
        vProgress.progress = 0f
        tvEndDate.text = viewModel.endDate
        tvHeaderAddress.text = viewModel.address
        tvClaiming.text = viewModel.winner
        tvWinner.text = viewModel.winner
        tvFinalizedWinner.text = viewModel.winner
        tvPrize.text = viewModel.title
        tvFinalizedPrize.text = viewModel.title

        pbTimer.progress = 75f
        tvTimer.text = "0s"
        // This button and tvViewDetails below use opposite visibility for the same
        // REDEEMED/FORFEITED test, so exactly one of them is visible. Both open the pickup screen.
        btRedeemPrize.visibility = if (viewModel.state == RaffleState.REDEEMED
            || viewModel.state == RaffleState.FORFEITED
        ) View.GONE else View.VISIBLE
        btRedeemPrize.setOnClickListener {
            openPickupPrizeDetails(raffleId)
        }

        tvViewDetails.visibility = if (viewModel.state == RaffleState.REDEEMED
            || viewModel.state == RaffleState.FORFEITED
        ) View.VISIBLE else View.GONE
        tvViewDetails.setOnClickListener {
            openPickupPrizeDetails(raffleId)
        }

        // REDEEMED and FORFEITED each get their own message, and every other state asks the player
        // to redeem.
        tvPickYourPrize.text = when (viewModel.state) {
            RaffleState.REDEEMED -> "Prize redeemed."
            RaffleState.FORFEITED -> "Prize forfeited"
            else -> "Redeem your prize!"

        }
        // Only a FORFEITED raffle hides the location header and the address.
        tvHeaderLocation.visibility = if (viewModel.state == RaffleState.FORFEITED) View.GONE else View.VISIBLE
        tvHeaderAddress.visibility = if (viewModel.state == RaffleState.FORFEITED) View.GONE else View.VISIBLE
        tvPickYourPrizeNote.visibility = if (viewModel.state == RaffleState.REDEEMED
            || viewModel.state == RaffleState.FORFEITED
        ) View.GONE else View.VISIBLE

        btShare.setOnClickListener {
            presenter.share(viewModel.shareUrl)
        }

        // Render the unconfirmed players
        vUnconfirmedWinners.visibility = View.VISIBLE
        // With four unconfirmed winners, the header ends in "(4):". The list is laid out in a
        // three-column grid.
        tvUnconfirmedWinners.text = "Players who won, but didn't confirm (${viewModel.unconfirmedWinners.size}):"
        rvUnconfirmedWinners.setEmptyView(tvEmptyView)
        rvUnconfirmedWinners.adapter = UnconfirmedWinnerAdapter(this, viewModel.unconfirmedWinners)
        rvUnconfirmedWinners.layoutManager = GridLayoutManager(this, 3)
    }

    /**
     * The user's name and email are taken from the presenter's currentUser through string
     * templates.
     */
    override fun sendAnalytics(model: RaffleDetailViewModel) {
        Analytics.logRaffleDetails(
            this,
            presenter.loggedUser,
            raffleId,
            model.title,
            mapOf(
                "name" to "${presenter.currentUser?.firstName} ${presenter.currentUser?.lastName}",
                "email" to presenter.currentUser?.email.toString()
            )
        )
    }

    override fun showError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    private fun openPickupPrizeDetails(raffleId: Long) {
        startActivity(getPlayerPickupPrizeActivityIntent(raffleId))
        // Finishing here means that pressing back on the pickup screen does not return to this
        // screen.
        finish()
    }

    private fun getPlayerPickupPrizeActivityIntent(raffleId: Long): Intent {
        val intent = PlayerPickupPrizeActivity.getIntent(applicationContext, raffleId)
        intent.action = "PICKED"
        // The intent is built with the application context, and REORDER_TO_FRONT brings an
        // existing pickup activity forward rather than stacking a new one.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        return intent
    }

    override fun onBackPressed() {
        // When the screen was opened with the WIN action, back opens the main screen and closes
        // this one. Otherwise, normal back handling applies.
        if (intent.action == ACTION_WIN) {
            startActivity(MainActivity.getIntent(this))
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
