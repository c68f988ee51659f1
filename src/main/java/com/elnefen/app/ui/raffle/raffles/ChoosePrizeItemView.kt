/*
 * Binds one Prize to a row of the prize-choosing list. When the prize has a medium photo URL,
 * Glide loads it into the image and caches the fetched source data on disk. Otherwise any Glide
 * request on that image is cleared and the won_stub drawable is shown. The title and the
 * currency-formatted value are then set, and ItemView.bind runs last.
 */
package com.elnefen.app.ui.raffle.raffles

import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.elnefen.app.R
import com.elnefen.app.model.map.entities.Prize
import com.elnefen.app.ui.ItemView
import com.elnefen.app.utils.toCurrencyString

class ChoosePrizeItemView(
        value: Prize,
        onClick: ((itemView: ItemView<Prize>) -> Unit)) : ItemView<Prize>(value, onClick) {

    override fun bind(view: View) {
        val prize = value
        // A null photoUrls and a null medium URL both become an empty string and take the stub
        // branch.
        val photoUrl = prize.photoUrls?.medium ?: ""

        if (photoUrl.isNotEmpty()) {
            val prizeImage = view.findViewById<ImageView>(R.id.prizeImage)
            val options = RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)

            Glide.with(prizeImage.context).load(photoUrl).apply(options).into(view.findViewById<ImageView>(R.id.prizeImage))
        } else {
            // Clearing cancels any earlier Glide load on this ImageView, so a reused row's old
            // request cannot finish later and replace the stub.
            Glide.with(view.context).clear(view.findViewById<ImageView>(R.id.prizeImage))
            view.findViewById<ImageView>(R.id.prizeImage).setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.won_stub))
        }
        val prizeName = view.findViewById<TextView>(R.id.prizeName)
        prizeName.text = prize.title
        val prizeValue = view.findViewById<Button>(R.id.prizeValue)
        prizeValue.text = view.context.getString(R.string.raffle_details_value, prize.value.toCurrencyString())

        super.bind(view)
    }

    override fun getLayoutId(): Int {
        return R.layout.choose_prize_item_view
    }
}
