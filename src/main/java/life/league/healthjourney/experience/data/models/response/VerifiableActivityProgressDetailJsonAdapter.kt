/*
 * Converts VerifiableActivityProgressDetail to and from JSON with Moshi. fromJson matches each key
 * against options by index and hands the value to one of four per-type adapters, which are built
 * once per adapter instance from the Moshi passed in. Each value lands in a local variable that
 * starts as null. The object is then built with 0f or an empty string substituted for absent
 * non-null fields. toJson writes the six keys in the same fixed order.
 */
package life.league.healthjourney.experience.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifiableActivityProgressDetailJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VerifiableActivityProgressDetail>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is current_progress through 5 is
   * error_receiving_data.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("current_progress", "goal_total", "data_type", "unit", "last_updated",
      "error_receiving_data")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!,
      emptySet(), "currentProgress")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "dataTypeString")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "unit")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "errorReceivingData")

  override fun toString(): String =
      buildString(54) { append("GeneratedJsonAdapter(VerifiableActivityProgressDetail)") }

  override fun fromJson(reader: JsonReader): VerifiableActivityProgressDetail {
    var currentProgress: Float? = null
    var grandTotal: Float? = null
    var dataTypeString: String? = null
    var unit: String? = null
    var lastUpdated: String? = null
    var errorReceivingData: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // -1 means a name not in options; skipping both the name and its value lets unknown keys
          // be ignored rather than failing the parse.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for either float key fails with an exception, whereas a missing key leaves
        // the local null so it later becomes 0f.
        0 -> currentProgress = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentProgress",
            "current_progress", reader)
        1 -> grandTotal = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grandTotal", "goal_total",
            reader)
        // data_type and error_receiving_data accept JSON null and keep it as null.
        2 -> dataTypeString = nullableStringAdapter.fromJson(reader)
        3 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
        4 -> lastUpdated = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastUpdated", "last_updated",
            reader)
        5 -> errorReceivingData = nullableBooleanAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Example: {"goal_total": 10} yields currentProgress 0f, grandTotal 10f, empty unit and
    // lastUpdated, and null dataTypeString and errorReceivingData.
    return VerifiableActivityProgressDetail(
        currentProgress = currentProgress ?: 0f,
        grandTotal = grandTotal ?: 0f,
        dataTypeString = dataTypeString,
        unit = unit ?: "",
        lastUpdated = lastUpdated ?: "",
        errorReceivingData = errorReceivingData,
    )
  }

  override fun toJson(writer: JsonWriter,
      value: VerifiableActivityProgressDetail?) {
    // A null value is rejected; writing nullable values needs the nullSafe wrapper named in the
    // message.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current_progress")
    floatAdapter.toJson(writer, value.currentProgress)
    writer.name("goal_total")
    floatAdapter.toJson(writer, value.grandTotal)
    writer.name("data_type")
    nullableStringAdapter.toJson(writer, value.dataTypeString)
    writer.name("unit")
    stringAdapter.toJson(writer, value.unit)
    writer.name("last_updated")
    stringAdapter.toJson(writer, value.lastUpdated)
    writer.name("error_receiving_data")
    nullableBooleanAdapter.toJson(writer, value.errorReceivingData)
    writer.endObject()
  }
}
