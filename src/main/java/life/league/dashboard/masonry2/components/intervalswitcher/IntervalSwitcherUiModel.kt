/*
 * Holds the labels and the button enabled and loading flags that the interval switcher row draws.
 */
package life.league.dashboard.masonry2.components.intervalswitcher

data class IntervalSwitcherUiModel(
    val currentPageLabel: String,
    val nextPageLabel: String,
    val previousPageLabel: String,
    val isNextButtonEnabled: Boolean,
    val isPreviousLoading: Boolean,
    val isNextLoading: Boolean
)
