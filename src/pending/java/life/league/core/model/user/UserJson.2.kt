package life.league.core.model.user

import life.league.core.extension.changeTimeZoneToLocal

/**
 * Compared exactly (case-sensitive) against the group's type and role.
 */
private const val GROUP_TYPE_EMPLOYER: String = "employer"
private const val GROUP_ROLE_ADMIN: String = "admin"

/**
 * A user counts as a dependent whenever dependentsPrimaryUserIds is non-empty.
 */
fun UserJson.toUser(): User {
    // Only the first employer-type group counts: isEmployer needs its role to be admin, and with
    // no such group isEmployer is false and groupId is "". A placeholder avatar yields an empty
    // image id. Missing notification preferences or smsDisabled leave SMS enabled. No locations
    // gives an empty Location() as address.
    return User(
        id = this.userId,
        email = this.email,
        firstName = this.userProfile.firstName,
        lastName = this.userProfile.lastName,
        sex = this.userProfile.sex,
        dateOfBirth = this.userProfile.dateOfBirth?.changeTimeZoneToLocal(),
        genderIdentity = this.userProfile.genderIdentity,
        pronouns = this.userProfile.pronouns,
        marketingOptIn = this.userProfile.optedIntoMarketingCommunications,
        smsNotificationsEnabled = !(this.userProfile.notificationPreferences?.smsDisabled ?: false),
        preferredFirstName = this.userProfile.preferredFirstName,
        avatarImageId = if (this.userProfile.avatar.placeholder) "" else this.userProfile.avatar.imageId,
        locale = this.userProfile.locale,
        address = this.userProfile.locations.firstOrNull() ?: Location(),
        addresses = this.userProfile.locations,
        defaultTimezone = this.defaultTimezone,
        currency = this.userProfile.currency,
        isEmployer = this.groups.firstOrNull { it.groupType == GROUP_TYPE_EMPLOYER }?.role == GROUP_ROLE_ADMIN,
        groupId = this.groups.firstOrNull { it.groupType == GROUP_TYPE_EMPLOYER }?.groupId
            ?: "",
        primaryPhoneNumber = this.phoneNumber,
        primaryCountyCode = this.phoneCountryCode,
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

/**
 * Order is kept and an empty list maps to an empty list; the same holds for the two mappers below.
 */
private fun List<CustomFieldJson>.toCustomFields(): List<CustomField> {
    return this.map { customField ->
        CustomField(
            customFieldName = customField.name,
            customFieldValue = customField.value
        )
    }
}

private fun List<PhoneNumberJson>.toPhoneNumbers(): List<PhoneNumber> {
    return this.map { phoneNumber ->
        PhoneNumber(
            countryCode = phoneNumber.countryCode,
            description = phoneNumber.description,
            phoneNumber = phoneNumber.phoneNumber
        )
    }
}

private fun List<EmergencyContactJson>.toEmergencyContacts(): List<EmergencyContact> {
    return this.map { emergencyContact ->
        EmergencyContact(
            countryCode = emergencyContact.countryCode,
            name = emergencyContact.name,
            phoneNumber = emergencyContact.phoneNumber,
            relationship = emergencyContact.relationship
        )
    }
}

/**
 * Only reached when terms were present; absent terms or GINA consent stay null in User rather than
 * becoming empty objects.
 */
private fun MemberTermsAndConditionsJson.toTermsAndConditions(): TermsAndConditions {
    return TermsAndConditions(
        dateAccepted = this.dateAccepted,
        ipAddress = this.ipAddress,
        version = this.version
    )
}

private fun GinaConsentJson.toGinaConsent(): GinaConsent {
    return GinaConsent(
        dateAccepted = this.dateAccepted,
        ipAddress = this.ipAddress,
        version = this.version
    )
}
