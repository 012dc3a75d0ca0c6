/*
 * Converts HealthJourneyItem to and from JSON objects with 28 snake_case keys, handing each value
 * to an adapter built from the Moshi instance for its type and nullability. fromJson reads the
 * keys in any order into locals and clears one bit of mask0 for each key it sees. Every property
 * has a bit, so no key is mandatory, but a non-null property given as JSON null throws. When all
 * 28 keys appeared it calls the plain constructor, otherwise a defaults constructor found by
 * reflection that receives the mask. toJson writes the same keys in the same order, so its output
 * reads back through fromJson.
 */
package life.league.healthjourney.experience.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class HealthJourneyItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HealthJourneyItem>() {

    /**
     * Each name's position is both the index selectName returns and the bit it clears in mask0
     * (key n clears bit n). Adding or moving a key therefore means updating the when branches, the
     * mask constants, both constructor calls and toJson together. Three keys differ from their
     * property names: completed_date, front_of_the_line_activity and activity_progress_data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "status",
        "type",
        "name",
        "tagline",
        "description",
        "icon_url",
        "activity_points",
        "activity_tokens",
        "points_earned",
        "tokens_earned",
        "suggested",
        "start_date",
        "end_date",
        "completed_date",
        "can_expire",
        "card_tagline",
        "campaign_info",
        "front_of_the_line_activity",
        "sort_order",
        "activity_verification_progress",
        "priority",
        "detail_level",
        "activity_image",
        "short_description",
        "required",
        "activity_progress_data",
        "activity_reward_info",
    )

    /**
     * Shared by all eight non-null String properties; the Kotlin type does not stop it returning
     * null for a JSON null, so fromJson checks each result itself.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * Int::class.java is the primitive int type; nullable integers go through nullableIntAdapter,
     * which uses the boxed type instead.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "activityPoints"
    )

    /**
     * The boxed Integer type lets a JSON null come back as null; it is used for tokens_earned and
     * sort_order, which fromJson stores without a null check.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "tokensEarned"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "suggested"
    )

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(
        Date::class.java,
        emptySet(),
        "startDate"
    )

    /**
     * Built from the same Date type as dateAdapter; only the Kotlin type differs, marking that
     * completed_date accepts null where start_date and end_date throw.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(
        Date::class.java,
        emptySet(),
        "completeDate"
    )

    private val nullableCampaignInfoAdapter: JsonAdapter<CampaignInfo?> = moshi.adapter(
        CampaignInfo::class.java,
        emptySet(),
        "campaignInfo"
    )

    private val nullableActivityVerificationProgressAdapter:
            JsonAdapter<HealthJourneyItem.ActivityVerificationProgress?> = moshi.adapter(
        HealthJourneyItem.ActivityVerificationProgress::class.java,
        emptySet(),
        "activityVerificationProgress"
    )

    /**
     * Serves priority, detail_level, activity_image and short_description, all of which accept
     * null without error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "priority"
    )

    /**
     * Built from a parameterized List type so the element adapter for
     * VerifiableActivityProgressDetail is known even though generics are erased at runtime.
     */
    private val nullableListOfVerifiableActivityProgressDetailAdapter:
            JsonAdapter<List<VerifiableActivityProgressDetail>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                VerifiableActivityProgressDetail::class.java
            ),
            emptySet(),
            "verifiableActivityProgressDetail"
        )

    private val nullableActivityRewardInfoAdapter: JsonAdapter<ActivityRewardInfo?> =
        moshi.adapter(
            ActivityRewardInfo::class.java,
            emptySet(),
            "activityRewardInfo"
        )

    /**
     * Filled on the first object that lacks any key and reused afterwards; volatile makes the
     * cached constructor visible across threads, and concurrent first calls only repeat the same
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<HealthJourneyItem>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter").append('(').append("HealthJourneyItem").append(')')
    }

    override fun fromJson(reader: JsonReader): HealthJourneyItem {
        // Throws if the next token does not start an object, so a JSON null item must be handled
        // by a nullSafe wrapper.
        reader.beginObject()
        var id: String? = null
        var status: String? = null
        var type: String? = null
        var name: String? = null
        var tagline: String? = null
        var description: String? = null
        var iconUrl: String? = null
        // Primitive-typed locals start at 0 or false rather than null. If the key is absent, the
        // value is still passed to an int or boolean constructor parameter on the defaults path,
        // and reflection cannot unbox null. The constructor ignores the value because the
        // property's bit stays set.
        var activityPoints: Int? = 0
        var activityTokens: Int? = 0
        var pointsEarned: Int? = 0
        var tokensEarned: Int? = null
        var suggested: Boolean? = false
        var startDate: Date? = null
        var endDate: Date? = null
        var completeDate: Date? = null
        var canExpire: Boolean? = false
        var cardTagline: String? = null
        var campaignInfo: CampaignInfo? = null
        var isFotlActivity: Boolean? = false
        var sortOrder: Int? = null
        var activityVerificationProgress: HealthJourneyItem.ActivityVerificationProgress? = null
        var priority: String? = null
        var detailLevel: String? = null
        var activityImage: String? = null
        var shortDescription: String? = null
        var required: Boolean? = false
        var verifiableActivityProgressDetail: List<VerifiableActivityProgressDetail>? = null
        var activityRewardInfo: ActivityRewardInfo? = null
        // A cleared bit marks a property with a default value that was present in the JSON
        var mask0 = -1

        // Bits 0 to 27 of mask0 each stand for one property and bits 28 to 31 are never cleared;
        // unknown keys (-1) are skipped along with their value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    // Each constant is the complement of 1 shl n for key n, so 0xfffffffe clears
                    // bit 0. Clearing comes after the null check, so for a non-null property a
                    // cleared bit also guarantees a non-null local.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    tagline = stringAdapter.fromJson(reader)
                    if (tagline == null) {
                        throw Util.unexpectedNull("tagline", "tagline", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    iconUrl = stringAdapter.fromJson(reader)
                    if (iconUrl == null) {
                        throw Util.unexpectedNull("iconUrl", "icon_url", reader)
                    }
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    activityPoints = intAdapter.fromJson(reader)
                    if (activityPoints == null) {
                        // unexpectedNull gets the property name and then the JSON name, so the
                        // error can report both when they differ.
                        throw Util.unexpectedNull(
                            "activityPoints",
                            "activity_points",
                            reader
                        )
                    }
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    activityTokens = intAdapter.fromJson(reader)
                    if (activityTokens == null) {
                        throw Util.unexpectedNull(
                            "activityTokens",
                            "activity_tokens",
                            reader
                        )
                    }
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    pointsEarned = intAdapter.fromJson(reader)
                    if (pointsEarned == null) {
                        throw Util.unexpectedNull(
                            "pointsEarned",
                            "points_earned",
                            reader
                        )
                    }
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    // There is no null check here, and the bit is still cleared, so an explicit
                    // JSON null is stored as null instead of falling back to the property's
                    // default.
                    tokensEarned = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    suggested = booleanAdapter.fromJson(reader)
                    if (suggested == null) {
                        throw Util.unexpectedNull("suggested", "suggested", reader)
                    }
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    startDate = dateAdapter.fromJson(reader)
                    if (startDate == null) {
                        throw Util.unexpectedNull("startDate", "start_date", reader)
                    }
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    endDate = dateAdapter.fromJson(reader)
                    if (endDate == null) {
                        throw Util.unexpectedNull("endDate", "end_date", reader)
                    }
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    // Only completed_date among the three dates may be null; start_date and
                    // end_date throw on null.
                    completeDate = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    canExpire = booleanAdapter.fromJson(reader)
                    if (canExpire == null) {
                        throw Util.unexpectedNull("canExpire", "can_expire", reader)
                    }
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    cardTagline = stringAdapter.fromJson(reader)
                    if (cardTagline == null) {
                        throw Util.unexpectedNull("cardTagline", "card_tagline", reader)
                    }
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    // Like the other nullable properties, a JSON null is kept as null and the bit
                    // is cleared.
                    campaignInfo = nullableCampaignInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    // The JSON key front_of_the_line_activity fills isFotlActivity and is written
                    // back under the same key.
                    isFotlActivity = booleanAdapter.fromJson(reader)
                    if (isFotlActivity == null) {
                        throw Util.unexpectedNull(
                            "isFotlActivity",
                            "front_of_the_line_activity",
                            reader
                        )
                    }
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    sortOrder = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    activityVerificationProgress =
                        nullableActivityVerificationProgressAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    priority = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    detailLevel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    activityImage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    shortDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    required = booleanAdapter.fromJson(reader)
                    if (required == null) {
                        throw Util.unexpectedNull("required", "required", reader)
                    }
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    // A JSON null list is stored as null and clears bit 26; a present list is
                    // parsed element by element by the element adapter.
                    verifiableActivityProgressDetail =
                        nullableListOfVerifiableActivityProgressDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    activityRewardInfo = nullableActivityRewardInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
            }
        }

        // Consumes the closing brace so the reader sits just past this item, for example ready for
        // the next array element.
        reader.endObject()
        // 0xf0000000 is the mask with bits 0 to 27 all cleared, reached only when each of the 28
        // keys appeared. The casts below then cannot fail, because each non-null bit was cleared
        // only after its null check. Example: a payload lacking only sort_order leaves mask0 at
        // 0xf0080000 and takes the defaults path with bit 19 set.
        if (mask0 == 0xf0000000.toInt()) {
            return HealthJourneyItem(
                id = id as String,
                status = status as String,
                type = type as String,
                name = name as String,
                tagline = tagline as String,
                description = description as String,
                iconUrl = iconUrl as String,
                activityPoints = activityPoints as Int,
                activityTokens = activityTokens as Int,
                pointsEarned = pointsEarned as Int,
                tokensEarned = tokensEarned,
                suggested = suggested as Boolean,
                startDate = startDate as Date,
                endDate = endDate as Date,
                completeDate = completeDate,
                canExpire = canExpire as Boolean,
                cardTagline = cardTagline as String,
                campaignInfo = campaignInfo,
                isFotlActivity = isFotlActivity as Boolean,
                sortOrder = sortOrder,
                activityVerificationProgress = activityVerificationProgress,
                priority = priority,
                detailLevel = detailLevel,
                activityImage = activityImage,
                shortDescription = shortDescription,
                required = required as Boolean,
                verifiableActivityProgressDetail = verifiableActivityProgressDetail,
                activityRewardInfo = activityRewardInfo
            )
        } else {
            // Some properties were absent: use the synthetic constructor that fills in defaults
            var ctorRef = constructorRef
            if (ctorRef == null) {
                // The argument list mirrors the defaults constructor. It holds the 28 property
                // types in order, using primitive int and boolean for non-null numbers and flags
                // and boxed Integer for nullable ones, then one int mask and the marker. List is
                // raw because generic arguments are erased. A mismatch throws
                // NoSuchMethodException on the first parse that takes this path.
                ctorRef = HealthJourneyItem::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    Date::class.java,
                    Date::class.java,
                    Date::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    CampaignInfo::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaObjectType,
                    HealthJourneyItem.ActivityVerificationProgress::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    ActivityRewardInfo::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = ctorRef
            }
            // Locals for absent keys hold null or the placeholder 0 or false. Each still-set bit
            // tells the constructor to use that property's default, and the trailing null fills
            // the marker parameter.
            return ctorRef!!.newInstance(
                id,
                status,
                type,
                name,
                tagline,
                description,
                iconUrl,
                activityPoints,
                activityTokens,
                pointsEarned,
                tokensEarned,
                suggested,
                startDate,
                endDate,
                completeDate,
                canExpire,
                cardTagline,
                campaignInfo,
                isFotlActivity,
                sortOrder,
                activityVerificationProgress,
                priority,
                detailLevel,
                activityImage,
                shortDescription,
                required,
                verifiableActivityProgressDetail,
                activityRewardInfo,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: HealthJourneyItem?) {
        // This adapter cannot write a null item; wrapping it with nullSafe() lets a null be
        // written as JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable " + "values."
            )
        }
        // Every key is written in the order of options, and nullable properties go through their
        // nullable adapters; the JSON names match what fromJson selects, such as completed_date
        // for completeDate.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("tagline")
        stringAdapter.toJson(writer, value_.tagline)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("icon_url")
        stringAdapter.toJson(writer, value_.iconUrl)
        writer.name("activity_points")
        intAdapter.toJson(writer, value_.activityPoints)
        writer.name("activity_tokens")
        intAdapter.toJson(writer, value_.activityTokens)
        writer.name("points_earned")
        intAdapter.toJson(writer, value_.pointsEarned)
        writer.name("tokens_earned")
        nullableIntAdapter.toJson(writer, value_.tokensEarned)
        writer.name("suggested")
        booleanAdapter.toJson(writer, value_.suggested)
        writer.name("start_date")
        dateAdapter.toJson(writer, value_.startDate)
        writer.name("end_date")
        dateAdapter.toJson(writer, value_.endDate)
        writer.name("completed_date")
        nullableDateAdapter.toJson(writer, value_.completeDate)
        writer.name("can_expire")
        booleanAdapter.toJson(writer, value_.canExpire)
        writer.name("card_tagline")
        stringAdapter.toJson(writer, value_.cardTagline)
        writer.name("campaign_info")
        nullableCampaignInfoAdapter.toJson(writer, value_.campaignInfo)
        writer.name("front_of_the_line_activity")
        booleanAdapter.toJson(writer, value_.isFotlActivity)
        writer.name("sort_order")
        nullableIntAdapter.toJson(writer, value_.sortOrder)
        writer.name("activity_verification_progress")
        nullableActivityVerificationProgressAdapter.toJson(
            writer,
            value_.activityVerificationProgress
        )
        writer.name("priority")
        nullableStringAdapter.toJson(writer, value_.priority)
        writer.name("detail_level")
        nullableStringAdapter.toJson(writer, value_.detailLevel)
        writer.name("activity_image")
        nullableStringAdapter.toJson(writer, value_.activityImage)
        writer.name("short_description")
        nullableStringAdapter.toJson(writer, value_.shortDescription)
        writer.name("required")
        booleanAdapter.toJson(writer, value_.required)
        // The list goes under activity_progress_data, the key fromJson maps to the same property,
        // which keeps the round trip symmetric.
        writer.name("activity_progress_data")
        nullableListOfVerifiableActivityProgressDetailAdapter.toJson(
            writer,
            value_.verifiableActivityProgressDetail
        )
        writer.name("activity_reward_info")
        nullableActivityRewardInfoAdapter.toJson(writer, value_.activityRewardInfo)
        writer.endObject()
    }
}
