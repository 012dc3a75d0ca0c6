/*
 * Describes one widget entry decoded from JSON with Moshi. generateAdapter = true pairs it with
 * ConfigWidgetJsonAdapter.
 */
package life.league.masonry.legacy.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.masonry.legacy.data.models.widgets.MasonryWidgetActionsModel

/**
 * Only id has no default. A missing type, custom_type, module, links or loading falls back to an
 * empty string, an empty list or a default LoadingConfig.
 */
@JsonClass(generateAdapter = true)
data class ConfigWidget(
    @Json(name = "id") val widgetId: String,
    @Json(name = "type") val deprecatedWidgetType: String = "",
    @Json(name = "custom_type") val deprecatedCustomWidgetType: String = "",
    @Json(name = "module") val deprecatedModuleKey: String = "",
    @Json(name = "links") val actionsData: List<MasonryWidgetActionsModel> = listOf(),
    @Json(name = "loading") val loadingConfig: LoadingConfig = LoadingConfig()
)
