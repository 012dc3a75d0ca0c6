/*
 * Moshi adapter that reads and writes WeightComponentAnswerAttributes as a JSON object with the
 * keys answer, unit and required. Reading matches each key against a fixed option list, keeps the
 * values in locals and builds the object once the JSON object ends. Writing emits the three keys
 * in that same order through per-type adapters taken from the Moshi instance.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class WeightComponentAnswerAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WeightComponentAnswerAttributes>() {
    /**
     * Key order matters, because selectName returns the index into this list and the when branches
     * in fromJson match on that index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("answer", "unit", "required")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType, emptySet(), "answer")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "unit")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
        "required")

    override fun toString(): String = "GeneratedJsonAdapter(WeightComponentAnswerAttributes)"

    override fun fromJson(reader: JsonReader): WeightComponentAnswerAttributes {
        reader.beginObject()
        var answer: Float? = null
        var unit: String? = null
        var required: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // answer accepts an explicit null, and it also stays null when the key is absent.
                0 -> answer = nullableFloatAdapter.fromJson(reader)
                // An explicit JSON null for unit or required fails at once with unexpectedNull,
                // while a key that is left out fails later with missingProperty.
                1 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
                2 -> required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required",
                    "required", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WeightComponentAnswerAttributes(
            answer = answer,
            unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
            required = required ?: throw Util.missingProperty("required", "required", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WeightComponentAnswerAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("answer")
        nullableFloatAdapter.toJson(writer, value_.answer)
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.name("required")
        booleanAdapter.toJson(writer, value_.required)
        writer.endObject()
    }
}
