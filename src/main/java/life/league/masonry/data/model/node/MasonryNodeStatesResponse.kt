/*
 * Holds a node's flags; isHidden is false when the JSON omits it.
 */
package life.league.masonry.data.model.node

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryNodeStatesResponse(
    val isHidden: Boolean = false
)
