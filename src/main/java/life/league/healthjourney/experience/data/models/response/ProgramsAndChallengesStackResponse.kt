/*
 * Describes a stack entry: id, type and product_identifier are required, while attributes defaults
 * to empty attributes.
 */
package life.league.healthjourney.experience.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgramsAndChallengesStackResponse(
    val id: String,
    val type: String,
    @Json(name = "product_identifier")
    val productIdentifier: String,
    val attributes: ProgramsAndChallengesStackAttributes = ProgramsAndChallengesStackAttributes()
)
