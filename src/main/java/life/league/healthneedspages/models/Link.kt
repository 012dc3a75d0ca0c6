/*
 * Text and URL pair for a link; each field has a default.
 */
package life.league.healthneedspages.models

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class Link(
  val text: String = "",
  val url: String = ""
): Serializable
