/*
 * Fills one list row of a raffle notification with a prize's title, its value as currency, a
 * distance label fed by a location stream, and a rounded thumbnail. bind fills the row and keeps
 * the location subscription in disposeBag. unbind clears that bag, so a reused view stops getting
 * updates meant for its earlier item. The divider's visibility depends on isLast.
 */
package com.elnefen.app.ui.notifications

import android.support.v4.content.ContextCompat
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.elnefen.app.R
import com.elnefen.app.model.map.entities.Prize
import com.elnefen.app.model.notifications.entities.NotificationDto
import com.elnefen.app.ui.ItemView
import com.elnefen.app.utils.addToCompositeSubscriptions
import com.elnefen.app.utils.setVisibility
import com.elnefen.app.utils.toCurrencyString

import io.reactivex.disposables.CompositeDisposable

import kotlinx.android.synthetic.main.item_notification_raffle_multi_prize.view.*

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider

import timber.log.Timber

class NotificationRaffleMultiPrizeItemView(
    private val locationProvider: ReactiveLocationProvider,
    private val isLast: Boolean,
    private val prize: Prize,

    value: NotificationDto,
    onClick: (ItemView<NotificationDto>) -> Unit)
    : ItemView<NotificationDto>(value, onClick) {

  override fun getItemId(): String = NotificationRaffleMultiPrizeItemView::class.java.name

  override fun getLayoutId(): Int = R.layout.item_notification_raffle_multi_prize

  override fun bind(view: View) = with(view) {
    tvNotifRaffleMultiPrizeTitle.text = prize.title
    tvNotifRaffleMultiPrizeValue.text = context.getString(R.string.raffle_details_value, prize.value.toCurrencyString())
    // Reset first so a recycled row doesn't show the previous item's distance until a new value
    // arrives.
    tvNotifRaffleMultiPrizeDistance.text = ""
    // The stream is built from the notification's raffle, not the prize. If monitorLocation
    // returns null, nothing is subscribed and the label stays empty. Errors are only logged.
    NotifItemViewHelper.monitorLocation(
            this.context.applicationContext, this@NotificationRaffleMultiPrizeItemView.value.raffle, locationProvider)?.subscribe(tvNotifRaffleMultiPrizeDistance::setText, Timber::e)?.addToCompositeSubscriptions(disposeBag)

    val url = prize.photoUrls?.thumb ?: ""
    // Cancels any earlier Glide request on this reused view, so an old image can't land after the
    // new one is set.
    Glide.with(ivNotifRaffleMultiPrizeIcon.context).clear(ivNotifRaffleMultiPrizeIcon)
    if (url.isNotEmpty())
    Glide.with(ivNotifRaffleMultiPrizeIcon.context)
            .load(url)
            .apply(RequestOptions().apply {
              val radius = context.resources.getDimensionPixelSize(R.dimen.rounded_corner_radius)
              transforms(CenterCrop(), RoundedCorners(radius))
            }).into(ivNotifRaffleMultiPrizeIcon)
    else ivNotifRaffleMultiPrizeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_win_avatar))
    // Passes !isLast, so the last row's divider gets the opposite visibility to the others.
    vNotifRaffleMultiPrizeDivider.setVisibility(!isLast)
    super.bind(view)
  }

  override fun unbind(view: View) {
    // clear disposes the subscriptions but keeps the bag usable for the next bind.
    disposeBag.clear()
    super.unbind(view)
  }

  private val disposeBag = CompositeDisposable()

}
