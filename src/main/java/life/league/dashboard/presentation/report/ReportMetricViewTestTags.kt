/*
 * Holds the fixed tags that UI tests use to find the report-metric inputs, confirm button, loading
 * and loaded views, and date-time picker.
 */
package life.league.dashboard.presentation.report

object ReportMetricViewTestTags {
    const val RADIO_INPUT = "REPORT_METRIC_RADIO_INPUT"
    const val CHECKBOX_INPUT = "REPORT_METRIC_CHECKBOX_INPUT"
    const val CONFIRM_BUTTON = "REPORT_METRIC_CONFIRM_BUTTON"
    const val LOADING_VIEW = "REPORT_METRIC_LOADING_VIEW"
    const val LOADED_VIEW = "REPORT_METRIC_LOADED_VIEW"
    const val NUMERIC_INPUT = "REPORT_METRIC_NUMERIC_INPUT"
    /**
     * These two tags drop the REPORT_METRIC_ prefix that the others carry.
     */
    const val DATE_TIME_PICKER_LABEL = "DATE_TIME_PICKER_LABEL"
    const val DATE_TIME_PICKER_VIEW = "DATE_TIME_PICKER_VIEW"
}
