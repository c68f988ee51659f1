/*
 * Shows a raffle whose winners did not confirm, with the sponsor, the list of unconfirmed winners
 * and an expandable hints block. The presenter is built from the raffle id in the intent, and it
 * pushes a RaffleDetailViewModel back through showRaffle. The raffle DI component is created when
 * the instance is constructed and released in onDestroy, so each activity instance holds exactly
 * one. onResume and onNewIntent ask the presenter to reload. Back navigation returns to the main
 * screen when the intent action is ACTION_NOT_CONFIRMED.
 */
package com.elnefen.app.ui.raffle.player.detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.constraint.ConstraintSet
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
import com.elnefen.app.utils.HtmlTextUtils
import com.elnefen.app.utils.HtmlUtils
import com.elnefen.app.utils.Utils
import com.elnefen.app.utils.isConnected
import com.elnefen.app.widget.expandabletextview.ExpandableTextView

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_raffle_not_confirm_details.*
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick
import timber.log.Timber

class NotConfirmedRaffleDetailActivity : MvpAppCompatActivity(), Injectable, RaffleView {

    /**
     * The presenter is both DI-injected and registered with Moxy, and the generated binder assigns
     * the instance Moxy supplies to this field.
     */
    @InjectPresenter
    @Inject
    lateinit var presenter: PlayerRaffleDetailPresenter

    private var organization: OrganizationDto? = null

    /**
     * Read from the current intent, which onNewIntent replaces, and defaults to 0 when the extra
     * is absent.
     */
    private val raffleId: Long get() = intent.getLongExtra(RAFFLE_ID, 0)

    /**
     * Runs at construction, ahead of onCreate, and is paired with the release in onDestroy.
     */
    init {
        DI.componentManager().createRaffleComponent()
    }

    /**
     * Moxy reaches this through the binder, so the presenter is initialised with the raffle id
     * read from the intent at that moment.
     */
    @ProvidePresenter
    fun providePresenter(): PlayerRaffleDetailPresenter {
        presenter.initWith(raffleId, isConnected())
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_raffle_not_confirm_details)
        initViews()
        // On recreation the fragment manager restores the tagged map fragment itself, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) initMap()
        setupExpandableHintField()

