/*
 * Converts between JSON objects with snake_case keys and ProgramResponse, in both directions.
 * fromJson walks the object once, matching each key to its position in options, reading values
 * through three shared adapters and clearing one bit of mask0 for each field read. The final mask
 * chooses between the plain constructor and a defaults constructor that is looked up by reflection
 * once and cached in constructorRef. toJson writes all nine fields back in the same key order
 * through the same adapters.
 */
package life.league.healthjourney.experience.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProgramResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProgramResponse>() {
    /**
     * Filled on first use by the defaults path and volatile so other threads see it; a race
     * between threads only means a second lookup of the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ProgramResponse>? = null

    /**
     * selectName returns the position of the key in this list, so the order here must match the
     * numbered when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "program_id",
        "name",
        "description",
        "completed_activity_progress_percentage",
        "total_activities_count",
        "campaign_type",
        "activity_status_counts",
        "available_points",
        "image_url"
    )

    /**
     * One String adapter serves all five text fields, and one Int adapter below serves all three
     * counts.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "programId")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "completedActivityProgressPercentage")

    private val activityStatusCountsResponseAdapter: JsonAdapter<ActivityStatusCountsResponse> =
        moshi.adapter(ActivityStatusCountsResponse::class.java, emptySet(), "activityStatusCounts")

    override fun fromJson(reader: JsonReader): ProgramResponse {
        reader.beginObject()
        var programId: String? = null
        var name: String? = null
        var description: String? = null
        var completedActivityProgressPercentage = 0
        var totalActivitiesCount = 0
        var campaignType: String? = null
        var activityStatusCounts: ActivityStatusCountsResponse? = null
        var availablePoints = 0
        var imageUrl: String? = null
        // Every bit starts set; reading a key clears its own bit, with bits 0 to 8 following the
        // order of options, so any bit still set at the end marks a field that was absent from the
        // JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values instead of causing an
                    // error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws an error naming both the property and the JSON key; if a
                    // key appears twice, the later value overwrites the earlier one.
                    programId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("programId", "program_id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "description",
                            "description",
                            reader
                        )
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    completedActivityProgressPercentage =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "completedActivityProgressPercentage", "completed_activity_progress_percentage",
                            reader
                        )
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    totalActivitiesCount =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "totalActivitiesCount", "total_activities_count",
                            reader
                        )
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    campaignType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("campaignType", "campaign_type", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    activityStatusCounts = activityStatusCountsResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "activityStatusCounts",
                            "activity_status_counts",
                            reader
                        )
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    availablePoints = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "availablePoints", "available_points",
                        reader
                    )
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("imageUrl", "image_url", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 means all nine low bits were cleared, so every field was present and the
        // non-null assertions cannot fail. Example: a body that lacks only image_url ends with
        // mask0 at 0xffffff00, which does not match, so the reflective path is taken.
        return if (mask0 == 0xfffffe00.toInt()) {
            ProgramResponse(
                programId!!,
                name!!,
                description!!,
                completedActivityProgressPercentage,
                totalActivitiesCount,
                campaignType!!,
                activityStatusCounts!!,
                availablePoints,
                imageUrl!!
            )
        } else {
            // The lookup lists the nine property types, then an int mask and the marker type,
            // which is the shape Kotlin gives the constructor that fills in default parameter
            // values.
            @Suppress("UNCHECKED_CAST")
            val constructorRef = this.constructorRef ?: ProgramResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                ActivityStatusCountsResponse::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // mask0 tells that constructor which parameters to replace with their defaults, and
            // the trailing null fills the marker slot.
            constructorRef.newInstance(
                programId,
                name,
                description,
                completedActivityProgressPercentage,
                totalActivitiesCount,
                campaignType,
                activityStatusCounts,
                availablePoints,
                imageUrl,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProgramResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, with keys in the same order as options, so output from this
        // method read back by fromJson clears all nine bits and takes the plain constructor path.
        writer.beginObject()
        writer.name("program_id")
        stringAdapter.toJson(writer, value_.programId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("completed_activity_progress_percentage")
        intAdapter.toJson(writer, value_.completedActivityProgressPercentage)
        writer.name("total_activities_count")
        intAdapter.toJson(writer, value_.totalActivitiesCount)
        writer.name("campaign_type")
        stringAdapter.toJson(writer, value_.campaignType)
        writer.name("activity_status_counts")
        activityStatusCountsResponseAdapter.toJson(writer, value_.activityStatusCounts)
        writer.name("available_points")
        intAdapter.toJson(writer, value_.availablePoints)
        writer.name("image_url")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }

    /**
     * The capacity 37 is the exact length of the result: 21 characters of prefix, 15 for the type
     * name and one closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("ProgramResponse")
        append(')')
    }
}
