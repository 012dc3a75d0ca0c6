/*
 * Carries the same consent data as GinaConsent, but the @Json names map its properties to
 * snake_case JSON keys.
 */
package life.league.core.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class GinaConsentJson(
    @Json(name = "date_accepted")
    val dateAccepted: Date? = null,
    @Json(name = "ip_address")
    val ipAddress: String = "",
    @Json(name = "version")
    val version: String = "",
)
