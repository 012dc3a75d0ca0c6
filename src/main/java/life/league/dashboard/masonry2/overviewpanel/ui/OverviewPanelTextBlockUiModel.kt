package life.league.dashboard.masonry2.overviewpanel.ui

/**
 * Only subText may be null; the hero line is always present.
 */
data class OverviewPanelTextBlockUiModel(
    /**
     * The large hero text to display in the text block
     */
    val heroText: String,
    /**
     * The smaller subtext for the text block
     */
    val subText: String?,
)
