package life.league.dashboard.masonry2.chart.ui.tooltip

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Each preview renders once per theme from GenesisThemePreviewParameterProvider, inside
 * GenesisTheme so theme values apply. It is excluded from coverage because only preview tooling
 * renders it.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ChartTooltipWithoutIndicatorPreview(
    @PreviewParameter(GenesisThemePreviewParameterProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        weightPreview()
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ChartTooltipPreview(
    @PreviewParameter(GenesisThemePreviewParameterProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        distanceWithIndicatorPreview()
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ChartTooltipMultipleUnitsPreview(
    @PreviewParameter(GenesisThemePreviewParameterProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        distancePreview()
    }
}
