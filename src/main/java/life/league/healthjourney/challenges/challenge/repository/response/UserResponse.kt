/*
 * Reads an object whose optional id falls back to its declared default.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserResponse(
    val id: String = ""
)
