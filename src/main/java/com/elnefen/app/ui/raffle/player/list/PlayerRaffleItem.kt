/*
 * Draws one raffle row in a Groupie list from a prepared view model. The row shows the photo,
 * price, title, odds, sponsor and a status label whose text and colours depend on the raffle state
 * and the won, redeemed, forfeited, skipped and missed flags. While the raffle is running it
 * starts an Rx countdown that updates the remaining time and progress bar each tick. When the
 * countdown ends it switches the row to its ended look. The subscription lives in the item itself
 * and is disposed on every rebind and on unbind.
 */
package com.elnefen.app.ui.raffle.player.list

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.elnefen.app.R
import com.elnefen.app.model.raffles.entities.RaffleState
import com.elnefen.app.utils.RaffleDateTime
import com.elnefen.app.utils.RxUtils
import com.elnefen.app.utils.TimeUtil
import com.elnefen.app.utils.backgroundColor
import com.elnefen.app.utils.getResources
import com.elnefen.app.utils.takeDrawable
import com.elnefen.app.utils.textColor
import com.xwray.groupie.Item
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * Equality and hashing come from the model alone, so two items with equal models compare equal.
 */
data class PlayerRaffleItem(val model: PlayerRaffleItemViewModel) : Item<RaffleViewHolder>() {

    /**
     * Holds at most one live countdown for this item, replaced on each bind.
     */
    private var countdownDisposable: Disposable? = null

    /**
     * Groupie uses this id to match rows across list updates.
     */
    override fun getId(): Long = model.id

    override fun getLayout(): Int = R.layout.item_raffle_player

    override fun createViewHolder(itemView: View): RaffleViewHolder = RaffleViewHolder(itemView)

    override fun bind(viewHolder: RaffleViewHolder, position: Int) {
        // Stops a countdown left from an earlier bind, so it can no longer write into a recycled
        // holder.
        countdownDisposable?.dispose()

        val radius = viewHolder.getResources().getDimensionPixelSize(R.dimen.rounded_corner_radius)

        // Cancels any pending load, so a recycled ImageView does not receive another row's photo.
        Glide.with(viewHolder.itemView.context).clear(viewHolder.ivPhoto)
        // When there are no photo URLs, the row shows the default avatar drawable.
        model.photoUrls?.let {
            Glide.with(viewHolder.itemView.context)
                    .load(it.medium)
                    .apply(RequestOptions
                            .placeholderOf(R.color.colorAccent)
                            .transforms(CenterCrop(), RoundedCorners(radius)))
                    .into(viewHolder.ivPhoto)
        } ?: viewHolder.ivPhoto.setImageDrawable(viewHolder.itemView.context.takeDrawable(R.drawable.ic_win_avatar))

        viewHolder.apply {
            tvPrice.text = model.price
            tvTitle.text = model.prizeTitle
            tvOverlayPrize.text = model.prizeTitle

            // Ended states show the ended date and hide the progress bar. Every other state shows
            // the end date and the bar.
            when (model.state) {
                RaffleState.FINALIZED, RaffleState.REDEEMED, RaffleState.FORFEITED -> {
                    tvExpiration.text = model.endedDate
                    tvEndDate.visibility = View.GONE
                    vProgress.visibility = View.GONE
                }

                else -> {
                    tvExpiration.text = model.endDate
                    vProgress.visibility = View.VISIBLE
                }
            }

            tvOddsTitle.text = model.oddsOfCreated
            tvOddsSubTitle.text = model.oddsOfWinning
            btOdds.isEnabled = model.isActive

            tvOddsTitle.isEnabled = model.isActive
            tvOddsSubTitle.isEnabled = model.isActive
            tvEndDate.visibility = if (model.state == RaffleState.ONGOING) View.VISIBLE else View.GONE
            tvOrg.text = model.sponsor

            // Order matters: skipped wins over every won case, so a skipped and won row is grey.
            when {
                model.isSkipped -> tvLabel.textColor(R.color.grey_60)
                model.isWon && !model.isRedeemed && !model.isForfeited -> tvLabel.textColor(R.color.light_blue)
                model.isWon && model.isRedeemed -> tvLabel.textColor(R.color.text_color_price_active)
                model.isWon && model.isForfeited -> tvLabel.textColor(R.color.text_color_primary)
                else -> tvLabel.textColor(R.color.pink)
            }

            tvLabel.visibility = if (model.state != RaffleState.ONGOING) View.VISIBLE else View.GONE
            // Checks run top to bottom, so won and redeemed gives "Redeemed" before the plain
            // "Won" case. Any unmatched state falls back to its enum name.
            tvLabel.text = when {
                model.isWon && model.isRedeemed -> "Redeemed"
                model.isWon && model.isForfeited -> "Forfeited"
                model.isWon -> "Won"
                model.isMissed -> "Missed"
                model.state == RaffleState.DRAWING -> "Claiming"
                model.state == RaffleState.FINALIZED && model.isSkipped -> "Ended"
                else -> model.state.name
            }

            // A won raffle in the REDEEMED state gets no background, while other won rows get
            // light pink.
            tvLabel.backgroundColor(when {
                model.isWon && model.state == RaffleState.REDEEMED -> android.R.color.transparent
                model.isWon -> R.color.pink_light
                model.isSkipped -> R.color.grey_light
                else -> android.R.color.transparent
            })

            // The odds button and texts are enabled only while the raffle is ONGOING.
            btOdds.isEnabled = model.state == RaffleState.ONGOING
            tvOddsTitle.isEnabled = model.state == RaffleState.ONGOING
            tvOddsSubTitle.isEnabled = model.state == RaffleState.ONGOING
        }

        val raffleDateTime = RaffleDateTime(model.startTime, model.endTime)

        // startTime is in seconds, hence the ×1000 for the millisecond clock. The countdown runs
        // only after the start has passed and while time remains.
        if (raffleDateTime.getRemainingSeconds() > 0 && System.currentTimeMillis() > model.startTime * 1000) {

            countdownDisposable?.dispose()
            countdownDisposable = RxUtils
                    .countDown(raffleDateTime.getRemainingSeconds())
                    .map {
                        // Each tick ignores its emitted value and recomputes the remaining text
                        // and progress from the start and end times.
                        raffleDateTime.getRemainingTime(viewHolder.itemView.context.resources) to
                                TimeUtil.getProgress(model.startTime, model.endTime)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ (remainingTime, progress) ->
                        viewHolder.tvExpiration.text = model.endDate
                        // The end_in string receives the remaining time with "in " prefixed.
                        viewHolder.tvEndDate.text = viewHolder.itemView.context
                                .getString(R.string.end_in, "in $remainingTime")

                        // The bar is drawn inverted, so a progress of 30 shows as 70.
                        viewHolder.vProgress.setProgress(100 - progress.toFloat())
                    }, { Timber.e(it) }, {
                        with(viewHolder) {
                            tvExpiration.text = model.endedDate
                            vProgress.visibility = View.GONE
                            tvEndDate.visibility = View.GONE
                        }
                    })
        }
    }

    /**
     * Disposing here keeps the timer from updating a view this item no longer owns.
     */
    override fun unbind(viewHolder: RaffleViewHolder) {
        countdownDisposable?.dispose()
        super.unbind(viewHolder)
    }
}
