/*
 * Holds a phone number, with country code 1 and empty strings as defaults.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneNumber(
  val countryCode: Int = 1,
  val description: String = "",
  val phoneNumber: String = ""
)
