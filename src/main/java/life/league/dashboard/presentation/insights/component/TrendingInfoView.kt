/*
 * Shows a trend value next to its caption, or nothing at all when no trend value is given.
 */
package life.league.dashboard.presentation.insights.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import life.league.dashboard.R
import life.league.dashboard.presentation.insights.utils.DatapointUtil
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun TrendingInfoView(value: Double?) {
    // A null value emits no layout, so the view takes no space.
    if (value != null) {
        // The test tag lets UI tests find the row by the name Trend View.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(all = GenesisTheme.spacing.quarter)
                .testTag("Trend View")
        ) {
            // The value goes through DatapointUtil.getTrendInfo, and the result is inserted into
            // the trend resource's format string using the default locale.
            Text(
                text = String.format(stringResource(R.string.dashboard_trend_value), DatapointUtil.getTrendInfo(value)),
                color = GenesisTheme.colors.onSurface.textPrimary,
                style = GenesisTheme.typography.subtitleTwo
            )
            Text(
                text = stringResource(R.string.dashboard_trend_info),
                color = GenesisTheme.colors.onSurface.textSubdued,
                style = GenesisTheme.typography.caption
            )
        }
    }
}
