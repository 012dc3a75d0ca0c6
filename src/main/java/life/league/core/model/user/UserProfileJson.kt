/*
 * Holds a user's profile as read from or written to JSON by Moshi, with snake_case keys mapped to
 * camelCase properties through @Json names. Any field missing from the payload takes its
 * constructor default: an empty string or list, false, a default AvatarJson, or null for the
 * nullable nested objects and date.
 */
package life.league.core.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * The generated adapter throws on an explicit JSON null for any non-null property. dateOfBirth
 * needs a Date adapter registered on the Moshi instance, since Moshi has none built in.
 */
@JsonClass(generateAdapter = true)
data class UserProfileJson(
    @Json(name = "first_name") val firstName: String = "",
    @Json(name = "last_name") val lastName: String = "",
    @Json(name = "preferred_first_name") val preferredFirstName: String = "",
    val sex: String = "",
    @Json(name = "date_of_birth") val dateOfBirth: Date? = null,
    @Json(name = "gender_identity") val genderIdentity: List<String> = listOf(),
    val pronouns: List<String> = listOf(),
    @Json(name = "opted_into_marketing_communications") val optedIntoMarketingCommunications: Boolean = false,
    val avatar: AvatarJson = AvatarJson(),
    val locale: String = "",
    val locations: List<Location> = listOf(),
    val currency: String = "",
    @Json(name = "member_terms_and_conditions") val memberTermsAndConditions: MemberTermsAndConditionsJson? = null,
    @Json(name = "notification_preferences") val notificationPreferences: NotificationPreferencesJson? = null,
    @Json(name = "gina_consent") val ginaConsent: GinaConsentJson? = null,
    @Json(name = "ethnicity") val ethnicity: List<String> = listOf(),
    @Json(name = "language_preference") val languagePreference: String = "",
    @Json(name = "race") val race: List<String> = listOf(),
    @Json(name = "sexual_orientation") val sexualOrientation: String = ""
)
