/*
 * One overview panel item as parsed, with defaults for absent fields.
 */
package life.league.dashboard.masonry2.overviewpanel.data

data class OverviewPanelItemResponse(
    val titleText: String? = null,
    val textBlocks: List<OverviewPanelTextBlockResponse> = emptyList(),
    val order: Int? = null,
)
