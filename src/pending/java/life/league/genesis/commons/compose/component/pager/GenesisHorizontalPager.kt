package life.league.genesis.commons.compose.component.pager

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import life.league.genesis.commons.compose.animations.defaultTextColor
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.progress.GenesisProgressBar
import life.league.genesis.commons.compose.component.progress.SegmentedProgressIndicator
import life.league.genesis.commons.extension.thenIf
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Consumes the horizontal part of every scroll and fling, so the pager cannot be swiped.
 */
private val HorizontalScrollConsumer = object : NestedScrollConnection {

    // Hands the whole horizontal delta back as consumed before the pager sees it, while the
    // vertical part stays available so vertical scrolling inside a page still works.
    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource
    ): Offset =
        available.copy(y = 0f)

    // Claims nothing after the children have scrolled, so whatever is left passes on to outer
    // scroll parents.
    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset =
        Offset.Zero

    // Takes the horizontal fling velocity too, so a flick cannot settle the pager on another page.
    override suspend fun onPreFling(
        available: Velocity
    ): Velocity =
        available.copy(y = 0f)
}

/**
 * This is a genesis compliant horizontal pager. It pulls in the pager controls and an optional progress bar.
 *
 * @param doneButtonText The text to display for the done button
 * @param onDoneClick The action to perform on done button click
 * @param doneEnabled If the done button is tappable and enabled
 * @param pageCount How many pages exist in the pager
 * @param modifier [Modifier]
 * @param disableUserScroll If set, horizontal scrolling of the pager by the user is disabled
 * @param pagerState [PagerState]
 * @param isVisible Whether pager progress should be visible
 * @param onPreviousClick Back action passed to the pager controls
 * @param onNextClick Next action passed to the pager controls
 * @param onSkipClick Skip action passed to the pager controls
 * @param progressBarLocation Where progress bar will be displayed
 * @param style ButtonStyle of the pager controls
 * @param genesisButtonStyle [GenesisButtonStyle] of the pager controls
 * @param textColor Text color of the pager controls
 * @param showBackButton Passed to the pager controls to show the back button
 * @param showSkipButton Passed to the pager controls to show the skip button
 * @param progressBarStyle Style of the progress bar
 * @param content The composable content to display
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun GenesisHorizontalPager(
    doneButtonText: String,
    onDoneClick: () -> Unit,
    doneEnabled: Boolean,
    pageCount: Int,
    modifier: Modifier = Modifier,
    disableUserScroll: Boolean = false,
    pagerState: PagerState = rememberPagerState(),
    isVisible: Boolean = true,
    onPreviousClick: (() -> Unit)? = null,
    onNextClick: (() -> Unit)? = null,
    onSkipClick: (() -> Boolean)? = { true },
    progressBarLocation: HorizontalPagerProgressBarLocation = HorizontalPagerProgressBarLocation.TOP,
    style: ButtonStyle = ButtonStyle.Primary,
    genesisButtonStyle: GenesisButtonStyle = GenesisButtonStyle.PRIMARY,
    textColor: Color = GenesisTheme.defaultTextColor(),
    showBackButton: Boolean = false,
    showSkipButton: Boolean = false,
    progressBarStyle: ProgressBarStyle = ProgressBarStyle.Normal,
    content: @Composable PagerScope.(page: Int) -> Unit
) {
    Column(modifier = modifier) {
        // Starts at page 0's progress whatever page the state opens on; the effect below replaces
        // it with the real current page on its first emission.
        var progress by remember {
            mutableStateOf(with(PagerUtils) { pagerState.progress(pageCount = pageCount, currentPage = 0) })
        }
        // The State itself is passed down rather than its value, so the per-frame reads happen
        // inside ProgressBar and not in this Column.
        val animated = animateFloatAsState(progress)
        // Keyed on pagerState and pageCount, so the collector restarts when a different state or
        // page count is supplied.
        LaunchedEffect(pagerState, pageCount) {
            // snapshotFlow emits the current page at once and then only when it changes, so
            // progress is recomputed once per page change, not per scroll frame.
            snapshotFlow { pagerState.currentPage }.collect {
                progress = with(PagerUtils) {
                    pagerState.progress(
                        pageCount = pageCount,
                        currentPage = it
                    )
                }
            }
        }
        // The TOP and BOTTOM bars share one animated value; at most one of them is drawn.
        if (isVisible && progressBarLocation == HorizontalPagerProgressBarLocation.TOP) {
            ProgressBar(
                style = progressBarStyle,
                progress = animated
            )
        }
        // weight(1f) makes the pager take the height left after the progress bar and controls are
        // measured, so those always stay on screen.
        HorizontalPager(
            count = pageCount,
            modifier = Modifier.weight(1f).thenIf(disableUserScroll) {
                // Only user drags and flings are blocked; the controls still change pages through
                // pagerState.
                disabledHorizontalPointerInputScroll()
            },
            state = pagerState,
            content = content
        )
        PagerControls(
            pagerState = pagerState,
            onDoneClick = onDoneClick,
            doneEnabled = doneEnabled,
            doneButtonText = doneButtonText,
            style = style,
            genesisButtonStyle = genesisButtonStyle,
            textColor = textColor,
            onSkipClick = onSkipClick,
            onNextClick = onNextClick,
            onPreviousClick = onPreviousClick,
            showBackButton = showBackButton,
            showSkipButton = showSkipButton
        )
        if (isVisible && progressBarLocation == HorizontalPagerProgressBarLocation.BOTTOM) {
            ProgressBar(
                style = progressBarStyle,
                progress = animated
            )
        }
    }
}

@Composable
private fun ProgressBar(
    style: ProgressBarStyle,
    progress: State<Float>
) {
    // Segmented carries its own segment count, which need not match pageCount.
    when (style) {
        ProgressBarStyle.Normal -> {
            GenesisProgressBar(
                progress = progress.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .clip(GenesisTheme.shapes.pill)
            )
        }

        is ProgressBarStyle.Segmented -> {
            SegmentedProgressIndicator(
                progress = progress.value,
                segments = style.segments,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = GenesisTheme.spacing.oneAndHalf,
                        end = GenesisTheme.spacing.oneAndHalf,
                        top = GenesisTheme.spacing.half,
                        bottom = GenesisTheme.spacing.one
                    )
                    .clip(GenesisTheme.shapes.thin),
                color = GenesisTheme.colors.decorative.brandTertiaryDefault
            )
        }
    }
}

/**
 * Shows a horizontal pager with 5 pages, done button and a segmented progress bar
 *
 * @param theme The theme [GDSTheme] to wrap the component in
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun GenesisHorizontalPagerWithSegmentedProgressBarPreview(
    theme: GDSTheme
) {
    // Five pages give pageCount 5 and five segments, one per page.
    val pages: List<Int> = (0..4).toList()
    GenesisTheme(theme = theme) {
        GenesisHorizontalPager(
            doneButtonText = "Done",
            onDoneClick = { },
            doneEnabled = true,
            pageCount = pages.size,
            progressBarStyle = ProgressBarStyle.Segmented(pages.size)
        ) {

        }
    }
}

/**
 * Shows a horizontal pager with 5 pages, done button and progress bar
 *
 * @param theme The theme [GDSTheme] to wrap the component in
 */
