/*
 * Wraps a single processor request under the required top-level "data" key.
 */
package life.league.masonry.data.model.action.dataprocessor

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryDataProcessorJsonApiRequest(
    val data: MasonryDataProcessorRequest
)
