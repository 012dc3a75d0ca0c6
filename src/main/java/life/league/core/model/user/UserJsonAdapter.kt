/*
 * Converts User values to and from JSON objects with Moshi, using 33 fixed keys. Reading matches
 * each key against a name table and decodes its value with a typed adapter that Moshi resolves
 * when this class is constructed. It records each key it has seen by clearing one bit in two Int
 * masks. When all keys are present the User is built directly. Otherwise a reflective constructor,
 * looked up once and cached, receives the masks so that properties whose keys were absent take
 * their defaults. Writing emits every property under the same keys and in the same order, so
 * output from toJson can be read back by fromJson.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Requires a Moshi instance because every delegate adapter below is resolved in its property
 * initializer, once per adapter instance. The adapter reads and writes non-null User values only;
 * see toJson.
 */
@Suppress("unused", "DuplicatedCode")
class UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<User>() {

    /**
     * The index of each name here is the value selectName returns. fromJson uses that index both
     * as its when branch and as the bit position in the masks: indices 0..31 map to bits 0..31 of
     * mask0, and index 32 maps to bit 0 of mask1. Reordering or inserting names shifts every later
     * branch and bit, so a new name must go at the end with the next bit: index 33 would be bit 1
     * of mask1, 0xfffffffd.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "userId",
        "email",
        "firstName",
        "lastName",
        "sex",
        "dateOfBirth",
        "genderIdentities",
        "pronouns",
        "optedIntoMarketingCommunications",
        "optedIntoSmsCommunications",
        "preferredFirstName",
        "avatarImageId",
        "locale",
        "location",
        "locations",
        "defaultTimezone",
        "defaultCurrency",
        "isHrAdmin",
        "employerGroupId",
        "phoneNumber",
        "phoneCountryCode",
        "ftuxComplete",
        "postFtuxSteps",
        "isDependent",
        "termsAndConditions",
        "ginaConsent",
        "ethnicity",
        "languagePreference",
        "race",
        "sexualOrientation",
        "customFields",
        "phoneNumbers",
        "emergencyContacts",
    )

    /**
     * One String adapter serves every String key. The "userId" argument is only the field name
     * Moshi uses to describe this lookup; it does not tie the adapter to that key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet<Annotation>(), "userId"
    )

    /**
     * dateOfBirth, termsAndConditions and ginaConsent are the only keys decoded without a null
     * check. A JSON null for them is stored as is, while every other key throws on null.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(
        Date::class.java, emptySet<Annotation>(), "dateOfBirth"
    )

    /**
     * Shared by genderIdentities, pronouns, ethnicity and race.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet<Annotation>(),
        "genderIdentities",
    )

    /**
     * Uses the primitive boolean type to match the primitive parameters of the reflective
     * constructor. It serves all five Boolean keys.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet<Annotation>(),
        "optedIntoMarketingCommunications",
    )

    /**
     * Used only for the single location key; the locations list has its own adapter below.
     */
    private val locationAdapter: JsonAdapter<Location> = moshi.adapter(
        Location::class.java,
        emptySet<Annotation>(),
        "location",
    )

