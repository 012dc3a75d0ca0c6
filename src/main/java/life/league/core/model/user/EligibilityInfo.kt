/*
 * Holds an eligibility flag, a numeric reason code and an optional description, each with a
 * default used when its JSON key is absent.
 */
package life.league.core.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EligibilityInfo(
    @Json(name = "eligible")val eligible : Boolean = true,
    @Json(name = "reason_code")val reasonCode : Int = -1,
    @Json(name = "reason_code_description") val reasonCodeDescription: String?= null

)
