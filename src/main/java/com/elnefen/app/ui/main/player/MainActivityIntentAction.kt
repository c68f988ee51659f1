package com.elnefen.app.ui.main.player

/**
 * Names the screen MainActivity opens with; it is passed by name in an intent extra.
 */
enum class MainActivityIntentAction {
    MAP,
    MY_RAFFLES,
    SCAN,
    ACCOUNT,
    MY_JOINED_RAFFLES,
    MY_WON_RAFFLES,
    MY_CREATED_RAFFLES
}
