package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @property avatars List of avatars read from the response's data field
 */
@JsonClass(generateAdapter = true)
data class AvatarListJsonApiResponse(
    @Json(name = "data")
    val avatars: List<AvatarResponse> = emptyList()
)
