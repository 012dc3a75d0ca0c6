/*
 * Wraps the detail payload under a data key, defaulting to an empty detail when that key is
 * absent.
 */
package life.league.carecollections.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CareCollectionsDetailResponse(
    @Json(name = "data") val data: CareCollectionsDetailDataResponse = CareCollectionsDetailDataResponse(),
)
