/*
 * Reads and writes IntegerComponentAnswerAttributes as a JSON object with the keys answer, unit
 * and required. Each value is delegated to an adapter obtained once from the Moshi instance at
 * construction. fromJson accepts the keys in any order and skips unknown ones. toJson writes all
 * three keys in a fixed order.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IntegerComponentAnswerAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IntegerComponentAnswerAttributes>() {
  /**
   * selectName returns 0, 1 or 2 for answer, unit or required, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("answer", "unit", "required")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "answer")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "unit")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "required")

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("IntegerComponentAnswerAttributes").append(')') }

  public override fun fromJson(reader: JsonReader): IntegerComponentAnswerAttributes {
    var answer: Int? = null
    var unit: String? = null
    var required: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is accepted here and leaves answer null, exactly as a missing key
        // does.
        0 -> answer = nullableIntAdapter.fromJson(reader)
        1 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit",
            reader)
        2 -> required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required",
            "required", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // unit and required must be present with non-null values. A JSON null throws at the read
    // inside the loop, while a missing key throws here, after the whole object has been consumed.
    return IntegerComponentAnswerAttributes(
        answer = answer,
        unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
        required = required ?: throw Util.missingProperty("required", "required", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: IntegerComponentAnswerAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answer")
    nullableIntAdapter.toJson(writer, value_.answer)
    writer.name("unit")
    stringAdapter.toJson(writer, value_.unit)
    writer.name("required")
    booleanAdapter.toJson(writer, value_.required)
    writer.endObject()
  }
}
