/*
 * Fills a list row with a prize's title, currency value, a live distance label and a rounded
 * thumbnail, and logs each bind. It follows the same bind/unbind flow as the multi-prize row, with
 * no divider. The location subscription made in bind lives in disposeBag until unbind clears it.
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

import kotlinx.android.synthetic.main.item_notification_raffle_single_prize.view.*

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider

import timber.log.Timber

class NotificationRaffleSinglePrizeItemView(
    private val locationProvider: ReactiveLocationProvider,
    private val prize: Prize,

    value: NotificationDto,
    onClick: (ItemView<NotificationDto>) -> Unit)
    : ItemView<NotificationDto>(value, onClick) {

  override fun getItemId(): String = NotificationRaffleSinglePrizeItemView::class.java.name

  override fun getLayoutId(): Int = R.layout.item_notification_raffle_single_prize

  override fun bind(view: View) = with(view) {
    Timber.i("Called single prize notification view")
    // The title is made visible on every bind, whatever state the reused view held before.
    tvNotifRaffleSinglePrizeTitle.setVisibility(true)
    Timber.i("Prize title in notification ${prize.title}")
    tvNotifRaffleSinglePrizeTitle.text = prize.title
    tvNotifRaffleSinglePrizeValue.text = context.getString(R.string.raffle_details_value, prize.value.toCurrencyString())
    // Cleared so a recycled row shows no stale distance before the stream emits.
    tvNotifRaffleSinglePrizeDistance.text = ""
    // Uses the notification's raffle, not the prize, for the distance. A null from monitorLocation
    // leaves the label empty, and stream errors go to Timber.
    NotifItemViewHelper.monitorLocation(
            this.context.applicationContext, this@NotificationRaffleSinglePrizeItemView.value.raffle, locationProvider)?.subscribe(tvNotifRaffleSinglePrizeDistance::setText, Timber::e)?.addToCompositeSubscriptions(disposeBag)

    val url = prize.photoUrls?.thumb ?: ""
    // Cancels a pending load on this view so an older request can't overwrite the new image.
    Glide.with(ivNotifRaffleSinglePrizeIcon.context).clear(ivNotifRaffleSinglePrizeIcon)
    // A null photoUrls or thumb becomes "", which falls through to the ic_win_avatar drawable.
    if (url.isNotEmpty())
      Glide.with(ivNotifRaffleSinglePrizeIcon.context)
              .load(url)
              .apply(RequestOptions().apply {
                // The radius is read in pixels from a dimension resource. CenterCrop runs before
                // RoundedCorners, so the corners are cut from the cropped image.
                val radius = context.resources.getDimensionPixelSize(R.dimen.rounded_corner_radius)
                transforms(CenterCrop(), RoundedCorners(radius))
              }).into(ivNotifRaffleSinglePrizeIcon)
    else ivNotifRaffleSinglePrizeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_win_avatar))

    super.bind(view)
  }

  override fun unbind(view: View) {
    // clear rather than dispose, so the same bag can take subscriptions on the next bind.
    disposeBag.clear()
    super.unbind(view)
  }

  private val disposeBag = CompositeDisposable()

}
