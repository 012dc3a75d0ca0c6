/*
 * Converts TimeComponentAnswerAttributes to and from JSON. Unlike the string variant, "answer" is
 * optional: it may be null or missing, and in both cases it stays null. "required" must be present
 * and non-null. Output always contains both keys in the same order, and a null value passed to
 * toJson is rejected.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TimeComponentAnswerAttributesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TimeComponentAnswerAttributes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("answer",
            "required")

    /**
     * Because this adapter is nullable, a JSON null answer becomes Kotlin null and raises no
     * error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "answer",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "required",
    )

    /**
     * 51 is the exact length: a 21-character prefix, 29 for the class name and one parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(")
        append("TimeComponentAnswerAttributes").append(')')
    }

    override fun fromJson(reader: JsonReader): TimeComponentAnswerAttributes {
        var answer: String? = null
        var required: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No check is made here, so an absent key and an explicit null both leave answer
                // null. If the key appears twice, the last value wins.
                0 -> answer = nullableStringAdapter.fromJson(reader)
                1 -> required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required",
                        "required", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only "required" is checked for absence, and only after the whole object has been read.
        return TimeComponentAnswerAttributes(
            answer = answer,
            required = required ?: throw Util.missingProperty("required", "required", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TimeComponentAnswerAttributes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("answer")
        // A null answer still has its name written; whether the null pair appears in the output is
        // up to the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.answer)
        writer.name("required")
        booleanAdapter.toJson(writer, value.required)
        writer.endObject()
    }
}
