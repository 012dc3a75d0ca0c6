/*
 * Two composable overloads draw a pager's bottom bar: a divider above a row holding a previous
 * button, an optional page label, and either a next button or a done button. The stateful overload
 * reads the current page and page count from a PagerState, works out first-page and last-page
 * flags, and wraps the caller's actions in coroutine handlers. It then passes everything to the
 * stateless overload, which only lays out the row from those flags and callbacks. A preview
 * composable applies a theme to an empty body.
 */
package life.league.genesis.commons.compose.component.pager

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.launch
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.NextButton
import life.league.genesis.commons.compose.component.button.PreviousButton
import life.league.genesis.core.ThreeHorizontalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@OptIn(ExperimentalPagerApi::class)
@Composable
fun PagerControls(
    pagerState: PagerState,
    onDoneClick: () -> Unit,
    isDoneEnabled: Boolean,
    doneButtonText: String,
    modifier: Modifier = Modifier,
    nextButtonStyle: ButtonStyle = ButtonStyle.Primary,
    doneButtonStyle: GenesisButtonStyle = GenesisButtonStyle.PRIMARY,
    nextButtonColor: Color = GenesisTheme.colors.primary,
    onNextValidation: () -> Boolean = { true },
    onNextClick: (() -> Unit)? = null,
    onPreviousClick: (() -> Unit)? = null,
    showPageCount: Boolean = false,
    isNextEnabled: Boolean = false
) {
    // The scope is tied to this composition, so a scroll launched from a click is cancelled if the
    // controls leave the screen.
    val scope = rememberCoroutineScope()
    // For example, with pageCount 5 and currentPage 4 this is true, so the done button replaces
    // the next button. With pageCount 0 it compares 0 to -1 and stays false.
    val isLastPage = pagerState.currentPage == pagerState.pageCount - 1
    val isFirstPage = pagerState.currentPage == 0

    PagerControls(
        onPreviousClick = {
            scope.launch {
                // A caller-supplied previous action fully replaces the default scroll, and the
                // bounds check below only guards that default path.
                if (onPreviousClick != null) {
                    onPreviousClick()
                } else if (pagerState.currentPage - 1 >= 0) {
                    pagerState.scrollToPage(pagerState.currentPage - 1)
                }
            }
        },
        onNextClick = {
            scope.launch {
                // The validation gates both a custom next action and the default page scroll
                if (onNextClick != null) {
                    // On this path the validation decides only whether the custom action runs. It
                    // never scrolls the pager itself.
                    if (onNextValidation()) {
                        onNextClick()
                    }
                } else if (onNextValidation() && pagerState.currentPage + 1 < pagerState.pageCount) {
                    // Validation runs before the bounds check. For example, at currentPage 2 of 3
                    // pages, 3 < 3 fails, so no scroll happens even if validation passes.
                    pagerState.scrollToPage(pagerState.currentPage + 1)
                }
            }
        },
        onDoneClick = onDoneClick,
        doneButtonText = doneButtonText,
        isDoneEnabled = isDoneEnabled,
        showDoneButton = isLastPage,
        isFirstPage = isFirstPage,
        modifier = modifier,
        pagerState = pagerState,
        nextButtonStyle = nextButtonStyle,
        doneButtonStyle = doneButtonStyle,
        nextButtonColor = nextButtonColor,
        isNextEnabled = isNextEnabled,
        showPageCount = showPageCount
    )
}

/**
 * Stateless layout overload: it shows whatever the flags say and never reads or changes pager
 * position, except to build the page label.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun PagerControls(
    onPreviousClick: () -> Unit,
    onNextClick: () -> Unit,
    onDoneClick: () -> Unit,
    doneButtonText: String,
    isDoneEnabled: Boolean,
    showDoneButton: Boolean,
    isFirstPage: Boolean,
    modifier: Modifier = Modifier,
    pagerState: PagerState = PagerState(currentPage = 0),
    nextButtonStyle: ButtonStyle = ButtonStyle.Primary,
    doneButtonStyle: GenesisButtonStyle = GenesisButtonStyle.PRIMARY,
    nextButtonColor: Color = GenesisTheme.colors.primary,
    isNextEnabled: Boolean = false,
    showPageCount: Boolean = false
) {
    Column(modifier = modifier) {
        Divider(modifier = Modifier.fillMaxWidth())
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(GenesisTheme.spacing.one),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // On the first page a spacer takes the previous button's slot. Under SpaceBetween this
            // keeps the label and the right-hand button in their usual positions.
            if (!isFirstPage) {
                PreviousButton(
                    modifier = Modifier.size(56.dp),
                    onClick = onPreviousClick
                )
            } else {
                ThreeHorizontalSpacer()
            }
            if (showPageCount) {
                // The label is one-based. For example, currentPage 0 with pageCount 4 passes 1 and
                // 4 into the format string.
                Text(
                    text = stringResource(
                        R.string.genesis_x_of_y,
                        pagerState.currentPage + 1,
                        pagerState.pageCount
                    ),
                    modifier = Modifier.wrapContentSize(),
                    textAlign = TextAlign.Center,
                    style = GenesisTheme.typography.subtitleOne
                )
            }
            if (showDoneButton) {
                // When done is disabled, a spacer is drawn instead of a disabled button. So this
                // branch only creates the button with enabled set to true.
                if (isDoneEnabled) GenesisButton(
                    label = doneButtonText,
                    style = doneButtonStyle,
                    size = GenesisButtonSize.Medium,
                    enabled = isDoneEnabled,
                    onClick = onDoneClick
                ) else ThreeHorizontalSpacer()
            } else {
                // This button appears on every page where showDoneButton is false, including when
                // the stateful overload sees an empty pager.
                NextButton(
                    onClick = onNextClick,
                    modifier = Modifier.size(size = 56.dp),
                    backgroundColor = nextButtonColor,
                    style = nextButtonStyle
                )
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PagerControlsPreview(theme: GDSTheme) {
    // Only the theme wrapper is applied here, and its content block draws nothing.
    GenesisTheme(theme = theme) {
    }
}
