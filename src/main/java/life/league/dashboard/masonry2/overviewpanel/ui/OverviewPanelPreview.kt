/*
 * Builds sample overview panel UI models in code and renders them through OverviewPanelView inside
 * GenesisTheme, so each sample shows under whichever GDSTheme the caller passes. One sample covers
 * the bare case, a single item with no title and no icon. The other covers two titled items, each
 * with its own range icon drawable. Both functions are excluded from the generated coverage
 * report.
 */
package life.league.dashboard.masonry2.overviewpanel.ui

import androidx.compose.runtime.Composable

import life.league.dashboard.R

import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme

import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Composable
fun OverviewPanelSingleLinePreview(
    theme: GDSTheme,
) {
    // Wrapping in GenesisTheme applies the caller's theme to everything OverviewPanelView draws.
    GenesisTheme(theme) {
        OverviewPanelView(
            OverviewPanelUiModel(
                listOf(
                    OverviewPanelItemUiModel(
                        titleText = null,
                        textBlocks = listOf(
                            OverviewPanelTextBlockUiModel(
                                heroText = "6",
                                subText = "miles",
                            )
                        ),
                        icon = null,
                    )
                )
            )
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun OverviewPanelMultiLinePreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // Both items use the same mmHg sub text, so this sample shows items that differ only by
        // title, hero text and icon.
        OverviewPanelView(
            OverviewPanelUiModel(
                listOf(
                    OverviewPanelItemUiModel(
                        titleText = "Systolic",
                        textBlocks = listOf(
                            OverviewPanelTextBlockUiModel(
                                heroText = "110-118",
                                subText = "mmHg",
                            ),
                        ),
                        icon = R.drawable.league_genesis_commons_ic_range_circle,
                    ),
                    OverviewPanelItemUiModel(
                        titleText = "Diastolic",
                        textBlocks = listOf(
                            OverviewPanelTextBlockUiModel(
                                heroText = "152",
                                subText = "mmHg",
                            ),
                        ),
                        icon = R.drawable.league_genesis_commons_ic_range_diamond,
                    ),
                )
            )
        )
    }
}
