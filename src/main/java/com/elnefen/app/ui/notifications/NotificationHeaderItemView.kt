/*
 * Binds a notification header row: the actor's avatar, the notification text with the
 * organization's title in bold, and a relative creation time. Glide loads the avatar cropped to a
 * circle. If there is no thumbnail URL, the view is cleared and given a placeholder instead.
 * boldAllOccurencesOfString adds a bold span to every match of the title in the text.
 */
package com.elnefen.app.ui.notifications

import android.graphics.Typeface
import android.support.annotation.LayoutRes
import android.support.v4.content.ContextCompat
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.elnefen.app.R
import com.elnefen.app.model.notifications.entities.NotificationDto
import com.elnefen.app.ui.ItemView
import com.elnefen.app.utils.TimeUtil

class NotificationHeaderItemView(
        private val timeUtil: TimeUtil,
        value: NotificationDto,
        onClick: (ItemView<NotificationDto>) -> Unit): ItemView<NotificationDto>(value, onClick) {

    override fun getItemId() = NotificationHeaderItemView::class.java.name
    @LayoutRes
    override fun getLayoutId() = R.layout.item_notification_header

    override fun bind(view: View) {
        value.actor.photoUrls?.thumb?.let { url ->
            Glide.with(view.findViewById<ImageView>(R.id.ivNotifIcon).context)
                    .load(url)
                    .apply(RequestOptions().transforms(CircleCrop()))
                    .into(view.findViewById(R.id.ivNotifIcon))
        } ?: view.findViewById<ImageView>(R.id.ivNotifIcon).also {
            // Cancels any pending Glide load from a recycled row so it cannot replace the
            // placeholder later.
            Glide.with(it.context).clear(it)
            it.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.ic_user_placeholder))
        }
        value.raffle.organization.title.trim().also {
            // An empty title is skipped because an empty string would match at every position of
            // the text.
            if (it.isNotEmpty() && value.text.contains(it)) {
                view.findViewById<TextView>(R.id.tvNotificationTitle).also { textView ->
                    textView.text = value.text.boldAllOccurencesOfString(it)
                }
            } else {
                view.findViewById<TextView>(R.id.tvNotificationTitle).also { textView ->
                    textView.text = value.text
                }
            }
        }

        // Long.MIN_VALUE means no creation time; in that case the time view keeps whatever text it
        // already had.
        if (value.created != Long.MIN_VALUE) {
            view.findViewById<TextView>(R.id.tvNotificationTime).also {
                // created is multiplied by 1000, so it is read as seconds and passed on as
                // milliseconds.
                it.text = timeUtil.formatRelativeTime(value.created * 1000)
            }
        }

        super.bind(view)
    }

    private fun String.boldAllOccurencesOfString(textToSpan: String, ignoreCase: Boolean = false): CharSequence {
        return SpannableStringBuilder(this).also {
            var index = this.indexOf(textToSpan, 0, ignoreCase)
            while (index >= 0) {
                it.setSpan(StyleSpan(Typeface.BOLD), index, index + textToSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The search resumes at index + 1 rather than after the whole match, so
                // overlapping matches are bolded too: in "aaa", "aa" matches at 0 and at 1.
                index = indexOf(textToSpan, index + 1, ignoreCase)
            }
        }
    }
}
