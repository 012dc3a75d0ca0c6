/*
 * Holds two composable lambdas that render MetricsDetailEmptyAndErrorStateView from localized
 * string resources. Each passes no-op callbacks and a default DashboardDrawables. The error
 * variant supplies only a secondary button. The empty-state variant supplies both a primary and a
 * secondary button. Both pass null for the action callback and its label.
 */
package life.league.dashboard.presentation.aboutdatatype.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import life.league.dashboard.R
import life.league.dashboard.data.model.DashboardDrawables

object `ComposableSingletons$MetricDetailsEmptyAndErrorStateViewKt` {
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda$-1475241625`: @Composable () -> Unit = @Composable {
        val title = stringResource(R.string.dashboard_error_title)
        val description = stringResource(R.string.dashboard_error_description)
        val actionButtonText = stringResource(R.string.dashboard_error_button_text)

        // The primary button arguments are omitted here, so the view's default values for them
        // apply.
        MetricsDetailEmptyAndErrorStateView(
            title = title,
            description = description,
            onSecondaryButtonClicked = {},
            secondaryButtonLabel = actionButtonText,
            onActionClicked = null,
            actionButtonLabel = null,
            drawables = DashboardDrawables()
        )
    }

    internal val `lambda$-1127596180`: @Composable () -> Unit = @Composable {
        val emptyStateTitle = stringResource(R.string.dashboard_about_data_empty_state_title)
        // The description resource is formatted, and "Steps" fills its format argument.
        val emptyStateDescription = stringResource(R.string.dashboard_about_data_empty_state_description, "Steps")
        val primaryButtonLabel = stringResource(R.string.dashboard_metric_details_empty_state_primary_button_text)
        // Despite its name, this value holds the secondary button's label text, not a callback.
        val onSecondaryButtonLabel = stringResource(R.string.dashboard_metric_details_empty_state_secondary_button_text)

        MetricsDetailEmptyAndErrorStateView(
            title = emptyStateTitle,
            description = emptyStateDescription,
            onPrimaryButtonClicked = {},
            primaryButtonLabel = primaryButtonLabel,
            onSecondaryButtonClicked = {},
            secondaryButtonLabel = onSecondaryButtonLabel,
            onActionClicked = null,
            actionButtonLabel = null,
            drawables = DashboardDrawables()
        )
    }
}
