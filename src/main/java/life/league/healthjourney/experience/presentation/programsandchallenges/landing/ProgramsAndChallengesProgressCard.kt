/*
 * Renders a clickable progress card for a program or challenge item, built on
 * ConfigurableHeadlineCard: a colored badge in the eyebrow slot, the item heading marked as an
 * accessibility heading, and a description holding a progress bar with a two-style label plus an
 * optional points row. ProgramAndChallengesProgressCard is the public entry point and hands
 * separate fields of the item to the private CampaignBadge, CampaignProgressBody and
 * ProgressCardPoints composables. These composables share no state and only read theme colors,
 * spacing and resources. The three previews build the same sample item and differ only in
 * progressCardPoints (null, 220, 2).
 */
package life.league.healthjourney.experience.presentation.programsandchallenges.landing

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.badge.Badge
import life.league.genesis.commons.compose.component.card.ConfigurableHeadlineCard
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.components.getCommaFormattedNumber
import life.league.healthjourney.experience.Experience
import life.league.healthjourney.experience.domain.models.BadgeType
import life.league.healthjourney.experience.domain.models.ProgramsAndChallengesBadge
import life.league.healthjourney.experience.domain.models.ProgramsAndChallengesContent
import life.league.healthjourney.experience.domain.models.ProgramsAndChallengesItem
import life.league.healthjourney.rewardsprogram.presentation.components.RewardsIndicatorProgressBar
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Maps the item's fields onto the card's title, eyebrow and description slots and passes
 * onCardClicked unchanged as the card's onClick.
 */
@Suppress("LongMethod")
@Composable
fun ProgramAndChallengesProgressCard(
    item: ProgramsAndChallengesItem,
    onCardClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The test tag is chained after the caller's modifier, so tests can find the card by "campaign
    // progress card" whatever modifier is passed in.
    ConfigurableHeadlineCard(
        modifier = modifier
            .testTag("campaign progress card"),
        titleContent = {
            GenesisText(
                text = item.heading,
                style = GenesisTextStyle.BASE_EMPHASIZED,
                modifier = Modifier
                    .semantics { heading() }
                    .padding(horizontal = GenesisTheme.spacing.half)
            )
        },
        eyebrowContent = {
            CampaignBadge(badge = item.badge)
        },
        descriptionContent = {
            Column(
                Modifier.padding(horizontal = GenesisTheme.spacing.half)
            ) {
                // percentageProgress goes to the progress bar without any clamping here; the
                // previews pass .66f.
                CampaignProgressBody(
                    percentage = item.percentageProgress,
                    content = item.content
                )
                // The spacer and points row appear only when progressCardPoints is non-null, so a
                // value of 0 still shows a row.
                item.progressCardPoints?.let { points ->
                    HalfVerticalSpacer()
                    // The value is converted with toInt() because ProgressCardPoints, and the
                    // plural quantity it feeds, take an Int.
                    ProgressCardPoints(points.toInt())
                }
            }
        },
        color = GenesisCardColor.Secondary,
        onClick = onCardClicked
    )
}

/**
 * Lays out a small points icon followed by a localized count, centered vertically in one row.
 */
@Composable
private fun ProgressCardPoints(points: Int) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is fixed at 12dp and has a null content description, so screen readers announce
        // only the text that follows.
        Image(
            modifier = Modifier.size(12.dp),
            painter = painterResource(Experience.component.resources.healthJourneyPointsIcon),
            contentDescription = null,
        )
        // The plain Int picks the plural form, while the string from getCommaFormattedNumber is
        // the format argument that is shown, so the selected form and the displayed number come
        // from the same value.
        GenesisText(
            text = pluralStringResource(
                R.plurals.experience_progress_card_points,
                points,
                getCommaFormattedNumber(points.toLong()),
            ),
            modifier = Modifier.padding(start = GenesisTheme.spacing.quarter),
            style = GenesisTextStyle.SMALL_EMPHASIZED,
            textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textSubdued)
        )
    }
}

/**
 * Draws the eyebrow badge: type picks the background color and local placeholder, body gives
 * optional text, and imageUrl gives an optional remote leading icon.
 */
