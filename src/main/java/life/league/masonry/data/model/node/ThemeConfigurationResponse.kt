/*
 * Holds the optional theme token overrides read from the JSON key gdsThemeTokenOverrides, null
 * when absent.
 */
package life.league.masonry.data.model.node

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThemeConfigurationResponse(
    @Json(name = "gdsThemeTokenOverrides")
    val themeTokenOverrides: GDSThemeTokenOverridesResponse? = null
)
