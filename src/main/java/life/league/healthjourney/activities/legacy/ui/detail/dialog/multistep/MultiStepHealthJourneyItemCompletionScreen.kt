/*
 * Lays out a close button, the title, a pager with one HTML step per page, and a footer with the
 * step counter and buttons. The pager's current page is the only step state. The footer buttons
 * scroll it, and an effect keyed on it reports each new page through onStepSelected, page 0
 * included on first composition.
 */
package life.league.healthjourney.activities.legacy.ui.detail.dialog.multistep

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R

/**
 * Walks through the steps of a multi-step activity one page at a time. The last page's button
 * reads [doneText] and reports [onDone]; every page change is reported through [onStepSelected].
 */
@Composable
fun MultiStepHealthJourneyItemCompletionScreen(
    title: String,
    steps: List<String>,
    doneText: String,
    onClose: () -> Unit,
    onStepSelected: (Int) -> Unit,
    onDone: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // With an empty list the pager has no pages and draws no step.
    val pagerState = rememberPagerState { steps.size }
    // Scope for the button-driven page animations, tied to this composition.
    val scope = rememberCoroutineScope()
    // The pager's page is the step the user is on, so leaving reports how far they got.
    LaunchedEffect(pagerState.currentPage) {
        onStepSelected(pagerState.currentPage)
    }
    // The pager takes the remaining height through its weight, so the footer stays at the bottom
    // below it.
    Column(modifier = modifier.fillMaxSize()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
        ) {
            IconButton(onClick = onClose) {
                closeButtonContent()
            }
        }
        GenesisHeadingText(
            text = title,
            style = GenesisHeadingTextStyle.MEDIUM,
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        )
        OneVerticalSpacer()
        // Steps change only through the buttons, so each one is read before moving on.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f),
            userScrollEnabled = false,
            verticalAlignment = Alignment.Top,
        ) { page ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
            ) {
                GenesisParagraphText(htmlContent = steps[page], onLinkClick = null)
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(GenesisTheme.spacing.oneAndHalf),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The counter shows only for two or more steps. On page index 1 of 3, the format
            // string gets 2 and 3.
            if (steps.size > 1) {
                GenesisText(
                    text = stringResource(R.string.healthjourney_x_of_y, pagerState.currentPage + 1, steps.size),
                    style = GenesisTextStyle.BASE_EMPHASIZED,
                )
                HalfVerticalSpacer()
            }
            // With 3 steps lastIndex is 2, so page 2 shows doneText. With no steps lastIndex is
            // -1, so page 0 already counts as last and the button reads doneText and calls onDone.
            val isLastStep = pagerState.currentPage >= steps.lastIndex
            GenesisButton(
                label = if (isLastStep) doneText else stringResource(R.string.health_journey_activity_toolbox_next_page_button_label),
                style = GenesisButtonStyle.PRIMARY,
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    if (isLastStep) {
                        onDone()
                    } else {
                        // Moves one page forward with an animation, and the new page then reaches
                        // onStepSelected through the effect.
                        scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
                    }
                },
            )
            // The back button exists only from the second page on, so it never scrolls below page
            // 0.
            if (pagerState.currentPage > 0) {
                HalfVerticalSpacer()
                GenesisButton(
                    label = stringResource(R.string.health_journey_activity_toolbox_previous_page_button_label),
                    style = GenesisButtonStyle.SECONDARY_QUIET,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { scope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) } },
                )
            }
        }
    }
}
