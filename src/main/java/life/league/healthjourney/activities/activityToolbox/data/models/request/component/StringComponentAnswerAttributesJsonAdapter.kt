/*
 * Converts StringComponentAnswerAttributes to and from a JSON object with the keys "answer" and
 * "required". Both keys must be present and non-null when reading. Reading walks the object once
 * and matches each key against a prebuilt options table, then builds the value only after the
 * closing brace. Writing always emits both keys in the same fixed order.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StringComponentAnswerAttributesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StringComponentAnswerAttributes>() {
    /**
     * The position of each name here is the index selectName returns, so "answer" must stay at 0
     * and "required" at 1 to match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "answer",
        "required",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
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
     * The capacity 53 is the exact length of the result: 21 characters of prefix, 31 of the class
     * name and one closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(")
        append("StringComponentAnswerAttributes").append(')')
    }

    override fun fromJson(reader: JsonReader): StringComponentAnswerAttributes {
        var answer: String? = null
        var required: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull, while an absent key is
                // caught later by missingProperty. If a key appears twice, the later value
                // overwrites the earlier one.
                0 -> answer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answer",
                        "answer", reader)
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
        // Both presence checks run after endObject, so a missing key is reported only once the
        // whole object has been consumed.
        return StringComponentAnswerAttributes(
            answer = answer ?: throw Util.missingProperty("answer", "answer", reader),
            required = required ?: throw Util.missingProperty("required", "required", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StringComponentAnswerAttributes?) {
        // A null value is rejected outright; callers that must write null have to wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("answer")
        stringAdapter.toJson(writer, value.answer)
        writer.name("required")
        booleanAdapter.toJson(writer, value.required)
        writer.endObject()
    }
}