@Composable
private fun CampaignBadge(
    badge: ProgramsAndChallengesBadge
) {
    // NOT_SUPPORTED, and any other type not listed here, falls back to the primary surface background.
    val backgroundSubduedColor = when (badge.type) {
        BadgeType.CHALLENGE -> GenesisTheme.colors.warning.backgroundSubdued
        BadgeType.REWARDS_PROGRAM -> GenesisTheme.colors.decorative.brandSecondaryBrightest
        BadgeType.OPT_IN_HEALTH_PROGRAM -> GenesisTheme.colors.decorative.brandPrimaryPastel
        else -> GenesisTheme.colors.surface.backgroundPrimary
    }

    // With no placeholder for NOT_SUPPORTED and other types, RemoteImage gets a null placeholder.
    val placeholderIcon = when (badge.type) {
        BadgeType.CHALLENGE -> Experience.component.resources.healthJourneySoloChallengePlaceholderBadgeIcon
        BadgeType.REWARDS_PROGRAM -> Experience.component.resources.healthJourneyRewardProgramPlaceholderBadgeIcon
        BadgeType.OPT_IN_HEALTH_PROGRAM -> Experience.component.resources.healthJourneyHealthProgramPlaceholderBadgeIcon
        else -> null
    }

    // Emitted ahead of the Badge inside the eyebrow slot, so the spacing belongs to the badge
    // content rather than to the card.
    HalfVerticalSpacer()
    Badge(
        modifier = Modifier.padding(horizontal = GenesisTheme.spacing.half),
        padding = PaddingValues(
            horizontal = GenesisTheme.spacing.half,
            vertical = GenesisTheme.spacing.quarter
        ),
        shape = GenesisTheme.shapes.small,
        color = backgroundSubduedColor,
        text = {
            badge.body?.let {
                // uppercase() uses the default locale; a null body leaves the text slot empty but
                // the badge itself is still drawn.
                GenesisText(
                    text = it.uppercase(),
                    style = GenesisTextStyle.EYEBROW,
                    textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textPrimary)
                )
            }
        },
        leadingIcon = {
            badge.imageUrl?.let {
                // The type's placeholder is used only when a URL exists; with a null imageUrl no
                // leading icon is drawn at all, even for CHALLENGE, as in every preview.
                RemoteImage(
                    url = it,
                    contentDescription = null,
                    placeholder = placeholderIcon?.let { painterResource(it) },
                )
            }
        }
    )
}

/**
 * Combines the item's content texts into one styled label and shows it with a progress bar filled
 * from percentage.
 */
@Composable
private fun CampaignProgressBody(
    percentage: Float,
    content: ProgramsAndChallengesContent
) {
    // For currentText "15K" and suffixText "Steps", the label reads "15K Steps": "15K " in
    // semibold success color, then "Steps" in subdued text color.
    val progressBarMessage = buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = GenesisTheme.colors.success.borderDefault,
                fontWeight = FontWeight.SemiBold
            )
        ) {
            // The trailing space sits inside the first span, so the two parts stay separate words
            // with no extra space in suffixText.
            append("${content.currentText} ")
        }
        withStyle(
            SpanStyle(color = GenesisTheme.colors.onSurface.textSubdued)
        ) {
            append(content.suffixText)
        }
    }

    // The screen reader gets the plain text of the label without span styles. The visible progress
    // comes from the percentage.
    RewardsIndicatorProgressBar(
        progress = percentage,
        indicatorText = {
            GenesisText(
                text = progressBarMessage,
                style = GenesisTextStyle.SMALL
            )
        },
        contentDescription = progressBarMessage.text,
        modifier = Modifier.fillMaxWidth(1f),
        trackColor = GenesisTheme.colors.success.borderDefault,
        indicatorColor = GenesisTheme.colors.success.backgroundSubdued,
        padding = PaddingValues(),
    )
}

/**
 * Preview with no points: the badge has no body or image, so the eyebrow shows only the challenge
 * background, and the description has the bar without a points row; cta is never read by this
 * card.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewProgramAndChallengesProgressCard(
    theme: GDSTheme
) {
    // Wrapping in GenesisTheme(theme) makes every GenesisTheme color, spacing and shape lookup
    // inside the card resolve against the given theme.
    GenesisTheme(theme) {
        ProgramAndChallengesProgressCard(
            item = ProgramsAndChallengesItem(
                heading = "12 Days of Fitness",
                badge = ProgramsAndChallengesBadge(
                    imageUrl = null,
                    body = null,
                    type = BadgeType.CHALLENGE
                ),
                percentageProgress = .66f,
                content = ProgramsAndChallengesContent(
                    currentText = "15K",
                    suffixText = "Steps",
                    imageUrl = null
                ),
                progressCardPoints = null,
                cta = ""
            ),
            onCardClicked = {
            }
        )
    }
}

/**
 * Same sample item with 220 points, so the points row, icon and plural lookup are drawn.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewProgramAndChallengesProgressCard2(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        ProgramAndChallengesProgressCard(
            item = ProgramsAndChallengesItem(
                heading = "12 Days of Fitness",
                badge = ProgramsAndChallengesBadge(
                    imageUrl = null,
                    body = null,
                    type = BadgeType.CHALLENGE
                ),
                percentageProgress = .66f,
                content = ProgramsAndChallengesContent(
                    currentText = "15K",
                    suffixText = "Steps",
                    imageUrl = null
                ),
                progressCardPoints = 220,
                cta = ""
            ),
            onCardClicked = {
            }
        )
    }
}

/**
 * Same sample item with 2 points, showing the plural text for a small count.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewProgramAndChallengesProgressCard3(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        ProgramAndChallengesProgressCard(
            item = ProgramsAndChallengesItem(
                heading = "12 Days of Fitness",
                badge = ProgramsAndChallengesBadge(
                    imageUrl = null,
                    body = null,
                    type = BadgeType.CHALLENGE
                ),
                percentageProgress = .66f,
                content = ProgramsAndChallengesContent(
                    currentText = "15K",
                    suffixText = "Steps",
                    imageUrl = null
                ),
                progressCardPoints = 2,
                cta = ""
            ),
            onCardClicked = {
            }
        )
    }
}
