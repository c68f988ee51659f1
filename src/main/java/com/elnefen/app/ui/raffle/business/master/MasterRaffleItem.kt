/*
 * Groupie list item for one raffle row: bind fills the view holder from a
 * MasterRaffleItemViewModel. For an ongoing raffle that has started and still has time left, bind
 * also starts an Rx countdown that keeps the remaining-time text, end-date label and progress bar
 * current on the main thread. The subscription is held in countdownDisposable and is disposed on
 * each rebind and on unbind, so only one countdown from this item writes to a holder at a time.
 */
package com.elnefen.app.ui.raffle.business.master

import android.view.View
import com.elnefen.app.R
import com.elnefen.app.model.raffles.entities.RaffleState
import com.elnefen.app.utils.RaffleDateTime
import com.elnefen.app.utils.RxUtils
import com.elnefen.app.utils.TimeUtil
import com.xwray.groupie.Item
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.jetbrains.anko.textColor
import timber.log.Timber

class MasterRaffleItem(
    val model: MasterRaffleItemViewModel
) : Item<MasterRaffleViewHolder>() {

    private var countdownDisposable: Disposable? = null
    internal var currentStartTime: Long = 0
    internal var currentEndTime: Long = 0


    override fun createViewHolder(itemView: View): MasterRaffleViewHolder {
        return MasterRaffleViewHolder(itemView)
    }

    override fun bind(viewHolder: MasterRaffleViewHolder, position: Int) {
        // Groupie may bind the same item again; dropping the old countdown first keeps two timers
        // from updating one holder.
        countdownDisposable?.dispose()
        var dateTime: RaffleDateTime
        val context = viewHolder.itemView.context
        viewHolder.tvPrice.text = model.price
        // The price and its label turn pink only while the raffle is ONGOING.
        viewHolder.tvPrice.textColor = context.resources.getColor(
            if (model.state == RaffleState.ONGOING) R.color.pink else R.color.text_color_primary)
        viewHolder.tvPriceLabel.textColor = context.resources.getColor(
            if (model.state == RaffleState.ONGOING) R.color.pink else R.color.text_color_primary)
        viewHolder.tvPriceLabel.visibility = View.GONE
        viewHolder.tvTitle.text = model.prizeTitle

        viewHolder.tvRemain.text = model.timeLeft
        // A FINALIZED raffle shows the date it ended instead of its planned end date.
        viewHolder.tvEndDate.text = when (model.state) {
            RaffleState.FINALIZED -> model.endedDate
            else -> model.displayEndDate
        }
        viewHolder.tvOwner.text = model.sponsor

        viewHolder.tvRemain.visibility = if (model.isActive) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }

        viewHolder.tvBoothNumber.text = if (model.boothNumber.isEmpty()) {
            ""
        } else {
            model.boothNumber
        }

        // With max fixed at 100 the bar works in percent, and inactive raffles show an empty bar.
        viewHolder.vProgress.max = 100f
        viewHolder.vProgress.progress = if (model.isActive) model.progress else 0f

        dateTime = RaffleDateTime(model.startTime, model.endTime)
        // These saved times are compared on every tick to detect a change in the model's start or
        // end time.
        currentStartTime = model.startTime
        currentEndTime = model.endTime
        // Countdown runs only for ongoing raffles that have already started
        if (dateTime.getRemainingSeconds() > 0) {
            if (model.state != RaffleState.ONGOING) {
                return
            }
            // startTime is in seconds, so it is scaled to milliseconds before it is compared with
            // the clock; a raffle that has not started yet gets no countdown.
            if (System.currentTimeMillis() <= (model.startTime * 1000)) {
                return
            }

            countdownDisposable?.dispose()
            countdownDisposable = RxUtils
                .countDown(dateTime.getRemainingSeconds())
                .map {
                    // When the times differ from those saved at bind, dateTime is rebuilt so the
                    // remaining time follows the new range.
                    if (currentStartTime != model.startTime || currentEndTime != model.endTime) {
                        dateTime = RaffleDateTime(model.startTime, model.endTime)
                        viewHolder.vProgress.max = 100f
                    }
                    dateTime.getRemainingTime(viewHolder.itemView.context.resources) to TimeUtil.getProgress(
                        model.startTime,
                        model.endTime
                    )
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewHolder.tvRemain.text = it.first + " left"
                    viewHolder.tvEndDate.text = context.getString(R.string.end_in, " ${model.displayEndDate}")
                    // The bar shows the inverse of getProgress: if getProgress returns 30, the bar
                    // is set to 70.
                    viewHolder.vProgress.progress = 100f - it.second
                }, {
                    // Errors are only logged, and the row keeps its last values.
                    Timber.e(it)
                }, {
                    // On completion the remaining-time text is hidden and the ended date replaces
                    // the end-in label.
                    viewHolder.tvRemain.visibility = View.GONE
                    viewHolder.tvEndDate.text = model.endedDate
                })
        }
    }

    override fun unbind(holder: MasterRaffleViewHolder) {
        // Stops the countdown so it no longer writes into a holder that is being recycled.
        countdownDisposable?.dispose()
        super.unbind(holder)
    }

    override fun getLayout(): Int {
        return R.layout.item_raffle_admin;
    }

}
