/*
 * Converts JSON objects to and from HealthJourneyItemDetail with Moshi, mapping each snake_case
 * key to a Kotlin property. The constructor asks the given Moshi instance once for one delegate
 * adapter per value type and keeps them, so fromJson and toJson only route each key's value
 * through the matching delegate. fromJson accepts keys in any order and records which ones it saw
 * in a 31-bit mask. When every key was present it calls the primary constructor; otherwise it
 * calls the Kotlin default-arguments constructor, found by reflection and cached in
 * constructorRef, so absent keys take the class defaults.
 */
package life.league.healthjourney.activities.legacy.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Keeps no per-call state apart from the lazily cached constructor, so one instance can serve any
 * number of reads and writes.
 */
class HealthJourneyItemDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HealthJourneyItemDetail>() {

    /**
     * The position of each name in this table is what selectName returns, and fromJson uses that
     * index both as its when branch and as the bit it clears in mask0 (index n clears 1 shl n).
     * Reordering or inserting a name therefore means renumbering the branches, the bit constants
     * and the reflective constructor's argument list together. Example: "goal_id" sits at index 30
     * and clears 0x40000000.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "type", "name", "tagline",
        "description", "icon_url", "activity_points", "activity_tokens", "points_earned",
        "tokens_earned", "suggested", "start_date", "end_date", "complete_date", "can_expire",
        "card_tagline", "campaign_info", "front_of_the_line_activity",
        "activity_verification_progress", "rich_text_description", "references",
        "suggestion_banner", "information_banner", "disclaimer_banner", "cta",
        "completion_message", "completion_disabled_timer_ms", "helpful_tips", "custom_fields",
        "goal_id")

    /**
     * Every delegate is resolved here, once, so building this adapter fails immediately if the
     * Moshi instance cannot supply an adapter for any of these types, Date included. The same
     * String delegate serves both required and optional keys; what makes a key required is only
     * the null check after the read in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "activityPoints")

    /**
     * The boxed Integer type makes a JSON null for tokens_earned come back as null instead of
     * failing, and fromJson keeps that null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "tokensEarned")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "suggested")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
        "startDate")

    /**
     * Same Date type as dateAdapter; completeDate differs only in that fromJson performs no null
     * check after reading it.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
        emptySet(), "completeDate")

    private val nullableCampaignInfoAdapter: JsonAdapter<CampaignInfo?> =
        moshi.adapter(CampaignInfo::class.java, emptySet(), "campaignInfo")

    private val nullableActivityVerificationProgressAdapter:
        JsonAdapter<ActivityVerificationProgress?> = moshi.adapter(ActivityVerificationProgress::class
        .java, emptySet(), "activityVerificationProgress")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "richTextDescription")

    private val nullableActivityBannerAdapter: JsonAdapter<ActivityBanner?> =
        moshi.adapter(ActivityBanner::class.java, emptySet(), "suggestionBanner")

    /**
     * Unlike the three banner delegates above, this value is required: fromJson throws when "cta"
     * is JSON null.
     */
    private val cTAAdapter: JsonAdapter<CTA> = moshi.adapter(CTA::class.java, emptySet(), "cta")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "completionDisabledTimerMs")

    /**
     * MutableList::class.java is java.util.List, so this asks Moshi for a List<HelpfulTip>
     * adapter. A JSON null for helpful_tips is rejected in fromJson, while an empty array yields
     * an empty list.
     */
    private val listOfHelpfulTipAdapter: JsonAdapter<List<HelpfulTip>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, HelpfulTip::class.java),
        emptySet(), "helpfulTips")

    @Volatile
    private var constructorRef: Constructor<HealthJourneyItemDetail>? = null

    private val nullableCustomFieldsAdapter: JsonAdapter<CustomFields?> =
        moshi.adapter(CustomFields::class.java, emptySet(), "customFields")

    /**
     * Returns a fixed label naming the adapted type; 45 is only the builder's initial capacity.
     */
    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter" +
        "(HealthJourneyItemDetail)") }

    override fun fromJson(reader: JsonReader): HealthJourneyItemDetail {
        var id: String? = null
        var status: String? = null
        var type: String? = null
        var name: String? = null
        var tagline: String? = null
        var description: String? = null
        var iconUrl: String? = null
        // Primitive properties start at 0 or false rather than null, because the reflective call
        // below unboxes them into int and boolean parameters. When a property's key is missing,
        // the default-arguments constructor ignores this placeholder and uses the class default
        // instead.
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
        var activityVerificationProgress: ActivityVerificationProgress? = null
        var richTextDescription: String? = null
        var references: String? = null
        var suggestionBanner: ActivityBanner? = null
        var informationBanner: ActivityBanner? = null
        var disclaimerBanner: ActivityBanner? = null
        var cta: CTA? = null
        var completionMessage: String? = null
        var completionDisabledTimerMs: Long? = null
        var helpfulTips: List<HelpfulTip>? = null
        var customFields: CustomFields? = null
        var goalId: String? = null
        // mask0 starts with all 32 bits set, and each branch clears the bit of the key it just
        // read. After the loop, a set bit among the low 31 means that key never appeared. A key
        // present with a JSON null still clears its bit, so for a nullable property an explicit
        // null replaces the default rather than falling back to it.
        var mask0: Int = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName matches the current key against options and returns its index, or -1 for
            // any name not in the table.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key is consumed together with its whole value, nested objects
                    // included, so extra fields in the input do not break parsing.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required key fails here through Util.unexpectedNull, which
                    // names both the Kotlin property and the JSON key. The failure happens at this
                    // point rather than at the !! in the fast path.
                    id = this.stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    // 1.inv() is every bit except bit 0, so this clears only the "id" bit. If a
                    // key appears twice, the later value wins, and clearing the bit again changes
                    // nothing.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    status = this.stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    type = this.stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    name = this.stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    tagline = this.stringAdapter.fromJson(reader)
                    if (tagline == null) {
                        throw Util.unexpectedNull("tagline", "tagline", reader)
                    }
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    description = this.stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    iconUrl = this.stringAdapter.fromJson(reader)
                    if (iconUrl == null) {
                        throw Util.unexpectedNull("iconUrl", "icon_url", reader)
                    }
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    // The three counts use the primitive int delegate; the null check keeps these
                    // locals non-null, which the fast path's !! relies on.
                    activityPoints = this.intAdapter.fromJson(reader)
                    if (activityPoints == null) {
                        throw Util.unexpectedNull("activityPoints", "activity_points", reader)
                    }
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    activityTokens = this.intAdapter.fromJson(reader)
                    if (activityTokens == null) {
                        throw Util.unexpectedNull("activityTokens", "activity_tokens", reader)
                    }
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    pointsEarned = this.intAdapter.fromJson(reader)
                    if (pointsEarned == null) {
                        throw Util.unexpectedNull("pointsEarned", "points_earned", reader)
                    }
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    // No null check in this branch or in the other nullable ones: the value read,
                    // null or not, becomes the property value.
                    tokensEarned = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    suggested = this.booleanAdapter.fromJson(reader)
                    if (suggested == null) {
                        throw Util.unexpectedNull("suggested", "suggested", reader)
                    }
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    // startDate and endDate are required Dates, while completeDate below accepts
                    // null.
                    startDate = this.dateAdapter.fromJson(reader)
                    if (startDate == null) {
                        throw Util.unexpectedNull("startDate", "start_date", reader)
                    }
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    endDate = this.dateAdapter.fromJson(reader)
                    if (endDate == null) {
                        throw Util.unexpectedNull("endDate", "end_date", reader)
                    }
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    completeDate = this.nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    canExpire = this.booleanAdapter.fromJson(reader)
                    if (canExpire == null) {
                        throw Util.unexpectedNull("canExpire", "can_expire", reader)
                    }
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    cardTagline = this.stringAdapter.fromJson(reader)
                    if (cardTagline == null) {
                        throw Util.unexpectedNull("cardTagline", "card_tagline", reader)
                    }
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    campaignInfo = this.nullableCampaignInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    isFotlActivity = this.booleanAdapter.fromJson(reader)
                    if (isFotlActivity == null) {
                        throw Util.unexpectedNull("isFotlActivity", "front_of_the_line_activity", reader)
                    }
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    activityVerificationProgress =
                        this.nullableActivityVerificationProgressAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    richTextDescription = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    references = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    suggestionBanner = this.nullableActivityBannerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    informationBanner = this.nullableActivityBannerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    disclaimerBanner = this.nullableActivityBannerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    cta = this.cTAAdapter.fromJson(reader)
                    if (cta == null) {
                        throw Util.unexpectedNull("cta", "cta", reader)
                    }
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    completionMessage = this.stringAdapter.fromJson(reader)
                    if (completionMessage == null) {
                        throw Util.unexpectedNull("completionMessage", "completion_message", reader)
                    }
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    completionDisabledTimerMs = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    helpfulTips = this.listOfHelpfulTipAdapter.fromJson(reader)
                    if (helpfulTips == null) {
                        throw Util.unexpectedNull("helpfulTips", "helpful_tips", reader)
                    }
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    customFields = this.nullableCustomFieldsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    // goal_id is the last index, so bit 30 is the highest bit any branch clears.
                    goalId = this.stringAdapter.fromJson(reader)
                    if (goalId == null) {
                        throw Util.unexpectedNull("goalId", "goal_id", reader)
                    }
                    mask0 = mask0 and 0x40000000.inv()
                }
            }
        }
        // Runs only after the loop has consumed every member, known or unknown, so the reader sits
        // at the object's closing brace.
        reader.endObject()
        // Every one of the 31 properties was present, so only the top bit is still set.
        if (mask0 == Int.MIN_VALUE) {
            // Fast path. With every key seen, each required local was assigned and null-checked in
            // its own branch, so none of these !! operators can fail. Example: input carrying all
            // 31 keys leaves mask0 equal to Int.MIN_VALUE and never touches reflection.
            return HealthJourneyItemDetail(
                id = id!!, status = status!!, type = type!!, name = name!!, tagline = tagline!!,
                description = description!!, iconUrl = iconUrl!!, activityPoints = activityPoints!!,
                activityTokens = activityTokens!!, pointsEarned = pointsEarned!!,
                tokensEarned = tokensEarned, suggested = suggested!!, startDate = startDate!!,
                endDate = endDate!!, completeDate = completeDate, canExpire = canExpire!!,
                cardTagline = cardTagline!!, campaignInfo = campaignInfo,
                isFotlActivity = isFotlActivity!!,
                activityVerificationProgress = activityVerificationProgress,
                richTextDescription = richTextDescription, references = references,
                suggestionBanner = suggestionBanner, informationBanner = informationBanner,
                disclaimerBanner = disclaimerBanner, cta = cta!!,
                completionMessage = completionMessage!!,
                completionDisabledTimerMs = completionDisabledTimerMs,
                helpfulTips = helpfulTips!!, customFields = customFields, goalId = goalId!!
            )
        } else {
            // Slow path, taken when at least one key was missing; a missing key never throws.
            // Example: input lacking only "goal_id" leaves mask0 = Int.MIN_VALUE or 0x40000000.
            // goalId is then passed as null, and the constructor substitutes the class default for
            // it.
            var localConstructor: Constructor<HealthJourneyItemDetail>? = this.constructorRef
            if (localConstructor == null) {
                val cstrClass = HealthJourneyItemDetail::class.java
                // Looks up the synthetic constructor Kotlin emits for default arguments. It takes
                // the 31 property types in declaration order, then an int bit mask, then
                // DEFAULT_CONSTRUCTOR_MARKER. The types must match the class exactly:
                // java.lang.Integer and Long::class.javaObjectType mark the nullable numbers,
                // while Int::class.java and Boolean::class.java are primitives.
                localConstructor = cstrClass.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.java,
                    Int::class.java, Int::class.java, java.lang.Integer::class.java,
                    Boolean::class.java, java.util.Date::class.java, java.util.Date::class.java,
                    java.util.Date::class.java, Boolean::class.java, String::class.java,
                    CampaignInfo::class.java, Boolean::class.java,
                    ActivityVerificationProgress::class.java, String::class.java, String::class.java,
                    ActivityBanner::class.java, ActivityBanner::class.java,
                    ActivityBanner::class.java, CTA::class.java, String::class.java,
                    Long::class.javaObjectType, java.util.List::class.java,
                    CustomFields::class.java, String::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // Cached so later objects with missing keys skip the reflective lookup.
                this.constructorRef = localConstructor
            }
            // Arguments follow the parameter order above. mask0 tells the constructor which
            // arguments to replace with defaults, and the trailing null fills the marker slot.
            return localConstructor.newInstance(id, status, type, name, tagline, description,
                iconUrl, activityPoints, activityTokens, pointsEarned, tokensEarned, suggested,
                startDate, endDate, completeDate, canExpire, cardTagline, campaignInfo,
                isFotlActivity, activityVerificationProgress, richTextDescription, references,
                suggestionBanner, informationBanner, disclaimerBanner, cta, completionMessage,
                completionDisabledTimerMs, helpfulTips, customFields, goalId, mask0, null
            )
        }
    }

    /**
     * A null value is rejected outright; callers that must write null need the nullSafe() wrapper
     * named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: HealthJourneyItemDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.")
        }
        // Writes all 31 keys in the options order, each through the same delegate used to read it,
        // so every field has one representation in both directions. Nullable properties are passed
        // to their delegates even when null; whether such a pair appears in the output is left to
        // the writer's null setting.
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("status")
        this.stringAdapter.toJson(writer, value_.status)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("tagline")
        this.stringAdapter.toJson(writer, value_.tagline)
        writer.name("description")
        this.stringAdapter.toJson(writer, value_.description)
        writer.name("icon_url")
        this.stringAdapter.toJson(writer, value_.iconUrl)
        writer.name("activity_points")
        this.intAdapter.toJson(writer, value_.activityPoints)
        writer.name("activity_tokens")
        this.intAdapter.toJson(writer, value_.activityTokens)
        writer.name("points_earned")
        this.intAdapter.toJson(writer, value_.pointsEarned)
        writer.name("tokens_earned")
        this.nullableIntAdapter.toJson(writer, value_.tokensEarned)
        writer.name("suggested")
        this.booleanAdapter.toJson(writer, value_.suggested)
        writer.name("start_date")
        this.dateAdapter.toJson(writer, value_.startDate)
        writer.name("end_date")
        this.dateAdapter.toJson(writer, value_.endDate)
        writer.name("complete_date")
        this.nullableDateAdapter.toJson(writer, value_.completeDate)
        writer.name("can_expire")
        this.booleanAdapter.toJson(writer, value_.canExpire)
        writer.name("card_tagline")
        this.stringAdapter.toJson(writer, value_.cardTagline)
        writer.name("campaign_info")
        this.nullableCampaignInfoAdapter.toJson(writer, value_.campaignInfo)
        writer.name("front_of_the_line_activity")
        this.booleanAdapter.toJson(writer, value_.isFotlActivity)
        writer.name("activity_verification_progress")
        // The verification progress is written as a nested object by its own delegate, or as null.
        this.nullableActivityVerificationProgressAdapter
            .toJson(writer, value_.activityVerificationProgress)
        writer.name("rich_text_description")
        this.nullableStringAdapter.toJson(writer, value_.richTextDescription)
        writer.name("references")
        this.nullableStringAdapter.toJson(writer, value_.references)
        writer.name("suggestion_banner")
        this.nullableActivityBannerAdapter.toJson(writer, value_.suggestionBanner)
        writer.name("information_banner")
        this.nullableActivityBannerAdapter.toJson(writer, value_.informationBanner)
        writer.name("disclaimer_banner")
        this.nullableActivityBannerAdapter.toJson(writer, value_.disclaimerBanner)
        writer.name("cta")
        this.cTAAdapter.toJson(writer, value_.cta)
        writer.name("completion_message")
        this.stringAdapter.toJson(writer, value_.completionMessage)
        writer.name("completion_disabled_timer_ms")
        this.nullableLongAdapter.toJson(writer, value_.completionDisabledTimerMs)
        writer.name("helpful_tips")
        this.listOfHelpfulTipAdapter.toJson(writer, value_.helpfulTips)
        writer.name("custom_fields")
        this.nullableCustomFieldsAdapter.toJson(writer, value_.customFields)
        writer.name("goal_id")
        this.stringAdapter.toJson(writer, value_.goalId)
        // Closes the object opened by beginObject. Every name() call above is followed by exactly
        // one delegate write, which keeps the writer's name and value pairs balanced.
        writer.endObject()
    }
}
