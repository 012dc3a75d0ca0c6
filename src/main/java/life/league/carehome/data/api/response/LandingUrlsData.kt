/*
 * Wraps one non-null url string; LandingUrlsResponse nests it under "data".
 */
package life.league.carehome.data.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LandingUrlsData(val url: String)
