/*
 * Carries the optional FullScreenContent read from the key content_for_users_state, defaulting to
 * null, in a Serializable class.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class HealthProgramStart(
    @Json(name = "content_for_users_state")
    val contentForUsersState: FullScreenContent? = null,
) : Serializable
