/*
 * Renders one business raffle as a Groupie list item: bind copies the view model's text and
 * visibility fields into the holder, loads the photo with Glide, maps the raffle state to a label
 * and colour, and sets the progress bar. For a raffle that is ongoing, has started and still has
 * time left, bind also subscribes to an Rx countdown whose ticks become remaining-time text and
 * progress, applied on the main thread. One disposable field holds that countdown, and both bind
 * and unbind dispose it first, so an earlier timer does not keep writing into a recycled holder.
 */
package com.elnefen.app.ui.raffle.business.list

import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.elnefen.app.R
import com.elnefen.app.model.raffles.entities.RaffleState
import com.elnefen.app.utils.RaffleDateTime
import com.elnefen.app.utils.RxUtils
import com.elnefen.app.utils.TimeUtil
import com.elnefen.app.utils.backgroundColor
import com.elnefen.app.utils.takeDrawable
import com.xwray.groupie.Item

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import timber.log.Timber

class BusinessRaffleItem(val model: BusinessRaffleItemViewModel) : Item<BusinessRaffleViewHolder>() {

    private var countdownDisposable: Disposable? = null

    /**
     * Start and end times captured at bind; each countdown tick compares them with the model to
     * detect a changed range.
     */
    internal var currentStartTime: Long = 0
    internal var currentEndTime: Long = 0

    override fun createViewHolder(itemView: View): BusinessRaffleViewHolder = BusinessRaffleViewHolder(itemView)

    override fun getLayout() = R.layout.item_raffle_business

    override fun bind(viewHolder: BusinessRaffleViewHolder, position: Int) {
        countdownDisposable?.dispose()

        // Clearing first cancels any pending load from a previous item, so it cannot land in this
        // recycled ImageView.
        Glide.with(viewHolder.itemView.context).clear(viewHolder.ivPhoto)
        model.photoUrls?.let {
            Glide.with(viewHolder.itemView.context)
                    .load(it.medium)
                    .apply(RequestOptions.placeholderOf(R.color.colorAccent).transforms(CenterCrop()))
                    .into(viewHolder.ivPhoto)
        } ?: viewHolder.ivPhoto.setImageDrawable(viewHolder.itemView.context.takeDrawable(R.drawable.ic_win_avatar))
        viewHolder.tvPrice.text = model.price
        viewHolder.tvOverlayPrice.text = model.price
        viewHolder.tvTitle.text = model.prizeTitle
        viewHolder.tvOverlayPrize.text = model.prizeTitle
        viewHolder.tvRemain.text = model.timeLeft
        viewHolder.tvEndDate.text = model.displayEndDate
        viewHolder.tvParticipants.text = model.participants
        viewHolder.tvWinner.text = model.winnerName

        viewHolder.vWin.visibility = model.winnerVisibility
        viewHolder.tvPickUpTime.visibility = model.winnerVisibility
        viewHolder.tvPickUpTimeLabel.visibility = View.GONE

        viewHolder.tvRemain.visibility = if (model.isActive) View.VISIBLE else View.INVISIBLE
        // Any state not listed here, including new ones, is labelled "Ended" in the primary text
        // colour.
        val (text, color) = when (model.state) {
            RaffleState.ONGOING -> Pair("Active", R.color.pink)
            RaffleState.DRAWING -> Pair("Claiming", R.color.yellow)
            RaffleState.REDEEMED -> Pair("Redeemed", R.color.text_color_price_active)
            RaffleState.FORFEITED -> Pair("Forfeited", R.color.text_color_primary)
            RaffleState.UNCOMMENCED -> Pair("Not Started", R.color.text_color_primary)
            else -> Pair("Ended", R.color.text_color_primary)
        }
        viewHolder.tvLabel.backgroundColor(color)
        viewHolder.tvLabel.text = text
        viewHolder.vProgress.max = 100f
        // Inactive raffles always show an empty bar, whatever progress the model holds.
        viewHolder.vProgress.setProgress(if (model.isActive) model.progress else 0f)
        var raffleDateTime = RaffleDateTime(model.startTime, model.endTime)

        // These snapshots must be taken before the countdown starts, since each tick checks them
        // against the model.
        currentStartTime = model.startTime
        currentEndTime = model.endTime

        // startTime is in seconds, so it is multiplied by 1000 to compare with epoch milliseconds:
        // a start of 1,000 s is compared as 1,000,000 ms.
        if (raffleDateTime.getRemainingSeconds() > 0 && model.state == RaffleState.ONGOING && System.currentTimeMillis() > model.startTime*1000) {
            countdownDisposable?.dispose()
            countdownDisposable = RxUtils.countDown(raffleDateTime.getRemainingSeconds())
                    .map {
                        // Rebuild the date range when the model's start or end time changed after binding
                        if (currentStartTime != model.startTime || currentEndTime != model.endTime) {
                            raffleDateTime = RaffleDateTime(model.startTime, model.endTime)
                            viewHolder.vProgress.max = 100f
                        }
                        (raffleDateTime.getRemainingTime(viewHolder.itemView.context.resources)) to TimeUtil.getProgress(model.startTime, model.endTime)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ (remainingTime, progress) ->
                        viewHolder.tvRemain.text = viewHolder.itemView.context.getString(R.string.end_in, remainingTime)
                        // The bar counts down rather than up: if getProgress returns 30, the bar
                        // shows 70.
                        viewHolder.vProgress.setProgress(100f - progress)
                    }, { Timber.e(it) })
        }
    }

    override fun unbind(holder: BusinessRaffleViewHolder) {
        // Stops the countdown so its ticks no longer update a holder that may next be bound to
        // another item.
        countdownDisposable?.dispose()
        super.unbind(holder)
    }
}
