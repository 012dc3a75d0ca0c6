/*
 * Declares a composable preview whose body is empty, so it emits no UI.
 */
package life.league.dashboard.presentation.report

import androidx.compose.runtime.Composable

@Composable
fun MetricReportViewPreview() {
}
