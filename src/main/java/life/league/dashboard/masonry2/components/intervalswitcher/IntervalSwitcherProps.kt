/*
 * Holds the switcher's labels, cursors and loading flags, all defaulting to blank or false;
 * toUiModel enables next only for a non-blank nextPageCursor.
 */
package life.league.dashboard.masonry2.components.intervalswitcher

public data class IntervalSwitcherProps(
    val currentPageLabel: String = "",
    val previousPageLabel: String = "",
    val nextPageLabel: String = "",
    val previousPageCursor: String = "",
    val nextPageCursor: String = "",
    val isPreviousLoading: Boolean = false,
    val isNextLoading: Boolean = false,
)
