/*
 * Moshi-serializable credentials in which every field is optional and nullable; session_id,
 * device_token and user_id use snake_case wire names, while the rest keep their Kotlin names.
 */
package life.league.networking.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthInfo(
    @Json(name = "session_id")
    val sessionId: String? = null,
    @Json(name = "device_token")
    val deviceToken: String? = null,
    val jwt: String? = null,
    val appVersion: String? = null,
    val pushToken: String? = null,
    val role: String? = null,
    @Json(name = "user_id")
    val userId: String? = null,
)
