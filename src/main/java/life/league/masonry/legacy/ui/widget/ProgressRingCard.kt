/*
 * Draws a card of stacked text lines with a progress ring and a remote image layered over its top.
 * ProgressRingCard puts two children in one Box: a full-width Card pushed down by twoAndHalf
 * spacing, then RingAndImage, which is drawn after the card and so sits above it. TextFields fills
 * the card, skipping blank title, subtitle and caption lines, and hands the value row to
 * CurrentAndRemainingValuesTextFields. The card takes a click handler only when onClick is
 * non-null.
 */
package life.league.masonry.legacy.ui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.progress.CircularProgressBar
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GenesisTheme

/**
 * Passed unchanged as animationDuration to every CircularProgressBar drawn here.
 */
private const val ANIMATION_DURATION = 1000

/**
 * The opt-in is needed because the Material Card overload that takes onClick is experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProgressRingCard(
    modifier: Modifier = Modifier,
    title: String = "",
    subtitle: String = "",
    currentValue: String = "",
    backgroundColor: Color = GenesisTheme.colors.surface.cardSecondary,
    progressValueHighlighted: Boolean = true,
    remainingValue: String = "",
    caption: String = "",
    percentage: Float = 0f,
    imageUrl: String = "",
    onClick: (() -> Unit)? = null,
) {
    // Box children overlap in declaration order, so the card must come before RingAndImage for the
    // ring to be drawn on top of it.
    Box(
        modifier = modifier.setTestTagId("ProgressRingCard"),
        contentAlignment = Alignment.TopStart,
    ) {

        // The card is only clickable when a click handler is provided
        if (onClick != null) {
            // Both branches use the same modifier, shape, colour and elevation. A change to one
            // branch must be repeated in the other, or clickable and static cards will look
            // different.
            Card(
                onClick = onClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = GenesisTheme.spacing.twoAndHalf),
                shape = GenesisTheme.shapes.card,
                backgroundColor = backgroundColor,
                elevation = GenesisTheme.shadows.card,
            ) {
                TextFields(
                    title,
                    subtitle,
                    currentValue,
                    progressValueHighlighted,
                    remainingValue,
                    caption,
                )
            }
        } else {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = GenesisTheme.spacing.twoAndHalf),
                shape = GenesisTheme.shapes.card,
                backgroundColor = backgroundColor,
                elevation = GenesisTheme.shadows.card,
            ) {
                TextFields(
                    title,
                    subtitle,
                    currentValue,
                    progressValueHighlighted,
                    remainingValue,
                    caption,
                )
            }
        }

        // Declared last so the ring paints over the card.
        RingAndImage(
            percentage,
            imageUrl,
        )
    }
}

@Composable
private fun RingAndImage(
    percentage: Float,
    imageUrl: String,
) {
    // fillMaxWidth with Center alignment places the ring in the middle horizontally. Because both
    // children are centred in this Box, the image sits in the middle of the ring.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // The percentage is passed through unchanged, so any range it must keep is set by
        // CircularProgressBar.
        CircularProgressBar(
            progress = percentage,
            padding = GenesisTheme.spacing.twoAndHalf,
            progressColor = GenesisTheme.colors.success.borderDefault,
            backgroundColor = GenesisTheme.colors.success.backgroundSubdued,
            size = GenesisTheme.spacing.threeQuarters,
            animationDuration = ANIMATION_DURATION,
            sweepRange = GenesisTheme.spacing.none,
            startAngle = 270f,
            backgroundSweep = 360f,
        )

        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        RemoteImage(
            url = imageUrl,
            contentDescription = null,
            modifier = Modifier.size(GenesisTheme.spacing.twoAndHalf),
            contentScale = ContentScale.Inside,
        )
    }
}

@Composable
private fun TextFields(
    title: String,
    subtitle: String,
    currentValue: String,
    progressValueHighlighted: Boolean,
    remainingValue: String,
    caption: String,
) {
    // The two padding calls add up. The top inset becomes threeQuarters plus twoAndHalf, which
    // keeps the text below the area taken by the ring.
    Column(
        modifier = Modifier
            .padding(
                start = GenesisTheme.spacing.oneAndHalf,
                top = GenesisTheme.spacing.threeQuarters,
                end = GenesisTheme.spacing.oneAndHalf,
                bottom = GenesisTheme.spacing.oneAndHalf,
            )
            .padding(top = GenesisTheme.spacing.twoAndHalf),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // isNotBlank also drops whitespace-only strings, so a title of "  " takes up no space.
        if (title.isNotBlank()) {
            Text(
                text = title,
                color = GenesisTheme.colors.onSurface.textSubdued,
                style = GenesisTheme.typography.overline,
            )
        }
        if (subtitle.isNotBlank()) {
            // The spacer is inside the branch, so an absent subtitle leaves no gap.
            QuarterVerticalSpacer()
            Text(
                text = subtitle,
                style = GenesisTheme.typography.subtitleOne,
            )
        }

        // The value row decides for itself whether to appear, so it is called without a check.
        CurrentAndRemainingValuesTextFields(
            currentValue,
            remainingValue,
            progressValueHighlighted,
        )

        if (caption.isNotBlank()) {
            ThreeQuartersVerticalSpacer()
            Text(
                text = caption,
                style = GenesisTheme.typography.caption,
            )
        }
    }
}

@Composable
private fun CurrentAndRemainingValuesTextFields(
    currentValue: String,
    remainingValue: String,
    progressValueHighlighted: Boolean,
) {
    // The row appears when either value is non-blank. For example, currentValue "3" with
    // remainingValue "" still renders both Texts, and the second one is simply empty.
    if (currentValue.isNotBlank() || remainingValue.isNotBlank()) {
        ThreeQuartersVerticalSpacer()
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = currentValue,
                style = when {
                    // Only the current value changes style. When the flag is false, both Texts use
                    // bodyTwo.
                    progressValueHighlighted -> GenesisTheme.typography.subtitleTwo
                    else -> GenesisTheme.typography.bodyTwo
                },
            )
            // Placed directly after the current value with no spacer between them.
            Text(
                text = remainingValue,
                style = GenesisTheme.typography.bodyTwo,
            )
        }
    }
}
