package life.league.dashboard.presentation.shared

import androidx.lifecycle.ViewModel
import java.util.Date

/**
 * Shared ViewModel for passing temporary state across navigation flows.
 *
 * Holds transient UI state mainly with a [consumeReportedDate] method (one-time read)
 * that returns the date and immediately clears the internal reference.
 */
class MetricReportingResultViewModel : ViewModel() {
    private var pendingReportedDate: Date? = null

    fun setReportedDate(date: Date?) {
        pendingReportedDate = date
    }

    /**
     * Returns the pending date once. Later calls return null until setReportedDate is called
     * again.
     */
    fun consumeReportedDate(): Date? = pendingReportedDate.also { pendingReportedDate = null }
}
