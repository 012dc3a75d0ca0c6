/*
 * Converts UserProfileJson to and from a JSON object with Moshi, mapping each snake_case key to a
 * constructor parameter. fromJson reads keys in any order and matches them against options by
 * position. It decodes each value with one of the per-type adapters held in fields and records
 * which keys it saw as cleared bits in a mask. When every key was present it calls the constructor
 * directly; otherwise it looks up, caches in constructorRef and invokes the Kotlin defaults
 * constructor, which substitutes declared defaults for absent keys. toJson writes the keys back in
 * the same order.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class UserProfileJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserProfileJson>() {

  /**
   * Key order carries meaning: selectName returns the matched key's position here, fromJson's when
   * branches dispatch on that position, and branch i clears bit i of mask0. Inserting or
   * reordering a key means shifting the branches, their masks and the all-set constant together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first_name",
      "last_name", "preferred_first_name", "sex", "date_of_birth", "gender_identity",
      "pronouns", "opted_into_marketing_communications", "avatar", "locale", "locations",
      "currency", "member_terms_and_conditions", "notification_preferences", "gina_consent",
      "ethnicity", "language_preference", "race", "sexual_orientation")

  /**
   * One String adapter is shared by all eight string-valued keys, just as listOfStringAdapter is
   * shared by the four list-of-string keys.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  /**
   * Paired with fromJson, which keeps a null date_of_birth instead of rejecting it as it does for
   * the non-null fields.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "dateOfBirth")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "genderIdentity")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "optedIntoMarketingCommunications")

  private val avatarJsonAdapter: JsonAdapter<AvatarJson> = moshi.adapter(AvatarJson::class.java,
      emptySet(), "avatar")

  private val listOfLocationAdapter: JsonAdapter<List<Location>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Location::class.java), emptySet(),
      "locations")

  /**
   * Like nullableDateAdapter, this and the next two adapters feed fields that fromJson accepts as
   * explicit JSON null.
   */
  private val nullableMemberTermsAndConditionsJsonAdapter:
      JsonAdapter<MemberTermsAndConditionsJson?> =
      moshi.adapter(MemberTermsAndConditionsJson::class.java, emptySet(), "memberTermsAndConditions")

  private val nullableNotificationPreferencesJsonAdapter: JsonAdapter<NotificationPreferencesJson?> =
      moshi.adapter(NotificationPreferencesJson::class.java, emptySet(), "notificationPreferences")

  private val nullableGinaConsentJsonAdapter: JsonAdapter<GinaConsentJson?> =
      moshi.adapter(GinaConsentJson::class.java, emptySet(), "ginaConsent")

  @Volatile
  private var constructorRef: Constructor<UserProfileJson>? = null

  /**
   * The capacity 37 equals the length of the finished text, GeneratedJsonAdapter(UserProfileJson).
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("UserProfileJson").append(')') }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): UserProfileJson {
    reader.beginObject()
    // Each slot stays null if its key is absent; the defaults constructor then ignores that slot
    // because its mask bit is still set.
    var firstName: String? = null
    var lastName: String? = null
    var preferredFirstName: String? = null
    var sex: String? = null
    var dateOfBirth: Date? = null
    var genderIdentity: List<String>? = null
    var pronouns: List<String>? = null
    // Starts at false rather than null because the defaults constructor takes a primitive boolean
    // here, and reflection would reject null for it when the key is absent.
    var optedIntoMarketingCommunications: Boolean? = false
    var avatar: AvatarJson? = null
    var locale: String? = null
    var locations: List<Location>? = null
    var currency: String? = null
    var memberTermsAndConditions: MemberTermsAndConditionsJson? = null
    var notificationPreferences: NotificationPreferencesJson? = null
    var ginaConsent: GinaConsentJson? = null
    var ethnicity: List<String>? = null
    var languagePreference: String? = null
    var race: List<String>? = null
    var sexualOrientation: String? = null
    // Bit i (0 to 18) stays 1 until the key at options position i is read, and all 32 bits start
    // set. Example: reading only first_name and sex clears bits 0 and 3, giving 0xfffffff6.
    var mask0 = -1
    while (reader.hasNext()) {
      // A key seen twice is decoded twice and the later value wins; its bit is simply cleared
      // again.
      when (reader.selectName(options)) {
        0 -> {
          firstName = stringAdapter.fromJson(reader)
          // Util.unexpectedNull builds a JsonDataException naming the property, the JSON key and
          // the reader's path. Each non-null field rejects an explicit null this way, so null is
          // never treated as absent.
          if (firstName == null) {
              throw Util.unexpectedNull("firstName", "first_name", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          lastName = stringAdapter.fromJson(reader)
          if (lastName == null) {
              throw Util.unexpectedNull("lastName", "last_name", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          preferredFirstName = stringAdapter.fromJson(reader)
          if (preferredFirstName == null) {
              throw Util.unexpectedNull("preferredFirstName", "preferred_first_name", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          sex = stringAdapter.fromJson(reader)
          if (sex == null) {
              throw Util.unexpectedNull("sex", "sex", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // No null check here: date_of_birth may be explicitly null, and clearing the bit means
          // that null replaces any declared default.
          dateOfBirth = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          genderIdentity = listOfStringAdapter.fromJson(reader)
          if (genderIdentity == null) {
              throw Util.unexpectedNull("genderIdentity", "gender_identity", reader)
          }
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          pronouns = listOfStringAdapter.fromJson(reader)
          if (pronouns == null) {
              throw Util.unexpectedNull("pronouns", "pronouns", reader)
          }
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // JSON null would decode to a null Boolean, so it is rejected like the other non-null
          // fields.
          optedIntoMarketingCommunications = booleanAdapter.fromJson(reader)
          if (optedIntoMarketingCommunications == null) {
              throw Util.unexpectedNull("optedIntoMarketingCommunications",
                  "opted_into_marketing_communications", reader)
          }
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          avatar = avatarJsonAdapter.fromJson(reader)
          if (avatar == null) {
              throw Util.unexpectedNull("avatar", "avatar", reader)
          }
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          locale = stringAdapter.fromJson(reader)
          if (locale == null) {
              throw Util.unexpectedNull("locale", "locale", reader)
          }
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          locations = listOfLocationAdapter.fromJson(reader)
          if (locations == null) {
              throw Util.unexpectedNull("locations", "locations", reader)
          }
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          currency = stringAdapter.fromJson(reader)
          if (currency == null) {
              throw Util.unexpectedNull("currency", "currency", reader)
          }
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          // Explicit null is kept and the bit is cleared, so a null here overrides any default, as
          // with date_of_birth.
          memberTermsAndConditions = nullableMemberTermsAndConditionsJsonAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          notificationPreferences = nullableNotificationPreferencesJsonAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          ginaConsent = nullableGinaConsentJsonAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          ethnicity = listOfStringAdapter.fromJson(reader)
          if (ethnicity == null) {
              throw Util.unexpectedNull("ethnicity", "ethnicity", reader)
          }
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          languagePreference = stringAdapter.fromJson(reader)
          if (languagePreference == null) {
              throw Util.unexpectedNull("languagePreference", "language_preference", reader)
          }
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          race = listOfStringAdapter.fromJson(reader)
          if (race == null) {
              throw Util.unexpectedNull("race", "race", reader)
          }
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          sexualOrientation = stringAdapter.fromJson(reader)
          if (sexualOrientation == null) {
              throw Util.unexpectedNull("sexualOrientation", "sexual_orientation", reader)
          }
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName consumes only the key, and leaving its value unread
          // would put the next selectName on a value instead of a name.
          reader.skipValue()
        }
      }
    }
    // Reached only once hasNext is false, so the closing brace is next.
    reader.endObject()
    // 0xfff80000 is all 32 bits set with the low 19 cleared, meaning every key was read at least
    // once. The casts below cannot fail, because each non-null branch threw on null. A missing key
    // leaves its bit set; for example, no locale gives 0xfff80200 and takes the reflective path.
    if (mask0 == 0xfff80000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UserProfileJson(
          firstName = firstName as String,
          lastName = lastName as String,
          preferredFirstName = preferredFirstName as String,
          sex = sex as String,
          dateOfBirth = dateOfBirth,
          genderIdentity = genderIdentity as List<String>,
          pronouns = pronouns as List<String>,
          optedIntoMarketingCommunications = optedIntoMarketingCommunications!!,
          avatar = avatar as AvatarJson,
          locale = locale as String,
          locations = locations as List<Location>,
          currency = currency as String,
          memberTermsAndConditions = memberTermsAndConditions,
          notificationPreferences = notificationPreferences,
          ginaConsent = ginaConsent,
          ethnicity = ethnicity as List<String>,
          languagePreference = languagePreference as String,
          race = race as List<String>,
          sexualOrientation = sexualOrientation as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      var localConstructor = constructorRef
      // The lookup lists the 19 parameter types in declaration order, then an Int for the mask and
      // the marker type that tells this constructor apart from the primary one. Boolean is
      // primitive because the property is non-null. Any change to UserProfileJson's parameters
      // must be mirrored here and in newInstance.
      if (localConstructor == null) {
        localConstructor = UserProfileJson::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Date::class.java,
            List::class.java,
            List::class.java,
            Boolean::class.javaPrimitiveType,
            AvatarJson::class.java,
            String::class.java,
            List::class.java,
            String::class.java,
            MemberTermsAndConditionsJson::class.java,
            NotificationPreferencesJson::class.java,
            GinaConsentJson::class.java,
            List::class.java,
            String::class.java,
            List::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        // Two threads may both reach here, and each stores a constructor for the same signature;
        // no lock is taken.
        this.constructorRef = localConstructor
      }
      // Arguments follow the lookup order. mask0 tells the constructor which parameters to replace
      // with their defaults, and the trailing null fills the marker slot.
      return localConstructor.newInstance(
          firstName,
          lastName,
          preferredFirstName,
          sex,
          dateOfBirth,
          genderIdentity,
          pronouns,
          optedIntoMarketingCommunications,
          avatar,
          locale,
          locations,
          currency,
          memberTermsAndConditions,
          notificationPreferences,
          ginaConsent,
          ethnicity,
          languagePreference,
          race,
          sexualOrientation,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null value rather than writing JSON null; callers that need nulls wrap the adapter
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: UserProfileJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in options order, each through the same adapter fromJson uses for it, so
    // reading and writing stay symmetric.
    writer.beginObject()
    writer.name("first_name")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("preferred_first_name")
    stringAdapter.toJson(writer, value_.preferredFirstName)
    writer.name("sex")
    stringAdapter.toJson(writer, value_.sex)
    writer.name("date_of_birth")
    // dateOfBirth may be null here, and the nullable adapter receives it like any other value.
    nullableDateAdapter.toJson(writer, value_.dateOfBirth)
    writer.name("gender_identity")
    listOfStringAdapter.toJson(writer, value_.genderIdentity)
    writer.name("pronouns")
    listOfStringAdapter.toJson(writer, value_.pronouns)
    writer.name("opted_into_marketing_communications")
    booleanAdapter.toJson(writer, value_.optedIntoMarketingCommunications)
    writer.name("avatar")
    avatarJsonAdapter.toJson(writer, value_.avatar)
    writer.name("locale")
    stringAdapter.toJson(writer, value_.locale)
    writer.name("locations")
    listOfLocationAdapter.toJson(writer, value_.locations)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("member_terms_and_conditions")
    // These three properties may be null, unlike the remaining non-null fields, which are written
    // unchanged.
    nullableMemberTermsAndConditionsJsonAdapter.toJson(writer, value_.memberTermsAndConditions)
    writer.name("notification_preferences")
    nullableNotificationPreferencesJsonAdapter.toJson(writer, value_.notificationPreferences)
    writer.name("gina_consent")
    nullableGinaConsentJsonAdapter.toJson(writer, value_.ginaConsent)
    writer.name("ethnicity")
    listOfStringAdapter.toJson(writer, value_.ethnicity)
    writer.name("language_preference")
    stringAdapter.toJson(writer, value_.languagePreference)
    writer.name("race")
    listOfStringAdapter.toJson(writer, value_.race)
    writer.name("sexual_orientation")
    stringAdapter.toJson(writer, value_.sexualOrientation)
    // Closes the object opened by beginObject, leaving the writer at the enclosing level.
    writer.endObject()
  }
}
