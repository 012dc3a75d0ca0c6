/*
 * Describes one tab of the metric details pager by its interval, with defaults for title resource,
 * test tag, page title and position.
 */
package life.league.dashboard.presentation.metrics.detail.state

import androidx.annotation.StringRes
import life.league.dashboard.R
import life.league.dashboard.domain.model.Interval

data class TabDetail(
    val intervalType: Interval,
    @StringRes val tabTitle: Int = R.string.dashboard_about_data_tab1,
    val tabTestTag: String = "",
    val pageTitle: String = "",
    val pagePosition: Int = 0
)
