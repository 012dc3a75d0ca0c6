/*
 * The carousels of one response; a missing key gives an empty list.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HealthProgramsCarousels(
    val carousels: List<HealthProgramsCarousel> = emptyList(),
)
