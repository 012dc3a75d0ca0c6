/*
 * Holds one JSON-mapped flag, false when its key is absent.
 */
package life.league.core.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Qualifiers(

    @Json(name = "insurance_administered_by_third_party")
    val insuranceAdministeredByThirdParty: Boolean = false,
)
