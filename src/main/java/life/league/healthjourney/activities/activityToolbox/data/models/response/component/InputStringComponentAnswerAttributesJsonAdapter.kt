/*
 * Reads and writes InputStringComponentAnswerAttributes as a JSON object with the keys "answer"
 * and "required", using value adapters obtained from Moshi once at construction. Reading accepts
 * the keys in any order, ignores unknown keys and rejects null or missing values. Writing always
 * emits both keys, answer first.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InputStringComponentAnswerAttributesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InputStringComponentAnswerAttributes>() {
    /**
     * The positions here are what selectName returns below: 0 for answer, 1 for required and -1
     * for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("answer", "required")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "answer",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "required",
        )

    override fun toString(): String = "GeneratedJsonAdapter(InputStringComponentAnswerAttributes)"

    override fun fromJson(reader: JsonReader): InputStringComponentAnswerAttributes {
        var answer: String? = null
        var required: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once and names the field, rather than being treated as
                // absent.
                0 -> answer =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "answer",
                        "answer",
                        reader,
                    )

                1 -> required =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "required",
                        "required",
                        reader,
                    )

                -1 -> {
                    // Both the name and the value of an unknown key must be skipped to keep the
                    // reader aligned on the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared is still null and throws missingProperty, so {"answer":"x"}
        // fails on required. A repeated key keeps its last value.
        return InputStringComponentAnswerAttributes(
            answer = answer ?: throw Util.missingProperty(
                "answer",
                "answer",
                reader,
            ),
            required = required ?: throw Util.missingProperty(
                "required",
                "required",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: InputStringComponentAnswerAttributes?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("answer")
        stringAdapter.toJson(
            writer,
            value.answer,
        )
        writer.name("required")
        booleanAdapter.toJson(
            writer,
            value.required,
        )

        writer.endObject()
    }
}
