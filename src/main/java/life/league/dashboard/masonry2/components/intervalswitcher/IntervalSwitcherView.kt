/*
 * Draws the interval switcher as one row: a previous button, a centered heading for the current
 * page and a next button. The public overload takes nullable props, maps them to an
 * IntervalSwitcherUiModel and delegates to the private overload, which lays out the row. Clicks go
 * straight to the supplied callbacks, and the two buttons lock each other out while a page load is
 * running.
 */
package life.league.dashboard.masonry2.components.intervalswitcher

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.commons.compose.animations.backgroundColor
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun IntervalSwitcherView(
    props: IntervalSwitcherProps?,
    onPreviousClick: () -> Unit,
    onNextClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Null props, such as those produced when parsing fails, draw nothing at all, not even an
    // empty row.
    if (props != null) {
        // The mapping reruns only when props changes by equality, not on every recomposition.
        val model = remember(props) {
            props.toUiModel()
        }
        IntervalSwitcherView(model, onPreviousClick, onNextClick, modifier)
    }
}

@Composable
private fun IntervalSwitcherView(
    model: IntervalSwitcherUiModel,
    onPreviousClick: () -> Unit,
    onNextClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(GenesisTheme.backgroundColor())
            .padding(
                horizontal = GenesisTheme.spacing.one,
                vertical = GenesisTheme.spacing.oneAndHalf
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Previous is disabled while next is loading, and it shows its own loading state through
        // isPreviousLoading, so it cannot be pressed during a next load.
        GenesisButton(
            label = model.previousPageLabel,
            style = GenesisButtonStyle.TERTIARY_QUIET,
            modifier = Modifier.testTag(IntervalSwitcherViewTestTags.PREVIOUS),
            iconRes = GenesisTheme.icons.`interface`.chevronLeft,
            enabled = !model.isNextLoading,
            loading = model.isPreviousLoading,
            size = GenesisButtonSize.Small,
            onClick = onPreviousClick
        )
        QuarterHorizontalSpacer()
        // weight(1F, true) gives the label all the width left after the two buttons, which pushes
        // the buttons to the row's edges. The text is then centered in that space.
        GenesisHeadingText(
            text = model.currentPageLabel,
            style = GenesisHeadingTextStyle.LARGE,
            modifier = Modifier
                .testTag(IntervalSwitcherViewTestTags.LABEL)
                .weight(1F, true),
            textStyle = TextStyle(textAlign = TextAlign.Center)
        )
        QuarterHorizontalSpacer()
        // Next needs both its own enable flag and no previous load running. For example,
        // isNextButtonEnabled = true with isPreviousLoading = true still leaves it disabled.
        GenesisButton(
            label = model.nextPageLabel,
            style = GenesisButtonStyle.TERTIARY_QUIET,
            modifier = Modifier
                .testTag(IntervalSwitcherViewTestTags.NEXT),
            iconRes = GenesisTheme.icons.`interface`.chevronRight,
            enabled = model.isNextButtonEnabled && !model.isPreviousLoading,
            loading = model.isNextLoading,
            size = GenesisButtonSize.Small,
            onClick = onNextClick
        )
    }
}
