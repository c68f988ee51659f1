/*
 * Supplies the scheduler pair used by presenters: Android's main-thread scheduler for UI work and
 * RxJava's io scheduler for blocking work.
 */
package com.elnefen.app.base

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AppSchedulers : ISchedulers {
    override val main: Scheduler
        get() = AndroidSchedulers.mainThread()

    override val ios: Scheduler
        get() = Schedulers.io()
}
