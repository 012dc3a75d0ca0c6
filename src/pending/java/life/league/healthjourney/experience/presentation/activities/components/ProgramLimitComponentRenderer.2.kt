package life.league.healthjourney.experience.presentation.activities.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * A card with two stacked labels, the second emphasized. A tap anywhere on the card runs action.
 */
@Composable
private fun ProgramLimitComponent(
    maxProgramLabel: String,
    limitProgramLabel: String,
    action: () -> Unit
) {
    // The padding sits outside the card, so those margins are not part of the tap area.
    Box(
        modifier = Modifier.padding(
            start = GenesisTheme.spacing.oneAndHalf,
            end = GenesisTheme.spacing.oneAndHalf,
            bottom = GenesisTheme.spacing.half
        )
    ) {
        GenesisCard(color = GenesisCardColor.Secondary, onClick = { action() }) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                GenesisText(
                    text = maxProgramLabel,
                    style = GenesisTextStyle.SMALL
                )
                GenesisText(
                    text = limitProgramLabel,
                    style = GenesisTextStyle.SMALL_EMPHASIZED
                )
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(showBackground = true)
@Composable
fun ProgramLimitComponentPreview() {
    // The component reads GenesisTheme.spacing, so the preview must run inside GenesisTheme.
    GenesisTheme {
        ProgramLimitComponent(
            maxProgramLabel = "You've reached the maximum number of programs",
            limitProgramLabel = "Learn more",
            action = {}
        )
    }
}
