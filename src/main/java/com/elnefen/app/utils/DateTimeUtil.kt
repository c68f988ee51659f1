/*
 * Wraps a Joda LocalDateTime and renders it with a fixed set of patterns; the companion factories
 * build an instance from now, epoch millis or a string, after which getTimeInFormat formats it.
 */
package com.elnefen.app.utils

import java.util.Date
import java.util.Locale

import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

class DateTimeUtil {

  /**
   * Starts as the construction time; each factory overwrites it.
   */
  var localDateTime: LocalDateTime = LocalDateTime.now()


  /**
   * toString returns the Joda pattern, which every formatting and parsing call here reads.
   */
  enum class Format(private val value: kotlin.String) {
    YYYYMMDD_HHMMSSsss("yyyy-MM-dd HH:mm:ss.SSS"),
    YYYYMMDD_HHMMSS("yyyy-MM-dd HH:mm:ss"),
    YYYYMMDD("yyyy-MM-dd"),
    DDMMYYYY_HHMMSS("dd-MM-yyyy HH:mm:ss"),
    MMDDYYYY_HHMM("MM/dd/yyyy HH:mm"),
    MMDDcYYYY_HHMM("MMM dd, yyyy HH:mm"),
    MMMpDDYYYY("MMM. dd yyyy"),
    MMMpDD("MMM. dd"),
    MMM_DDcYYYYatHHmm("MMM dd, yyyy 'at' hh:mm a"),
    MMDDcYYYY("MMM dd, yyyy"),
    MMMMDDYYYY_dot_HHMM("MMMM dd, yyyy • HH:mm"),
    MMMMDDcYYYY("MMMM dd, yyyy"),
    HHMM("HH:mm");

    override fun toString(): kotlin.String {
      return value
    }
  }


  /**
   * Locale.US keeps month names and the AM/PM marker in English whatever the device locale.
   */
  fun getTimeInFormat(format: Format): kotlin.String {
    return localDateTime.toString(format.toString(), Locale.US)
  }

  companion object {

    /**
     * Splits seconds into hours, minutes and seconds: 3725 gives 01:02:05; hours widen past two
     * digits, so 360000 gives 100:00:00.
     */
    fun getFormatDuration(duration: Long): kotlin.String {
      return String.format("%02d:%02d:%02d",
        duration / 3600,
        duration % 3600 / 60,
        duration % 3600 % 60)
    }

    fun now(): DateTimeUtil {
      val dateTimeUtil = DateTimeUtil()
      dateTimeUtil.localDateTime = LocalDateTime.now()
      return dateTimeUtil
    }

    fun getFormattedDataTimeFromTimeMills(time: Long): DateTimeUtil {
      val dateTimeUtil = DateTimeUtil()
      // The Date's fields are read in the default time zone.
      dateTimeUtil.localDateTime = LocalDateTime.fromDateFields(Date(time))
      return dateTimeUtil
    }

    fun getFormattedDataTime(time: Long, format: Format): kotlin.String {
      return DateTimeFormat.forPattern(format.toString()).print(time)
    }

    fun getFormattedDataTimeFromStr(time: kotlin.String, format: Format? = null): DateTimeUtil {
      val dateTimeUtil = DateTimeUtil()

      when(format) {
        null -> dateTimeUtil.localDateTime = LocalDateTime.parse(time)
        else -> dateTimeUtil.localDateTime = LocalDateTime.parse(time, DateTimeFormat.forPattern(format.toString()))
      }
      return dateTimeUtil
    }
  }
}
