/*
 * Draws the navigation row under a feature highlight page, with a previous button on the left and,
 * on the right, either a next button or a text button that calls onDoneClick. The flags decide
 * which controls appear. A spacer fills the slot of any hidden control so the row keeps its
 * layout, and a themed preview renders the state with previous and next buttons.
 */
package life.league.featurehighlights.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.button.NextButton
import life.league.genesis.commons.compose.component.button.PreviousButton
import life.league.genesis.core.ThreeHorizontalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun FeatureHighlightPageControl(
    modifier: Modifier = Modifier,
    onPreviousClick: () -> Unit,
    onNextClick: () -> Unit,
    onDoneClick: () -> Unit,
    doneButtonText: String,
    isEnabled: Boolean,
    isError: Boolean,
    isReadOnly: Boolean,
) {
    Column(modifier = modifier) {
        // SpaceBetween pushes the two slots to opposite edges, which is why a hidden button is
        // replaced by a spacer rather than dropped.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth().padding(GenesisTheme.spacing.oneAndHalf),
        ) {
            // Previous button
            if (!isReadOnly) {
                PreviousButton(
                    modifier = Modifier.size(56.dp),
                    onClick = onPreviousClick,
                )
            } else {
                ThreeHorizontalSpacer() // take up space of the previous button
            }

            // Done or Next button
            if (isError) {
                // The text button appears only when isError and isEnabled are both true. With
                // isError true and isEnabled false, the right slot is blank. With isError false,
                // the next button shows whatever isEnabled is.
                if (isEnabled) {
                    GenesisButton(
                        text = doneButtonText,
                        onClick = onDoneClick,
                    )
                } else {
                    ThreeHorizontalSpacer()
                }
            } else {
                NextButton(
                    modifier = Modifier.size(56.dp),
                    onClick = onNextClick,
                )
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun FeatureHighlightPageControlPreview(theme: GDSTheme) {
    GenesisTheme(
        theme = theme,
    ) {
        // The done text is left empty because isError is false, so the text button is not composed
        // and the preview shows only the previous and next buttons.
        FeatureHighlightPageControl(
            modifier = Modifier,
            onPreviousClick = {},
            onNextClick = {},
            onDoneClick = {},
            doneButtonText = "",
            isEnabled = true,
            isError = false,
            isReadOnly = false,
        )
    }
}
