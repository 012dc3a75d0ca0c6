/*
 * Carries a call-to-action's required name and deeplink read from JSON.
 */
package life.league.team.data.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CareTeamCTAResponse(
    val name: String,
    val deeplink: String,
)
