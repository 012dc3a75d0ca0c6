package life.league.masonry.data.model.node

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class MasonryNodeResponse {
    /**
     * The JSON key is "namespace", all lower case.
     */
    @Json(name = "namespace")
    open val nameSpace: String? = null
    open val type: String = ""
    @Json(name = "locatorId")
    open val locatorId: String = ""
    open val properties: MasonryNodePropertiesResponse? = null
    @Json(name = "actions")
    open val nodeAction: Map<String, MasonryNodeActionResponse?>? = null
    @Json(name = "states")
    open val nodeStates: MasonryNodeStatesResponse? = null
    @Json(name = "themeConfiguration")
    open val themeConfiguration: ThemeConfigurationResponse? = null
}
