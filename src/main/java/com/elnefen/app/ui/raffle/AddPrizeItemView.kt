/*
 * Binds one prize to a list row, showing its image, its title and its value formatted as currency.
 */
package com.elnefen.app.ui.raffle

import android.support.v4.content.ContextCompat
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.elnefen.app.R
import com.elnefen.app.model.prizes.entities.PrizeNetworkModel
import com.elnefen.app.ui.ItemView
import com.elnefen.app.utils.toCurrencyString
import kotlinx.android.synthetic.main.add_raffle_item.view.*

class AddPrizeItemView(value: PrizeNetworkModel, onClick: (ItemView<PrizeNetworkModel>) -> Unit) : ItemView<PrizeNetworkModel>(value, onClick) {
    override fun getItemId() = value.id.toString()

    override fun getLayoutId() = R.layout.add_raffle_item

    override fun bind(view: View) {
        // Cancels any Glide load still pending for this reused image view, so an earlier row's
        // image cannot land here later.
        Glide.with(view.itemImg.context).clear(view.itemImg)
        // An in-memory bitmap wins over photo_data, which is loaded only when no bitmap is set;
        // the won_stub drawable is the fallback when both are null.
        if (value.photo_data != null && value.bitmap == null) {
            Glide.with(view.itemImg.context)
                    .load(value.photo_data)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                    .into(view.itemImg)
        } else if (value.bitmap != null) {
            view.itemImg.setImageBitmap(value.bitmap)
        } else {
            view.itemImg.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.won_stub))
        }

        view.prizeTitle.text = value.title
        view.prizeValue.text = view.context.getString(R.string.raffle_details_value, value.value.toCurrencyString())

        super.bind(view)
    }
}
