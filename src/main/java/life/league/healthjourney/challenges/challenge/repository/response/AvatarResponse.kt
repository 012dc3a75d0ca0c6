/*
 * Holds one avatar's id, name, url and type, each defaulting to an empty string.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvatarResponse(
    val id: String = "",
    val name: String = "",
    val url: String = "",
    val type: String = ""
)
