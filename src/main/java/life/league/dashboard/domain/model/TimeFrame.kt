/*
 * Holds a start and end date; either may be null, leaving that end open.
 */
package life.league.dashboard.domain.model

import java.util.Date

data class TimeFrame(
    val startDate: Date?,
    val endDate: Date?
)
