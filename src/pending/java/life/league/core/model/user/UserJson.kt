package life.league.core.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter uses these Kotlin defaults when a key is absent, so phoneCountryCode
 * becomes 1 without a key, but an explicit JSON null for any of these non-null properties fails
 * parsing.
 */
@JsonClass(generateAdapter = true)
data class UserJson(
  @Json(name = "user_id") val userId: String = "",
  val email: String = "",
  @Json(name = "phone_number") val phoneNumber: String = "",
  @Json(name = "phone_country_code") val phoneCountryCode: Int = 1,
  @Json(name = "ftux_complete") val ftuxComplete: Boolean = false,
  @Json(name = "dependents_primary_user_ids") val dependentsPrimaryUserIds: List<String> = emptyList(),
  @Json(name = "user_profile") val userProfile: UserProfileJson = UserProfileJson(),
  @Json(name = "default_timezone") val defaultTimezone: String = "",
  @Json(name = "member_post_ftux") val postFtuxSteps: Map<String, Boolean> = emptyMap(),
  @Json(name = "custom_fields") val customFields: List<CustomFieldJson> = emptyList(),
  @Json(name = "phone_numbers") val phoneNumbers: List<PhoneNumberJson> = emptyList(),
  @Json(name = "emergency_contacts") val emergencyContacts: List<EmergencyContactJson> = emptyList(),
  val groups: List<UserGroupJson> = emptyList()
)
