/*
 * Groupie list item that draws one PrizeItemViewModel into a PrizeViewHolder. bind loads the
 * medium photo URL with centre crop and rounded corners when photo URLs exist, or shows a gift
 * icon on a gift background otherwise. It then sets the price and title text and toggles a border
 * foreground for selection. unbind clears the cover background so a recycled holder does not keep
 * the gift background.
 */
package com.elnefen.app.ui.prize.list

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.elnefen.app.R
import com.elnefen.app.utils.getResources
import com.xwray.groupie.Item
import android.support.v4.content.ContextCompat

data class PrizeItem(
        val model: PrizeItemViewModel,
        val selected: Boolean = false) : Item<PrizeViewHolder>() {

    override fun getId(): Long = model.id

    override fun getLayout() = R.layout.item_prize

    override fun createViewHolder(itemView: View): PrizeViewHolder {
        return PrizeViewHolder(itemView)
    }

    /**
     * Every branch resets what the other branch or an earlier bind set, because Groupie recycles
     * holders across different prizes.
     */
    override fun bind(viewHolder: PrizeViewHolder, position: Int) {
        viewHolder.itemView.let { v ->
            val ctx = v.context
            if (model.photoUrls != null) {
                val roundedCornersRadius = viewHolder.getResources().getDimensionPixelOffset(R.dimen.rounded_corner_radius)
                Glide.with(ctx)
                        .load(model.photoUrls!!.medium)
                        .apply(RequestOptions.placeholderOf(R.color.colorAccent)
                                .transforms(CenterCrop(), RoundedCorners(roundedCornersRadius)))
                        .into(viewHolder.ivCover)
            } else {
                // Cancelling any pending Glide load stops a late photo from a previous binding
                // from replacing the gift icon.
                Glide.with(ctx).clear(viewHolder.ivCover)
                viewHolder.ivCover.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.ic_gift))
                viewHolder.ivCover.setBackgroundResource(R.drawable.gift_background)
            }

            viewHolder.tvPrice.text = model.displayPrice
            viewHolder.tvTitle.text = model.title

            // Clearing the foreground when unselected matters, since a recycled holder may still
            // show the border from a selected item.
            if (selected) {
                viewHolder.flSelector.foreground = ContextCompat.getDrawable(ctx, R.drawable.accent_border_background)
            } else {
                viewHolder.flSelector.foreground = null
            }
        }
    }

    /**
     * The photo branch of bind never resets the background, so it is cleared here instead.
     */
    override fun unbind(holder: PrizeViewHolder) {
        super.unbind(holder)
        holder.ivCover.background = null
    }
}
