/*
 * Renders a card that shows a metric heading and an optional status tag. HealthMetricRangeCard
 * wraps a card with the primary background colour and passes the model to a private body, which
 * lays out the heading and tag in one row. Test tags on the card, the heading and the tag let UI
 * tests find each part.
 */
package life.league.dashboard.labs.components.healthMetricRangeCard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import life.league.genesis.core.component.card.GenesisComposableCard
import life.league.genesis.core.component.card.params.GenesisCardBackgroundColor
import life.league.genesis.core.component.card.params.GenesisCardBody
import life.league.genesis.core.component.tag.GenesisTag
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * The caller's modifier applies to the card itself. The body always fills the card's width.
 */
@Composable
internal fun HealthMetricRangeCard(
    uiModel: HealthMetricRangeCardUiModel,
    modifier: Modifier = Modifier
) {
    GenesisComposableCard(
        modifier = modifier
            .testTag(tag = HealthMetricRangeCardTestTags.RANGE_CARD),
        background = GenesisCardBackgroundColor.Custom(color = GenesisTheme.colors.surface.backgroundPrimary),
        body = GenesisCardBody(
            content = {
                HealthMetricRangeCardBodyContent(
                    model = uiModel,
                    modifier = Modifier
                        .fillMaxWidth()
                )
            }
        )
    )
}

@Composable
private fun HealthMetricRangeCardBodyContent(
    model: HealthMetricRangeCardUiModel,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 with fill set to true gives the heading all the width the tag leaves, which
        // keeps the tag at the end of the row.
        GenesisText(
            text = model.heading,
            modifier = Modifier
                .weight(1f, true)
                .testTag(tag = HealthMetricRangeCardTestTags.HEADING),
            style = GenesisTextStyle.SMALL_EMPHASIZED
        )
        // When the tag is null, only the heading is drawn, and it stretches across the whole row.
        model.tag?.let { tag ->
            GenesisTag(
                modifier = Modifier
                    .testTag(tag = HealthMetricRangeCardTestTags.TAG),
                label = tag.label,
                category = tag.category
            )
        }
    }
}
