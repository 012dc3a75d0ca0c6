/*
 * Properties of a tabs node read from JSON, extending MasonryNodePropertiesResponse; each field
 * has a default, an empty list or an empty string, used when its key is missing.
 */
package life.league.masonry.data.model.node.component.tabs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.masonry.data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
data class MasonryTabsPropertiesResponse(

    @Json(name = "tabList")
    val tabList: List<MasonryNodeTabListItemResponse> = emptyList(),

    @Json(name = "defaultSelectedTabId")
    val defaultSelectedTabId: String = "",

    @Json(name = "tabListName")
    val tabListName: String = "",

    @Json(name = "tabDistribution")
    val tabDistribution: String = "",

    ) : MasonryNodePropertiesResponse()
