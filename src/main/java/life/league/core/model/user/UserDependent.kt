/*
 * Models a dependent as a set of string key/value pairs: each typed property reads or writes one
 * entry of a lazily built HashMap, keyed by the private snake_case constants in the companion
 * object. Data comes in either through a constructor (a list of pairs or a map, held in dataList)
 * or through the property setters. The first read or write turns dataList into keyToValue, and
 * from then on all access goes through that map. Getters convert values on the way out (booleans
 * via Boolean.valueOf, dates via DateUtils.parseShortDate), and setters convert on the way in and
 * drop nulls, so an entry can be overwritten but never removed.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonClass
import life.league.core.util.DateUtils
import java.util.Date

@JsonClass(generateAdapter = true) open class UserDependent {

    var addQualifyingLifeEvent: String?
        get() = getStringForKey(KEY_ADD_QUALIFYING_LIFE_EVENT)
        set(addQualifyingLifeEvent) = setValueForKey(KEY_ADD_QUALIFYING_LIFE_EVENT, addQualifyingLifeEvent)

    /**
     * Written as an ISO 8601 string by DateUtils but read back with DateUtils.parseShortDate, so
     * those two must agree on a format for a value to survive a set and a get; an empty stored
     * string reads as null.
     */
    var addQualifyingLifeEventDate: Date?
        get() = getDateForKey(KEY_ADD_QUALIFYING_LIFE_EVENT_DATE)
        set(date) = setValueForKey(KEY_ADD_QUALIFYING_LIFE_EVENT_DATE, getISO8601DateString(date))

    var addQualifyingLifeEventReason: String?
        get() = getStringForKey(KEY_ADD_QUALIFYING_LIFE_EVENT_REASON)
        set(reason) = setValueForKey(KEY_ADD_QUALIFYING_LIFE_EVENT_REASON, reason)

    var address1: String?
        get() = getStringForKey(KEY_ADDRESS1)
        set(address1) = setValueForKey(KEY_ADDRESS1, address1)

    var address2: String?
        get() = getStringForKey(KEY_ADDRESS2)
        set(address2) = setValueForKey(KEY_ADDRESS2, address2)

    var city: String?
        get() = getStringForKey(KEY_CITY)
        set(city) = setValueForKey(KEY_CITY, city)

    var country: String?
        get() = getStringForKey(KEY_COUNTRY)
        set(country) = setValueForKey(KEY_COUNTRY, country)

    var dateOfBirth: Date?
        get() = getDateForKey(KEY_DATE_OF_BIRTH)
        set(date) = setValueForKey(KEY_DATE_OF_BIRTH, getISO8601DateString(date))

    /**
     * Read-only as a property; the only writer is setDependentId, which takes a non-null String.
     * firstName, lastName, planMemberNumber and relationshipType use the same split.
     */
    val dependentId: String?
        get() = getStringForKey(KEY_DEPENDENT_ID)

    fun setDependentId(dependentId: String) {
        setValueForKey(KEY_DEPENDENT_ID, dependentId)
    }

    var drugPlanMemberNumber: String?
        get() = getStringForKey(KEY_DRUG_PLAN_MEMBER_NUMBER)
        set(number) = setValueForKey(KEY_DRUG_PLAN_MEMBER_NUMBER, number)

    var email: String?
        get() = getStringForKey(KEY_EMAIL)
        set(email) = setValueForKey(KEY_EMAIL, email)

    val firstName: String?
        get() = getStringForKey(KEY_FIRST_NAME)

    fun setFirstName(firstName: String) {
        setValueForKey(KEY_FIRST_NAME, firstName)
    }

    var gender: String?
        get() = getStringForKey(KEY_GENDER)
        set(gender) = setValueForKey(KEY_GENDER, gender)

    @Transient var keyToValue: HashMap<String, String>? = null
        get() {
            if (field == null) {
                initKeyToValue()
            }
            return field
        }
        private set

    /**
     * Returns a new HashMap copied from keyToValue, so callers can change it without touching this
     * object; with no data it returns an empty map rather than null.
     */
    fun keyToValueNonNull(): HashMap<String, String> {
        val keyToValue = HashMap<String, String>()
        if (this.keyToValue == null) {
            initKeyToValue()
        }
        val keyToValueFinal = this.keyToValue
        keyToValueFinal?.entries?.forEach {
            keyToValue[it.key] = it.value ?: ""
        }
        return keyToValue
    }

    val lastName: String?
        get() = getStringForKey(KEY_LAST_NAME)

    fun setLastName(lastName: String) {
        setValueForKey(KEY_LAST_NAME, lastName)
    }

    var nationalIdentificationNumber: String?
        get() = getStringForKey(KEY_NATIONAL_IDENTIFICATION_NUMBER)
        set(number) = setValueForKey(KEY_NATIONAL_IDENTIFICATION_NUMBER, number)

    /**
     * Never returns null despite the nullable type, because getBooleanForKey yields false for a
     * missing or empty entry.
     */
    var omitNationalIdentificationNumber: Boolean?
        get() = getBooleanForKey(KEY_OMIT_NATIONAL_IDENTIFICATION_NUMBER)
        set(omit) = setValueForKey(KEY_OMIT_NATIONAL_IDENTIFICATION_NUMBER, omit.toString())

    /**
     * Stored as the text "true" or "false"; a missing entry reads as false, so an unset dependent
     * and one set to false look the same.
     */
    var isOverAgeDisabled: Boolean
        get() = getBooleanForKey(KEY_OVER_AGE_DISABLED)
        set(isOverAgeDisabled) = setValueForKey(KEY_OVER_AGE_DISABLED, isOverAgeDisabled.toString())

    var partnershipEffectiveDate: Date?
        get() = getDateForKey(KEY_PARTNERSHIP_EFFECTIVE_DATE)
        set(date) = setValueForKey(KEY_PARTNERSHIP_EFFECTIVE_DATE, getISO8601DateString(date))

    val planMemberNumber: String?
        get() = getStringForKey(KEY_PLAN_MEMBER_NUMBER)

    fun setPlanMemberNumber(planMemberNumber: String) {
        setValueForKey(KEY_PLAN_MEMBER_NUMBER, planMemberNumber)
    }

    var postal: String?
        get() = getStringForKey(KEY_POSTAL)
        set(postal) = setValueForKey(KEY_POSTAL, postal)

    /**
     * postal and postalCode are separate entries under different keys; setting one leaves the
     * other unchanged.
     */
    var postalCode: String?
        get() = getStringForKey(KEY_POSTAL_CODE)
        set(postalCode) = setValueForKey(KEY_POSTAL_CODE, postalCode)

    var province: String?
        get() = getStringForKey(KEY_PROVINCE)
        set(province) = setValueForKey(KEY_PROVINCE, province)

    var relationship: String?
        get() = getStringForKey(KEY_RELATIONSHIP)
        set(relationship) = setValueForKey(KEY_RELATIONSHIP, relationship)

    val relationshipType: String?
        get() = getStringForKey(KEY_RELATIONSHIP_TYPE)

    fun setRelationshipType(relationshipType: String) {
        setValueForKey(KEY_RELATIONSHIP_TYPE, relationshipType)
    }

    var removeQualifyingLifeEvent: String?
        get() = getStringForKey(KEY_REMOVE_QUALIFYING_LIFE_EVENT)
        set(removeQualifyingLifeEvent) = setValueForKey(KEY_REMOVE_QUALIFYING_LIFE_EVENT, removeQualifyingLifeEvent)

    /**
     * A plain String, unlike the Date-typed add event date: the getter returns whatever text was
     * stored, including the text written by setRemoveQualifyingLifeEventDate.
     */
    var removeQualifyingLifeEventDate: String?
        get() = getStringForKey(KEY_REMOVE_QUALIFYING_LIFE_EVENT_DATE)
        set(removeQualifyingLifeDate) = setValueForKey(KEY_REMOVE_QUALIFYING_LIFE_EVENT_DATE, removeQualifyingLifeDate)

    var isStudent: Boolean
        get() = getBooleanForKey(KEY_STUDENT)
        set(isStudent) = setValueForKey(KEY_STUDENT, isStudent.toString())

    var isSuspended: Boolean
        get() = getBooleanForKey(KEY_SUSPENDED)
        set(isSuspended) = setValueForKey(KEY_SUSPENDED, isSuspended.toString())

    var isTobaccoUser: Boolean
        get() = getBooleanForKey(KEY_TOBACCO_USER)
        set(isTobaccoUser) = setValueForKey(KEY_TOBACCO_USER, isTobaccoUser.toString())

    var token: String?
        get() = getStringForKey(KEY_TOKEN)
        set(token) = setValueForKey(KEY_TOKEN, token)

    var travelPlanMemberNumber: String?
        get() = getStringForKey(KEY_TRAVEL_PLAN_MEMBER_NUMBER)
        set(number) = setValueForKey(KEY_TRAVEL_PLAN_MEMBER_NUMBER, number)

    /**
     * Pairs handed to a constructor; initKeyToValue reads them once, when keyToValue is first
     * needed.
     */
    @Transient private var dataList: MutableList<DependentKeyValuePair>? = null

    constructor() : super()

    /**
     * Copies the list, so later changes to the caller's list do not reach this object. With
     * duplicate keys the later pair wins: [("city","A"), ("city","B")] makes city read "B".
     */
    constructor(dataList: List<DependentKeyValuePair>) : this() {
        this.dataList = dataList.toMutableList()
    }

    /**
     * Turns each map entry into a DependentKeyValuePair; every key comes from the map itself, so
     * each lookup finds its value.
     */
    constructor(fieldToValue: HashMap<String, String>) : this() {
        val keys = fieldToValue.keys
        dataList = ArrayList()
        for (key in keys) {
            val pair = DependentKeyValuePair(key, fieldToValue[key])
            dataList?.add(pair)
        }
    }

    /**
     * Boolean.valueOf is true only for "true" in any letter case, so "TRUE" reads as true while
     * "yes" or "1" read as false; null or empty short-circuits to false.
     */
    private fun getBooleanForKey(key: String): Boolean {
        val valueased = getStringForKey(key)
        return if (valueased.isNullOrEmpty()) false else java.lang.Boolean.valueOf(valueased)
    }

    /**
     * An empty string yields null without calling the parser. initKeyToValue stores null pair
     * values as "", so the pair ("date_of_birth", null) gives a null dateOfBirth.
     */
    private fun getDateForKey(key: String): Date? {
        val stringDate = getStringForKey(key)
        return if (stringDate.isNullOrEmpty()) null else DateUtils.parseShortDate(stringDate)
    }

    private fun getISO8601DateString(date: Date?): String? = DateUtils.getISO8601DateString(date)

    /**
     * Returns null when the key is absent, but "" for a key whose constructor pair had a null
     * value.
     */
    private fun getStringForKey(key: String): String? {
        if (keyToValue == null) {
            initKeyToValue()
        }
        return if (keyToValue != null) keyToValue!![key] else null
    }

    /**
     * Builds a fresh map and replaces any existing one, so it is only called while keyToValue is
     * null; calling it later would discard setter edits. Null pair values become "" because the
     * map holds non-null Strings.
     */
    private fun initKeyToValue() {
        keyToValue = HashMap()
        if (dataList != null) {
            for (pair in dataList!!) {
                keyToValue?.put(pair.key, pair.value ?: "")
            }
        }
    }

    private fun setValueForKey(key: String, value: String?) {
        if (keyToValue == null) {
            initKeyToValue()
        }
        if (value != null) {
            keyToValue?.put(key, value)
        }
    }

    /**
     * Stores the text as given, with no ISO conversion; the Date getter later parses it with
     * DateUtils.parseShortDate.
     */
    fun setAddQualifyingLifeEventDate(addQualifyingLifeEventDate: String) {
        setValueForKey(KEY_ADD_QUALIFYING_LIFE_EVENT_DATE, addQualifyingLifeEventDate)
    }

    /**
     * Stores the Date.toString() text, which removeQualifyingLifeEventDate hands back unchanged.
     */
    fun setRemoveQualifyingLifeEventDate(date: Date) {
        setValueForKey(KEY_REMOVE_QUALIFYING_LIFE_EVENT_DATE, date.toString())
    }

    companion object {

        const val ADD_TYPE_HSA_ONLY = "not_applicable_hsa_only"

        /**
         * Storage keys for keyToValue, in snake_case; they differ from the camelCase names
         * UserDependentJsonAdapter uses in JSON.
         */
        private const val KEY_ADD_QUALIFYING_LIFE_EVENT = "add_qualifying_life_event"
        private const val KEY_ADD_QUALIFYING_LIFE_EVENT_DATE = "add_qualifying_life_event_date"
        private const val KEY_ADD_QUALIFYING_LIFE_EVENT_REASON = "add_qualifying_life_event_reason"
        private const val KEY_ADDRESS1 = "address1"
        private const val KEY_ADDRESS2 = "address2"
        private const val KEY_CITY = "city"
        private const val KEY_COUNTRY = "country"
        private const val KEY_DATE_OF_BIRTH = "date_of_birth"
        private const val KEY_DEPENDENT_ID = "dependent_id"
        private const val KEY_DRUG_PLAN_MEMBER_NUMBER = "drug_plan_member_number"
        private const val KEY_EMAIL = "email"
        private const val KEY_FIRST_NAME = "first_name"
        private const val KEY_GENDER = "gender"
        private const val KEY_LAST_NAME = "last_name"
        private const val KEY_NATIONAL_IDENTIFICATION_NUMBER = "national_identification_number"
        private const val KEY_OMIT_NATIONAL_IDENTIFICATION_NUMBER = "omit_national_identification_number"
        private const val KEY_OVER_AGE_DISABLED = "over_age_disabled"
        private const val KEY_PARTNERSHIP_EFFECTIVE_DATE = "partnership_effective_date"
        /**
         * planMemberNumber is stored under "policy_id" rather than a key matching its name, so
         * maps and pairs passed to the constructors must use that key.
         */
        private const val KEY_PLAN_MEMBER_NUMBER = "policy_id"
        private const val KEY_POSTAL = "postal"
        private const val KEY_POSTAL_CODE = "postal_code"
        private const val KEY_PROVINCE = "province"
        private const val KEY_RELATIONSHIP = "relationship"
        private const val KEY_RELATIONSHIP_TYPE = "relationship_type"
        private const val KEY_REMOVE_QUALIFYING_LIFE_EVENT = "remove_qualifying_life_event"
        private const val KEY_REMOVE_QUALIFYING_LIFE_EVENT_DATE = "remove_qualifying_life_event_date"
        private const val KEY_STUDENT = "student"
        private const val KEY_SUSPENDED = "suspended"
        private const val KEY_TOBACCO_USER = "tobacco_user"
        private const val KEY_TOKEN = "token"
        private const val KEY_TRAVEL_PLAN_MEMBER_NUMBER = "travel_plan_member_number"
    }
}
