/*
 * Page links read from JSON "self", "next" and "prev" into data, links and title; each defaults to
 * null.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class LinksResponse(
    @Json(name = "self")
    val data: String? = null,
    @Json(name = "next")
    val links: String? = null,
    @Json(name = "prev")
    val title: String? = null,
)
