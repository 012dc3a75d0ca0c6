/*
 * Holds one boolean mapped to the JSON key "disable_sms", defaulting to false.
 */
package life.league.core.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationPreferencesJson(
  @Json(name = "disable_sms")
  val smsDisabled:        Boolean = false
)
