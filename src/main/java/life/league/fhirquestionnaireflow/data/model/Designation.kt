/*
 * Holds a language and value pair, both optional, read from JSON.
 */
package life.league.fhirquestionnaireflow.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Designation(
  val language: String?,
  val value: String?
)
