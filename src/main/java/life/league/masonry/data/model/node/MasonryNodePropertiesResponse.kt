/*
 * Declares an open class with no properties, which other classes can extend.
 */
package life.league.masonry.data.model.node

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class MasonryNodePropertiesResponse
