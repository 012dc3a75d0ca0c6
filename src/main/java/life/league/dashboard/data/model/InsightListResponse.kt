/*
 * Top-level insight list response; every property has a declared default, so a JSON object lacking
 * data, links or meta still decodes using that default.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsightListResponse(
  @Json(name = "data")
  val data: List<AttributesResponse> = listOf(),
  @Json(name = "links")
  val links: LinksResponse = LinksResponse(),
  @Json(name = "meta")
  val meta: InsightListResponseMeta = InsightListResponseMeta(""),
)
