/*
 * Converts ProgressTrackingComponentAnswerAttributes to and from a JSON object with the keys unit
 * and currentProgress. Reading matches each key against a fixed options table by index and hands
 * its value to a String or Int adapter from the Moshi instance. The object is built only after the
 * whole JSON object has been consumed. Writing emits both keys in a fixed order.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProgressTrackingComponentAnswerAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProgressTrackingComponentAnswerAttributes>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is unit and 1 is
     * currentProgress.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("unit", "currentProgress")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "unit"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(),
        "currentProgress"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProgressTrackingComponentAnswerAttributes)"
    }

    override fun fromJson(reader: JsonReader): ProgressTrackingComponentAnswerAttributes {
        var unit: String? = null
        var currentProgress: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null throws at once through unexpectedNull. A key that never
            // appears is caught after endObject through missingProperty. If a key repeats, its
            // last value wins.
            when (reader.selectName(options)) {
                0 -> unit = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("unit", "unit", reader)

                1 -> currentProgress = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currentProgress", "currentProgress", reader)

                -1 -> {
                    // A result of -1 means the key is not in options, so both the name and its
                    // value are skipped and unknown fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProgressTrackingComponentAnswerAttributes(
            unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
            currentProgress = currentProgress ?: throw Util.missingProperty(
                "currentProgress",
                "currentProgress",
                reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ProgressTrackingComponentAnswerAttributes?
    ) {
        // Null values are refused; wrapping the adapter with nullSafe() is how nulls get written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("unit")
        stringAdapter.toJson(writer, value.unit)

        writer.name("currentProgress")
        intAdapter.toJson(writer, value.currentProgress)
        writer.endObject()
    }
}
