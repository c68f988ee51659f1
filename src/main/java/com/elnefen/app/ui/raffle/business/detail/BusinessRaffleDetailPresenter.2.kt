package com.elnefen.app.ui.raffle.business.detail

import android.os.Handler
import android.os.Looper

/**
 * Handler() binds to the calling thread's Looper, so this must be called from a thread that has
 * one. The delay is in milliseconds.
 */
fun delayFunction(function: () -> Unit, delay: Long) = Handler().postDelayed({ function() }, delay)

/**
 * Always posts to the main thread, whichever thread calls it.
 */
fun delayFunctionWithLooper(function: () -> Unit, delay: Long) =
    Handler(Looper.getMainLooper()).postDelayed({ function() }, delay)
