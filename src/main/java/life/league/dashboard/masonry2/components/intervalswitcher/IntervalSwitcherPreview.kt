/*
 * Renders IntervalSwitcherView in five fixed states, each wrapped in GenesisTheme with the
 * caller's theme and given empty click lambdas, so taps do nothing. Each state changes one input
 * from the baseline: a blank next cursor, next loading, previous loading, or an overlong current
 * label. The annotation on each function keeps it out of the generated coverage report.
 */
package life.league.dashboard.masonry2.components.intervalswitcher

import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * This is the baseline case. Both cursors are non-blank, so toUiModel sets isNextButtonEnabled to
 * true, and both loading flags keep their false defaults.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
public fun IntervalSwitcherPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        IntervalSwitcherView(
            props = IntervalSwitcherProps(
                currentPageLabel = "Dec 28 - Jan 30, 2025",
                previousPageLabel = "Nov 28 - Dec 27, 2024",
                nextPageLabel = "Jan 31 - Feb 5, 2025",
                previousPageCursor = "previousPageCursor",
                nextPageCursor = "nextPageCursor"
            ),
            onPreviousClick = {},
            onNextClick = {},
        )
    }
}

/**
 * toUiModel derives isNextButtonEnabled from nextPageCursor.isNotBlank(), so the empty cursor here
 * gives false, while the labels stay the same as in the baseline.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
public fun IntervalSwitcherNextButtonDisabledPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        IntervalSwitcherView(
            props = IntervalSwitcherProps(
                currentPageLabel = "Dec 28 - Jan 30, 2025",
                previousPageLabel = "Nov 28 - Dec 27, 2024",
                nextPageLabel = "Jan 31 - Feb 5, 2025",
                previousPageCursor = "previousPageCursor",
                nextPageCursor = "" // Empty cursor means next is disabled
            ),
            onPreviousClick = {},
            onNextClick = {},
        )
    }
}

/**
 * The next cursor stays non-blank while isNextLoading is true, so the button is enabled and
 * loading at once; toUiModel passes the flag through unchanged.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
public fun IntervalSwitcherNextButtonLoadingPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        IntervalSwitcherView(
            props = IntervalSwitcherProps(
                currentPageLabel = "Dec 28 - Jan 30, 2025",
                previousPageLabel = "Nov 28 - Dec 27, 2024",
                nextPageLabel = "Jan 31 - Feb 5, 2025",
                previousPageCursor = "previousPageCursor",
                nextPageCursor = "nextPageCursor",
                isPreviousLoading = false,
                isNextLoading = true
            ),
            onPreviousClick = {},
            onNextClick = {},
        )
    }
}

/**
 * This mirrors the next-loading preview, with only the previous side loading and both cursors
 * still set.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
public fun IntervalSwitcherPreviousButtonLoadingPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        IntervalSwitcherView(
            props = IntervalSwitcherProps(
                currentPageLabel = "Dec 28 - Jan 30, 2025",
                previousPageLabel = "Nov 28 - Dec 27, 2024",
                nextPageLabel = "Jan 31 - Feb 5, 2025",
                previousPageCursor = "previousPageCursor",
                nextPageCursor = "nextPageCursor",
                isPreviousLoading = true,
                isNextLoading = false
            ),
            onPreviousClick = {},
            onNextClick = {},
        )
    }
}

/**
 * The current label is far longer than the date ranges, to exercise how the view lays out
 * overflowing text; all other props match the baseline.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
public fun IntervalSwitcherLongCurrentPageLabelPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        IntervalSwitcherView(
            props = IntervalSwitcherProps(
                currentPageLabel = "This is a very long current page label that should wrap to the next line",
                previousPageLabel = "Nov 28 - Dec 27, 2024",
                nextPageLabel = "Jan 31 - Feb 5, 2025",
                previousPageCursor = "previousPageCursor",
                nextPageCursor = "nextPageCursor"
            ),
            onPreviousClick = {},
            onNextClick = {},
        )
    }
}
