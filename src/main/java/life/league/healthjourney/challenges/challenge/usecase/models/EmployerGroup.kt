/*
 * Moshi-serialisable holder for an optional group, which defaults to null when absent.
 */
package life.league.healthjourney.challenges.challenge.usecase.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployerGroup(val group: Group? = null)
