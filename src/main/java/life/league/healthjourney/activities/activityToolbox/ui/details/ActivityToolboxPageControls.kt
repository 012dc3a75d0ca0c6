/*
 * Draws the pager footer for an activity toolbox details page. A back button, an optional page
 * label and a forward button are overlaid in one width-constrained box, with a segmented progress
 * bar beneath them. ActivityToolboxPageControls reads button styles from the
 * ActivityToolbox.component settings and hands the forward button to
 * ActivityPagerControlsRightButton, which picks one of four button forms from the page position
 * and the given texts. The caller owns the page state: the controls only report clicks through
 * onPreviousClick and onNextClick, then redraw from the currentPage and pageCount passed back in.
 * The preview composable renders a set of sample states under a chosen theme.
 */
package life.league.healthjourney.activities.activityToolbox.ui.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.progress.SegmentedProgressIndicator
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.activities.activityToolbox.ActivityToolbox
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Divisor for the forward button's width cap: with 360dp of room inside the padding, the button
 * may be at most 120dp wide.
 */
private const val THIRD_OF_WIDTH = 3

/**
 * Chooses the forward button from two facts: whether pageIndex is the last index (pageCount - 1)
 * and whether text is empty. Non-empty text gives a plain labelled button. Empty text gives an
 * icon button labelled by fallbackText, or by a string resource when that is empty too. Every form
 * shows the loading state whenever it is disabled.
 */
@Composable
private fun ActivityPagerControlsRightButton(
    pageIndex: Int,
    pageCount: Int,
    text: String,
    fallbackText: String,
    onClick: () -> Unit,
    lastPageStyle: GenesisButtonStyle,
    midPageStyle: GenesisButtonStyle,
    midPageIconStyle: GenesisButtonStyle,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
) {

    // End alignment keeps the button on the right edge when the caller's widthIn cap leaves it
    // narrower than the column.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.End,
    ) {
        // Page indices are zero-based, so with pageCount 3 the last page is index 2. Only that
        // exact index takes this branch, and every other value uses the mid-page forms below.
        if (pageIndex == pageCount - 1) {
            if (text.isNotEmpty()) {
                // Last page with text: a plain labelled button in the last-page style.
                GenesisButton(
                    label = text,
                    style = lastPageStyle,
                    onClick = onClick,
                    size = GenesisButtonSize.Medium,
                    enabled = isEnabled,
                    loading = !isEnabled,
                )
            } else {
                // Last page with no text: a round checkmark button in the last-page style.
                GenesisButton(
                    label = fallbackText.ifEmpty {
                        // ifEmpty is inline, so this string resource lookup runs in the composable
                        // scope and only when fallbackText is empty.
                        stringResource(R.string.health_journey_activity_toolbox_done_button_label)
                    },
                    style = lastPageStyle,
                    onClick = onClick,
                    size = GenesisButtonSize.Medium,
                    iconRes = GenesisTheme.icons.`interface`.checkmark,
                    shape = GenesisTheme.shapes.circle,
                    enabled = isEnabled,
                    loading = !isEnabled,
                )
            }
        } else {
            if (text.isNotEmpty()) {
                GenesisButton(
                    label = text,
                    style = midPageStyle,
                    onClick = onClick,
                    size = GenesisButtonSize.Medium,
                    enabled = isEnabled,
                    loading = !isEnabled,
                )
            } else {
                // Mid page with no text: an arrow button in its own icon style, with no shape
                // override, unlike the last-page icon button.
                GenesisButton(
                    label = fallbackText.ifEmpty {
                        stringResource(R.string.health_journey_activity_toolbox_next_page_button_label)
                    },
                    style = midPageIconStyle,
                    onClick = onClick,
                    size = GenesisButtonSize.Medium,
                    iconRes = GenesisTheme.icons.`interface`.arrowRight,
                    enabled = isEnabled,
                    loading = !isEnabled,
                )
            }
        }
    }
}

