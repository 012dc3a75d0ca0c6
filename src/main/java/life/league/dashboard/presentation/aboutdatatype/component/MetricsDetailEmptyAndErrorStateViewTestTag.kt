/*
 * Fixed test tag strings that the metric details card and its two buttons attach through testTag
 * modifiers, for UI tests to find them.
 */
package life.league.dashboard.presentation.aboutdatatype.component

object MetricsDetailEmptyAndErrorStateViewTestTag {
    const val METRIC_DETAILS_EMPTY_STATE = "About Data Empty State"
    /**
     * Not set by the card by default; a caller has to pass it as the testTag argument.
     */
    const val ERROR_STATE_TEST_TAG = "About Data Error State"
    const val METRIC_DETAILS_EMPTY_STATE_PRIMARY_BUTTON = "metric details empty state primary button"
    const val METRIC_DETAILS_EMPTY_STATE_SECONDARY_BUTTON = "metric details empty state secondary button"
}
