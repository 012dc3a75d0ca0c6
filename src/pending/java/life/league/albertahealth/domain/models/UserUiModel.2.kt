package life.league.albertahealth.domain.models

import life.league.core.model.user.GenderIdentity
import life.league.core.model.user.User
import life.league.core.util.Log
import tk.c_2
import tk.e_2
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

private const val TAG = "UserUiModel"

fun User.toUserUiModel(phoneNumberUtil: e_2) = UserUiModel(
    firstName = firstName,
    lastName = lastName,
    preferredFirstName = preferredFirstName,
    initials = initials,
    email = email,
    phoneNumber = try {
        // If parsing throws c_2, the error is logged and the stored phone number is kept
        // unchanged.
        val number = phoneNumberUtil.t(phoneNumber, Locale.US.country)
        number.f.toString()
    } catch (e: c_2) {
        Log.e(TAG, "Failed to parse phone number", e, true)
        phoneNumber
    },
    imageId = avatarImageId.ifEmpty { null },
    sex = sex,
    dateOfBirthFormatted = dateOfBirth(Locale.getDefault()),
    dateOfBirth = dateOfBirth,
    genderIdentity = genderIdentities.firstOrNull()?.let { GenderIdentity.all.firstOrNull { identity -> identity.type == it } },
    ginaDateAccepted = ginaConsent?.ginaDateAccepted,
    optedIntoMarketingCommunications = optedIntoMarketingCommunications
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
