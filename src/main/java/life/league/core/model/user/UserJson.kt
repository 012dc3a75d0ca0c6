/*
 * Converts a user payload parsed by Moshi into the domain User model. UserJson holds the wire
 * fields, and each field has a default, so a key missing from the payload becomes an empty or
 * neutral value. toUser flattens the nested profile into User, picks the first employer group, and
 * hands list and consent conversions to private mappers.
 */
package life.league.core.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.core.extension.changeTimeZoneToLocal

/**
 * Moshi's generated adapter uses the constructor defaults for absent keys. A payload without
 * phone_country_code gets 1, and one without user_profile gets an empty UserProfileJson.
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

/**
 * Compared exactly and case-sensitively against each group's groupType in toUser.
 */
private const val GROUP_TYPE_EMPLOYER: String = "employer"
/**
 * Matched only against the role of the first employer group, not against any other group.
 */
private const val GROUP_ROLE_ADMIN: String = "admin"

/**
 * Several User fields are derived rather than copied. With no employer group, isHrAdmin compares
 * null to "admin" and is false, and employerGroupId is "". A placeholder avatar yields an empty
 * avatarImageId. isDependent is true once dependentsPrimaryUserIds has at least one entry.
 */
fun UserJson.toUser(): User {
    // SMS opt-in is the negation of smsDisabled, with missing preferences counted as not disabled.
    // So null preferences give true, and smsDisabled true gives false. An empty locations list
    // gives a fresh Location() for location while locations stays empty. Absent terms or GINA
    // consent stay null.
    return User(
        userId = this.userId,
        email = this.email,
        firstName = this.userProfile.firstName,
        lastName = this.userProfile.lastName,
        sex = this.userProfile.sex,
        dateOfBirth = this.userProfile.dateOfBirth?.changeTimeZoneToLocal(),
        genderIdentities = this.userProfile.genderIdentity,
        pronouns = this.userProfile.pronouns,
        optedIntoMarketingCommunications = this.userProfile.optedIntoMarketingCommunications,
        optedIntoSmsCommunications = !(this.userProfile.notificationPreferences?.smsDisabled ?: false),
        preferredFirstName = this.userProfile.preferredFirstName,
        avatarImageId = if (this.userProfile.avatar.placeholder) "" else this.userProfile.avatar.imageId,
        locale = this.userProfile.locale,
        location = this.userProfile.locations.firstOrNull() ?: Location(),
        locations = this.userProfile.locations,
        defaultTimezone = this.defaultTimezone,
        defaultCurrency = this.userProfile.currency,
        isHrAdmin = this.groups.firstOrNull { it.groupType == GROUP_TYPE_EMPLOYER }?.role == GROUP_ROLE_ADMIN,
        employerGroupId = this.groups.firstOrNull { it.groupType == GROUP_TYPE_EMPLOYER }?.groupId
            ?: "",
        phoneNumber = this.phoneNumber,
        phoneCountryCode = this.phoneCountryCode,
        postFtuxSteps = this.postFtuxSteps,
        ftuxComplete = this.ftuxComplete,
        isDependent = this.dependentsPrimaryUserIds.isNotEmpty(),
        termsAndConditions = this.userProfile.memberTermsAndConditions?.toTermsAndConditions(),
        ginaConsent = this.userProfile.ginaConsent?.toGinaConsent(),
        ethnicity = this.userProfile.ethnicity,
        languagePreference = this.userProfile.languagePreference,
        race = this.userProfile.race,
        sexualOrientation = this.userProfile.sexualOrientation,
        customFields = this.customFields.toCustomFields(),
        phoneNumbers = this.phoneNumbers.toPhoneNumbers(),
        emergencyContacts = this.emergencyContacts.toEmergencyContacts()
    )
}

private fun List<CustomFieldJson>.toCustomFields(): List<CustomField> {
    // Each entry maps to one CustomField in the same order, and an empty list gives an empty list.
    return this.map { customField ->
        CustomField(
            name = customField.name,
            value = customField.value
        )
    }
}

private fun List<PhoneNumberJson>.toPhoneNumbers(): List<PhoneNumber> {
    // Each number keeps its own countryCode, separate from the user-level phoneCountryCode.
    return this.map { phoneNumber ->
        PhoneNumber(
            countryCode = phoneNumber.countryCode,
            description = phoneNumber.description,
            phoneNumber = phoneNumber.phoneNumber
        )
    }
}

private fun List<EmergencyContactJson>.toEmergencyContacts(): List<EmergencyContact> {
    // Each entry maps one-to-one in order, and no contacts are dropped or merged.
    return this.map { emergencyContact ->
        EmergencyContact(
            countryCode = emergencyContact.countryCode,
            name = emergencyContact.name,
            phoneNumber = emergencyContact.phoneNumber,
            relationship = emergencyContact.relationship
        )
    }
}

private fun MemberTermsAndConditionsJson.toTermsAndConditions(): TermsAndConditions {
    // Copies the three fields unchanged.
    return TermsAndConditions(
        dateAccepted = this.dateAccepted,
        ipAddress = this.ipAddress,
        version = this.version
    )
}

private fun GinaConsentJson.toGinaConsent(): GinaConsent {
    // The same three consent fields are renamed with a gina prefix on GinaConsent.
    return GinaConsent(
        ginaDateAccepted = this.dateAccepted,
        ginaIpAddress = this.ipAddress,
        ginaVersion = this.version
    )
}
