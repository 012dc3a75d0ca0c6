/*
 * Works out calendar-day windows for paged charts. getEndDate moves today by whole windows per
 * page, and getDateRange labels the window that ends there. Days are added through
 * Calendar.DAY_OF_YEAR, which carries across year boundaries.
 */
package life.league.dashboard.presentation.insights.utils

import java.util.Calendar
import java.util.Date
import java.util.Locale
import life.league.core.extension.toCalendar
import life.league.core.util.DateUtils

internal fun Date.addToDayOfYear(numberOfDays: Int): Date {
    val calendar = this.toCalendar()
    calendar.add(Calendar.DAY_OF_YEAR, numberOfDays)
    return calendar.time
}

// return empty string if locale found null, and start_date, end_date if locale found
internal fun getDateRange(locale: Locale?, pagePosition: Int, dayInterval: Int): String {
    val endDate = getEndDate(pagePosition, dayInterval)
    // The start is dayInterval minus 1 days before the end, so both end days are included. With
    // dayInterval 7, the range runs from six days before the end up to the end.
    val startDate = endDate.addToDayOfYear(-dayInterval + 1)
    return locale?.let {
        val startDateText = DateUtils.formatDateMonthDay(it, startDate)
        // The start uses the month-day format, while the end uses formatDatePolicy.
        val endDateText = DateUtils.formatDatePolicy(it, endDate)
        "$startDateText - $endDateText"
    }.orEmpty()
}

/**
 * Page 0 ends today. With dayInterval 7, page -1 ends seven days ago.
 */
internal fun getEndDate(pagePosition: Int, dayInterval: Int) =
    Date().addToDayOfYear(pagePosition * dayInterval)