    private val listOfLocationAdapter: JsonAdapter<List<Location>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Location::class.java),
        emptySet<Annotation>(),
        "locations",
    )

    /**
     * Uses the primitive int type; phoneCountryCode is the only Int key.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet<Annotation>(),
        "phoneCountryCode",
    )

    /**
     * Boolean is boxed here because generic type arguments cannot be primitive.
     */
    private val mapOfStringBooleanAdapter: JsonAdapter<Map<String, Boolean>> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java, String::class.java, Boolean::class.javaObjectType,
        ),
        emptySet<Annotation>(),
        "postFtuxSteps",
    )

    /**
     * Declared nullable because a null termsAndConditions is accepted on read and written on
     * output.
     */
    private val nullableTermsAndConditionsAdapter: JsonAdapter<TermsAndConditions?> = moshi.adapter(
        TermsAndConditions::class.java,
        emptySet<Annotation>(),
        "termsAndConditions",
    )

    private val nullableGinaConsentAdapter: JsonAdapter<GinaConsent?> = moshi.adapter(
        GinaConsent::class.java,
        emptySet<Annotation>(),
        "ginaConsent",
    )

    /**
     * This and the next two list adapters each serve exactly one key.
     */
    private val listOfCustomFieldAdapter: JsonAdapter<List<CustomField>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CustomField::class.java),
        emptySet<Annotation>(),
        "customFields",
    )

    private val listOfPhoneNumberAdapter: JsonAdapter<List<PhoneNumber>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, PhoneNumber::class.java),
        emptySet<Annotation>(),
        "phoneNumbers",
    )

    private val listOfEmergencyContactAdapter: JsonAdapter<List<EmergencyContact>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, EmergencyContact::class.java),
        emptySet<Annotation>(),
        "emergencyContacts",
    )

    override fun toString(): String = "GeneratedJsonAdapter(User)"

    /**
     * Caches the reflective default-argument constructor. It is filled by the first fromJson call
     * that finds a key missing. It is marked volatile so a constructor stored by one thread is
     * seen by others. Two racing threads may each look it up and store an equal result.
     */
    @Volatile
    private var constructorRef: Constructor<User>? = null

    /**
     * Reads one JSON object into a User. Keys may come in any order, and unknown keys are skipped.
     * A repeated key keeps its last value, since clearing its bit again changes nothing. An
     * explicit null for any key other than the three nullable ones throws from
     * Util.missingProperty. An absent key is not an error here: its bit stays set and User's
     * constructor defaults decide the value.
     */
    override fun fromJson(reader: JsonReader): User {
        reader.beginObject()

        // These locals hold decoded values until the object ends. Null may mean "not seen" or, for
        // the three nullable keys, "seen as null". Only the masks tell the two apart.
        var userId: String? = null
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var sex: String? = null
        var dateOfBirth: Date? = null
        var genderIdentities: List<String>? = null
        var pronouns: List<String>? = null
        // The Boolean and Int locals start at false and 0 rather than null because the reflective
        // constructor takes primitive parameters, and newInstance cannot unbox null. When the key
        // is absent, this placeholder is passed, but its set bit makes the constructor use the
        // default instead.
        var optedIntoMarketingCommunications: Boolean? = false
        var optedIntoSmsCommunications: Boolean? = false
        var preferredFirstName: String? = null
        var avatarImageId: String? = null
        var locale: String? = null
        var location: Location? = null
        var locations: List<Location>? = null
        var defaultTimezone: String? = null
        var defaultCurrency: String? = null
        var isHrAdmin: Boolean? = false
        var employerGroupId: String? = null
        var phoneNumber: String? = null
        // Same placeholder rule as the Booleans: 0 is passed only when bit 20 is still set, so the
        // constructor discards it.
        var phoneCountryCode: Int? = 0
        var ftuxComplete: Boolean? = false
        var postFtuxSteps: Map<String, Boolean>? = null
        var isDependent: Boolean? = false
        var termsAndConditions: TermsAndConditions? = null
        var ginaConsent: GinaConsent? = null
        var ethnicity: List<String>? = null
        var languagePreference: String? = null
        var race: List<String>? = null
        var sexualOrientation: String? = null
        var customFields: List<CustomField>? = null
        var phoneNumbers: List<PhoneNumber>? = null
        var emergencyContacts: List<EmergencyContact>? = null

        // -1 has all 32 bits set, meaning no key has been seen yet. Each decoded key clears its
        // own bit. Example: after reading only userId and email, mask0 is -1 and ~1 and ~2, which
        // is 0xfffffffc, while mask1 stays -1.
        var mask0 = -1
        var mask1 = -1

        // Runs once per name/value pair until the object's closing brace.
        while (reader.hasNext()) {

            // selectName returns the index of the next name in options, or -1 if the name is not
            // there. In the -1 case the name has not been consumed.
            when (reader.selectName(options)) {
                0 -> {
                    // The elvis throw raises on a JSON null instead of storing null. So a cleared
                    // bit for a non-nullable key always implies a non-null local.
                    userId = stringAdapter.fromJson(reader) ?: throw Util.missingProperty(
                        "userId",
                        "userId",
                        reader,
                    )
                    // Clears bit 0; 0xfffffffe is every bit except the lowest. Each following
                    // branch clears the bit equal to its options index.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.missingProperty(
                        "email",
                        "email",
                        reader,
                    )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    firstName = stringAdapter.fromJson(reader) ?: throw Util.missingProperty(
                        "firstName",
                        "firstName",
                        reader,
                    )
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    lastName = stringAdapter.fromJson(reader) ?: throw Util.missingProperty(
                        "lastName",
                        "lastName",
                        reader,
                    )
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    sex = stringAdapter.fromJson(reader) ?: throw Util.missingProperty(
                        "sex",
                        "sex",
                        reader,
                    )
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // There is no null check: a null dateOfBirth still clears bit 5, so the
                    // constructor receives null rather than its default.
                    dateOfBirth = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    genderIdentities = listOfStringAdapter.fromJson(reader) ?: throw Util.missingProperty(
                        "genderIdentities",
                        "genderIdentities",
                        reader,
                    )
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    pronouns = listOfStringAdapter.fromJson(reader) ?: throw Util.missingProperty(
                        "pronouns",
                        "pronouns",
                        reader,
                    )
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    optedIntoMarketingCommunications = booleanAdapter.fromJson(reader) ?: throw Util.missingProperty(
                        "optedIntoMarketingCommunications",
                        "optedIntoMarketingCommunications",
                        reader,
                    )
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    optedIntoSmsCommunications = booleanAdapter.fromJson(reader) ?: throw Util.missingProperty(
                        "optedIntoSmsCommunications",
                        "optedIntoSmsCommunications",
                        reader,
                    )
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    preferredFirstName = stringAdapter.fromJson(reader) ?: throw Util.missingProperty(
                        "preferredFirstName",
                        "preferredFirstName",
                        reader,
                    )
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    avatarImageId = stringAdapter.fromJson(reader) ?: throw Util.missingProperty(
                        "avatarImageId",
                        "avatarImageId",
                        reader,
                    )
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    locale = stringAdapter.fromJson(reader) ?: throw Util.missingProperty(
                        "locale",
                        "locale",
                        reader,
                    )
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    location = locationAdapter.fromJson(reader) ?: throw Util.missingProperty(
                        "location",
                        "location",
                        reader,
                    )
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    locations = listOfLocationAdapter.fromJson(reader) ?: throw Util.missingProperty(
                        "locations",
                        "locations",
                        reader,
                    )
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    defaultTimezone = stringAdapter.fromJson(reader) ?: throw Util.missingProperty(
                        "defaultTimezone",
                        "defaultTimezone",
                        reader,
                    )
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    defaultCurrency = stringAdapter.fromJson(reader) ?: throw Util.missingProperty(
                        "defaultCurrency",
                        "defaultCurrency",
                        reader,
                    )
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    isHrAdmin = booleanAdapter.fromJson(reader) ?: throw Util.missingProperty(
                        "isHrAdmin",
                        "isHrAdmin",
                        reader,
                    )
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    employerGroupId = stringAdapter.fromJson(reader) ?: throw Util.missingProperty(
                        "employerGroupId",
                        "employerGroupId",
                        reader,
                    )
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.missingProperty(
                        "phoneNumber",
                        "phoneNumber",
                        reader,
                    )
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    phoneCountryCode = intAdapter.fromJson(reader) ?: throw Util.missingProperty(
                        "phoneCountryCode",
                        "phoneCountryCode",
                        reader,
                    )
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    ftuxComplete = booleanAdapter.fromJson(reader) ?: throw Util.missingProperty(
                        "ftuxComplete",
                        "ftuxComplete",
                        reader,
                    )
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    postFtuxSteps = mapOfStringBooleanAdapter.fromJson(reader) ?: throw Util.missingProperty(
                        "postFtuxSteps",
                        "postFtuxSteps",
                        reader,
                    )
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    isDependent = booleanAdapter.fromJson(reader) ?: throw Util.missingProperty(
                        "isDependent",
                        "isDependent",
                        reader,
                    )
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    // Like dateOfBirth, a JSON null is kept and the bit is cleared; the same holds
                    // for ginaConsent at bit 25.
                    termsAndConditions = nullableTermsAndConditionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    ginaConsent = nullableGinaConsentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    ethnicity = listOfStringAdapter.fromJson(reader) ?: throw Util.missingProperty(
                        "ethnicity",
                        "ethnicity",
                        reader,
                    )
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    languagePreference = stringAdapter.fromJson(reader) ?: throw Util.missingProperty(
                        "languagePreference",
                        "languagePreference",
                        reader,
                    )
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    race = listOfStringAdapter.fromJson(reader) ?: throw Util.missingProperty(
                        "race",
                        "race",
                        reader,
                    )
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    sexualOrientation = stringAdapter.fromJson(reader) ?: throw Util.missingProperty(
                        "sexualOrientation",
                        "sexualOrientation",
                        reader,
                    )
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    customFields = listOfCustomFieldAdapter.fromJson(reader) ?: throw Util.missingProperty(
                        "customFields",
                        "customFields",
                        reader,
                    )
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    phoneNumbers = listOfPhoneNumberAdapter.fromJson(reader) ?: throw Util.missingProperty(
                        "phoneNumbers",
                        "phoneNumbers",
                        reader,
                    )
                    // Bit 31 is the sign bit, so 0x7fffffff keeps every bit except it. Only after
                    // this can mask0 reach 0.
                    mask0 = mask0 and 0x7fffffff.toInt()
                }
                32 -> {
                    emergencyContacts = listOfEmergencyContactAdapter.fromJson(reader) ?: throw Util.missingProperty(
                        "emergencyContacts",
                        "emergencyContacts",
                        reader,
                    )
                    // Index 32 does not fit in mask0, so it uses bit 0 of mask1.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must come first because selectName returned -1 without consuming
                    // the unknown name. skipValue then discards the whole value, including any
                    // nested object or array.
                    reader.skipValue()
                }
            }
        }
        // Fails if the object is not properly closed; no User is built before this point.
        reader.endObject()

        // True only when all 33 keys were seen: mask0 fully cleared, and mask1 with only its
        // lowest bit cleared. Example: an object missing only race leaves bit 28 set, so mask0 is
        // 0x10000000 and the reflective branch runs.
        if (mask0 == 0 && mask1 == 0xfffffffe.toInt()) {
            // Every key was present, so each !! holds: each non-nullable local was either assigned
            // a non-null value or its branch threw.
            @Suppress("UNCHECKED_CAST")
            return User(
                userId = userId!!,
                email = email!!,
                firstName = firstName!!,
                lastName = lastName!!,
                sex = sex!!,
                dateOfBirth = dateOfBirth,
                genderIdentities = genderIdentities!!,
                pronouns = pronouns!!,
                optedIntoMarketingCommunications = optedIntoMarketingCommunications!!,
                optedIntoSmsCommunications = optedIntoSmsCommunications!!,
                preferredFirstName = preferredFirstName!!,
                avatarImageId = avatarImageId!!,
                locale = locale!!,
                location = location!!,
                locations = locations!!,
                defaultTimezone = defaultTimezone!!,
                defaultCurrency = defaultCurrency!!,
                isHrAdmin = isHrAdmin!!,
                employerGroupId = employerGroupId!!,
                phoneNumber = phoneNumber!!,
                phoneCountryCode = phoneCountryCode!!,
                ftuxComplete = ftuxComplete!!,
                postFtuxSteps = postFtuxSteps!!,
                isDependent = isDependent!!,
                termsAndConditions = termsAndConditions,
                ginaConsent = ginaConsent,
                ethnicity = ethnicity!!,
                languagePreference = languagePreference!!,
                race = race!!,
                sexualOrientation = sexualOrientation!!,
                customFields = customFields!!,
                phoneNumbers = phoneNumbers!!,
                emergencyContacts = emergencyContacts!!
            )
        } else {
            // Looks up User's constructor that takes the 33 property types, two Int masks and a
            // DefaultConstructorMarker, which Kotlin provides for default arguments. The type list
            // must match User's constructor parameters in order, including primitive types, or
            // getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<User> = constructorRef ?: User::class.java
                .getDeclaredConstructor(*arrayOf<Class<*>?>(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Date::class.java,
                    List::class.java,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Location::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Map::class.java,
                    Boolean::class.javaPrimitiveType,
                    TermsAndConditions::class.java,
                    GinaConsent::class.java,
                    List::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                )).also { ctor ->
                    constructorRef = ctor
                    // also returns the constructor after caching it, so this first call uses it at
                    // once.
                    ctor
                }

            // Passes every local, then the two masks, then null for the marker. For each set bit,
            // the constructor ignores the passed argument and evaluates that parameter's default.
            // Example: an empty object leaves both masks at -1, so every property takes its
            // default. An exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException.
            return localConstructor.newInstance(
                userId,
                email,
                firstName,
                lastName,
                sex,
                dateOfBirth,
                genderIdentities,
                pronouns,
                optedIntoMarketingCommunications,
                optedIntoSmsCommunications,
                preferredFirstName,
                avatarImageId,
                locale,
                location,
                locations,
                defaultTimezone,
                defaultCurrency,
                isHrAdmin,
                employerGroupId,
                phoneNumber,
                phoneCountryCode,
                ftuxComplete,
                postFtuxSteps,
                isDependent,
                termsAndConditions,
                ginaConsent,
                ethnicity,
                languagePreference,
                race,
                sexualOrientation,
                customFields,
                phoneNumbers,
                emergencyContacts,
                mask0,
                mask1,
                null
            )
        }
    }

    /**
     * Writes one object with all 33 keys in options order, omitting none. Null values of the three
     * nullable properties go through their nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value: User?) {
        // Throws instead of writing JSON null. A caller holding a possibly null User needs the
        // nullSafe() wrapper, which writes the null itself.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Each name call must be followed by exactly one value before the next name, or JsonWriter
        // throws. The pairs below keep that rule.
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("sex")
        stringAdapter.toJson(writer, value.sex)
        writer.name("dateOfBirth")
        nullableDateAdapter.toJson(writer, value.dateOfBirth)
        writer.name("genderIdentities")
        listOfStringAdapter.toJson(writer, value.genderIdentities)
        writer.name("pronouns")
        listOfStringAdapter.toJson(writer, value.pronouns)
        writer.name("optedIntoMarketingCommunications")
        booleanAdapter.toJson(writer, value.optedIntoMarketingCommunications)
        writer.name("optedIntoSmsCommunications")
        booleanAdapter.toJson(writer, value.optedIntoSmsCommunications)
        writer.name("preferredFirstName")
        stringAdapter.toJson(writer, value.preferredFirstName)
        writer.name("avatarImageId")
        stringAdapter.toJson(writer, value.avatarImageId)
        writer.name("locale")
        stringAdapter.toJson(writer, value.locale)
        writer.name("location")
        locationAdapter.toJson(writer, value.location)
        writer.name("locations")
        listOfLocationAdapter.toJson(writer, value.locations)
        writer.name("defaultTimezone")
        stringAdapter.toJson(writer, value.defaultTimezone)
        writer.name("defaultCurrency")
        stringAdapter.toJson(writer, value.defaultCurrency)
        writer.name("isHrAdmin")
        booleanAdapter.toJson(writer, value.isHrAdmin)
        writer.name("employerGroupId")
        stringAdapter.toJson(writer, value.employerGroupId)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("phoneCountryCode")
        intAdapter.toJson(writer, value.phoneCountryCode)
        writer.name("ftuxComplete")
        booleanAdapter.toJson(writer, value.ftuxComplete)
        writer.name("postFtuxSteps")
        mapOfStringBooleanAdapter.toJson(writer, value.postFtuxSteps)
        writer.name("isDependent")
        booleanAdapter.toJson(writer, value.isDependent)
        writer.name("termsAndConditions")
        // termsAndConditions may be null here, and so may ginaConsent on the next pair.
        nullableTermsAndConditionsAdapter.toJson(writer, value.termsAndConditions)
        writer.name("ginaConsent")
        nullableGinaConsentAdapter.toJson(writer, value.ginaConsent)
        writer.name("ethnicity")
        listOfStringAdapter.toJson(writer, value.ethnicity)
        writer.name("languagePreference")
        stringAdapter.toJson(writer, value.languagePreference)
        writer.name("race")
        listOfStringAdapter.toJson(writer, value.race)
        writer.name("sexualOrientation")
        stringAdapter.toJson(writer, value.sexualOrientation)
        writer.name("customFields")
        listOfCustomFieldAdapter.toJson(writer, value.customFields)
        writer.name("phoneNumbers")
        listOfPhoneNumberAdapter.toJson(writer, value.phoneNumbers)
        writer.name("emergencyContacts")
        listOfEmergencyContactAdapter.toJson(writer, value.emergencyContacts)
        // Closes the object. Since every key was written, reading this output back takes
        // fromJson's direct constructor path.
        writer.endObject()
    }
}
