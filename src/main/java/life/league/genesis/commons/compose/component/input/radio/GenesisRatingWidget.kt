/*
 * Builds a five-point rating scale: a heading, then a full-width row of numbered rating buttons,
 * with captions under the first and last. The widget keeps no state. It marks the button whose
 * value equals rating as checked and reports taps through onClick with that button's value. The
 * caller must pass the new value back as rating for the selection to move.
 */
package life.league.genesis.commons.compose.component.input.radio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.commons.compose.semantics.rowCollectionInfo
import life.league.genesis.commons.compose.semantics.rowCollectionItemInfo
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
public fun GenesisRatingWidget(
    modifier: Modifier = Modifier,
    rating: Int,
    onClick: (Int) -> Unit,
    title: String,
    lowerRatingLabel: String,
    higherRatingLabel: String,
    tagColors: Color? = null,
) {
    // A null tagColors falls back to the theme's pastel brand color, which fills the whole width
    // behind the padded content.
    val backgroundColor = tagColors ?: GenesisTheme.colors.decorative.brandPrimaryPastel
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = backgroundColor,
                shape = RectangleShape
            ),
    ) {
        Column(
            modifier = Modifier.padding(GenesisTheme.spacing.one),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            GenesisHeadingText(text = title, style = GenesisHeadingTextStyle.MEDIUM)
            OneVerticalSpacer()
            // SpaceBetween spreads the five columns across the full width, with the first and last
            // at the padded edges.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .semantics(mergeDescendants = false) {
                        // Tells accessibility services the row is a collection of five items,
                        // matching the loop below.
                        rowCollectionInfo(5)
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // Values run from 1 to 5 inclusive. Each pass builds one column with a button, a
                // half spacer and, for the two ends only, a caption.
                for (i in 1..5) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // At most one button is checked; a rating of 0 or above 5 leaves all five
                        // unchecked. Each onClick lambda captures its own i, so tapping the fourth
                        // button calls onClick(4).
                        GenesisRatingRadioButton(
                            modifier = Modifier.semantics(mergeDescendants = false) {
                                // Collection indexes start at zero while ratings start at 1, so
                                // rating 3 is item index 2.
                                rowCollectionItemInfo(i - 1)
                                // Only the end buttons get a content description, the same text as
                                // their visible captions. Buttons 2 to 4 get none here.
                                if (i == 1) {
                                    contentDescription = lowerRatingLabel
                                } else if (i == 5) {
                                    contentDescription = higherRatingLabel
                                }
                            },
                            checked = (rating == i),
                            onClick = { onClick(i) },
                            rating = i,
                        )
                        HalfVerticalSpacer()
                        // Middle columns get no caption, so only the ends show the lower and
                        // higher labels.
                        if (i == 1) {
                            Text(
                                text = lowerRatingLabel,
                                color = GenesisTheme.colors.secondary.textDefault,
                                style = GenesisTheme.typography.caption
                            )
                        } else if (i == 5) {
                            Text(
                                text = higherRatingLabel,
                                color = GenesisTheme.colors.secondary.textDefault,
                                style = GenesisTheme.typography.caption
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Previews rating 3 checked, so the middle button is filled, with sample end labels.
 */
@Preview
@ExcludeFromGeneratedCoverageReport
@Composable
public fun GenesisRatingWidgetPreview(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        GenesisRatingWidget(
            rating = 3,
            onClick = {},
            title = "Spin rating",
            lowerRatingLabel = "Awful",
            higherRatingLabel = "Excellent"
        )
    }
}
