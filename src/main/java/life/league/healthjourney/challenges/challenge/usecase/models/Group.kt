/*
 * JSON model for a group whose only field, an optional name, defaults to null.
 */
package life.league.healthjourney.challenges.challenge.usecase.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Group(
    val name: String? = null
)
