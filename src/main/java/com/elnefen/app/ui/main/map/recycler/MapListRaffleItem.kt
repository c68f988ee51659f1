/*
 * Renders one raffle from a MapItemViewModel as a row in the map list, showing the prize image,
 * title, distance, prize value and, for ongoing raffles, a live countdown. bind fills the views,
 * and when the raffle is ongoing with seconds left it subscribes to RxUtils.countDown, formatting
 * each tick on the main thread. That subscription is kept in countdownDisposable and is disposed
 * at the start of every bind and in unbind, so a recycled holder does not keep receiving ticks
 * from an earlier binding.
 */
package com.elnefen.app.ui.main.map.recycler

import android.support.v4.content.ContextCompat
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.elnefen.app.R
import com.elnefen.app.model.raffles.entities.RaffleState
import com.elnefen.app.ui.main.map.recycler.holders.MapListItemViewHolder
import com.elnefen.app.ui.main.map.viewmodel.MapItemViewModel
import com.elnefen.app.utils.RaffleDateTime
import com.elnefen.app.utils.RxUtils
import com.elnefen.app.utils.getContext
import com.elnefen.app.utils.setVisibility
import com.elnefen.app.utils.toCurrencyString
import com.xwray.groupie.Item

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import timber.log.Timber

class MapListRaffleItem(val model: MapItemViewModel) : Item<MapListItemViewHolder>() {

    /**
     * Active countdown subscription for this item; it stays null until the first countdown starts.
     */
    private var countdownDisposable: Disposable? = null

    override fun createViewHolder(itemView: View): MapListItemViewHolder {
        return MapListItemViewHolder(itemView)
    }

    /**
     * Identity comes from the model id, so two items for the same raffle count as the same item.
     */
    override fun getId(): Long {
        return model.id
    }

    override fun bind(viewHolder: MapListItemViewHolder, position: Int) {
        val context = viewHolder.itemView.context

        countdownDisposable?.dispose()
        if (model.photoUrls != null) {
            Glide.with(viewHolder.getContext())
                    .load(model.photoUrls?.medium)
                    .apply(RequestOptions().circleCrop())
                    .into(viewHolder.imgPrize)
        } else {
            // Clearing cancels any Glide load still aimed at imgPrize from an earlier binding
            // before the fallback avatar is set.
            Glide.with(viewHolder.getContext()).clear(viewHolder.imgPrize)
            viewHolder.imgPrize.setImageDrawable(ContextCompat.getDrawable(viewHolder.getContext(), R.drawable.ic_win_avatar))
        }
        viewHolder.prizeName.text = model.title
        // The divider is hidden under the last row.
        viewHolder.divider.setVisibility(!model.lastItem)
        viewHolder.distance.text = model.distance
        viewHolder.tvValue.text = "- \$" + toCurrencyString(model.prize)


        val raffleDateTime = RaffleDateTime(model.startTime, model.endTime)
        val remainingTime = raffleDateTime.getRemainingSeconds()

        // A countdown starts only for ongoing raffles with time left; otherwise tvRemain stays
        // cleared.
        viewHolder.tvRemain.text = ""
        // For example, an ongoing raffle with 90 seconds left starts a countdown, while a
        // finalized raffle, or one with 0 seconds left, leaves tvRemain empty.
        if (remainingTime > 0 && model.state == RaffleState.ONGOING) {
            countdownDisposable?.dispose()
            // Each tick is paired with its value, but the subscriber uses only the formatted text,
            // and it builds that text from the context captured at bind time.
            countdownDisposable = RxUtils.countDown(remainingTime)
                    .map { raffleDateTime.getRemainingTime(context.resources) to it }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ (remainingTime, _) ->
                        viewHolder.tvRemain.text = context.getString(R.string.end_in, remainingTime)
                    }, Timber::e, {
                        // On completion, a finalized raffle shows its raw end time, and any other
                        // state shows the end time inside the end_in string.
                        viewHolder.tvRemain.text = if (model.state == RaffleState.FINALIZED)
                            model.endTime.toString()
                        else
                            viewHolder.itemView.context.getString(R.string.end_in, model.endTime.toString())
                    })
        }
    }

    /**
     * Disposing here stops ticks from writing into a holder that is about to be reused.
     */
    override fun unbind(holder: MapListItemViewHolder) {
        countdownDisposable?.dispose()
        super.unbind(holder)
    }

    override fun getLayout() = R.layout.map_list_raffle_item

}
