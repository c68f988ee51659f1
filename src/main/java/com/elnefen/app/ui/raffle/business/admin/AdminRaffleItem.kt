/*
 * Draws one admin raffle row in a Groupie list, and for an ongoing raffle keeps its remaining
 * time, end label and progress bar updated from an Rx countdown. bind fills the fixed fields from
 * the view model and starts the countdown. The subscription is kept in countdownDisposable and is
 * disposed on rebind and in unbind, so a recycled view holder is not updated by an older row's
 * timer.
 */
package com.elnefen.app.ui.raffle.business.admin

import android.support.v4.content.ContextCompat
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

class AdminRaffleItem(val model: AdminRaffleItemViewModel) : Item<AdminRaffleViewHolder>() {

    /**
     * At most one live countdown per item; it is disposed before every new subscription.
     */
    private var countdownDisposable: Disposable? = null
    private var currentStartTime = 0L
    private var currentEndTime  = 0L

    override fun createViewHolder(itemView: View): AdminRaffleViewHolder = AdminRaffleViewHolder(itemView)

    override fun bind(viewHolder: AdminRaffleViewHolder, position: Int) {
        countdownDisposable?.dispose()
        viewHolder.tvPrice.text = model.price
        // The price and its label are pink only while the raffle is ONGOING.
        viewHolder.tvPrice.textColor = ContextCompat.getColor(viewHolder.itemView.context,
                if (model.state == RaffleState.ONGOING) R.color.pink else R.color.text_color_primary)
        viewHolder.tvPriceLabel.textColor = ContextCompat.getColor(viewHolder.itemView.context,
                if (model.state == RaffleState.ONGOING) R.color.pink else R.color.text_color_primary)
        viewHolder.tvPriceLabel.visibility = View.GONE

        viewHolder.tvTitle.text = model.prizeTitle


        viewHolder.tvRemain.text = model.timeLeft
        // Finalized raffles show the date they ended; all other states show the display end date.
        viewHolder.tvEndDate.text = if (model.state == RaffleState.FINALIZED) model.endedDate else model.displayEndDate
        viewHolder.tvOwner.text = model.sponsor
        viewHolder.tvRemain.visibility = if (model.isActive) View.VISIBLE else View.INVISIBLE

        viewHolder.tvBoothNumber.text = if (model.boothNumber.isEmpty()) "" else model.boothNumber
        viewHolder.vProgress.max = 100f
        // Inactive raffles show an empty bar.
        viewHolder.vProgress.progress = if (model.isActive) model.progress else 0f

        var dateTime = RaffleDateTime(model.startTime, model.endTime)

        currentStartTime = model.startTime
        currentEndTime = model.endTime

        // Live countdown only for raffles that have started and still have time left
        if (dateTime.getRemainingSeconds() > 0 && model.state == RaffleState.ONGOING && System.currentTimeMillis() > model.startTime * 1000) {
            countdownDisposable?.dispose()
            countdownDisposable = RxUtils.countDown(dateTime.getRemainingSeconds()).map {
                // Rebuilds dateTime when the model's times no longer match the ones recorded at
                // bind.
                if (currentStartTime != model.startTime || currentEndTime != model.endTime) {
                    dateTime = RaffleDateTime(model.startTime, model.endTime)
                    viewHolder.vProgress.max = 100f
                }
                dateTime.getRemainingTime(viewHolder.itemView.context.resources) to TimeUtil.getProgress(model.startTime, model.endTime)
            }.observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        viewHolder.tvRemain.text = "${it.first} left"
                        viewHolder.tvEndDate.text = viewHolder.itemView.context.getString(R.string.end_in, " ${model.displayEndDate}")
                        // The bar shows the inverse of getProgress: a value of 30 shows as 70 out
                        // of the max of 100.
                        viewHolder.vProgress.progress = 100f - it.second
                    },
                            { Timber.e(it) },
                            {
                                // On completion the remaining-time text is hidden and the end
                                // label switches to the ended date.
                                viewHolder.tvRemain.visibility = View.GONE
                                viewHolder.tvEndDate.text = model.endedDate
                            })
        }

    }

    override fun getLayout(): Int = R.layout.item_raffle_admin

    override fun unbind(holder: AdminRaffleViewHolder) {
        countdownDisposable?.dispose()
        super.unbind(holder)
    }
}
