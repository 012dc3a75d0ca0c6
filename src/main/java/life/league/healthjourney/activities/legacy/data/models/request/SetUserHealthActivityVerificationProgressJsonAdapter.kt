/*
 * Converts SetUserHealthActivityVerificationProgress to and from a JSON object that holds a
 * user_health_activity_id string and a nested activity_verification_progress object. The nested
 * object is passed to whatever adapter the given Moshi returns for ActivityVerificationProgress,
 * so that adapter's key rules and defaults apply inside it. fromJson collects the two values while
 * it scans the keys, then requires both once the object ends. toJson writes both keys in the same
 * order every time.
 */
package life.league.healthjourney.activities.legacy.data.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import life.league.healthjourney.activities.legacy.data.models.response.ActivityVerificationProgress

class SetUserHealthActivityVerificationProgressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SetUserHealthActivityVerificationProgress>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "user_health_activity_id", "activity_verification_progress"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userHealthActivityId")

    /**
     * Fetched once when this adapter is constructed, then reused for every read and write of the
     * nested object.
     */
    private val activityVerificationProgressAdapter: JsonAdapter<ActivityVerificationProgress> = moshi.adapter(
        ActivityVerificationProgress::class.java, emptySet(), "activityVerificationProgress"
    )

    override fun toString(): String = "GeneratedJsonAdapter(SetUserHealthActivityVerificationProgress)"

    override fun fromJson(reader: JsonReader): SetUserHealthActivityVerificationProgress {
        reader.beginObject()
        var userHealthActivityId: String? = null
        var activityVerificationProgress: ActivityVerificationProgress? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> userHealthActivityId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userHealthActivityId", "user_health_activity_id", reader)
                // The nested adapter consumes the whole inner object. A JSON null here throws,
                // even though every field of the inner object has a default.
                1 -> activityVerificationProgress = activityVerificationProgressAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("activityVerificationProgress", "activity_verification_progress", reader)
            }
        }
        reader.endObject()
        // This runs only after endObject, so a key missing from the input is reported through
        // missingProperty instead of producing a half-built object.
        return SetUserHealthActivityVerificationProgress(
            userHealthActivityId = userHealthActivityId
                ?: throw Util.missingProperty("userHealthActivityId", "user_health_activity_id", reader),
            activityVerificationProgress = activityVerificationProgress
                ?: throw Util.missingProperty(
                    "activityVerificationProgress",
                    "activity_verification_progress",
                    reader
                ),
        )
    }

    /**
     * A null value is rejected here, so callers that need to write null must wrap this adapter
     * with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: SetUserHealthActivityVerificationProgress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("user_health_activity_id")
        stringAdapter.toJson(writer, value_.userHealthActivityId)
        writer.name("activity_verification_progress")
        activityVerificationProgressAdapter.toJson(writer, value_.activityVerificationProgress)
        writer.endObject()
    }
}
