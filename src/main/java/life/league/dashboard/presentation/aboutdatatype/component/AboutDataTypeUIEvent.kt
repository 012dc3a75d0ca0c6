/*
 * Closed set of user actions the about-data-type screen reports, so a when over it can be
 * exhaustive. Scroll flags mark backward movement, and RefreshData carries no data.
 */
package life.league.dashboard.presentation.aboutdatatype.component

sealed class AboutDataTypeUIEvent {
    data class PageChanged(val newPage: Int) : AboutDataTypeUIEvent()
    data class MonthScrolled(val isScrollingBack: Boolean) : AboutDataTypeUIEvent()
    data class WeekScrolled(val isScrollingBack: Boolean) : AboutDataTypeUIEvent()
    object RefreshData : AboutDataTypeUIEvent()
}
