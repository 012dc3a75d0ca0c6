package life.league.healthjourney.experience.presentation.programsandchallenges.landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.experience.presentation.components.LoadingCard

/**
 * Share of the width available to the skeleton placeholder; for example, 0.4 of a 360dp width
 * gives a 144dp bar.
 */
private const val MAX_WIDTH_FRACTION = 0.4f

@Composable
internal fun ProgramAndChallengesLoadingView(modifier: Modifier = Modifier) {
    // Uses the same full width and horizontal inset as EmptyProgramsContent, so the loading and
    // empty states take the same footprint.
    LoadingCard(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        loadingSkeleton = {
            Spacer(modifier = Modifier.fillMaxWidth(MAX_WIDTH_FRACTION))
        },
    )
}

@Composable
internal fun EmptyProgramsContent(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The card's content padding is zero. The inner Column adds the horizontal inset and the
    // spacers add the vertical one, so padding is set in one place.
    GenesisCard(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
            .testTag("campaign_empty_card"),
        contentPadding = PaddingValues(0.dp),
        elevation = GenesisTheme.shadows.card,
        color = GenesisCardColor.HighLight,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This matches the closing spacer, so the top and bottom insets match the oneAndHalf
            // horizontal padding.
            OneAndHalfVerticalSpacer()
            GenesisText(
                text = stringResource(R.string.experience_empty_activities_card_title),
                style = GenesisTextStyle.BASE_EMPHASIZED,
                textColor = TextStyle(color = GenesisTheme.colors.text),
            )
            HalfVerticalSpacer()
            GenesisText(
                text = stringResource(R.string.experience_empty_activities_card_description),
                style = GenesisTextStyle.SMALL,
                textColor = TextStyle(color = GenesisTheme.colors.text),
            )
            OneVerticalSpacer()
            GenesisButton(
                onClick = onClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("campaign_empty_card_button"),
                text = stringResource(R.string.experience_empty_activities_action_button),
            )
            OneAndHalfVerticalSpacer()
        }
    }
}
