/*
 * Holds a list of highlights read from the "data" key plus its links; both fall back to empty
 * defaults when absent.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiLinks

@JsonClass(generateAdapter = true)
public data class HighlightsResponse(@field:Json(name = "data") public val highlightsList: List<HighlightResponse> = emptyList(), public val links: JsonApiLinks = JsonApiLinks())
