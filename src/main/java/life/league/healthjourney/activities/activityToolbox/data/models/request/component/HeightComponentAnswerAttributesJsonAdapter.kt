/*
 * Converts HeightComponentAnswerAttributes to and from a JSON object with the keys answer, unit
 * and required. fromJson reads the keys in any order into locals, through adapters obtained from
 * Moshi at construction. It skips unknown keys and checks the required values only once the object
 * has ended. toJson writes all three keys in a fixed order.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HeightComponentAnswerAttributesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HeightComponentAnswerAttributes>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "answer",
        "unit",
        "required",
    )
    /**
     * The boxed Float type lets the adapter accept a JSON null, so answer can stay null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter<Float?>(Float::class.javaObjectType, setOf<Annotation?>(), "answer")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, setOf<Annotation?>(), "unit")
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
        Boolean::class.javaPrimitiveType,
        setOf<Annotation?>(),
        "required"
    )

    override fun fromJson(reader: JsonReader): HeightComponentAnswerAttributes {
        var answer: Float? = null
        var unit: String? = null
        var required: Boolean? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // No null check here: a JSON null and an absent answer key both give a null
                // answer.
                0 -> answer = nullableFloatAdapter.fromJson(reader)
                // unit and required reject an explicit JSON null here, and a missing key after
                // endObject, in both cases by throwing the exception that Util builds.
                1 -> unit = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("unit", "unit", reader)

                2 -> required = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("required", "required", reader)
            }
        }
        reader.endObject()
        return HeightComponentAnswerAttributes(
            answer,
            unit ?: throw Util.missingProperty("unit", "unit", reader),
            required
                ?: throw Util.missingProperty("required", "required", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HeightComponentAnswerAttributes?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        } else {
            // The answer key is written even when answer is null; whether it reaches the output
            // depends on how the writer handles nulls.
            writer.beginObject()
            writer.name("answer")
            nullableFloatAdapter.toJson(writer, value!!.answer)
            writer.name("unit")
            stringAdapter.toJson(writer, value.unit)
            writer.name("required")
            booleanAdapter.toJson(writer, value.required)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(HeightComponentAnswerAttributes)"
    }

}
