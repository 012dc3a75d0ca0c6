/*
 * Records the acceptance date, IP address and terms version, each with a default for when it is
 * absent from JSON.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class TermsAndConditions(
    val dateAccepted: Date? = null,
    val ipAddress: String = "",
    val version: String = ""
)
