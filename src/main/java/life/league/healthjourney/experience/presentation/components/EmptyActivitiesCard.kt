/*
 * Renders a highlighted, elevated card for the state with no activities. It shows an optional
 * eyebrow line, a title, a description and an optional full-width action button. Callers pass
 * strings that are already resolved, while the preview resolves them from string resources. Two
 * inputs control the optional parts: an empty overline hides the eyebrow and its spacer, and a
 * false showActionButton hides the button and its spacer. Tags from EmptyActivitiesCardTestTags
 * mark the card and the button so UI tests can find them.
 */
package life.league.healthjourney.experience.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.healthjourney.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * onExploreLibraryButtonClicked goes straight to the button's onClick, so it can never fire when
 * showActionButton is false, and actionButtonLabel is ignored in that case.
 */
@Composable
fun EmptyActivitiesCard(
    cardTitle: String,
    cardDescription: String,
    actionButtonLabel: String,
    modifier: Modifier = Modifier,
    overline: String = "",
    showActionButton: Boolean = true,
    onExploreLibraryButtonClicked: () -> Unit
) {
        // The caller's modifier comes first, so the horizontal padding and full width are applied
        // inside whatever the caller adds. With mainPadding set to zero, all inner spacing
        // comes from the Column padding and the spacers.
        GenesisCard(
            modifier = modifier
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                .fillMaxWidth(fraction = 1f)
                .testTag(EmptyActivitiesCardTestTags.EMPTY_STATE_CARD),
            color = GenesisCardColor.HighLight,
            elevation = GenesisTheme.shadows.card,
            mainPadding = PaddingValues(0.dp)
        ) {

            // This horizontal padding matches the card's outer one-and-half spacing, because
            // mainPadding is zero and would otherwise leave the text against the card edges.
            Column(modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)) {

                // The top spacer and the closing spacer are the same size, which gives the content
                // equal vertical padding.
                OneAndHalfVerticalSpacer()

                // Only an empty string, which is the default, hides the overline; a string made
                // only of spaces still renders an eyebrow row.
                if (overline.isNotEmpty()) {
                    GenesisText(
                        text = overline,
                        style = GenesisTextStyle.EYEBROW,
                        textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textSubdued)
                    )

                    // The quarter spacer sits inside the condition, so no extra gap appears above
                    // the title when the overline is absent.
                    QuarterVerticalSpacer()
                }

                // The title and description share the primary text color; only the overline uses
                // the subdued color.
                GenesisText(
                    text = cardTitle,
                    style = GenesisTextStyle.BASE_EMPHASIZED,
                    textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textPrimary)
                )

                QuarterVerticalSpacer()

                GenesisText(
                    text = cardDescription,
                    style = GenesisTextStyle.SMALL,
                    textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textPrimary)
                )

                // OneVerticalSpacer is inside the condition, so without the button the description
                // runs straight into the bottom spacer.
                if (showActionButton) {
                    OneVerticalSpacer()

                    // The button fills the column's width, and that width already excludes the
                    // column's horizontal padding.
                    GenesisButton(
                        modifier = Modifier
                            .fillMaxWidth(fraction = 1f)
                            .testTag(EmptyActivitiesCardTestTags.EMPTY_STATE_CARD_BUTTON),
                        text = actionButtonLabel,
                        onClick = onExploreLibraryButtonClicked
                    )
                }

                OneAndHalfVerticalSpacer()
            }
        }
    }

/**
 * Stacks three variants: no overline with a button, an overline with a button, and an overline
 * without a button.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(showBackground = true)
fun PreviewEmptyActivitiesCard() {
    GenesisTheme {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            EmptyActivitiesCard(
                cardTitle = stringResource(R.string.experience_empty_activities_card_title),
                cardDescription = stringResource(R.string.experience_empty_activities_card_description),
                actionButtonLabel = stringResource(R.string.experience_empty_activities_action_button),
                onExploreLibraryButtonClicked = {}
            )
            // These spacers separate the preview cards, because the cards add no vertical margin
            // of their own.
            OneVerticalSpacer()

            EmptyActivitiesCard(
                overline = stringResource(R.string.experience_empty_activities_card_overline),
                cardTitle = stringResource(R.string.experience_empty_activities_card_title),
                cardDescription = stringResource(R.string.experience_empty_activities_card_description),
                actionButtonLabel = stringResource(R.string.experience_empty_activities_action_button),
                onExploreLibraryButtonClicked = {}
            )

            OneVerticalSpacer()
            EmptyActivitiesCard(
                overline = stringResource(R.string.experience_empty_activities_card_overline),
                cardTitle = stringResource(R.string.experience_empty_activities_card_title),
                cardDescription = stringResource(R.string.experience_empty_activities_card_description),
                actionButtonLabel = stringResource(R.string.experience_empty_activities_action_button),
                showActionButton = false,
                onExploreLibraryButtonClicked = {}
            )
        }
    }
}
