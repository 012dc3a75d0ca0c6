/*
 * Converts UserDependent to and from a JSON object with 26 camelCase names, routing every value
 * through the class's public properties so the snake_case map inside UserDependent never appears
 * in JSON. Reading collects each known field into a local plus a "set" flag, skips unknown names,
 * and applies only the flagged fields to a new UserDependent after the object ends. Writing emits
 * all 26 names from the property getters on every call. dependentId, firstName, lastName,
 * planMemberNumber and relationshipType are not in the name list, so this adapter neither reads
 * nor writes them.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class UserDependentJsonAdapter(moshi: Moshi) : JsonAdapter<UserDependent>() {
  /**
   * Each name's position is the index selectName returns, so the when branches in fromJson depend
   * on this order; adding or moving a name means renumbering them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "gender", "dateOfBirth",
      "addQualifyingLifeEvent", "addQualifyingLifeEventDate", "addQualifyingLifeEventReason",
      "drugPlanMemberNumber", "nationalIdentificationNumber",
      "omitNationalIdentificationNumber", "isOverAgeDisabled", "partnershipEffectiveDate",
      "postalCode", "relationship", "isStudent", "isTobaccoUser", "token",
      "travelPlanMemberNumber", "address1", "address2", "city", "country", "postal", "province",
      "isSuspended", "removeQualifyingLifeEvent", "removeQualifyingLifeEventDate")

  /**
   * One adapter serves every String field and accepts JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "email")

  /**
   * Date parsing and formatting come from whatever Date adapter the Moshi instance has registered;
   * this class adds none.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "dateOfBirth")

  /**
   * javaObjectType gives the boxed Boolean, which can hold null; only
   * omitNationalIdentificationNumber uses it.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "omitNationalIdentificationNumber")

  /**
   * Primitive boolean adapter for isOverAgeDisabled, isStudent, isTobaccoUser and isSuspended;
   * fromJson rejects a JSON null for any of them.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isOverAgeDisabled")

  /**
   * The 35 is the builder's starting capacity and equals the length of the finished label, so the
   * builder never grows.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter")
      append('(')
      append("UserDependent")
      append(')')
    }

  /**
   * Values are held in locals so the object is built only after the whole JSON object has been
   * read. Each Set flag records that a name appeared, even with a null value. The four primitive
   * booleans need no flag, because their local stays null unless a non-null value arrived.
   */
  override fun fromJson(reader: JsonReader): UserDependent {
    reader.beginObject()
    var email: String? = null
    var gender: String? = null
    var dateOfBirth: Date? = null
    var addQualifyingLifeEvent: String? = null
    var addQualifyingLifeEventDate: Date? = null
    var addQualifyingLifeEventReason: String? = null
    var drugPlanMemberNumber: String? = null
    var nationalIdentificationNumber: String? = null
    var omitNationalIdentificationNumber: Boolean? = null
    var isOverAgeDisabled: Boolean? = null
    var partnershipEffectiveDate: Date? = null
    var postalCode: String? = null
    var relationship: String? = null
    var isStudent: Boolean? = null
    var isTobaccoUser: Boolean? = null
    var token: String? = null
    var travelPlanMemberNumber: String? = null
    var address1: String? = null
    var address2: String? = null
    var city: String? = null
    var country: String? = null
    var postal: String? = null
    var province: String? = null
    var isSuspended: Boolean? = null
    var removeQualifyingLifeEvent: String? = null
    var removeQualifyingLifeEventDate: String? = null
    var emailSet = false
    var genderSet = false
    var dateOfBirthSet = false
    var addQualifyingLifeEventSet = false
    var addQualifyingLifeEventDateSet = false
    var addQualifyingLifeEventReasonSet = false
    var drugPlanMemberNumberSet = false
    var nationalIdentificationNumberSet = false
    var omitNationalIdentificationNumberSet = false
    var partnershipEffectiveDateSet = false
    var postalCodeSet = false
    var relationshipSet = false
    var tokenSet = false
    var travelPlanMemberNumberSet = false
    var address1Set = false
    var address2Set = false
    var citySet = false
    var countrySet = false
    var postalSet = false
    var provinceSet = false
    var removeQualifyingLifeEventSet = false
    var removeQualifyingLifeEventDateSet = false
    // Loops over name/value pairs until the object ends; a repeated name overwrites the earlier
    // local, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          email = nullableStringAdapter.fromJson(reader)
          emailSet = true
        }
        1 -> {
          gender = nullableStringAdapter.fromJson(reader)
          genderSet = true
        }
        2 -> {
          dateOfBirth = nullableDateAdapter.fromJson(reader)
          dateOfBirthSet = true
        }
        3 -> {
          addQualifyingLifeEvent = nullableStringAdapter.fromJson(reader)
          addQualifyingLifeEventSet = true
        }
        4 -> {
          addQualifyingLifeEventDate = nullableDateAdapter.fromJson(reader)
          addQualifyingLifeEventDateSet = true
        }
        5 -> {
          addQualifyingLifeEventReason = nullableStringAdapter.fromJson(reader)
          addQualifyingLifeEventReasonSet = true
        }
        6 -> {
          drugPlanMemberNumber = nullableStringAdapter.fromJson(reader)
          drugPlanMemberNumberSet = true
        }
        7 -> {
          nationalIdentificationNumber = nullableStringAdapter.fromJson(reader)
          nationalIdentificationNumberSet = true
        }
        8 -> {
          omitNationalIdentificationNumber = nullableBooleanAdapter.fromJson(reader)
          omitNationalIdentificationNumberSet = true
        }
        9 -> {
          isOverAgeDisabled = booleanAdapter.fromJson(reader)
          // A JSON null for a non-nullable boolean throws the JsonDataException built by
          // unexpectedNull, which names the field and the reader's path.
          if (isOverAgeDisabled == null) {
            throw com.squareup.moshi.internal.Util.unexpectedNull("isOverAgeDisabled", "isOverAgeDisabled",
                reader)
          }
        }
        10 -> {
          partnershipEffectiveDate = nullableDateAdapter.fromJson(reader)
          partnershipEffectiveDateSet = true
        }
        11 -> {
          postalCode = nullableStringAdapter.fromJson(reader)
          postalCodeSet = true
        }
        12 -> {
          relationship = nullableStringAdapter.fromJson(reader)
          relationshipSet = true
        }
        13 -> {
          isStudent = booleanAdapter.fromJson(reader)
          if (isStudent == null) {
            throw com.squareup.moshi.internal.Util.unexpectedNull("isStudent", "isStudent", reader)
          }
        }
        14 -> {
          isTobaccoUser = booleanAdapter.fromJson(reader)
          if (isTobaccoUser == null) {
            throw com.squareup.moshi.internal.Util.unexpectedNull("isTobaccoUser", "isTobaccoUser", reader)
          }
        }
        15 -> {
          token = nullableStringAdapter.fromJson(reader)
          tokenSet = true
        }
        16 -> {
          travelPlanMemberNumber = nullableStringAdapter.fromJson(reader)
          travelPlanMemberNumberSet = true
        }
        17 -> {
          address1 = nullableStringAdapter.fromJson(reader)
          address1Set = true
        }
        18 -> {
          address2 = nullableStringAdapter.fromJson(reader)
          address2Set = true
        }
        19 -> {
          city = nullableStringAdapter.fromJson(reader)
          citySet = true
        }
        20 -> {
          country = nullableStringAdapter.fromJson(reader)
          countrySet = true
        }
        21 -> {
          postal = nullableStringAdapter.fromJson(reader)
          postalSet = true
        }
        22 -> {
          province = nullableStringAdapter.fromJson(reader)
          provinceSet = true
        }
        23 -> {
          isSuspended = booleanAdapter.fromJson(reader)
          if (isSuspended == null) {
            throw com.squareup.moshi.internal.Util.unexpectedNull("isSuspended", "isSuspended", reader)
          }
        }
        24 -> {
          removeQualifyingLifeEvent = nullableStringAdapter.fromJson(reader)
          removeQualifyingLifeEventSet = true
        }
        25 -> {
          // Read as a plain string rather than through the Date adapter, matching the String-typed
          // property.
          removeQualifyingLifeEventDate = nullableStringAdapter.fromJson(reader)
          removeQualifyingLifeEventDateSet = true
        }
        -1 -> {
          // selectName gives -1 for a name not in options; the name and its value, whatever its
          // shape, are skipped so extra JSON fields do not fail the read.
          reader.skipName()
          reader.skipValue()
        }
        else -> {}
      }
    }
    // Must pair with beginObject; it fails unless the reader is at the end of this object.
    reader.endObject()
    // Built with the no-argument constructor, so its map starts empty and every assignment below
    // goes through setValueForKey.
    val result = UserDependent()
    // Only flagged fields are assigned, so absent names stay unset. A present null, as in
    // {"email": null}, sets the flag, but setValueForKey drops the null, so email still reads
    // null.
    if (emailSet) { result.email = email }
    if (genderSet) { result.gender = gender }
    if (dateOfBirthSet) { result.dateOfBirth = dateOfBirth }
    if (addQualifyingLifeEventSet) {
        result.addQualifyingLifeEvent = addQualifyingLifeEvent
     }
     // The Date setter stores the value via DateUtils.getISO8601DateString, so the kept text comes
     // from that conversion, not from the incoming JSON string.
     if (addQualifyingLifeEventDateSet) {
       result.addQualifyingLifeEventDate = addQualifyingLifeEventDate
     }
     if (addQualifyingLifeEventReasonSet) {
       result.addQualifyingLifeEventReason = addQualifyingLifeEventReason
     }
     if (drugPlanMemberNumberSet) {
       result.drugPlanMemberNumber = drugPlanMemberNumber
     }
     if (nationalIdentificationNumberSet) {
       result.nationalIdentificationNumber = nationalIdentificationNumber
     }
     if (omitNationalIdentificationNumberSet) {
       result.omitNationalIdentificationNumber = omitNationalIdentificationNumber
     }
     // When the name was absent, the getter's false is written back, so the map gains
     // "over_age_disabled" -> "false"; {"isOverAgeDisabled": true} stores "true".
     result.isOverAgeDisabled = isOverAgeDisabled ?: result.isOverAgeDisabled
     if (partnershipEffectiveDateSet) {
       result.partnershipEffectiveDate = partnershipEffectiveDate
     }
     if (postalCodeSet) {
       result.postalCode = postalCode
     }
     if (relationshipSet) {
       result.relationship = relationship
     }
        // Same fallback as isOverAgeDisabled: an absent name stores "false".
        result.isStudent = isStudent ?: result.isStudent
        result.isTobaccoUser = isTobaccoUser ?: result.isTobaccoUser
        if (tokenSet) { result.token = token }
        if (travelPlanMemberNumberSet) {
          result.travelPlanMemberNumber = travelPlanMemberNumber
        }
        if (address1Set) { result.address1 = address1 }
        if (address2Set) { result.address2 = address2 }
        if (citySet) { result.city = city }
        if (countrySet) { result.country = country }
        if (postalSet) { result.postal = postal }
        if (provinceSet) { result.province = province }
        result.isSuspended = isSuspended ?: result.isSuspended
        if (removeQualifyingLifeEventSet) {
          result.removeQualifyingLifeEvent = removeQualifyingLifeEvent
        }
        if (removeQualifyingLifeEventDateSet) {
          result.removeQualifyingLifeEventDate = removeQualifyingLifeEventDate
        }
        return result
  }

  /**
   * Throws on a null UserDependent; wrapping this adapter with nullSafe() writes JSON null
   * instead.
   */
  override fun toJson(writer: JsonWriter, value_: UserDependent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names are written on every call in the same order as options; whether null values appear in
    // the output depends on the writer's serializeNulls setting.
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("gender")
    nullableStringAdapter.toJson(writer, value_.gender)
    writer.name("dateOfBirth")
    nullableDateAdapter.toJson(writer, value_.dateOfBirth)
    writer.name("addQualifyingLifeEvent")
    nullableStringAdapter.toJson(writer, value_.addQualifyingLifeEvent)
    writer.name("addQualifyingLifeEventDate")
    nullableDateAdapter.toJson(writer, value_.addQualifyingLifeEventDate)
    writer.name("addQualifyingLifeEventReason")
    nullableStringAdapter.toJson(writer, value_.addQualifyingLifeEventReason)
    writer.name("drugPlanMemberNumber")
    nullableStringAdapter.toJson(writer, value_.drugPlanMemberNumber)
    writer.name("nationalIdentificationNumber")
    nullableStringAdapter.toJson(writer, value_.nationalIdentificationNumber)
    writer.name("omitNationalIdentificationNumber")
    // Never null here, because the getter falls back to false, so this field is always written as
    // a boolean.
    nullableBooleanAdapter.toJson(writer, value_.omitNationalIdentificationNumber)
    writer.name("isOverAgeDisabled")
    // Primitive booleans are always written, as false when the map has no entry, so reading and
    // then writing a dependent adds explicit false values.
    booleanAdapter.toJson(writer, value_.isOverAgeDisabled)
    writer.name("partnershipEffectiveDate")
    nullableDateAdapter.toJson(writer, value_.partnershipEffectiveDate)
    writer.name("postalCode")
    nullableStringAdapter.toJson(writer, value_.postalCode)
    writer.name("relationship")
    nullableStringAdapter.toJson(writer, value_.relationship)
    writer.name("isStudent")
    booleanAdapter.toJson(writer, value_.isStudent)
    writer.name("isTobaccoUser")
    booleanAdapter.toJson(writer, value_.isTobaccoUser)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.name("travelPlanMemberNumber")
    nullableStringAdapter.toJson(writer, value_.travelPlanMemberNumber)
    writer.name("address1")
    nullableStringAdapter.toJson(writer, value_.address1)
    writer.name("address2")
    nullableStringAdapter.toJson(writer, value_.address2)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("postal")
    nullableStringAdapter.toJson(writer, value_.postal)
    writer.name("province")
    nullableStringAdapter.toJson(writer, value_.province)
    writer.name("isSuspended")
    booleanAdapter.toJson(writer, value_.isSuspended)
    writer.name("removeQualifyingLifeEvent")
    nullableStringAdapter.toJson(writer, value_.removeQualifyingLifeEvent)
    writer.name("removeQualifyingLifeEventDate")
    // Written from the String property, so whatever text setRemoveQualifyingLifeEventDate stored,
    // including Date.toString() output, goes into the JSON unchanged.
    nullableStringAdapter.toJson(writer, value_.removeQualifyingLifeEventDate)
    writer.endObject()
  }
}
