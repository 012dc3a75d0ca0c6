package life.league.dashboard.masonry2.components.intervalswitcher

/**
 * Converts [IntervalSwitcherProps] to their corresponding [IntervalSwitcherUiModel].
 *
 * @return an equivalent view state object
 */
public fun IntervalSwitcherProps.toUiModel(): IntervalSwitcherUiModel =
    IntervalSwitcherUiModel(
        currentPageLabel = currentPageLabel,
        previousPageLabel = previousPageLabel,
        nextPageLabel = nextPageLabel,
        isNextButtonEnabled = nextPageCursor.isNotBlank(),
        isPreviousLoading = isPreviousLoading,
        isNextLoading = isNextLoading
    )
