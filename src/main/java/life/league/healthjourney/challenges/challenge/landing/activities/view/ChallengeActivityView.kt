/*
 * Draws one challenge activity as a secondary-coloured, clickable card whose layout is chosen from
 * its completed and missed flags. A completed or missed item shows its title in the headline slot,
 * and a completed one also gets an icon in the side slot. An item that is neither shows its title
 * in the description slot instead, either as the label of a progress bar or as plain text. Tapping
 * the card sends OpenActivityDetails with the item's deeplink to onViewAction. The flags are
 * nullable and compared with == true, so null counts as false, and the three previews show the
 * active, completed and missed states.
 */
package life.league.healthjourney.challenges.challenge.landing.activities.view

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import life.league.genesis.commons.compose.component.card.ConfigurableHeadlineCard
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.progressbar.GenesisProgressBar
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarLabelProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarValueIndicatorProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressLabelPosition
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.challenge.landing.activities.ActivitiesSectionItem
import life.league.healthjourney.challenges.challenge.landing.activities.ActivityItemContent
import life.league.healthjourney.challenges.challenge.landing.activities.state.ChallengeLandingActivitiesViewAction
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
internal fun ChallengeActivityView(
    item: ActivitiesSectionItem.ActivityItem,
    onViewAction: (ChallengeLandingActivitiesViewAction) -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int = R.drawable.league_health_journey_challenge_activity_completed,
) {
    // Only a missed item gets the subdued colour. In the plain-title description branch isMissed
    // is never true, so that text always comes out in the primary colour.
    val textColor = if (item.isMissed == true) {
        GenesisTheme.colors.onSurface.textSubdued
    } else {
        GenesisTheme.colors.onSurface.textPrimary
    }

    ConfigurableHeadlineCard(
        modifier = modifier.testTag(ChallengeLandingActivitiesScreenTestTag.ACTIVITY_CARD),
        titleContent = {
            if (item.isCompleted == true || item.isMissed == true) {
                // The title is shown here only for finished items. In-progress items show it in
                // the description slot instead, so for every combination of the flags the title
                // appears in exactly one of the two slots.
                GenesisText(
                    text = item.title,
                    style = GenesisTextStyle.BASE_EMPHASIZED,
                    textStyle = TextStyle(color = textColor)
                )
            }
        },
        color = GenesisCardColor.Secondary,
        onClick = {
            onViewAction.invoke(
                ChallengeLandingActivitiesViewAction.OpenActivityDetails(item.deeplink)
            )
        },
        sideContentAlignment = Alignment.Start,
        sideContent = {
            if (item.isCompleted == true) {
                // The icon depends only on isCompleted, so an item flagged both completed and
                // missed still shows it, next to a subdued title.
                GenesisImage(
                    painter = painterResource(iconRes),
                    modifier = Modifier
                        .testTag(ChallengeLandingActivitiesScreenTestTag.ACTIVITY_COMPLETED_ICON)
                )
            }
        },
        descriptionContent = {
            if (item.isCompleted != true && item.isMissed != true) {
                // If a progress percentage is present, it is passed to the bar unchanged. In the
                // active preview, 17f with null content gives a bar labelled with the title, a
                // null leading value and an empty trailing value.
                if (item.progressPercentage != null) {
                    // This is null when content is null, and orEmpty below turns that into an
                    // empty string for the trailing value.
                    val trailingText = item.content?.trailingText()
                    GenesisProgressBar(
                        progress = item.progressPercentage,
                        labelProperties = GenesisProgressBarLabelProperties(
                            label = item.title,
                            a11yLabel = item.title,
                            labelPosition = GenesisProgressLabelPosition.TopLeading,
                            labelTextStyle = GenesisTextStyle.BASE_EMPHASIZED,
                        ),
                        valueIndicatorProperties = GenesisProgressBarValueIndicatorProperties(
                            leadingValue = item.content?.currentText,
                            trailingValue = trailingText.orEmpty(),
                        )
                    )
                } else {
                    // Without a percentage, an in-progress item falls back to its bare title, with
                    // no progress values.
                    GenesisText(
                        text = item.title,
                        style = GenesisTextStyle.BASE_EMPHASIZED,
                        textStyle = TextStyle(color = textColor)
                    )
                }
            }
        }
    )
    // The spacer sits outside the card, so each card in a list adds its own gap below itself.
    OneVerticalSpacer()
}

// Suffix value followed by the optional suffix label, e.g. "3 steps".
@Composable
private fun ActivityItemContent.trailingText(): String {
    // When suffixResId is null the interpolated string ends in a space, and trim removes it. For
    // example, a suffixValue of 3 with no label gives "3 ", which is returned as "3".
    return "$suffixValue ${suffixResId?.let { stringResource(it) }.orEmpty()}"
        .trim()
}

/**
 * Active state: neither flag is set and a percentage is present, so the card shows only the
 * progress bar, with no headline or icon.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun ChallengeActivityViewActivePreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        ChallengeActivityView(
            item = ActivitiesSectionItem.ActivityItem(
                title = "Daily Meal Plan",
                deeplink = "/member/health-journey/activity/510337",
                formattedDate = "",
                description = null,
                progressPercentage = 17f,
                content = null,
                isCompleted = false,
                isMissed = false
            ),
            iconRes = R.drawable.league_health_journey_challenge_activity_completed,
            onViewAction = {}
        )
    }
}

/**
 * Completed state: the title goes in the headline slot, in the primary colour, with the completed
 * icon beside it.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun ChallengeActivityViewCompletedPreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        ChallengeActivityView(
            item = ActivitiesSectionItem.ActivityItem(
                title = "Daily Meal Plan",
                deeplink = "/member/health-journey/activity/510337",
                formattedDate = "",
                description = null,
                progressPercentage = null,
                content = null,
                isCompleted = true,
                isMissed = false
            ),
            iconRes = R.drawable.league_health_journey_challenge_activity_completed,
            onViewAction = {}
        )
    }
}

/**
 * Missed state: the subdued title goes in the headline slot, with no icon and no description.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun ChallengeActivityViewMissedPreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        ChallengeActivityView(
            item = ActivitiesSectionItem.ActivityItem(
                title = "Daily Meal Plan",
                deeplink = "/member/health-journey/activity/510337",
                formattedDate = "",
                description = null,
                progressPercentage = null,
                content = null,
                isCompleted = false,
                isMissed = true
            ),
            iconRes = R.drawable.league_health_journey_challenge_activity_completed,
            onViewAction = {}
        )
    }
}
