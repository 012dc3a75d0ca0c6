/*
 * Converts DecimalComponentAnswerAttributes to and from a JSON object with the keys answer, unit
 * and required. fromJson reads the keys in any order, skips unknown ones and checks the two
 * required keys after the object ends. No property has a default, so it always calls the primary
 * constructor and needs no cached reflective constructor. toJson writes the three keys in a fixed
 * order.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DecimalComponentAnswerAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<DecimalComponentAnswerAttributes>() {

    private val options: JsonReader.Options = JsonReader.Options.of("answer", "unit", "required")
    /**
     * javaObjectType requests the boxed Float adapter, which passes a JSON null through as null.
     * An adapter for the primitive float type would reject it.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "answer")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "unit")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "required")

    override fun toString(): String {
        return buildString(54) { append("GeneratedJsonAdapter(DecimalComponentAnswerAttributes)") }
    }

    override fun fromJson(reader: JsonReader): DecimalComponentAnswerAttributes {
        reader.beginObject()
        var answer: Float? = null
        var unit: String? = null
        var required: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // There is no null check here, so a missing key and an explicit null both leave
                // answer null.
                0 -> answer = this.nullableFloatAdapter.fromJson(reader)
                1 -> unit = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
                2 -> required = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required", "required", reader)
            }
        }
        reader.endObject()
        // An absent unit or required raises missingProperty. A JSON null for either was already
        // rejected inside the loop.
        unit ?: throw Util.missingProperty("unit", "unit", reader)
        required ?: throw Util.missingProperty("required", "required", reader)

        return DecimalComponentAnswerAttributes(answer, unit, required)
    }

    override fun toJson(writer: JsonWriter, value_: DecimalComponentAnswerAttributes?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("answer")
        this.nullableFloatAdapter.toJson(writer, value_.answer)
        writer.name("unit")
        this.stringAdapter.toJson(writer, value_.unit)
        writer.name("required")
        this.booleanAdapter.toJson(writer, value_.required)
        writer.endObject()
    }
}
