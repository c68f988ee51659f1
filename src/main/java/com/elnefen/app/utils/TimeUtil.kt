/*
 * Computes progress percentages between two timestamps given in seconds and formats a past time
 * relative to now, caching an hour formatter that follows the device 12/24-hour setting.
 */
package com.elnefen.app.utils

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils
import com.elnefen.app.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.ceil

class TimeUtil(private val context: Context) {

    companion object {
        /**
         * Converts both bounds to milliseconds and rounds up: start 100, end 200, now 150000 ms
         * gives 50; unclamped, so it goes negative before start and above 100 after end.
         */
        fun getProgress(startTime: Long, endTime: Long): Int {
            val startMs = startTime * 1000
            return ceil(100.0 * (System.currentTimeMillis() - startMs) / (endTime * 1000 - startMs)).toInt()
        }
    }

    private val HOUR_FORMAT_24 = "H:mm"
    private val HOUR_FORMAT_12 = "h:mm a"
    private val DATE_FORMAT = "dd/mm/yyyy"

    private var is24HourFormat = DateFormat.is24HourFormat(context)
    private var hourFormatter = SimpleDateFormat(when (is24HourFormat) {
        true -> HOUR_FORMAT_24
        false -> HOUR_FORMAT_12
    }, Locale.getDefault())
    private val dateFormatter = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())

    fun getCurrentTime(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Same ratio as the companion version but as an unrounded Float; equal start and end divide by
     * zero and give infinity or NaN.
     */
    fun getProgress(startTime: Long, endTime: Long): Float {
        val startMs = startTime * 1000
        return 100f * (getCurrentTime() - startMs) / (endTime * 1000 - startMs)
    }

    fun formatRelativeTime(time: Long): String {
        // Re-read on each call; the formatter is rebuilt only on change, so a toggled setting
        // applies without a new instance.
        val currentSetting = DateFormat.is24HourFormat(context)
        if (is24HourFormat != currentSetting) {
            is24HourFormat = currentSetting
            hourFormatter = SimpleDateFormat(if (is24HourFormat) HOUR_FORMAT_24 else HOUR_FORMAT_12, Locale.getDefault())
        }
        return when {
            DateUtils.isToday(time) -> DateUtils.getRelativeTimeSpanString(time, getCurrentTime(), DateUtils.SECOND_IN_MILLIS, DateUtils.FORMAT_NUMERIC_DATE)
                    .toString()
            yesterday(time) -> context.getString(R.string.time_yesterday, hourFormatter.format(Date(time)))
            else -> {
                DateUtils.getRelativeTimeSpanString(time, getCurrentTime(), DateUtils.DAY_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE)
                        .toString()
            }
        }
    }

    /**
     * True when adding one day lands in today.
     */
    private fun yesterday(time: Long): Boolean {
        return DateUtils.isToday(time + DateUtils.DAY_IN_MILLIS)
    }
}
