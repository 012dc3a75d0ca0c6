/*
 * Renders AllRecordedDataItemView in the IDE preview in three states, each inside GenesisTheme
 * with a theme supplied by GDSThemeProvider. Each state adds to the one before: a plain item, then
 * one with a description, then one with a displayRange as well. All three share the same title,
 * value, subInfo, no trend and empty recordedData, and ignore clicks.
 */
package life.league.dashboard.presentation.alldata.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun AllRecordedDataItemViewPreview(
    @PreviewParameter(GDSThemeProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        AllRecordedDataItemView(
            data = RecordedData(
                title = "Some Category".getNameForUI(),
                value = "140",
                subInfo = "5 minutes ago",
                trend = Trend.NoTrend,
                recordedData = emptyList()
            ),
            onItemClicked = {}
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ItemViewWithDescriptionPreview(
    @PreviewParameter(GDSThemeProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        AllRecordedDataItemView(
            data = RecordedData(
                title = "Some Category".getNameForUI(),
                value = "140",
                subInfo = "5 minutes ago",
                description = "blah blah",
                trend = Trend.NoTrend,
                recordedData = emptyList()
            ),
            onItemClicked = {}
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ItemViewWithReferenceRangePreview(
    @PreviewParameter(GDSThemeProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        AllRecordedDataItemView(
            data = RecordedData(
                title = "Some Category".getNameForUI(),
                value = "140",
                subInfo = "5 minutes ago",
                description = "blah blah",
                trend = Trend.NoTrend,
                displayRange = 90f to 100f,
                recordedData = emptyList()
            ),
            onItemClicked = {}
        )
    }
}
