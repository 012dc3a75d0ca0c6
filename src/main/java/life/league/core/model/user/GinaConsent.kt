/*
 * Holds a consent's acceptance date, IP address and version, each with a default value.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class GinaConsent(
    val ginaDateAccepted: Date? = null,
    val ginaIpAddress: String = "",
    val ginaVersion: String = "",
)
