/*
 * Supplies two RxJava schedulers, ios and main, through one injectable abstraction.
 */
package com.elnefen.app.base

import io.reactivex.Scheduler

interface ISchedulers {
    val ios: Scheduler
    val main: Scheduler
}
