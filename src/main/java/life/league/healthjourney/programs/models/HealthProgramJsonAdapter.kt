/*
 * Converts HealthProgram to and from a JSON object with snake_case keys, using Moshi. fromJson
 * matches each key against options by index, decodes its value with one of four delegate adapters,
 * and clears that index's bit in mask0. Once the object closes, the mask chooses between a direct
 * constructor call and a reflective call to the defaults constructor, which is cached in
 * constructorRef. toJson writes all fourteen keys back in the same fixed order. The key list, the
 * when branches, the mask bits and the reflective parameter list all depend on that one field
 * order.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HealthProgramJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HealthProgram>() {
    /**
     * The position of each name in this list is what selectName returns. It must stay aligned with
     * the when branches and with the bit positions in mask0: for example, "challenge_info" is
     * index 12 and clears bit 12.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("program_id",
        "name", "description", "image_url", "total_days", "remaining_days",
        "available_points", "progress_percentage", "total_activities_count",
        "activity_status_counts", "completed_activity_progress_percentage",
        "missed_activity_progress_percentage", "challenge_info", "campaign_type")

    /**
     * This one adapter is reused for every String property, not only id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "totalDays")

    /**
     * The results of this adapter and of the challenge-info adapter are stored without a null
     * check. Unlike the Int and String fields, these two can therefore hold JSON null.
     */
    private val nullableStatusCountsAdapter: JsonAdapter<StatusCounts?> =
        moshi.adapter(StatusCounts::class.java, emptySet(), "activityStatusCounts")

    private val nullableChallengeInfoAdapter: JsonAdapter<ChallengeInfo?> =
        moshi.adapter(ChallengeInfo::class.java, emptySet(), "challengeInfo")

    @Volatile
    private var constructorRef: Constructor<HealthProgram>? = null

    /**
     * The capacity 35 is the exact length of "GeneratedJsonAdapter(HealthProgram)": 21 + 13 + 1.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("HealthProgram").append(')') }

    /**
     * Reads one JSON object. It throws on a JSON null for any String or Int field, and on any
     * structural error the reader reports.
     */
    override fun fromJson(reader: JsonReader): HealthProgram {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var imageUrl: String? = null
        // The Int placeholders start at 0 rather than null because the reflective path passes them
        // into primitive int parameters, where a null would make newInstance fail. A 0 left here
        // goes with a set mask bit, so it marks an absent key rather than a value read.
        var totalDays: Int? = 0
        var remainingDays: Int? = 0
        var availablePoints: Int? = 0
        var progressPercentage: Int? = 0
        var totalActivitiesCount: Int? = 0
        var activityStatusCounts: StatusCounts? = null
        var completedActivityProgressPercentage: Int? = 0
        var missedActivityProgressPercentage: Int? = 0
        var challengeInfo: ChallengeInfo? = null
        var campaignType: String? = null
        // All 32 bits start set, and each key read clears its own bit. A bit still set among the
        // low 14 therefore marks a property that was absent from the JSON. A repeated key just
        // overwrites the earlier value.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here is rejected with the exception built by
                    // Util.unexpectedNull, which names both the property and the JSON key.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "program_id", reader)
                    mask0 = mask0 and (1).inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description", "description", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "imageUrl", "image_url", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    totalDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalDays", "total_days", reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    remainingDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "remainingDays", "remaining_days", reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    availablePoints = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "availablePoints", "available_points", reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    progressPercentage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "progressPercentage", "progress_percentage", reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    totalActivitiesCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalActivitiesCount", "total_activities_count", reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    // An explicit JSON null is kept as null and still clears bit 9. It is then
                    // passed on as null rather than being treated like a missing key.
                    activityStatusCounts = nullableStatusCountsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    completedActivityProgressPercentage =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "completedActivityProgressPercentage",
                            "completed_activity_progress_percentage", reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    missedActivityProgressPercentage =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "missedActivityProgressPercentage",
                            "missed_activity_progress_percentage", reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    // As with activity_status_counts, an explicit null clears bit 12 and is kept.
                    challengeInfo = nullableChallengeInfoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    campaignType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "campaignType", "campaign_type", reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. The mask is checked only after the whole object has been
        // read.
        reader.endObject()
        // 0xffffc000 is -1 with the low 14 bits cleared, meaning every key was seen at least once.
        // In that case the casts and !! cannot fail, because each branch above already rejected
        // null for the non-nullable fields.
        if (mask0 == 0xffffc000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return HealthProgram(
                id = id as String,
                name = name as String,
                description = description as String,
                imageUrl = imageUrl as String,
                totalDays = totalDays!!,
                remainingDays = remainingDays!!,
                availablePoints = availablePoints!!,
                progressPercentage = progressPercentage!!,
                totalActivitiesCount = totalActivitiesCount!!,
                activityStatusCounts = activityStatusCounts,
                completedActivityProgressPercentage = completedActivityProgressPercentage!!,
                missedActivityProgressPercentage = missedActivityProgressPercentage!!,
                challengeInfo = challengeInfo,
                campaignType = campaignType as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<HealthProgram> = this.constructorRef ?:
                HealthProgram::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, StatusCounts::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    ChallengeInfo::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the declared parameter order. mask0 then tells the constructor
            // which parameters were absent, and null fills the marker slot. Example: JSON lacking
            // only "remaining_days" leaves bit 5 set, so mask0 = 0xffffc000 | 0x20 = 0xffffc020
            // and this path is taken.
            return localConstructor.newInstance(
                id,
                name,
                description,
                imageUrl,
                totalDays,
                remainingDays,
                availablePoints,
                progressPercentage,
                totalActivitiesCount,
                activityStatusCounts,
                completedActivityProgressPercentage,
                missedActivityProgressPercentage,
                challengeInfo,
                campaignType,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every key in options order, including the nullable ones. A null HealthProgram is
     * refused, so callers that need to write null must use the nullSafe wrapper named in the
     * message.
     */
    override fun toJson(writer: JsonWriter, value_: HealthProgram?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("program_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("image_url")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("total_days")
        intAdapter.toJson(writer, value_.totalDays)
        writer.name("remaining_days")
        intAdapter.toJson(writer, value_.remainingDays)
        writer.name("available_points")
        intAdapter.toJson(writer, value_.availablePoints)
        writer.name("progress_percentage")
        intAdapter.toJson(writer, value_.progressPercentage)
        writer.name("total_activities_count")
        intAdapter.toJson(writer, value_.totalActivitiesCount)
        writer.name("activity_status_counts")
        nullableStatusCountsAdapter.toJson(writer, value_.activityStatusCounts)
        writer.name("completed_activity_progress_percentage")
        intAdapter.toJson(writer, value_.completedActivityProgressPercentage)
        writer.name("missed_activity_progress_percentage")
        intAdapter.toJson(writer, value_.missedActivityProgressPercentage)
        writer.name("challenge_info")
        nullableChallengeInfoAdapter.toJson(writer, value_.challengeInfo)
        writer.name("campaign_type")
        stringAdapter.toJson(writer, value_.campaignType)
        writer.endObject()
    }
}
