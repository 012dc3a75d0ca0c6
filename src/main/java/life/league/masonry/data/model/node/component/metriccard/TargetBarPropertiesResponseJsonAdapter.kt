/*
 * Converts a target bar between JSON and TargetBarPropertiesResponse. No property has a default,
 * so fromJson needs no mask and no reflection. It collects the four values into nullable locals
 * and then calls the constructor directly, failing if either number is missing.
 */
package life.league.masonry.data.model.node.component.metriccard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TargetBarPropertiesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TargetBarPropertiesResponse>() {
  /**
   * Indices 0 to 3 match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("leadingText", "trailingText",
      "value", "totalValue")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "leadingText")

  /**
   * Used for both value and totalValue.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "value")

  public override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(TargetBarPropertiesResponse)") }

  public override fun fromJson(reader: JsonReader): TargetBarPropertiesResponse {
    var leadingText: String? = null
    var trailingText: String? = null
    var value: Int? = null
    var totalValue: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // For the text fields, a missing key and an explicit null both result in null.
        0 -> leadingText = nullableStringAdapter.fromJson(reader)
        1 -> trailingText = nullableStringAdapter.fromJson(reader)
        // A JSON null for value fails at once, while a missing key fails only after the whole
        // object has been read.
        2 -> value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        3 -> totalValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalValue",
            "totalValue", reader)
      }
    }
    reader.endObject()
    // If a key repeats, the last value read wins, because each branch simply overwrites its local.
    @Suppress("UNCHECKED_CAST")
    return TargetBarPropertiesResponse(
        leadingText = leadingText,
        trailingText = trailingText,
        value = value ?: throw Util.missingProperty("value__", "value", reader),
        totalValue = totalValue ?: throw Util.missingProperty("totalValue", "totalValue", reader))
  }

  public override fun toJson(writer: JsonWriter, value_: TargetBarPropertiesResponse?) {
    // Nulls must be handled by wrapping this adapter with nullSafe(); passing null directly
    // throws.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("leadingText")
    nullableStringAdapter.toJson(writer, value_.leadingText)
    writer.name("trailingText")
    nullableStringAdapter.toJson(writer, value_.trailingText)
    writer.name("value")
    intAdapter.toJson(writer, value_.value)
    writer.name("totalValue")
    intAdapter.toJson(writer, value_.totalValue)
    writer.endObject()
  }
}
