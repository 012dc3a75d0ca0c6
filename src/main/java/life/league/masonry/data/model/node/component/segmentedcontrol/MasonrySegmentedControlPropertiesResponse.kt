/*
 * Defines the segmented control properties payload read from JSON. It is a
 * MasonryNodePropertiesResponse subtype whose fields all have defaults: an empty id, an empty
 * control list and a null name.
 */
package life.league.masonry.data.model.node.component.segmentedcontrol

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.masonry.data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
data class MasonrySegmentedControlPropertiesResponse(
    @Json(name = "defaultSelectedControlId")
    val defaultSelectedControlId: String = "",

    @Json(name = "controlList")
    val controlList: List<SegmentedControlPropertiesResponseListItem> = listOf(),

    @Json(name = "segmentedControlName")
    val segmentedControlName: String? = null,
) : MasonryNodePropertiesResponse()
