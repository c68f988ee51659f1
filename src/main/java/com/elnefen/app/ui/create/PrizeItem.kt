/*
 * Binds one prize to a list row as a Groupie item that creates a PrizeViewHolder for
 * item_prize_add and fills its image, title and formatted value.
 */
package com.elnefen.app.ui.create

import android.support.v4.content.ContextCompat
import android.view.View

import com.bumptech.glide.Glide
import com.elnefen.app.R
import com.elnefen.app.model.prizes.entities.PrizeNetworkModel
import com.elnefen.app.utils.getContext
import com.elnefen.app.utils.toCurrencyString
import com.xwray.groupie.Item

class PrizeItem(val model: PrizeNetworkModel)
    : Item<PrizeViewHolder>() {

    override fun createViewHolder(itemView: View): PrizeViewHolder {
        return PrizeViewHolder(itemView)
    }

    override fun bind(viewHolder: PrizeViewHolder, position: Int) {
        // Clearing first cancels any pending Glide load on this reused row, so an older image
        // cannot land after the new one is set.
        Glide.with(viewHolder.getContext()).clear(viewHolder.ivPrize)
        // Image source priority is an in-memory bitmap first, then photo_data loaded by Glide only
        // when no bitmap exists, then the won_stub drawable.
        if (model.photo_data != null && model.bitmap == null) { // in case when there persists only url to picture
            Glide.with(viewHolder.getContext()).load(model.photo_data).into(viewHolder.ivPrize)
        } else if (model.bitmap != null) {
            viewHolder.ivPrize.setImageBitmap(model.bitmap)
        } else {
            viewHolder.ivPrize.setImageDrawable(ContextCompat.getDrawable(viewHolder.getContext(), R.drawable.won_stub))
        }

        viewHolder.tvTitle.text = model.title
        // The value is formatted with toCurrencyString and inserted into the raffle_details_value
        // string.
        viewHolder.tvPrice.text = viewHolder.getContext().getString(R.string.raffle_details_value, model.value.toCurrencyString())
    }


    override fun getLayout(): Int {
        return R.layout.item_prize_add
    }
}
