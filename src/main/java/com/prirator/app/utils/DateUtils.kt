/*
 * Converts between epoch milliseconds, Date objects and formatted strings using SimpleDateFormat
 * with Locale.US. By default it works in UTC with a timestamp pattern that has milliseconds and a
 * numeric zone offset. Each call builds a fresh formatter, so no formatter state is shared between
 * calls. Most methods catch failures, log them to Crashlytics and return null, false or the
 * trimmed input. parseDate instead lets ParseException propagate. getNow chains now into
 * toStringDate.
 */
package com.prirator.app.utils

import com.prirator.app.extensions.Crashlytics
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils {
    private const val TIMEZONE = "UTC"
    const val TIME_LONG_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    const val MM_DD_YYYYY = "MM/dd/yyyy"
    const val DD_MM_YYYYY = "dd/MM/yyyy"
    const val MMM_DD_YYYYY = "MMM dd, yyyy"
    const val HH_MM = "HH:mm"
    const val EXIF_TIME_FORMAT = "yyyy:MM:dd HH:mm:ss"

    /**
     * The output formatter keeps the device's default zone, so a UTC timestamp near midnight can
     * print as the neighbouring day.
     */
    @Throws(ParseException::class)
    fun parseDate(originalDate: String): String {
        val formatDate = SimpleDateFormat(TIME_LONG_FORMAT, Locale.US)
        formatDate.timeZone = TimeZone.getTimeZone(TIMEZONE)
        val d = formatDate.parse(originalDate)

        return SimpleDateFormat(MM_DD_YYYYY, Locale.US).format(d)
    }

    fun getNow(): String {
        // The result is empty only when toStringDate fails and returns null.
        return toStringDate(now()) ?: ""
    }

    fun now(): Long {
        return Date().time
    }

    /**
     * Returns true only when strictly more than 86,400,000 ms (24 h) have passed since
     * completedAt. Exactly 24 h, a future time, or unparsable input all give false.
     */
    fun isMoreThan24hs(completedAt: String, format: String = TIME_LONG_FORMAT): Boolean {
        try {
            val sdf = SimpleDateFormat(format, Locale.US)
            sdf.timeZone = TimeZone.getTimeZone(TIMEZONE)
            val completedAtMills = sdf.parse(completedAt).time
            // Epoch millis do not depend on the time zone, so this calendar round trip yields the
            // same value as System.currentTimeMillis().
            val calendar = Calendar.getInstance(TimeZone.getTimeZone(TIMEZONE))
            calendar.timeInMillis = System.currentTimeMillis()
            val currentMills = calendar.timeInMillis
            val diff = currentMills - completedAtMills
            if (diff > 86400000) {
                // more than 24hs
                return true
            }
        } catch (e: Exception) {
            Crashlytics.logException(e)
            e.printStackTrace()
        }

        return false
    }

    /**
     * Returns null instead of throwing when the pattern is invalid. The caller chooses the zone,
     * which defaults to UTC.
     */
    fun toStringDate(millis: Long, format: String = TIME_LONG_FORMAT, timeZone: TimeZone = TimeZone.getTimeZone(TIMEZONE)): String? {
        var dateStr: String? = null
        try {
            val sdf = SimpleDateFormat(format, Locale.US)
            sdf.timeZone = timeZone
            dateStr = sdf.format(Date(millis))
        } catch (e: Exception) {
            Crashlytics.logException(e)
            e.printStackTrace()
        }

        return dateStr
    }

    /**
     * Always formats in UTC. Unlike the other helpers, it only logs failures to Crashlytics and
     * prints no stack trace.
     */
    fun dateToString(date: Date, format: String = TIME_LONG_FORMAT): String? {
        var dateStr: String? = null
        try {
            val sdf = SimpleDateFormat(format, Locale.US)
            sdf.timeZone = TimeZone.getTimeZone(TIMEZONE)
            dateStr = sdf.format(date)
        } catch (e: Exception) {
            Crashlytics.logException(e)
        }

        return dateStr
    }

    /**
     * Trims characters up to and including space, parses with ipFormat and writes with opFormat,
     * both in the default zone. Null input gives an empty string, and a ParseException returns the
     * trimmed input unchanged. Only ParseException is caught.
     */
    fun formatDateString(dateString: String?, ipFormat: String, opFormat: String): String {
        if (dateString == null) {
            return ""
        }

        val inFormat = SimpleDateFormat(ipFormat, Locale.US)
        val outFormat = SimpleDateFormat(opFormat, Locale.US)
        val str = dateString.trim { it <= ' ' }

        try {
            return outFormat.format(inFormat.parse(str.trim { it <= ' ' }))
        } catch (e: ParseException) {
            Crashlytics.logException(e)
        }

        return str
    }

    /**
     * Null or unparsable input is logged and yields null.
     */
    fun stringToDate(dateString: String?, format: String = TIME_LONG_FORMAT, timeZone: TimeZone = TimeZone.getTimeZone(TIMEZONE)): Date? {
        var date: Date? = null
        try {
            val sdf = SimpleDateFormat(format, Locale.US)
            sdf.timeZone = timeZone
            date = sdf.parse(dateString)
        } catch (e: Exception) {
            Crashlytics.logException(e)
            e.printStackTrace()
        }


        return date
    }
}
