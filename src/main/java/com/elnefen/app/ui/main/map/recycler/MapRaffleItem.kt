/*
 * Renders a raffle as a card with a rounded-corner photo, price, title and remaining-time label.
 * Here the model's shouldCountDown flag decides whether a countdown runs, not the state or the
 * remaining seconds. bind disposes any earlier countdown, loads or clears the photo and fills the
 * text. When counting, it subscribes to RxUtils.countDown and writes each formatted tick to
 * tvRemain on the main thread, and unbind disposes that subscription.
 */
package com.elnefen.app.ui.main.map.recycler

import android.support.v4.content.ContextCompat
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.elnefen.app.R
import com.elnefen.app.model.raffles.entities.RaffleState
import com.elnefen.app.ui.main.map.recycler.holders.MapItemViewHolder
import com.elnefen.app.ui.main.map.viewmodel.MapItemViewModel
import com.elnefen.app.utils.RaffleDateTime
import com.elnefen.app.utils.RxUtils
import com.elnefen.app.utils.getResources
import com.elnefen.app.utils.toCurrencyString
import com.xwray.groupie.Item

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import timber.log.Timber

class MapRaffleItem(val model: MapItemViewModel) : Item<MapItemViewHolder>() {

    /**
     * Active countdown subscription; it is replaced on each counting bind and disposed in unbind.
     */
    private var countdownDisposable: Disposable? = null

    override fun createViewHolder(itemView: View): MapItemViewHolder {
        return MapItemViewHolder(itemView)
    }

    override fun getId(): Long {
        return model.id
    }

    override fun bind(viewHolder: MapItemViewHolder, position: Int) {
        countdownDisposable?.dispose()
        if (model.photoUrls != null) {
            // Applies a center crop, then rounded corners with the radius read from dimens; the
            // accent color shows while the image loads.
            Glide.with(viewHolder.itemView.context).load(model.photoUrls?.medium)
                    .apply(RequestOptions.placeholderOf(R.color.colorAccent)
                            .transforms(CenterCrop(), RoundedCorners(viewHolder.getResources().getDimensionPixelSize(R.dimen.rounded_corner_radius))))
                    .into(viewHolder.ivPhoto)
        } else {
            // Clearing cancels any load still aimed at ivPhoto from an earlier binding before the
            // fallback avatar is set.
            Glide.with(viewHolder.itemView.context).clear(viewHolder.ivPhoto)
            viewHolder.ivPhoto.setImageDrawable(ContextCompat.getDrawable(viewHolder.itemView.context, R.drawable.ic_win_avatar))
        }
        viewHolder.tvPrice.text = "$" + toCurrencyString(model.prize)
        viewHolder.tvTitle.text = model.title
        if (model.shouldCountDown) {
            val raffleDateTime = RaffleDateTime(model.startTime, model.endTime)

            countdownDisposable?.dispose()
            // The countdown length is the remaining seconds at bind time, and each tick rebuilds
            // the label from RaffleDateTime rather than from the tick value.
            countdownDisposable = RxUtils.countDown(raffleDateTime.getRemainingSeconds())
                    .map { raffleDateTime.getRemainingTimeLeft(viewHolder.getResources()) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ remainingTimeLeft ->
                        viewHolder.tvRemain.text = remainingTimeLeft
                    }, Timber::e, {
                        // On completion, a finalized raffle shows the plain end time, and any
                        // other state shows it through the end_in string.
                        viewHolder.tvRemain.text = if (model.state == RaffleState.FINALIZED)
                            model.endTime.toString()
                        else
                            viewHolder.itemView.context.getString(R.string.end_in, model.endTime.toString())
                    })
        } else {
            // Cleared explicitly so a recycled card does not keep an earlier raffle's label.
            viewHolder.tvRemain.text = ""
        }
    }

    override fun unbind(holder: MapItemViewHolder) {
        countdownDisposable?.dispose()
        super.unbind(holder)
    }

    override fun getLayout() = R.layout.item_raffle

}
