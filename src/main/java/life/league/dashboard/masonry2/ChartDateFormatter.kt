/*
 * Declares how chart dates are turned into labels, either from a fixed set of patterns or from a
 * per-field timestamp label format, and gives callers a calendar to work out dates to label.
 */
package life.league.dashboard.masonry2

import life.league.dashboard.masonry2.chart.domain.ChartTimestampLabelFormat
import java.util.Calendar
import java.util.Date

interface ChartDateFormatter {
    val calendar: Calendar
    /**
     * Each entry carries a default pattern and one with the day before the month, which
     * implementations pick between by locale.
     */
    enum class Format(val pattern: String, val canadaFrenchPattern: String) {

        MONTH_DAY_YEAR("MMM d, yyyy", "d MMM yyyy"),
        WEEKDAY("EE", "EE"),
        MONTH_DAY("MMM d", "d MMM"),
        MONTH_YEAR("MMMM yyyy", "MMMM yyyy"),
        YEAR("yyyy", "yyyy"),
        MONTH("MMM", "MMM"),
        DAY("d", "d"),
    }

    fun formatDate(date: Date, format: Format): String
    fun formatDate(date: Date, format: ChartTimestampLabelFormat): String
}
