/*
 * Describes a segmented-control node as read from JSON: a required type, nullable properties, and
 * optional locator, actions, namespace, states and theme fields that fall back to defaults when
 * absent, read and written by MasonrySegmentedControlResponseJsonAdapter.
 */
package life.league.masonry.data.model.node.component.segmentedcontrol

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.masonry.data.model.node.MasonryNodeActionResponse
import life.league.masonry.data.model.node.MasonryNodeResponse
import life.league.masonry.data.model.node.MasonryNodeStatesResponse
import life.league.masonry.data.model.node.ThemeConfigurationResponse

/**
 * Only locatorId and the four fields after it have defaults; type and properties must always be
 * passed, though properties may be null.
 */
@JsonClass(generateAdapter = true)
public data class MasonrySegmentedControlResponse(

    override val type: String,
    override val properties: MasonrySegmentedControlPropertiesResponse?,

    @Json(name = "locatorId")
    override val locatorId: String = "",

    @Json(name = "actions")
    override val nodeAction: Map<String, MasonryNodeActionResponse?>? = null,
    @Json(name = "namespace")
    override val nameSpace: String? = null,

    @Json(name = "states")
    override val nodeStates: MasonryNodeStatesResponse? = null,

    @Json(name = "themeConfiguration")
    override val themeConfiguration: ThemeConfigurationResponse? = null,

    ) : MasonryNodeResponse()
