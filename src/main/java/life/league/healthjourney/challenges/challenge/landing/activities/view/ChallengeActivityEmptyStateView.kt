/*
 * Shows the feed's empty state as a secondary-coloured headline card with a centred title and an
 * optional description, both taken from string resources held in the item. The title slot is
 * always supplied but draws text only when the resolved string is non-empty. The description slot
 * is passed as null when the item has no description resource. Two previews cover the cases with
 * and without a description.
 */
package life.league.healthjourney.challenges.challenge.landing.activities.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.commons.compose.component.card.ConfigurableHeadlineCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.challenge.landing.activities.ActivitiesSectionItem
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Displays an empty state for the Feed.
 */
@Composable
internal fun ChallengesActivityEmptyStateView(
    item: ActivitiesSectionItem.EmptyStateItem,
    modifier: Modifier = Modifier,
) {

    // The test tag is chained onto the caller's modifier, so tests find the card whatever modifier
    // is passed in.
    ConfigurableHeadlineCard(
        titleContent = {
            val title = stringResource(id = item.title)

            // An empty title renders no headline text
            if (title.isNotEmpty()) GenesisText(
                text = title,
                modifier = Modifier.fillMaxWidth(1f),
                style = GenesisTextStyle.BASE_EMPHASIZED,
                textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textPrimary, textAlign = TextAlign.Center),
            )
        },
        modifier = modifier.testTag("challenge landing activities section empty state"),
        color = GenesisCardColor.Secondary,
        descriptionContent = item.description?.let { descriptionRes ->
            {
                // This runs only when the item has a description resource; a null resource makes
                // descriptionContent itself null rather than an empty lambda.
                GenesisText(
                    text = stringResource(id = descriptionRes),
                    modifier = Modifier.fillMaxWidth(1f),
                    style = GenesisTextStyle.SMALL,
                    textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textPrimary, textAlign = TextAlign.Center),
                )
            }
        },
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
private fun ChallengesActivityEmptyStateViewPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        ChallengesActivityEmptyStateView(
            item = ActivitiesSectionItem.EmptyStateItem(
                title = R.string.no_screenshot_screen_title,
                description = R.string.no_screenshot_screen_message,
            ),
        )
    }
}

/**
 * Exercises the null-description path, where the card gets no description content.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
private fun ChallengesActivityEmptyStateViewTitleOnlyPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        ChallengesActivityEmptyStateView(
            item = ActivitiesSectionItem.EmptyStateItem(
                title = R.string.screenshot_error_title,
                description = null,
            ),
        )
    }
}
