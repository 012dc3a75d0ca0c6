/*
 * Maps a parsed response to the card's UI model; a null heading becomes an empty string.
 */
package life.league.dashboard.labs.components.healthMetricRangeCard.masonry2

import life.league.dashboard.labs.components.healthMetricRangeCard.HealthMetricRangeCardUiModel
import life.league.genesis.core.component.tag.params.GenesisTagCategory

fun HealthMetricRangeCardResponse.toUiModel(): HealthMetricRangeCardUiModel =
    HealthMetricRangeCardUiModel(
        heading = heading.orEmpty(),
        tag = when (category) {
            "critical" -> GenesisTagCategory.Critical
            "warning" -> GenesisTagCategory.Warning
            "three" -> GenesisTagCategory.Three
            "success" -> GenesisTagCategory.Success
            "two" -> GenesisTagCategory.Two
            "neutral" -> GenesisTagCategory.Neutral
            "highlight" -> GenesisTagCategory.Highlight
            "one" -> GenesisTagCategory.One
            "four" -> GenesisTagCategory.Four
            else -> null
        }?.let { category ->
            HealthMetricRangeCardUiModel.Tag(
                label = label.orEmpty(),
                category = category
            )
        }
    )
