/*
 * Holds theme token overrides decoded from JSON as six optional groups, each a map from token name
 * to string value.
 */
package life.league.masonry.data.model.node

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so a JSON object without a group leaves that map null.
 */
@JsonClass(generateAdapter = true)
data class GDSThemeTokenOverridesResponse(
    @Json(name = "colors")
    val colors: Map<String, String>? = null,
    @Json(name = "typography")
    val typography: Map<String, String>? = null,
    @Json(name = "borderRadii")
    val borderRadii: Map<String, String>? = null,
    @Json(name = "spacing")
    val spacing: Map<String, String>? = null,
    @Json(name = "borderWidths")
    val borderWidths: Map<String, String>? = null,
    @Json(name = "shadows")
    val shadows: Map<String, String>? = null
)
