/*
 * Binds one raffle the user created to a list row: the first prize's medium photo, circle-cropped,
 * or a stub drawable when there is no URL, then the prize title, the pluralized entry count, the
 * start and end dates and the prize value. It also wires the manage button to the row's click
 * callback. Start and end timestamps arrive in seconds and are multiplied by 1000 before
 * formatting.
 */
package com.elnefen.app.ui.raffle.raffles

import android.support.v4.content.ContextCompat
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.elnefen.app.R
import com.elnefen.app.model.map.entities.RaffleDto
import com.elnefen.app.ui.ItemView
import com.elnefen.app.utils.DateTimeUtil
import com.elnefen.app.utils.raffleOnClickListener
import com.elnefen.app.utils.toCurrencyString
import kotlinx.android.synthetic.main.created_raffles_item_view.view.*

class CreatedRaffleItemView(value: RaffleDto, onClick: (ItemView<RaffleDto>) -> Unit)
    : ItemView<RaffleDto>(value, onClick) {


    override fun bind(view: View) {
        val prize = value.prizes.getOrNull(0)
        val url = prize?.photoUrls?.medium ?: ""

        // Clearing any pending or finished load first stops a recycled row from later showing the
        // image requested for the raffle it held before.
        Glide.with(view.prizeImg.context).clear(view.prizeImg)
        if (url.isNotEmpty())
            Glide.with(view.prizeImg.context)
                .load(url)
                .apply(RequestOptions().circleCrop())
                .into(view.prizeImg)
        else view.prizeImg.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.won_stub))

        view.prizeTitle.text = prize?.title ?: view.context.getString(R.string.no_title)
        // The plurals lookup takes an Int quantity, so the total is narrowed here and then passed
        // again as the format argument.
        val totalEntries = value.totalEntries.toInt()
        view.entryCount.text = view.context.resources.getQuantityString(R.plurals.entries_count, totalEntries, totalEntries)
        val pattern = view.context.getString(R.string.created_raffles_start_end)
        view.createdDt.text = String.format(pattern, getDateTime(value.startDate), getDateTime(value.endDate))
        // Passes this item, so the listener receives the row and reads its raffle from value.
        view.manageBtn.raffleOnClickListener { onClickListener?.invoke(this) }

        view.prizeValue.text =
            view.context.getString(R.string.raffle_details_value, prize?.value?.toCurrencyString() ?: "")


        super.bind(view)
    }

    // The raffle id serves as the item id, so two rows for the same raffle share one id.
    override fun getItemId() = value.id.toString()

    // Timestamps are stored in seconds
    private fun getDateTime(value: Long): String = value
        .run { DateTimeUtil.getFormattedDataTimeFromTimeMills(this * 1000) }
        .getTimeInFormat(DateTimeUtil.Format.MMDDcYYYY_HHMM)

    override fun getLayoutId(): Int = R.layout.created_raffles_item_view
}