/**
 * Public entry point. currentPage is a zero-based index, currentPageLabel is shown as given, and
 * buttonText wins over nextButtonText for the forward button's label. isEnabled false disables
 * both buttons and puts the forward one in its loading state. useMinimalLayout drops the page
 * label and lifts the forward button's width cap.
 */
@Composable
fun ActivityToolboxPageControls(
    currentPage: Int,
    pageCount: Int,
    currentPageLabel: String,
    buttonText: String,
    onPreviousClick: () -> Unit,
    onNextClick: () -> Unit,
    modifier: Modifier = Modifier,
    nextButtonText: String = "",
    isEnabled: Boolean = true,
    useMinimalLayout: Boolean = false,
) {
    // Read on each recomposition; it supplies the back and forward button styles, so their look
    // follows the configured settings and not the arguments.
    val activityToolboxSettings =
        ActivityToolbox.component.activityToolboxSettings

    Column(modifier = modifier) {
        // Inner padded column: its 24dp horizontal padding shrinks the maxWidth seen by the box
        // below by 48dp.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(1f)
                .padding(horizontal = 24.dp, vertical = 16.dp)
        ) {
            // The box overlays its children, so the three controls share one row placed by align:
            // back at the start, label centred, forward at the end.
            BoxWithConstraints(
                modifier = Modifier.fillMaxWidth(1f)
            ) {

                // The next button is limited to a third of the width while the page label is shown
                val buttonWidth = if (pageCount > 1 &&
                    !useMinimalLayout &&
                    buttonText.isNotEmpty()
                ) {
                    // Example: 360dp of room gives a 120dp cap. With one page, the minimal layout
                    // or an empty buttonText, the cap is the full width instead.
                    maxWidth / THIRD_OF_WIDTH
                } else {
                    maxWidth
                }

                // Alpha only hides the previous button on the first page. It still takes its space
                // but is disabled there, so it takes no clicks.
                val previousAlpha = if (currentPage == 0) 0f else 1f

                // Back button: round, with a left arrow icon and its style from settings; unlike
                // the forward button it is given no loading state.
                GenesisButton(
                    label = stringResource(
                        id = R.string.health_journey_activity_toolbox_previous_page_button_label
                    ),
                    style = activityToolboxSettings.pageControlsBackButtonStyle,
                    onClick = onPreviousClick,
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .alpha(previousAlpha),
                    size = GenesisButtonSize.Medium,
                    iconRes = GenesisTheme.icons.`interface`.arrowLeft,
                    shape = GenesisTheme.shapes.circle,
                    enabled = isEnabled && currentPage != 0,
                )

                val labelAlpha = if (pageCount > 1) 1f else 0f

                // The label is drawn only for more than one page and outside the minimal layout,
                // so whenever it shows, labelAlpha is 1.
                if (pageCount > 1 && !useMinimalLayout) {
                    GenesisText(
                        text = currentPageLabel,
                        modifier = Modifier
                            .alpha(labelAlpha)
                            .align(Alignment.Center)
                            .wrapContentSize(),
                        style = GenesisTextStyle.BASE_EMPHASIZED,
                        textAlign = TextAlign.Center,
                    )
                }

                // nextButtonText reaches the helper as fallbackText and is used only when
                // buttonText is empty.
                ActivityPagerControlsRightButton(
                    pageCount = pageCount,
                    pageIndex = currentPage,
                    text = buttonText,
                    fallbackText = nextButtonText,
                    onClick = onNextClick,
                    lastPageStyle = activityToolboxSettings.pageControlsNextButtonLastPageStyle,
                    midPageStyle = activityToolboxSettings.pageControlsNextButtonMidPageStyle,
                    midPageIconStyle = activityToolboxSettings.pageControlsNextButtonMidPageIconStyle,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .widthIn(max = buttonWidth),
                    isEnabled = isEnabled,
                )
            }
        }
        // A single page gets no progress bar, matching the hidden label.
        if (pageCount > 1) {
            // Progress counts the current page as done: index 1 of 3 gives (1 + 1) / 3, about
            // 0.67, which fills two of three segments.
            SegmentedProgressIndicator(
                progress = (currentPage + 1f) / pageCount,
                segments = pageCount,
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(start = 24.dp, end = 24.dp, bottom = 24.dp),
                progressColor = GenesisTheme.colors.primary.backgroundDefault
            )
        }
    }
}

