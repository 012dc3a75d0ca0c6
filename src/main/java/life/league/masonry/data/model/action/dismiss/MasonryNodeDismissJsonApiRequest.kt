/*
 * Wraps a dismiss request as the single required data member of a request body.
 */
package life.league.masonry.data.model.action.dismiss

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryNodeDismissJsonApiRequest(
    val data: MasonryNodeDismissRequest
)
