/*
 * Calendar helpers that order the weekdays from the calendar's first day of week, compare year and
 * month, and move a calendar to a given week. The set helpers mutate the receiver and return it so
 * calls can be chained.
 */
package life.league.genesis.commons.extension

import java.util.Calendar

inline val Calendar.weekDays: IntArray
    get() = IntArray(7).apply {
        val firstDayOfWeek = getFirstDayOfWeek()
        for (i in 0..6) {
            val day = firstDayOfWeek + i
            // Day constants run from SUNDAY = 1 to SATURDAY = 7, so overflow wraps around; with
            // Monday (2) first, the array is 2..7 and then 8 - 7 = 1.
            this[i] = if (day > 7) {
                day - 7
            } else {
                day
            }
        }
    }

inline fun Calendar.isSame(year: Int, month: Int) =
    get(Calendar.YEAR) == year && get(Calendar.MONTH) == month

inline fun Calendar.normalizeToSunday(year: Int, month: Int, week: Int) = apply {
    set(Calendar.YEAR, year)
    set(Calendar.MONTH, month)
    set(Calendar.WEEK_OF_MONTH, 1)
    set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
    // Starting from the Sunday of the month's first week, this adds whole weeks; week 2 moves 14
    // days later.
    add(Calendar.DATE, week * 7)
}

fun Calendar.setWeek(year: Int, month: Int, week: Int) = apply {
    set(Calendar.YEAR, year)
    set(Calendar.MONTH, month)
    set(Calendar.WEEK_OF_MONTH, week)
}
