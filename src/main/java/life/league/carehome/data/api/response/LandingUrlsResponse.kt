/*
 * Wraps exactly one LandingUrlsData, read from and written to the JSON key "data".
 */
package life.league.carehome.data.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LandingUrlsResponse(val data: LandingUrlsData)
