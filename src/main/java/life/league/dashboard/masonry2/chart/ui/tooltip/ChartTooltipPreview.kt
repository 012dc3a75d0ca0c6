/*
 * Compose previews for ChartTooltipView. Three public previews take a theme from
 * ThemePreviewProvider and wrap one private sample in GenesisTheme. The samples cover a single
 * value block, the same block with a status indicator, and two value blocks. The private samples
 * also carry @Preview but take no theme parameter, and no GenesisTheme call wraps them in this
 * file. All sample text is fixed.
 */
package life.league.dashboard.masonry2.chart.ui.tooltip

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Each preview renders once per theme from ThemePreviewProvider, inside
 * GenesisTheme so theme values apply. It is excluded from coverage because only preview tooling
 * renders it.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ChartTooltipWithoutIndicatorPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // Despite the preview's name, this shows the weight sample, which has two body blocks and
        // no indicator.
        weightPreview()
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ChartTooltipPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // This is the only preview that sets a non-null indicatorUiModel.
        distanceWithIndicatorPreview()
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ChartTooltipMultipleUnitsPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // Despite the name, this renders a single distance block with no indicator.
        distancePreview()
    }
}

@Preview
@Composable
private fun distancePreview() {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.Center
    ) {
        // Its indicatorUiModel is null, which is the only difference from
        // distanceWithIndicatorPreview.
        ChartTooltipView(
            model = ChartTooltipUiModel(
                headingText = "Distance",
                bodyTextBlocks = listOf(
                    ChartTooltipBodyTextBlock(
                        heroText = "7.8",
                        subText = "mi"
                    )
                ),
                indicatorUiModel = null,
                footerText = "March 15, 2025"
            ),
            modifier = Modifier.padding(GenesisTheme.spacing.half)
        )
    }
}

@Preview
@Composable
private fun distanceWithIndicatorPreview() {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.Center
    ) {
        // Same content as distancePreview, plus a Success-status "Normal" indicator.
        ChartTooltipView(
            model = ChartTooltipUiModel(
                headingText = "Distance",
                bodyTextBlocks = listOf(
                    ChartTooltipBodyTextBlock(
                        heroText = "7.8",
                        subText = "mi"
                    )
                ),
                indicatorUiModel = ChartTooltipIndicatorUiModel(
                    label = "Normal",
                    status = GenesisStatus.Success
                ),
                footerText = "March 15, 2025"
            ),
            modifier = Modifier.padding(GenesisTheme.spacing.half)
        )
    }
}

@Preview
@Composable
private fun weightPreview() {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.Center
    ) {
        // The two body blocks show how the view handles more than one hero and subtext pair in one
        // tooltip.
        ChartTooltipView(
            model = ChartTooltipUiModel(
                headingText = "Weight",
                bodyTextBlocks = listOf(
                    ChartTooltipBodyTextBlock(
                        heroText = "76",
                        subText = "kg"
                    ),
                    ChartTooltipBodyTextBlock(
                        heroText = "500",
                        subText = "gms"
                    )
                ),
                indicatorUiModel = null,
                footerText = "March 15, 2025"
            ),
            modifier = Modifier.padding(GenesisTheme.spacing.half)
        )
    }
}
