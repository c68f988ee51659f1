/*
 * Binds a notification row for a raffle with no prize value: the distance to the raffle, a zero
 * value and a fixed win icon. bind starts a location subscription through NotifItemViewHelper and
 * keeps it in disposeBag. unbind clears the bag, so every bind must be matched by an unbind to
 * stop the updates.
 */
package com.elnefen.app.ui.notifications

import android.support.annotation.LayoutRes
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.elnefen.app.R
import com.elnefen.app.model.notifications.entities.NotificationDto
import com.elnefen.app.ui.ItemView
import com.elnefen.app.utils.addToCompositeSubscriptions
import com.elnefen.app.utils.setVisibility
import io.reactivex.disposables.CompositeDisposable
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider
import timber.log.Timber

class NotificationEmptyPrizeItemView(
        private val locationProvider: ReactiveLocationProvider,
        value: NotificationDto,
        onClick: (ItemView<NotificationDto>) -> Unit)
    : ItemView<NotificationDto>(value, onClick) {

    /**
     * Holds the location subscriptions made in bind. The bag is cleared rather than disposed, so
     * it can accept new subscriptions on the next bind.
     */
    private val disposeBag = CompositeDisposable()
    override fun getItemId() = NotificationEmptyPrizeItemView::class.java.name
    @LayoutRes
    override fun getLayoutId() = R.layout.item_notification_raffle_single_prize

    override fun bind(view: View) {
        Timber.i("Called empty notification view")
        // Location
        view.findViewById<TextView>(R.id.tvNotifRaffleSinglePrizeDistance).text = ""
        NotifItemViewHelper.monitorLocation(
                view.context.applicationContext,
                value.raffle,
                locationProvider
        )?.let { distance ->
            view.findViewById<TextView>(R.id.tvNotifRaffleSinglePrizeDistance)
                    .also {
                        distance.subscribe({ distance ->
                            it.text = distance
                        }, { Timber.e(it) })
                                ?.also {
                                    // Adding the subscription to the bag ties its lifetime to
                                    // unbind. Without this, updates would keep writing into a view
                                    // that may have been reused for another row.
                                    it.addToCompositeSubscriptions(disposeBag)
                                }
                    }
        }

        // Description
        view.findViewById<TextView>(R.id.tvNotifRaffleSinglePrizeTitle).setVisibility(false)
        view.findViewById<TextView>(R.id.tvNotifRaffleSinglePrizeValue).also {
            // The value text is always formatted with zero.
            it.text = view.context.getString(R.string.raffle_details_value, 0.toString())
        }

        // Icon
        view.findViewById<ImageView>(R.id.ivNotifRaffleSinglePrizeIcon).also {
            it.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.ic_win_avatar))
        }
        super.bind(view)
    }

    override fun unbind(view: View) {
        // Clearing the bag stops distance updates before the base class unbinds the view.
        disposeBag.clear()
        super.unbind(view)
    }
}
