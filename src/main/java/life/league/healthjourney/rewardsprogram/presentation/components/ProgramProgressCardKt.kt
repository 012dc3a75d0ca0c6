/*
 * Draws a highlighted card with a title above a rewards progress bar. The bar's label shows the
 * earned count in bold success colour, followed by a description formatted with the maximum. The
 * public card lays out the title and hands off to the private progress composable. That composable
 * builds the styled label, turns progress into a percentage and chooses an icon-plus-text or a
 * text-only indicator. A themed preview renders a sample card.
 */
package life.league.healthjourney.rewardsprogram.presentation.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.text.IconText
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Callers pass the earned amount and the target. titleRes and descriptionRes default to the
 * rewards program strings, and imageUrl is optional, with null meaning no icon.
 */
@Composable
fun ProgramProgressCard(
    progress: Int,
    max: Int,
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int = R.string.healthjourney_rewards_program_progress_card_title,
    @StringRes descriptionRes: Int = R.string.healthjourney_rewards_program_progress_card_description,
    imageUrl: String? = null
) {
    // The card's main padding is set to zero, so the Column's oneAndHalf spacing is the only inset
    // around the content.
    GenesisCard(
        modifier = modifier,
        color = GenesisCardColor.HighLight,
        mainPadding = PaddingValues(),
        mainContent = {
            Column(
                modifier = Modifier.fillMaxWidth().padding(GenesisTheme.spacing.oneAndHalf)
            ) {
                // Tagged with ProgramProgressCard.TITLE so tests can find the title node.
                GenesisText(
                    text = stringResource(titleRes),
                    modifier = Modifier.testTag(ProgramProgressCard.TITLE),
                    textStyle = GenesisTheme.typography.subtitleOne.copy(color = GenesisTheme.colors.primary.backgroundDefault)
                )
                HalfVerticalSpacer()
                ProgramProgress(
                    progress = progress,
                    max = max,
                    descriptionRes = descriptionRes,
                    imageUrl = imageUrl
                )
            }
        }
    )
}

/**
 * Builds one label that is used both as the visible indicator text and as the bar's accessibility
 * description, so the two always read the same.
 */
@Composable
private fun ProgramProgress(
    progress: Int,
    max: Int,
    modifier: Modifier = Modifier,
    @StringRes descriptionRes: Int = R.string.healthjourney_rewards_program_progress_card_description,
    imageUrl: String? = null
) {
    val progressText = buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = GenesisTheme.colors.onSurface.textSuccess,
                fontWeight = FontWeight.Bold
            )
        ) {
            // The trailing space separates the count from the description, which follows in a span
            // with a different style.
            append("$progress ")
        }
        withStyle(SpanStyle(color = GenesisTheme.colors.primary.backgroundDefault)) {
            // max is passed as the format argument of the description string, while progress
            // appears only in the bold span before it.
            append(stringResource(descriptionRes, max))
        }
    }

    // The percentage is progress times 100 divided by max, so 150 of 1000 gives 15.0. Progress
    // above max gives more than 100. A max of zero gives Infinity, or NaN when progress is also
    // zero, because float division does not throw.
    RewardsIndicatorProgressBar(
        progress = (progress.toFloat() * MAX_PERCENTAGE) / max,
        contentDescription = progressText.text,
        modifier = modifier.fillMaxWidth()
            .padding(end = GenesisTheme.spacing.none)
            .testTag(ProgramProgressCard.PROGRESS),
        padding = PaddingValues(
            horizontal = GenesisTheme.spacing.none,
            vertical = GenesisTheme.spacing.none
        ),
        trackColor = GenesisTheme.colors.onSurface.textSuccess,
        indicatorText = {
            if (imageUrl != null && imageUrl.isNotNullOrEmpty()) {
                // With an image URL present, a 16 dp remote image with a null content description
                // comes before the label, since the bar already takes its description from the
                // label.
                IconText(
                    icon = {
                        RemoteImage(
                            url = imageUrl,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp)
                        )
                    },
                    text = {
                        GenesisText(
                            progressText,
                            textStyle = GenesisTheme.typography.bodyTwo
                        )
                    }
                )
            } else {
                // Without an image, the same styled label is shown alone in bodyTwo.
                GenesisText(
                    progressText,
                    textStyle = GenesisTheme.typography.bodyTwo
                )
            }
        }
    )
}

/**
 * Excluded from coverage. It renders the card under the given theme at 150 of 1000 with no image,
 * so the bar receives 15.0.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun ProgramProgressCardPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        Column {
            ProgramProgressCard(progress = 150, max = 1000, modifier = Modifier, imageUrl = null)
        }
    }
}

/**
 * Scale factor that turns the progress ratio into a 0 to 100 value for the bar.
 */
private const val MAX_PERCENTAGE = 100f
