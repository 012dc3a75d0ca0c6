package life.league.dashboard.masonry2.overviewpanel.ui

/**
 * Icon is a drawable resource id, and null means no icon is shown.
 */
data class OverviewPanelItemUiModel(
    /**
     * The overview panel item title text.
     */
    val titleText: String?,
    /**
     * Overview panel item textblock list of UI models.
     */
    val textBlocks: List<OverviewPanelTextBlockUiModel>,
    /**
     * The icon id to render beside the overview panel.
     */
    val icon: Int?,
)
