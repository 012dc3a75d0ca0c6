/*
 * Attributes value with no fields; EmptyWidgetModel uses it as its default.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EmptyAttributes : MasonryWidgetRemoteAttributes
