/*
 * View contract for the feedback screen, where feedbackWasAdd signals a sent message.
 */
package com.elnefen.app.ui.account.feedback

import com.elnefen.app.base.BaseView

interface FeedbackView : BaseView {
    fun feedbackWasAdd()
}
