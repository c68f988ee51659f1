package com.elnefen.app.ui.account.feedback.model

/**
 * Request body of POST v1/feedback: the user's message.
 */
class FeedbackNetworkModel(
    val message: String
)
