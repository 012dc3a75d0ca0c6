/*
 * Holds one coding read from JSON; only code is non-nullable.
 */
package life.league.fhirquestionnaireflow.data.model

import android.net.Uri
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CodingResponse(
  val system: Uri?,
  val version: String?,
  val display: String?,
  val code: String,
  val userSelected: Boolean?,
)
