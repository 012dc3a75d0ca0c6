package life.league.masonry.data.model.node

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class MasonryNodeResponse {
    /**
     * The JSON key is "namespace", all lower case.
     */
    @Json(name = "namespace")
    open var nameSpace: String? = null
    open val type: String = ""
    @Json(name = "locatorId")
    open val locatorId: String = ""
    open var properties: MasonryNodePropertiesResponse? = null
    @Json(name = "actions")
    open var nodeAction: Map<String, MasonryNodeActionResponse>? = null
    @Json(name = "states")
    open var nodeStates: MasonryNodeStatesResponse? = null
    @Json(name = "themeConfiguration")
    open var themeConfiguration: ThemeConfigurationResponse? = null
}
