/*
 * Holds a list response's cursor, button label and spacing as nullable strings, each defaulting to
 * null, with a Moshi-generated JSON adapter.
 */
package life.league.dashboard.masonry2.allrecordeddata

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllRecordedDataListResponse(
    @Json(name = "nextPageCursor")
    val nextPageCursor: String? = null,

    @Json(name = "loadMoreLabel")
    val loadMoreLabel: String? = null,

    @Json(name = "itemSpacing")
    val itemSpacing: String? = null,
)
