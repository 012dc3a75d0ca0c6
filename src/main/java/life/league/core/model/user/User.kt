/*
 * Holds a user's profile as one mutable model that Moshi can read from and write to JSON. The
 * constructor takes both a single location and a list of locations, and init merges them into the
 * list. A cached defaultLocation is kept alongside that list, and the location property reads and
 * writes it. copy rebuilds the object through the constructor, so the same merging runs again for
 * the new instance. equals, hashCode and toString are written by hand over the fields listed in
 * each.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Moshi's code generator builds the JSON adapter for this class at compile time, and the
 * constructor defaults supply a value for each parameter that has one.
 */
@JsonClass(generateAdapter = true)
class User constructor(
    var userId: String = "",
    var email: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var sex: String = "",
    var dateOfBirth: Date? = null,
    var genderIdentities: List<String> = emptyList(),
    var pronouns: List<String> = emptyList(),
    var optedIntoMarketingCommunications: Boolean = false,
    val optedIntoSmsCommunications: Boolean = true,
    var preferredFirstName: String = "",
    var avatarImageId: String = "",
    var locale: String = "",
    location: Location = Location.EMPTY,
    var locations: List<Location> = listOf(Location.EMPTY),
    var defaultTimezone: String = "",
    var defaultCurrency: String = "",
    var isHrAdmin: Boolean = false,
    var employerGroupId: String = "",
    var phoneNumber: String = "",
    var phoneCountryCode: Int = 1,
    var ftuxComplete: Boolean = false,
    var postFtuxSteps: Map<String, Boolean> = emptyMap(),
    var isDependent: Boolean = false,
    var termsAndConditions: TermsAndConditions? = null,
    var ginaConsent: GinaConsent? = null,
    val ethnicity: List<String> = emptyList(),
    val languagePreference: String = "",
    val race: List<String> = emptyList(),
    val sexualOrientation: String = "",
    val customFields: List<CustomField> = emptyList(),
    val phoneNumbers: List<PhoneNumber> = emptyList(),
    val emergencyContacts: List<EmergencyContact> = emptyList(),
) {

    /**
     * Set in init from the first entry of the normalised list, and by the location setter. Later
     * assignments to locations leave it unchanged, and the location getter returns this value.
     */
    var defaultLocation: Location
        /**
         * Only code inside this class can assign it, so the init block and the location setter are
         * the only two writers.
         */
        private set

    /**
     * Runs after the constructor parameters are bound, so it sees both the location parameter and
     * the locations list passed in. It fixes the list first and then reads its first entry. For
     * example, locations [] with location L becomes [EMPTY], then [L], and defaultLocation becomes
     * L. Locations [A, B] with location L stay [A, B], and defaultLocation becomes A.
     */
    init {
        // An empty list is turned into the single-placeholder list, so the equality check below
        // can recognise it.
        if (locations.isEmpty()) {
            locations = listOf(Location.EMPTY)
        }

        // A single given location replaces the placeholder list
        if (location != Location.EMPTY && locations == listOf(Location.EMPTY)) {
            locations = listOf(location)
        }

        // After the steps above the list holds at least one entry, and its first entry becomes the
        // cached default.
        defaultLocation = locations.firstOrNull() ?: Location.EMPTY
    }

    // The getter returns defaultLocation; the setter puts the value first in [locations] and in defaultLocation
    var location: Location
        get() = defaultLocation
        set(value) {
            // toMutableList builds a new list, so a list that a caller passed in is not changed in
            // place. For example, [A, B] with value C becomes [C, B].
            locations = locations.toMutableList().apply {
                if (size > 0) {
                    this[0] = value
                } else {
                    // The list can be empty here only if locations was set to an empty list after
                    // construction, since init never leaves it empty.
                    add(value)
                }
            }
            // Keeps the cached default equal to the new first entry, because the getter reads only
            // this field.
            defaultLocation = value
        }

    /**
     * Behaves like a data-class copy. Each argument defaults to the current value, and the result
     * is a new User, so init runs again on the given location and locations. The parameter named
     * emergencyContact fills emergencyContacts.
     */
    @Suppress("LongParameterList")
    fun copy(
        userId: String = this.userId,
        email: String = this.email,
        firstName: String = this.firstName,
        lastName: String = this.lastName,
        sex: String = this.sex,
        dateOfBirth: Date? = this.dateOfBirth,
        genderIdentities: List<String> = this.genderIdentities,
        pronouns: List<String> = this.pronouns,
        optedIntoMarketingCommunications: Boolean = this.optedIntoMarketingCommunications,
        optedIntoSmsCommunications: Boolean = this.optedIntoSmsCommunications,
        preferredFirstName: String = this.preferredFirstName,
        avatarImageId: String = this.avatarImageId,
        locale: String = this.locale,
        location: Location = this.location,
        locations: List<Location> = this.locations,
        defaultTimezone: String = this.defaultTimezone,
        defaultCurrency: String = this.defaultCurrency,
        isHrAdmin: Boolean = this.isHrAdmin,
        employerGroupId: String = this.employerGroupId,
        phoneNumber: String = this.phoneNumber,
        phoneCountryCode: Int = this.phoneCountryCode,
        ftuxComplete: Boolean = this.ftuxComplete,
        postFtuxSteps: Map<String, Boolean> = this.postFtuxSteps,
        isDependent: Boolean = this.isDependent,
        termsAndConditions: TermsAndConditions? = this.termsAndConditions,
        ginaConsent: GinaConsent? = this.ginaConsent,
        ethnicity: List<String> = this.ethnicity,
        sexualOrientation: String = this.sexualOrientation,
        race: List<String> = this.race,
        languagePreference: String = this.languagePreference,
        customFields: List<CustomField> = this.customFields,
        phoneNumbers: List<PhoneNumber> = this.phoneNumbers,
        emergencyContact: List<EmergencyContact> = this.emergencyContacts,
    ) = User(
        userId = userId,
        email = email,
        firstName = firstName,
        lastName = lastName,
        sex = sex,
        dateOfBirth = dateOfBirth,
        genderIdentities = genderIdentities,
        pronouns = pronouns,
        optedIntoMarketingCommunications = optedIntoMarketingCommunications,
        optedIntoSmsCommunications = optedIntoSmsCommunications,
        preferredFirstName = preferredFirstName,
        avatarImageId = avatarImageId,
        locale = locale,
        location = location,
        locations = locations,
        defaultTimezone = defaultTimezone,
        defaultCurrency = defaultCurrency,
        isHrAdmin = isHrAdmin,
        employerGroupId = employerGroupId,
        phoneNumber = phoneNumber,
        phoneCountryCode = phoneCountryCode,
        ftuxComplete = ftuxComplete,
        postFtuxSteps = postFtuxSteps,
        isDependent = isDependent,
        termsAndConditions = termsAndConditions,
        ginaConsent = ginaConsent,
        ethnicity = ethnicity,
        sexualOrientation = sexualOrientation,
        race = race,
        languagePreference = languagePreference,
        customFields = customFields,
        phoneNumbers = phoneNumbers,
        emergencyContacts = emergencyContact,
    )

    /**
     * This reads location, which is defaultLocation, so it checks the first location as it was at
     * construction or as last assigned to location.
     */
    fun isAccountSetup(): Boolean {
        // All five conditions must hold, and && stops at the first one that fails.
        return firstName.isNotEmpty() &&
            lastName.isNotEmpty() &&
            dateOfBirth != null &&
            sex.isNotEmpty() &&
            location.isSet()
    }

    /**
     * Returns false both when no consent object exists and when it has no accepted date.
     */
    fun isGinaConsentAccepted(): Boolean {
        return ginaConsent?.ginaDateAccepted != null
    }

    /**
     * Returns false both when no terms object exists and when it has no accepted date.
     */
    fun isTermsAndConditionsAccepted(): Boolean {
        return termsAndConditions?.dateAccepted != null
    }

    /**
     * Falls back to firstName when the preferred name is the empty string. For example, a
     * preferred name of "" with a first name of "Sam" returns "Sam". The function shares its name
     * with the property, which Kotlin allows.
     */
    fun preferredFirstName(): String = preferredFirstName.ifEmpty { firstName }

    override fun equals(other: Any?): Boolean {
        // Identity short-circuits the check before any field is compared.
        if (this === other) return true
        // A null or any object of another runtime class gives false.
        if (javaClass != other?.javaClass) return false

        // The cast cannot fail after the class check and lets the following lines read other's
        // fields.
        other as User

        if (userId != other.userId) return false
        if (email != other.email) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (sex != other.sex) return false
        if (dateOfBirth != other.dateOfBirth) return false
        if (genderIdentities != other.genderIdentities) return false
        if (pronouns != other.pronouns) return false
        if (optedIntoMarketingCommunications != other.optedIntoMarketingCommunications) return false
        if (optedIntoSmsCommunications != other.optedIntoSmsCommunications) return false
        if (preferredFirstName != other.preferredFirstName) return false
        if (avatarImageId != other.avatarImageId) return false
        if (locale != other.locale) return false
        // The list is compared, but defaultLocation is not, so two users whose lists match are
        // equal even if their cached defaults differ.
        if (locations != other.locations) return false
        if (defaultTimezone != other.defaultTimezone) return false
        if (defaultCurrency != other.defaultCurrency) return false
        if (isHrAdmin != other.isHrAdmin) return false
        if (employerGroupId != other.employerGroupId) return false
        if (phoneNumber != other.phoneNumber) return false
        if (phoneCountryCode != other.phoneCountryCode) return false
        if (ftuxComplete != other.ftuxComplete) return false
        if (postFtuxSteps != other.postFtuxSteps) return false
        if (isDependent != other.isDependent) return false
        if (termsAndConditions != other.termsAndConditions) return false
        if (ginaConsent != other.ginaConsent) return false
        if (languagePreference != other.languagePreference) return false
        if (race != other.race) return false
        if (sexualOrientation != other.sexualOrientation) return false
        if (ethnicity != other.ethnicity) return false
        if (customFields != other.customFields) return false
        if (phoneNumbers != other.phoneNumbers) return false
        if (emergencyContacts != other.emergencyContacts) return false

        return true
    }

    // postFtuxSteps is left out of the hash
    override fun hashCode(): Int {
        // Uses the usual multiply-by-31 chain, starting from userId. Int arithmetic wraps on
        // overflow, so large values simply wrap around. Every field compared in equals feeds into
        // the hash except postFtuxSteps, and equal objects still produce equal hashes.
        var result = userId.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + sex.hashCode()
        // A null date adds 0 instead of calling hashCode on null.
        result = 31 * result + (dateOfBirth?.hashCode() ?: 0)
        result = 31 * result + genderIdentities.hashCode()
        result = 31 * result + pronouns.hashCode()
        // A Boolean hashes to 1231 for true and 1237 for false.
        result = 31 * result + optedIntoMarketingCommunications.hashCode()
        result = 31 * result + optedIntoSmsCommunications.hashCode()
        result = 31 * result + preferredFirstName.hashCode()
        result = 31 * result + avatarImageId.hashCode()
        result = 31 * result + locale.hashCode()
        result = 31 * result + locations.hashCode()
        result = 31 * result + defaultTimezone.hashCode()
        result = 31 * result + defaultCurrency.hashCode()
        result = 31 * result + isHrAdmin.hashCode()
        result = 31 * result + employerGroupId.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        // An Int is its own hash, so it is added directly.
        result = 31 * result + phoneCountryCode
        result = 31 * result + ftuxComplete.hashCode()
        result = 31 * result + isDependent.hashCode()
        // Nullable objects add 0 when absent, as with dateOfBirth above.
        result = 31 * result + (termsAndConditions?.hashCode() ?: 0)
        result = 31 * result + (ginaConsent?.hashCode() ?: 0)
        result = 31 * result + languagePreference.hashCode()
        result = 31 * result + race.hashCode()
        result = 31 * result + sexualOrientation.hashCode()
        result = 31 * result + ethnicity.hashCode()
        result = 31 * result + customFields.hashCode()
        result = 31 * result + phoneNumbers.hashCode()
        result = 31 * result + emergencyContacts.hashCode()
        return result
    }

    override fun toString(): String {
        // The text includes email and phone fields as well as the cached defaultLocation, but not
        // postFtuxSteps. The emergency contacts are labelled emergencyContact.
        return "User(userId='$userId', email='$email', firstName='$firstName', lastName='$lastName', " +
            "sex='$sex', dateOfBirth=$dateOfBirth, genderIdentities=$genderIdentities, pronouns=$pronouns, " +
            "optedIntoMarketingCommunications=$optedIntoMarketingCommunications, " +
            "optedIntoSmsCommunications=$optedIntoSmsCommunications, " +
            "preferredFirstName='$preferredFirstName', avatarImageId='$avatarImageId', locale='$locale', " +
            "locations=$locations, defaultTimezone='$defaultTimezone', defaultCurrency='$defaultCurrency', " +
            "isHrAdmin=$isHrAdmin, employerGroupId='$employerGroupId', phoneNumber='$phoneNumber', " +
            "phoneCountryCode=$phoneCountryCode, ftuxComplete=$ftuxComplete, isDependent=$isDependent, " +
            "termsAndConditions=$termsAndConditions, ginaConsent=$ginaConsent, " +
            "defaultLocation=$defaultLocation, ethnicity=$ethnicity, sexualOrientation=$sexualOrientation, " +
            "race=$race, languagePreference=$languagePreference, customFields=$customFields, " +
            "phoneNumbers=$phoneNumbers, emergencyContact=$emergencyContacts)"
    }
}
