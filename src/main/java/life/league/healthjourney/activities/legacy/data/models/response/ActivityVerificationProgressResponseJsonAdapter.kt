/*
 * Reads and writes ActivityVerificationProgressResponse as a JSON object with one required key.
 * The nested value is handed to the adapter that Moshi supplies for ActivityVerificationProgress.
 * fromJson walks the object's names, matches each against options by index, and keeps the value
 * found for the key. toJson writes that single key back.
 */
package life.league.healthjourney.activities.legacy.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActivityVerificationProgressResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ActivityVerificationProgressResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "activity_verification_progress"
    )!!

    private val activityVerificationProgressAdapter: JsonAdapter<ActivityVerificationProgress> =
        moshi.adapter(ActivityVerificationProgress::class.java, emptySet(),
            "activityVerificationProgress")

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("ActivityVerificationProgressResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ActivityVerificationProgressResponse {
        var activityVerificationProgress: ActivityVerificationProgress? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Index 0 is the only entry in options. A JSON null here throws at once instead of
                // being stored, and a repeated key overwrites the earlier value.
                0 -> activityVerificationProgress = this.activityVerificationProgressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activityVerificationProgress", "activity_verification_progress", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This property has no default, so an object that never contained the key fails with
        // missingProperty: {} throws, while {"activity_verification_progress":{...}} succeeds.
        return ActivityVerificationProgressResponse(
            activityVerificationProgress = activityVerificationProgress ?: throw Util.missingProperty("activityVerificationProgress", "activity_verification_progress", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ActivityVerificationProgressResponse?) {
        // Null is rejected instead of being written as JSON null, so callers needing that must
        // wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("activity_verification_progress")
        this.activityVerificationProgressAdapter.toJson(writer, value.activityVerificationProgress)
        writer.endObject()
    }
}
