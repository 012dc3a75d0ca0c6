/*
 * Reads and writes ActivityToolboxAnswerRequest as a JSON object with one required data field,
 * handing the nested value to an InputComponentAnswer adapter obtained from Moshi. fromJson
 * matches each key against a prebuilt options table and skips unknown keys. It throws on a null or
 * missing data value. toJson rejects a null request and writes only the data field.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ActivityToolboxAnswerRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActivityToolboxAnswerRequest>() {
    /**
     * selectName returns index 0 for the data key and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val inputComponentAnswerAdapter: JsonAdapter<InputComponentAnswer> = moshi.adapter(
        InputComponentAnswer::class.java,
        emptySet(),
        "data",
    )

    override fun fromJson(reader: JsonReader): ActivityToolboxAnswerRequest {
        var data: InputComponentAnswer? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If data appears more than once, the last value read wins.
                0 -> data = inputComponentAnswerAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "data_",
                        "data",
                        reader,
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // The missing-data check runs after endObject, so the whole object is consumed before it
        // throws.
        return ActivityToolboxAnswerRequest(
            data = data ?: throw Util.missingProperty(
                "data_",
                "data",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ActivityToolboxAnswerRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("data")
        inputComponentAnswerAdapter.toJson(
            writer,
            value_.data,
        )
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ActivityToolboxAnswerRequest)"
}
