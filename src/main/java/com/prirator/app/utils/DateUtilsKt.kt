/*
 * Extension that turns a Date into a localized label for the time elapsed until now: more than a
 * day, under an hour, or a whole number of hours using plural resources.
 */
@file:JvmName("DateUtilsKt")

package com.prirator.app.utils

import android.content.Context
import com.prirator.app.R
import java.util.Date

fun Date.toTimeSinceCompleted(context: Context): String {
    val milSecs = System.currentTimeMillis() - time

    return when {
        // Exactly 24 h is not greater than 86,400,000, so it falls to the hours branch and reads
        // 24.
        milSecs > 86400000 -> {
            // more than 24hs
            context.getString(R.string.time_lapsed_a_day)
        }
        milSecs < 3600000 -> {
            // less than 1hs
            context.getString(R.string.time_lapsed_less_than_1_hr)
        }
        else -> {
            // in between
            val hrs = (milSecs / 3_600_000).toInt()
            // Hours are truncated: 150 minutes is 9,000,000 ms, and dividing by 3,600,000 gives 2.
            context.resources.getQuantityString(R.plurals.time_lapsed_for_hour, hrs, hrs)
        }
    }

}
