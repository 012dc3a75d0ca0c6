package life.league.albertahealth.domain.models

import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import life.league.core.model.user.GenderIdentity
import life.league.core.model.user.User
import life.league.core.util.Log

private const val TAG = "UserUiModel"

data class UserUiModel(
    val firstName: String = "",
    val lastName: String = "",
    val preferredName: String = "",
    val initials: String = "",
    val emailAddress: String = "",
    val phoneNumber: String = "",
    val dateOfBirthString: String = "",
    val dateOfBirth: Date? = null,
    val sex: String = "",
    val genderIdentity: GenderIdentity? = null,
    val avatarContentId: String? = null,
    val ginaSignedDate: Date? = null,
    val areEmailNotificationsEnabled: Boolean = false
) {
    /**
     * Built from the constructor values; an empty lastName leaves a trailing space ("Ann "), and
     * copy() recomputes it.
     */
    val fullName: String = "$firstName $lastName"
}

fun User.toUserUiModel(phoneNumberUtil: PhoneNumberUtil) = UserUiModel(
    firstName = firstName,
    lastName = lastName,
    preferredName = preferredFirstName,
    initials = initials,
    emailAddress = email,
    phoneNumber = try {
        // If parsing throws NumberParseException, the error is logged and the stored phone number
        // is kept unchanged.
        val number = phoneNumberUtil.parse(phoneNumber, Locale.US.country)
        number.nationalNumber.toString()
    } catch (e: NumberParseException) {
        Log.e(TAG, "Failed to parse phone number", e, true)
        phoneNumber
    },
    avatarContentId = avatarImageId.ifEmpty { null },
    sex = sex,
    dateOfBirthString = dateOfBirth(Locale.getDefault()),
    dateOfBirth = dateOfBirth,
    genderIdentity = genderIdentities.firstOrNull()?.let { GenderIdentity.getAll().firstOrNull { identity -> identity.type == it } },
    ginaSignedDate = ginaConsent?.ginaDateAccepted,
    areEmailNotificationsEnabled = optedIntoMarketingCommunications
)

/**
 * Retrieve the user's initials.
 * If both the user's given and family names are known, returns both characters uppercased.
 * If the user has only a given name (family name is an empty string), then it returns just the first character, uppercased.
 */
val User.initials: String
    get() = buildString {
        if (firstName.isNotEmpty()) append(firstName.first())
        if (lastName.isNotEmpty()) append(lastName.first())
    }.uppercase()

/**
 * Retrieve the user's year of birth formatted with the passed locale, or an empty string if it is unknown
 */
fun User.dateOfBirth(locale: Locale) = dateOfBirth?.let {
    val formatter = SimpleDateFormat("yyyy", locale)
    // UTC keeps the year stable: 00:00 UTC on 1 Jan 1990 would print 1989 in a UTC-5 zone.
    formatter.timeZone = TimeZone.getTimeZone("UTC")
    return@let formatter.format(it)
} ?: ""
