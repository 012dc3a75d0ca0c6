/*
 * Holds a nullable acceptance date plus IP address and version strings that default to empty,
 * mapped from snake_case JSON keys.
 */
package life.league.core.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class MemberTermsAndConditionsJson(
    @Json(name = "date_accepted") val dateAccepted: Date? = null,
    @Json(name = "ip_address") val ipAddress: String = "",
    @Json(name = "version") val version: String = ""
)
