/*
 * Branding values mapped from snake_case JSON keys. Each of the five strings is nullable and
 * defaults to null, so any subset of keys may be absent.
 */
package life.league.core.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrandingInfo(

  @Json(name = "branding_logo")
  val brandingLogoUrl: String? = null,

  @Json(name = "branding_logo_opt")
  val brandingLogoOptionalUrl: String? = null,

  @Json(name = "branding_name")
  val brandingName: String? = null,

  @Json(name = "branding_message")
  val brandingMessage: String? = null,

  @Json(name = "branding_key")
  val brandingKey: String? = null,
)
