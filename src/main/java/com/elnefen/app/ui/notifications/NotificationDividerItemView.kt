/*
 * Item view for a divider row in the notification list. It has a fixed layout and no click
 * handler, and its ID is the class name, so every divider shares one item ID.
 */
package com.elnefen.app.ui.notifications

import android.support.annotation.LayoutRes
import com.elnefen.app.R
import com.elnefen.app.model.notifications.entities.NotificationDto
import com.elnefen.app.ui.ItemView

class NotificationDividerItemView(value: NotificationDto) : ItemView<NotificationDto>(value, null) {

    override fun getItemId() = NotificationDividerItemView::class.java.name
    @LayoutRes
    override fun getLayoutId() = R.layout.item_notification_divider

}
