/*
 * Traits value with no fields; EmptyWidgetModel uses it as its traits.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EmptyTraits : MasonryWidgetRemoteTraits
