package life.league.healthjourney.programs.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The JSON key "url" maps to path. The url property below is derived and never read from or
 * written to JSON.
 */
@JsonClass(generateAdapter = true)
data class File(
  @Json(name = "url")
  val path: String = ""
): Serializable {
  // Prefixes the https: scheme when the path does not already start with it
  val url: String
    get() = "${if (path.startsWith("https:")) "" else "https:"}${path}"

  companion object {
    private const val serialVersionUID: Long = 30003L
  }
}
