/*
 * Maps a JSON object with unitType and unit keys onto UnitsResponse and back. Both values must be
 * non-null. fromJson rejects an explicit null inside the loop and an absent key after the object
 * ends, each with a JsonDataException. Other keys are skipped.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import life.league.devicescontract.model.DevicesDataType

public class UnitsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UnitsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("unitType", "unit")

  /**
   * The third argument names the field in Moshi's error message if the lookup fails.
   */
  private val devicesDataTypeAdapter: JsonAdapter<DevicesDataType> = moshi.adapter(DevicesDataType::class.java,
      emptySet(), "unitType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "unit")

  /**
   * 35 characters: 21 in the prefix, 13 in UnitsResponse and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("UnitsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): UnitsResponse {
    var unitType: DevicesDataType? = null
    var unit: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // For {"unitType":null,"unit":"kg"}, this branch throws before unit is ever read.
        0 -> unitType = devicesDataTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitType",
            "unitType", reader)
        1 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UnitsResponse(
        unitType = unitType ?: throw Util.missingProperty("unitType", "unitType", reader),
        unit = unit ?: throw Util.missingProperty("unit", "unit", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UnitsResponse?) {
    // A null value cannot be written directly; a caller that needs nulls must use the nullSafe
    // wrapper named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unitType")
    devicesDataTypeAdapter.toJson(writer, value_.unitType)
    writer.name("unit")
    stringAdapter.toJson(writer, value_.unit)
    writer.endObject()
  }
}
