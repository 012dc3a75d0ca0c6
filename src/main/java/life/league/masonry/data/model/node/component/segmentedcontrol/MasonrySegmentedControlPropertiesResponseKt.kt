/*
 * Maps the nullable segmented control response to its domain model, copying each list item's id
 * and title. A null receiver yields an empty id, an empty list and a null name. The JvmName
 * annotation fixes the name of the Java class that holds this function.
 */
@file:JvmName("MasonrySegmentedControlPropertiesResponseKt")

package life.league.masonry.data.model.node.component.segmentedcontrol

import life.league.masonry.domain.model.properties.MasonrySegmentedControlProperties
import life.league.masonry.domain.model.properties.SegmentedControlPropertiesListItem

fun MasonrySegmentedControlPropertiesResponse?.toDomain(): MasonrySegmentedControlProperties {
    return MasonrySegmentedControlProperties(
        defaultSelectedControlId = this?.defaultSelectedControlId ?: "",
        controlList = this?.controlList?.map { controlListItem ->
            SegmentedControlPropertiesListItem(
                id = controlListItem.id,
                title = controlListItem.title
            )
        } ?: listOf(),
        segmentedControlName = this?.segmentedControlName
    )
}
