/*
 * Converts a UserJson to and from a JSON object with snake_case keys through Moshi. The
 * constructor gets one delegate adapter per property type from the supplied Moshi, and both
 * fromJson and toJson send each property through its delegate. fromJson reads keys in any order,
 * rejects explicit nulls and skips unknown keys. It records which properties it saw in a bit mask,
 * then builds the object directly when all thirteen were seen, or otherwise through a cached
 * reflective constructor that receives the mask. toJson writes all thirteen keys in the same order
 * as the read options.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UserJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserJson>() {
  /**
   * selectName returns an index into this list, so this order must match the when branches in
   * fromJson and the mask bit each branch clears: user_id is index 0 and bit 0, groups is index 12
   * and bit 12.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "email", "phone_number",
      "phone_country_code", "ftux_complete", "dependents_primary_user_ids", "user_profile",
      "default_timezone", "member_post_ftux", "custom_fields", "phone_numbers",
      "emergency_contacts", "groups")

  /**
   * This one String adapter serves user_id, email, phone_number and default_timezone, both when
   * reading and when writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "phoneCountryCode")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "ftuxComplete")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "dependentsPrimaryUserIds")

  private val userProfileJsonAdapter: JsonAdapter<UserProfileJson> =
      moshi.adapter(UserProfileJson::class.java, emptySet(), "userProfile")

  /**
   * The Boolean value type uses the boxed class because a map's type arguments cannot be
   * primitive, unlike the standalone booleanAdapter above.
   */
  private val mapOfStringBooleanAdapter: JsonAdapter<Map<String, Boolean>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Boolean::class.javaObjectType), emptySet(), "postFtuxSteps")

  private val listOfCustomFieldJsonAdapter: JsonAdapter<List<CustomFieldJson>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomFieldJson::class.java),
      emptySet(), "customFields")

  private val listOfPhoneNumberJsonAdapter: JsonAdapter<List<PhoneNumberJson>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PhoneNumberJson::class.java),
      emptySet(), "phoneNumbers")

  private val listOfEmergencyContactJsonAdapter:
      JsonAdapter<List<EmergencyContactJson>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      EmergencyContactJson::class.java), emptySet(), "emergencyContacts")

  private val listOfUserGroupJsonAdapter: JsonAdapter<List<UserGroupJson>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserGroupJson::class.java),
      emptySet(), "groups")

  @Volatile
  private var constructorRef: Constructor<UserJson>? = null

  override fun toString(): String = "GeneratedJsonAdapter(UserJson)"

  /**
   * Every value read passes a non-null check, so a JSON null for any known key throws instead of
   * falling back to a default. A repeated key overwrites the earlier value and clears the same bit
   * again.
   */
  override fun fromJson(reader: JsonReader): UserJson {
    var userId: String? = null
    var email: String? = null
    var phoneNumber: String? = null
    // The primitive-backed locals start at 0 and false because the reflective constructor needs a
    // value in every slot, even for properties the JSON lacked.
    var phoneCountryCode: Int = 0
    var ftuxComplete: Boolean? = false
    var dependentsPrimaryUserIds: List<String>? = null
    var userProfile: UserProfileJson? = null
    var defaultTimezone: String? = null
    var postFtuxSteps: Map<String, Boolean>? = null
    var customFields: List<CustomFieldJson>? = null
    var phoneNumbers: List<PhoneNumberJson>? = null
    var emergencyContacts: List<EmergencyContactJson>? = null
    var groups: List<UserGroupJson>? = null
    // Starts with all 32 bits set. Each recognized key clears bit n for option index n, so after
    // the loop any set bit among the low 13 marks a property absent from the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id",
              reader)
          // Clears bit 0; the branches below clear bits 1 through 12 in turn.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
              "phone_number", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          phoneCountryCode = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("phoneCountryCode", "phone_country_code", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          ftuxComplete = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("ftuxComplete", "ftux_complete", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          dependentsPrimaryUserIds = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("dependentsPrimaryUserIds", "dependents_primary_user_ids",
              reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          userProfile = userProfileJsonAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("userProfile", "user_profile", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          defaultTimezone = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("defaultTimezone", "default_timezone", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          postFtuxSteps = mapOfStringBooleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("postFtuxSteps", "member_post_ftux", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          customFields = listOfCustomFieldJsonAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("customFields", "custom_fields", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          phoneNumbers = listOfPhoneNumberJsonAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("phoneNumbers", "phone_numbers", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          emergencyContacts = listOfEmergencyContactJsonAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("emergencyContacts", "emergency_contacts", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          groups = listOfUserGroupJsonAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("groups", "groups", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the key and skipValue consumes its whole value, including nested
          // objects or arrays, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All thirteen properties were present in the JSON.
    if (mask0 == 0xffffe000.toInt()) {
      // 0xffffe000 has exactly the low 13 bits cleared, so this path runs only when every option
      // index from 0 to 12 matched at least once. The casts and !! here cannot fail, since each
      // matching branch stored a non-null value.
      return UserJson(
          userId = userId as String,
          email = email as String,
          phoneNumber = phoneNumber as String,
          phoneCountryCode = phoneCountryCode,
          ftuxComplete = ftuxComplete!!,
          dependentsPrimaryUserIds = dependentsPrimaryUserIds as List<String>,
          userProfile = userProfile as UserProfileJson,
          defaultTimezone = defaultTimezone as String,
          postFtuxSteps = postFtuxSteps!!,
          customFields = customFields as List<CustomFieldJson>,
          phoneNumbers = phoneNumbers as List<PhoneNumberJson>,
          emergencyContacts = emergencyContacts as List<EmergencyContactJson>,
          groups = groups as List<UserGroupJson>
      )
    } else {
      // Example: JSON holding only user_id and email leaves mask0 at 0xfffffffc, so bits 2 through
      // 12 stay set and this path runs. The looked-up constructor takes the 13 properties in
      // declaration order, then the Int mask, then a marker class parameter.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UserJson> = constructorRef ?:
          UserJson::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          List::class.java, UserProfileJson::class.java, String::class.java, Map::class.java,
          List::class.java, List::class.java, List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // The lookup result is stored so later partial objects skip the reflective search.
              constructorRef = it }
      // Arguments follow the parameter order of the lookup above, with null for the marker slot.
      // Bits still set in mask0 tell Kotlin's default-argument constructor which of these slots to
      // replace with the declared defaults.
      return localConstructor.newInstance(
          userId,
          email,
          phoneNumber,
          phoneCountryCode,
          ftuxComplete,
          dependentsPrimaryUserIds,
          userProfile,
          defaultTimezone,
          postFtuxSteps,
          customFields,
          phoneNumbers,
          emergencyContacts,
          groups,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property unconditionally under the same keys fromJson reads, so its output
   * contains all thirteen keys and takes the direct-construction path when read back.
   */
  override fun toJson(writer: JsonWriter, value_: UserJson?) {
    if (value_ == null) {
      // A null UserJson is rejected here rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("phone_number")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("phone_country_code")
    intAdapter.toJson(writer, value_.phoneCountryCode)
    writer.name("ftux_complete")
    booleanAdapter.toJson(writer, value_.ftuxComplete)
    writer.name("dependents_primary_user_ids")
    listOfStringAdapter.toJson(writer, value_.dependentsPrimaryUserIds)
    writer.name("user_profile")
    userProfileJsonAdapter.toJson(writer, value_.userProfile)
    writer.name("default_timezone")
    stringAdapter.toJson(writer, value_.defaultTimezone)
    writer.name("member_post_ftux")
    mapOfStringBooleanAdapter.toJson(writer, value_.postFtuxSteps)
    writer.name("custom_fields")
    listOfCustomFieldJsonAdapter.toJson(writer, value_.customFields)
    writer.name("phone_numbers")
    listOfPhoneNumberJsonAdapter.toJson(writer, value_.phoneNumbers)
    writer.name("emergency_contacts")
    listOfEmergencyContactJsonAdapter.toJson(writer, value_.emergencyContacts)
    writer.name("groups")
    listOfUserGroupJsonAdapter.toJson(writer, value_.groups)
    writer.endObject()
  }
}
