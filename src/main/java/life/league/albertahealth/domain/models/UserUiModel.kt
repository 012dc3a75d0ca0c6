package life.league.albertahealth.domain.models

import java.util.Date
import life.league.core.model.user.GenderIdentity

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
