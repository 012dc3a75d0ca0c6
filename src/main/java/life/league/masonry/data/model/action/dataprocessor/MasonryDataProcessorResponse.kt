/*
 * Holds the processor reply, whose required "data" object is never null.
 */
package life.league.masonry.data.model.action.dataprocessor

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryDataProcessorResponse(
    val data: MasonryDataProcessorDataResponse
)
