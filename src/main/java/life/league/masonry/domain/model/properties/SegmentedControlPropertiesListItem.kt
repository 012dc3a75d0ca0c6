package life.league.masonry.domain.model.properties

/**
 * A single item used within [SegmentedControlProperties]
 *
 * @param id Unique identifier for this item.
 * @param title Text displayed for this item.
 */
data class SegmentedControlPropertiesListItem(
    val id: String,
    val title: String
)
