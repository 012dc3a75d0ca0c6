/*
 * Holds one segmented-control option, a required id and title, as a node properties type read by
 * SegmentedControlPropertiesResponseListItemJsonAdapter.
 */
package life.league.masonry.data.model.node.component.segmentedcontrol

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.masonry.data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
data class SegmentedControlPropertiesResponseListItem(

    @Json(name = "id")
    val id: String,

    @Json(name = "title")
    val title: String

) : MasonryNodePropertiesResponse()
