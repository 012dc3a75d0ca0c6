/*
 * Turns a date string from chart data into a Date, or null.
 */
package life.league.dashboard.masonry2

import java.util.Date

interface ChartDateParser {
    fun parseDate(dateString: String): Date?
}
