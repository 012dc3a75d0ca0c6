/*
 * A titled list of program categories; absent keys give empty values.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HealthProgramsCategories(
    val title: String = "",
    val categories: List<HealthProgramsCategory> = emptyList(),
)
