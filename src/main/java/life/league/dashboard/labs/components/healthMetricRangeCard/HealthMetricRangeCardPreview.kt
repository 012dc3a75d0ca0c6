/*
 * Defines Android Studio previews of the range card under the shared Labs group. Each preview is
 * wrapped in GenesisTheme for the given theme and padded by one spacing unit. They cover a tagged
 * card, an untagged card and a stacked list of three tagged cards, and all are excluded from the
 * coverage report.
 */
package life.league.dashboard.labs.components.healthMetricRangeCard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import life.league.dashboard.labs.components.ComposeConstants.PREVIEW_GROUP
import life.league.genesis.core.component.tag.params.GenesisTagCategory
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Shows the critical Out of Range tag beside the heading.
 */
@Preview(group = PREVIEW_GROUP)
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun HealthMetricRangeCardPreviewWithTag(
    theme: GDSTheme
) {
    // The card and the padding read GenesisTheme values, so they sit inside GenesisTheme for the
    // chosen theme.
    GenesisTheme(
        theme = theme
    ) {
        // The Box adds padding around the full-width card so that its edges are visible in the
        // preview.
        Box(
            modifier = Modifier.padding(GenesisTheme.spacing.one)
        ) {
            HealthMetricRangeCard(
                uiModel = HealthMetricRangeCardUiModel(
                    heading = "Blood Pressure",
                    tag = HealthMetricRangeCardUiModel.Tag(
                        label = "Out of Range",
                        category = GenesisTagCategory.Critical
                    )

                ),
                modifier = Modifier
                    .fillMaxWidth()
            )
        }
    }
}

/**
 * Passes a null tag, so the heading alone fills the card's row.
 */
@Preview(group = PREVIEW_GROUP)
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun HealthMetricRangeCardPreviewWithoutTag(
    theme: GDSTheme
) {
    GenesisTheme(
        theme = theme
    ) {
        Box(
            modifier = Modifier.padding(GenesisTheme.spacing.one)
        ) {
            HealthMetricRangeCard(
                uiModel = HealthMetricRangeCardUiModel(
                    heading = "Resting Heart Rate",
                    tag = null
                ),
                modifier = Modifier
                    .fillMaxWidth()
            )
        }
    }
}

/**
 * Stacks three cards to show how they space and align in a list.
 */
@Preview(group = PREVIEW_GROUP)
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun MultipleHealthMetricRangeCardsPreview(
    theme: GDSTheme
) {
    GenesisTheme(
        theme = theme
    ) {
        // spacedBy puts one spacing unit between cards, matching the outer padding, with no gap
        // before the first card or after the last.
        Column(
            modifier = Modifier.padding(GenesisTheme.spacing.one),
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one)
        ) {
            // All three cards share the same tag, so only the heading text differs between them.
            HealthMetricRangeCard(
                uiModel = HealthMetricRangeCardUiModel(
                    heading = "HDL Cholesterol",
                    tag = HealthMetricRangeCardUiModel.Tag(
                        label = "Out of Range",
                        category = GenesisTagCategory.Critical
                    )

                ),
                modifier = Modifier
                    .fillMaxWidth()
            )

            HealthMetricRangeCard(
                uiModel = HealthMetricRangeCardUiModel(
                    heading = "Total Cholesterol",
                    tag = HealthMetricRangeCardUiModel.Tag(
                        label = "Out of Range",
                        category = GenesisTagCategory.Critical
                    )

                ),
                modifier = Modifier
                    .fillMaxWidth()
            )

            HealthMetricRangeCard(
                uiModel = HealthMetricRangeCardUiModel(
                    heading = "Triglycerides",
                    tag = HealthMetricRangeCardUiModel.Tag(
                        label = "Out of Range",
                        category = GenesisTagCategory.Critical
                    )

                ),
                modifier = Modifier
                    .fillMaxWidth()
            )
        }

    }
}
