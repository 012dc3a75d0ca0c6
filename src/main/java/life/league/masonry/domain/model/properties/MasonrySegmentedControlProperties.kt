/*
 * Holds the segmented control's data: the default selected id, the item list and an optional name.
 */
package life.league.masonry.domain.model.properties

data class MasonrySegmentedControlProperties(
    val defaultSelectedControlId: String,
    val controlList: List<SegmentedControlPropertiesListItem>,
    val segmentedControlName: String?,
) : MasonryDomainNodeProperties
