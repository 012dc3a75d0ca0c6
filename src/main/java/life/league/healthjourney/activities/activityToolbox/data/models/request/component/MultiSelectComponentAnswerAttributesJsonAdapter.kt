/*
 * Reads and writes MultiSelectComponentAnswerAttributes as a JSON object with the keys
 * answerOptions and required. The list and boolean adapters are obtained from Moshi once, at
 * construction. fromJson walks the object's keys, dispatches on each key's position in options and
 * hands the value to the matching adapter. toJson writes the same two keys back in a fixed order
 * with the same adapters.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.request.component


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MultiSelectComponentAnswerAttributesJsonAdapter(moshi: Moshi) :
        JsonAdapter<MultiSelectComponentAnswerAttributes>()
{
    /**
     * selectName returns an index into this list, so this order must match the when branches in
     * fromJson: 0 is answerOptions and 1 is required.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("answerOptions", "required")

    private val listOfAnswerOptionAdapter: JsonAdapter<List<MultiSelectComponentAnswerAttributes.AnswerOption>>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
                MultiSelectComponentAnswerAttributes.AnswerOption::class.java), emptySet(),
                "answerOptions")
  
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "required")
  
    /**
     * Both fields are required. An explicit JSON null fails at once with unexpectedNull, while a
     * key never seen fails after endObject with missingProperty. A repeated key overwrites the
     * earlier value, and unknown keys are skipped together with their values.
     */
    override fun fromJson(reader: JsonReader): MultiSelectComponentAnswerAttributes {
        var answerOptions: List<MultiSelectComponentAnswerAttributes.AnswerOption>? = null
        var required: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
            0 -> {
              answerOptions = listOfAnswerOptionAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("answerOptions", "answerOptions", reader)
            }
            1 -> {
              required = booleanAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("required", "required", reader)
            }
            }
        }
        reader.endObject()
        return MultiSelectComponentAnswerAttributes(
                answerOptions = answerOptions ?: throw Util.missingProperty("answerOptions", "answerOptions", reader),
                required = required ?: throw Util.missingProperty("required", "required", reader)
        )
    }

    /**
     * A null top-level value is rejected here rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: MultiSelectComponentAnswerAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("answerOptions")
        listOfAnswerOptionAdapter.toJson(writer, value_.answerOptions)
        writer.name("required")
        booleanAdapter.toJson(writer, value_.required)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "MultiSelectComponentAnswerAttributes)"
}
