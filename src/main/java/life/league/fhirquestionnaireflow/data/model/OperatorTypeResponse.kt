/*
 * Lists comparison operators. EQUAL maps to "=" in JSON, while the others keep their constant
 * names.
 */
package life.league.fhirquestionnaireflow.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class OperatorTypeResponse {
    EXISTS,
    @Json(name = "=")
    EQUAL,
    NOT_EQUAL, GREATER_THAN, LESS_THAN, GREATER_OR_EQUAL, LESS_OR_EQUAL, NULL
}