@OptIn(ExperimentalPagerApi::class)
@ExcludeFromGeneratedCoverageReport
@Composable
fun GenesisHorizontalPagerPreview(
    theme: GDSTheme
) {
    val pages: List<Int> = (0..4).toList()
    GenesisTheme(theme = theme) {
        GenesisHorizontalPager(
            doneButtonText = "Done",
            onDoneClick = { },
            doneEnabled = true,
            pageCount = pages.size,
            pagerState = rememberPagerState(initialPage = 2)
        ) {

        }
    }
}

/**
 * Shows a horizontal pager with 5 pages and done button, without a progress bar
 *
 * @param theme The theme [GDSTheme] to wrap the component in
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun GenesisHorizontalPagerWithoutProgress(
    theme: GDSTheme
) {
    val pages = (0..4).toList()
    GenesisTheme(theme = theme) {
        GenesisHorizontalPager(
            doneButtonText = "Done",
            onDoneClick = { },
            doneEnabled = true,
            pageCount = pages.size,
            isVisible = false
        ) {

        }
    }
}

/**
 * The default of true matters because the caller already decides with thenIf whether to apply
 * this; passing false leaves the modifier unchanged.
 */
private fun Modifier.disabledHorizontalPointerInputScroll(disabled: Boolean = true): Modifier =
    if (disabled) this.nestedScroll(
        connection = HorizontalScrollConsumer
    ) else this