        Analytics.trackScreen(this, Analytics.ScreenView.RaffleDetails)
    }

    override fun onResume() {
        super.onResume()
        // No reload is requested without network access.
        if (Utils.hasNetworkAccess(this)) {
            presenter.onResume(raffleId, isConnected())
        }
    }

    override fun onDestroy() {
        DI.componentManager().releaseRaffleComponent()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The intent must be replaced first, because raffleId reads the current intent and would
        // otherwise give the old id.
        setIntent(intent)
        presenter.refreshRaffle(raffleId)
    }

    override fun sendAnalytics(model: RaffleDetailViewModel) {
        // The user fields are built with string templates, so a null currentUser yields the text
        // "null null" for the name and "null" for the email.
        Analytics.logRaffleDetails(
                this,
                presenter.loggedUser,
                raffleId,
                model.title,
                mapOf("name" to "${presenter.currentUser?.firstName} ${presenter.currentUser?.lastName}", "email" to "${presenter.currentUser?.email}")
        )
    }

    override fun updateProgress(pair: Pair<String, Float>) {
        // Only the Float is used, on the 0–100 scale set in initViews, and the String is ignored.
        vProgress.setProgress(pair.second)
    }

    override fun updateClaimProgress(progress: Long) {}

    override fun showDrawingState() {}

    override fun showClaimDialog() {}

    @SuppressLint("SetTextI18n")
    override fun showRaffle(viewModel: RaffleDetailViewModel) {
        organization = viewModel.organization
        // The photo is center-cropped with 6px rounded corners and its source data is disk-cached.
        // Without a URL, the local avatar drawable is shown instead.
        viewModel.photoUrl?.let {
            Glide.with(this)
                    .load(it)
                    .apply(RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .transforms(CenterCrop(), RoundedCorners(6)))
                    .into(ivPhoto)
        } ?: run {
            ivPhoto.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_win_avatar))
        }

        // Without a thumbnail URL, the logo view is hidden and the first character of the
        // organization title is shown upper-cased, for example "Acme" gives "A". A null title
        // leaves the text null.
        organization?.photoUrls?.thumb?.let {
            Glide.with(this)
                    .load(it)
                    .apply(RequestOptions()
                            .fallback(R.drawable.circle)
                            .error(R.drawable.circle)
                            .diskCacheStrategy(DiskCacheStrategy.DATA))
                    .into(ivSponsorLogo)
        } ?: run {
            tvSponsorLogoAlt.visibility = View.VISIBLE
            ivSponsorLogo.visibility = View.GONE
            tvSponsorLogoAlt.text = organization?.title?.let { it[0].toString().toUpperCase() }
        }
        btShare.visibility = View.VISIBLE

        // Inside this block, unqualified names resolve to viewModel's properties first, so
        // organization here is viewModel.organization, the same object stored in the field above.
        with(viewModel) {
            toolbar_title.text = getString(R.string.empty)

            tvTitle.text = title
            tvOddsTitle.text = oddsOfCreated
            // Only ONGOING counts as active, and every other state shows the ended label.
            tvState.text = if (state == RaffleState.ONGOING) getString(R.string.label_active) else getString(R.string.raffles_ended)
            tvPrice.text = price
            tvOverlayPrice.text = price
            tvAddress.text = address
            tvOverlayPrize.text = title

            tvOrganizationDescription.text = organization.description
            tvSponsorName.text = organization.title
            vProgress.setProgress(0f)
            tvEndDate.text = endDate
            tvClaiming.text = viewModel.winner
            tvWinner.text = viewModel.winner
            tvFinalizedWinner.text = viewModel.winner

            tvPrize.text = title
            tvFinalizedPrize.text = title

            // These timer values are fixed and are not taken from the model.
            pbTimer.progress = 75f
            tvTimer.text = "0s"

            btShare.setOnClickListener { presenter.share(shareUrl) }

            vUnconfirmedWinners.visibility = View.VISIBLE
            // The header count comes from the list size, so four unconfirmed winners show "(4):".
            tvUnconfirmedWinners.text = "Players who won, but didn't confirm (${unconfirmedWinners.count()}):"
            // The empty view is shown in place of the grid when unconfirmedWinners has no entries.
            rvUnconfirmedWinners.setEmptyView(tvEmptyView)
            rvUnconfirmedWinners.adapter = UnconfirmedWinnerAdapter(this@NotConfirmedRaffleDetailActivity, unconfirmedWinners)
            // The grid lays winners out three per row.
            rvUnconfirmedWinners.layoutManager = GridLayoutManager(this@NotConfirmedRaffleDetailActivity, 3)


            // The final visibility set leaves the claim section hidden, shows the finalized and
            // raffle-end sections, and hides the hints block and its button.
            vClaiming.visibility = View.GONE
            vFinalized.visibility = View.VISIBLE
            vRaffleEnd.visibility = View.VISIBLE
            vUnconfirmedWinners.visibility = View.VISIBLE
            tvHintsExpandable.visibility = View.GONE
            tvHintsExpandCollapseButton.visibility = View.GONE
        }

        // Runs after the content is set, so the layout is re-anchored once the sections'
        // visibility has been decided.
        resetConstraints()
    }

    override fun showError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun dismissClaimDialog() {}

    /**
     * The fragment is tagged with its class name. commitAllowingStateLoss avoids the exception a
     * plain commit throws after state has been saved.
     */
    private fun initMap() = supportFragmentManager.beginTransaction()
            .add(R.id.mapContainer, RaffleDetailsMapFragment.newInstance(raffleId), RaffleDetailsMapFragment::class.java.name)
            .commitAllowingStateLoss()

    private fun initViews() {
        // The maximum of 100 defines the scale for the values passed to setProgress in
        // updateProgress and showRaffle.
        vProgress.setMax(100f)

        toolbar_drawer_icon.setOnClickListener { onBackPressed() }
        ivSponsorLogo.setOnClickListener { openSponsorDetails() }
        tvSponsorNameLabel.setOnClickListener { openSponsorDetails() }
        tvSponsorName.setOnClickListener { openSponsorDetails() }
    }

    /**
     * Does nothing until showRaffle has stored an organization.
     */
    private fun openSponsorDetails() {
        organization?.let { startActivity(intentFor<OrganizationDetailActivity>("ORGANIZATION" to it)) }
    }

    private fun setupExpandableHintField() {
        // The arrow is matched to the view's current state before collapse() runs. The state
        // listener below keeps it in sync afterwards.
        when (tvHintsExpandable.state) {
            ExpandableTextView.State.Collapsed -> tvHintsExpandCollapseButton.setImageResource(R.drawable.arrow_drop_down_black)
            ExpandableTextView.State.Expanded -> tvHintsExpandCollapseButton.setImageResource(R.drawable.arrow_drop_up_black)
        }

        tvHintsExpandCollapseButton.setOnClickListener { tvHintsExpandable.toggle() }
        tvHintsExpandable.collapse()

        // The bold part is the hints string parsed as HTML and tinted brown_265. It is combined
        // with the expanded text, which is tinted text_color_primary2 and set to normal weight.
        val string = resources.getString(R.string.raffle_details_hints_text)
        val raffleDetailsText = HtmlUtils.fromHtml(string)
        val boldText = HtmlTextUtils.color(resources.getColor(R.color.brown_265), raffleDetailsText)
        val normalText =  HtmlTextUtils.normal(HtmlTextUtils.color(resources.getColor(R.color.text_color_primary2), resources.getString(R.string.raffle_details_hints_expanded_text)))
        val htmlText =  HtmlTextUtils.bold(boldText, normalText)

        tvHintsExpandable.setText(htmlText)
        // Each transition is logged, and the arrow is swapped to the icon for the new state.
        tvHintsExpandable.onStateChange { oldState, newState ->
            Timber.i("$oldState -> $newState")
            when (newState) {
                ExpandableTextView.State.Collapsed -> tvHintsExpandCollapseButton.setImageResource(R.drawable.arrow_drop_down_black)
                ExpandableTextView.State.Expanded -> tvHintsExpandCollapseButton.setImageResource(R.drawable.arrow_drop_up_black)
            }
        }
        // Tapping the text itself toggles it, just like the arrow button.
        tvHintsExpandable.onClick { tvHintsExpandable.toggle() }
    }

    private fun resetConstraints() {
        // Clones the layout's current constraints, pins the top of tvAboutLabel below
        // deadlineStateSeparator with the content_vertical_space margin, and writes the result
        // back.
        ConstraintSet().apply {
            clone(clRaffleDetails)
            connect(R.id.tvAboutLabel, ConstraintSet.TOP, R.id.deadlineStateSeparator, ConstraintSet.BOTTOM,
                    resources.getDimensionPixelSize(R.dimen.content_vertical_space))
        }.applyTo(clRaffleDetails)
    }

    override fun onBackPressed() {
        // For this action, back starts MainActivity and finishes this screen instead of popping
        // the back stack.
        if(intent.action == ACTION_NOT_CONFIRMED) {
            startActivity(MainActivity.getIntent(this))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        private const val RAFFLE_ID = "RAFFLE_ID"
        const val ACTION_NOT_CONFIRMED = "NOT_CONFIRMED"

        /**
         * Shared by every caller of getIntent. While it is true, new intents carry
         * FLAG_ACTIVITY_CLEAR_TOP, which closes any activities above an existing instance in the
         * task.
         */
        var clearTop = false

        /**
         * The returned intent carries no action, so back from it takes the default path unless
         * ACTION_NOT_CONFIRMED is set on it.
         */
        fun getIntent(context: Context, raffleId: Long): Intent {
            val intent = Intent(context, NotConfirmedRaffleDetailActivity::class.java).apply {
                putExtra(RAFFLE_ID, raffleId)
            }
            if (clearTop) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            return intent
        }
    }
}
