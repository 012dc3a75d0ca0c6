/*
 * Holds one optional self string, which is null when the key is absent.
 */
package life.league.masonry.data.model.node

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryNodeLinksResponse(
    val self: String? = null
)
