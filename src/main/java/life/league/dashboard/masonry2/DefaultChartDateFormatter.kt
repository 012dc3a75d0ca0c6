/*
 * Formats chart dates with SimpleDateFormat in the user's time zone and the given locale. One
 * overload picks a fixed pattern by locale language. The other builds a pattern from the day,
 * month and year fields of a ChartTimestampLabelFormat. Each call creates a new formatter, and the
 * calendar property returns a new Calendar each time it is read.
 */
package life.league.dashboard.masonry2

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import life.league.dashboard.masonry2.chart.domain.ChartDateFormat
import life.league.dashboard.masonry2.chart.domain.ChartTimestampLabelFormat

class DefaultChartDateFormatter(
    private val userTimeZone: TimeZone,
    private val locale: Locale = Locale.getDefault(),
) : ChartDateFormatter {
    private fun getDayFormat(day: ChartDateFormat?) =
        when (day) {
            // LONG gives no day field, so a LONG day is left out of the label.
            null -> ""
            ChartDateFormat.NUMERIC -> "d"
            ChartDateFormat.LONG -> ""
        }

    private fun getMonthFormat(month: ChartDateFormat?) =
        when (month) {
            null -> ""
            ChartDateFormat.NUMERIC -> "M"
            ChartDateFormat.LONG -> "MMMM"
        }

    private fun getYearFormat(year: ChartDateFormat?) =
        when (year) {
            null -> ""
            ChartDateFormat.NUMERIC -> "yyyy"
            ChartDateFormat.LONG -> ""
        }

    /**
     * Compares only the language, so any French locale, not just Canada, gets the day-first
     * patterns.
     */
    private fun isCanadaFrench() = Locale.CANADA_FRENCH.language == locale.language

    override fun formatDate(date: Date, format: ChartDateFormatter.Format): String {
        val pattern = if (isCanadaFrench()) format.canadaFrenchPattern else format.pattern
        return SimpleDateFormat(pattern, locale)
            .apply {
                timeZone = userTimeZone
            }
            .format(date)
            .let {
                when (format) {
                    // MONTH keeps only the first character of the short month name, e.g. "Jan"
                    // becomes "J".
                    ChartDateFormatter.Format.MONTH -> if (it.isEmpty()) "" else it[0].toString()
                    else -> it
                }
            }
    }

    override val calendar: Calendar
        get() = Calendar.getInstance(userTimeZone, locale)

    override fun formatDate(date: Date, format: ChartTimestampLabelFormat): String {
        val dayFormat = getDayFormat(format.day)
        val monthFormat = getMonthFormat(format.month)
        val yearFormat = getYearFormat(format.year)

        val pattern =
            when {
                // With all three fields set, e.g. month LONG, day NUMERIC, year NUMERIC, the
                // pattern is "MMMM d, yyyy".
                dayFormat.isNotEmpty() && monthFormat.isNotEmpty() && yearFormat.isNotEmpty() ->
                    "$monthFormat $dayFormat, $yearFormat"
                // When no field yields a pattern, the method returns an empty label without
                // formatting anything.
                dayFormat.isEmpty() && monthFormat.isEmpty() && yearFormat.isEmpty() -> return ""
                else ->
                    listOf(monthFormat, dayFormat, yearFormat)
                        .filter { it.isNotEmpty() }
                        .joinToString(" ")
            }
        // The else case joins the remaining fields with spaces, e.g. month LONG and year NUMERIC
        // give "MMMM yyyy".
        return SimpleDateFormat(pattern, locale).apply { timeZone = userTimeZone }.format(date)
    }
}
