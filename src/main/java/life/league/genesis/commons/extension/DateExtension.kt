/*
 * Date helpers that find the largest week count across a range of months, measure month and year
 * gaps, and format dates with the default locale. Calendar fields are read through Date.get, which
 * builds a fresh Calendar for each call.
 */
package life.league.genesis.commons.extension

import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

const val MAX_WEEKS_IN_MONTH = 5

inline fun maxWeeksInRange(minDate: Date?, maxDate: Date?): Int {
    // Without both bounds, the upper limit MAX_WEEKS_IN_MONTH is assumed.
    if (minDate == null || maxDate == null) {
        return MAX_WEEKS_IN_MONTH
    }

    val calendar = Calendar.getInstance().also {
        it.time = minDate
        // Starting on day 1 means each later month is tested by its first instant, so a maxDate
        // early in a month still counts that month. If maxDate falls before day 1 of minDate's
        // month, the loop never runs and 0 is returned.
        it.set(Calendar.DAY_OF_MONTH, 1)
    }

    // Stops early once a month spanning MAX_WEEKS_IN_MONTH weeks is found
    var maxWeeks = 0
    while (calendar.timeInMillis <= maxDate.time && maxWeeks != MAX_WEEKS_IN_MONTH) {
        maxWeeks = maxOf(maxWeeks, calendar.getActualMaximum(Calendar.WEEK_OF_MONTH))
        calendar.add(Calendar.MONTH, 1)
    }
    return maxWeeks
}

/**
 * MONTH is zero-based. January against November of the prior year gives 1 * 12 + 0 - 10 = 2.
 */
inline fun Date.differenceInMonths(date: Date) =
    Math.abs((get(Calendar.YEAR) - date.get(Calendar.YEAR)) * 12 + get(Calendar.MONTH) - date.get(Calendar.MONTH))

/**
 * Only the YEAR fields are compared, so the months inside each year have no effect.
 */
fun Date.differenceInYears(date: Date) =
    Math.abs(date.get(Calendar.YEAR) - get(Calendar.YEAR))

inline fun Date.formatLong(): String = DateFormat.getDateInstance(DateFormat.LONG).format(this)

inline fun Date.formatTimeShort(): String = DateFormat.getTimeInstance(DateFormat.SHORT).format(this)

fun Date.get(calendarField: Int, timeZone: TimeZone = TimeZone.getDefault()) =
    Calendar.getInstance().also {
        it.time = this
        // Setting the zone after the time keeps the instant and computes the fields in that zone.
        it.timeZone = timeZone
    }.get(calendarField)