/**
 * Renders a column of sample controls under the given theme; the annotation keeps it out of the
 * coverage report.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewActivityToolboxPagerControls(theme: GDSTheme) {
    GenesisTheme(theme) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier
                .fillMaxSize()
                .padding(32.dp)
        ) {
            // Remembered state lets the first sample react to its own buttons. Starting at index
            // 1, back moves it to 0, which hides and disables the back button, and the label text
            // follows the index.
            var currentPage by remember {
                mutableIntStateOf(1)
            }

            ActivityToolboxPageControls(
                currentPage = currentPage,
                pageCount = 3,
                currentPageLabel = "Page $currentPage of 3",
                buttonText = "Nice!",
                onPreviousClick = {
                    currentPage--
                },
                onNextClick = {
                    currentPage++
                },
            )

            // Single-page samples: no label, no progress bar and an uncapped forward button.
            ActivityToolboxPageControls(
                currentPage = 0,
                pageCount = 1,
                currentPageLabel = "",
                buttonText = "Nice!",
                onPreviousClick = {},
                onNextClick = {},
            )

            ActivityToolboxPageControls(
                currentPage = 1,
                pageCount = 1,
                currentPageLabel = "Page 1 of 1",
                buttonText = "Nice!",
                onPreviousClick = {},
                onNextClick = {},
            )

            ActivityToolboxPageControls(
                currentPage = 3,
                pageCount = 3,
                currentPageLabel = "Page 2 of 3",
                buttonText = "Nice!",
                onPreviousClick = {},
                onNextClick = {},
            )

            ActivityToolboxPageControls(
                currentPage = 5,
                pageCount = 5,
                currentPageLabel = "Page 3 of 5",
                buttonText = "Nice!",
                onPreviousClick = {},
                onNextClick = {},
            )

            // Non-empty button text in the middle of a multi-page run: a labelled mid-page button
            // capped to a third of the width next to the label.
            ActivityToolboxPageControls(
                currentPage = 6,
                pageCount = 8,
                currentPageLabel = "Page 6 of 8",
                buttonText = "Done",
                onPreviousClick = {},
                onNextClick = {},
            )

            // Empty buttonText with a nextButtonText shows the icon button labelled by that text.
            // The next sample, with both empty, falls back to the string resource label.
            ActivityToolboxPageControls(
                modifier = Modifier.wrapContentHeight(),
                currentPage = 10,
                pageCount = 10,
                currentPageLabel = "Page 10 of 10",
                buttonText = "",
                nextButtonText = "cvbcvbcvb",
                onPreviousClick = {},
                onNextClick = {},
            )

            ActivityToolboxPageControls(
                modifier = Modifier.wrapContentHeight(),
                currentPage = 10,
                pageCount = 10,
                currentPageLabel = "Page 10 of 10",
                buttonText = "",
                nextButtonText = "",
                onPreviousClick = {},
                onNextClick = {},
            )

            ActivityToolboxPageControls(
                currentPage = 3,
                pageCount = 8,
                currentPageLabel = "Page 6 of 8",
                buttonText = "Sample text",
                onPreviousClick = {},
                onNextClick = {},
            )

            // useMinimalLayout is passed explicitly as false here, the same as its default, so the
            // label and width cap rules apply as usual.
            ActivityToolboxPageControls(
                modifier = Modifier.wrapContentHeight(),
                currentPage = 3,
                pageCount = 3,
                currentPageLabel = "Page 3 of 3",
                buttonText = "",
                nextButtonText = "",
                onPreviousClick = {},
                onNextClick = {},
                useMinimalLayout = false,
            )

            ActivityToolboxPageControls(
                currentPage = 3,
                pageCount = 3,
                currentPageLabel = "Page 3 of 3",
                buttonText = "",
                nextButtonText = "",
                onPreviousClick = {},
                onNextClick = {},
                useMinimalLayout = false,
            )
        }
    }
}
