/*
 * Tracks the time left in a raffle whose start and end are given in epoch seconds, and turns it
 * into localized text. Every read of remainingTime rereads the clock through calcProportions,
 * picks a display unit and converts the remaining milliseconds into it. The text methods then pick
 * a plural resource or a formatted duration based on that unit.
 */
package com.elnefen.app.utils

import android.content.res.Resources
import com.elnefen.app.R
import java.util.concurrent.TimeUnit

class RaffleDateTime(startDateTime: Long, endDateTime: Long) {
    private val startTimeMillis = startDateTime * 1000L
    private val endTimeMillis = endDateTime * 1000L
    /**
     * Recomputed on every read. The first value is the milliseconds elapsed since start; the
     * second is that time as a percent of the raffle length.
     */
    private val calcProportions: Pair<Long, Float>
        get() = calcProportions()

    val remainingTime: Pair<Long, TimeUnit>
        get() = calcRemainingTime(calcProportions.first)
    val endDateStr = endTimeString(endTimeMillis)

    fun getRemainingTimeLeft(resources: Resources): String {
        val amount = remainingTime.first.toInt()
        return when (remainingTime.second) {
            TimeUnit.DAYS -> resources.getQuantityString(R.plurals.days_left, amount, amount)
            TimeUnit.HOURS -> resources.getQuantityString(R.plurals.hours_left, amount, amount)
            TimeUnit.MINUTES -> resources.getQuantityString(R.plurals.minutes_left, amount, amount)
            TimeUnit.SECONDS -> resources.getQuantityString(R.plurals.seconds_left, amount, amount)
            else -> resources.getQuantityString(R.plurals.seconds_left, amount, amount)
        }
    }

    /**
     * Only a day count uses the plural resource; shorter spans are shown as a duration built from
     * the remaining seconds.
     */
    fun getRemainingTime(resources: Resources): String {
        val amount = remainingTime.first.toInt()
        return when (remainingTime.second) {
            TimeUnit.DAYS -> resources.getQuantityString(R.plurals.days, amount, amount)
            else -> DateTimeUtil.getFormatDuration(getRemainingSeconds())
        }
    }


    /**
     * Reduces to end minus now, in whole seconds; for example, 90 s before the end it returns 90.
     */
    fun getRemainingSeconds() : Long{
        val currentTime = System.currentTimeMillis() - startTimeMillis
        return (( (endTimeMillis - startTimeMillis) - currentTime) / 1000)
    }



    private fun calcProportions() =
        (System.currentTimeMillis() - startTimeMillis).let { timePassed ->
            timePassed to (100 * timePassed).toFloat() / (endTimeMillis - startTimeMillis)
        }


    private fun endTimeString(endDate: Long) = DateTimeUtil.getFormattedDataTimeFromTimeMills(endDate).getTimeInFormat(DateTimeUtil.Format.MMM_DDcYYYYatHHmm)

    private fun calcRemainingTime(timePassed: Long): Pair<Long, TimeUnit> {
        val remainingTime = with(endTimeMillis - startTimeMillis - timePassed) {
            // The unit is chosen on whole seconds: 3600 to 86400 inclusive gives HOURS, so exactly
            // one day still reads as 24 hours.
            val timeUnit = when (this / 1000L) {
                in (0..59) -> TimeUnit.SECONDS
                in (60..3599) -> TimeUnit.MINUTES
                in (3600..86400) -> TimeUnit.HOURS
                else -> TimeUnit.DAYS
            }
            // Truncates toward zero, so 7,199,000 ms in HOURS becomes 1.
            TimeUnit.MILLISECONDS.let {
                when (timeUnit) {
                    TimeUnit.DAYS -> it.toDays(this)
                    TimeUnit.HOURS -> it.toHours(this)
                    TimeUnit.MINUTES -> it.toMinutes(this)
                    TimeUnit.SECONDS -> it.toSeconds(this)
                    else -> it.toSeconds(this)
                } to timeUnit
            }
        }
        return remainingTime
    }
}
