/*
 * Converts between UnitOptionResponse and a JSON object with unitType and options keys, using
 * Moshi's streaming reader and writer. Both delegate adapters are looked up once from the Moshi
 * instance when this adapter is built, then reused by every fromJson and toJson call. Both keys
 * are required when reading.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import life.league.devicescontract.model.DevicesDataType

public class UnitOptionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UnitOptionResponse>() {
  /**
   * Key order fixes what selectName returns: 0 for unitType and 1 for options, matching the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("unitType", "options")

  private val devicesDataTypeAdapter: JsonAdapter<DevicesDataType> = moshi.adapter(DevicesDataType::class.java,
      emptySet(), "unitType")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "options")

  /**
   * The capacity of 40 is the exact length of the result: 21 for the prefix, 18 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UnitOptionResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): UnitOptionResponse {
    var unitType: DevicesDataType? = null
    var options: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> unitType = devicesDataTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitType", "unitType", reader)
        1 -> options = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_", "options", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // A -1 from selectName leaves the name unread, so it is skipped before its value, which
          // keeps the reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key keeps its last value. An explicit JSON null already failed inside the loop,
    // while an absent key fails here with a missing-property JsonDataException.
    return UnitOptionResponse(
        unitType = unitType ?: throw Util.missingProperty("unitType", "unitType", reader),
        options = options ?: throw Util.missingProperty("options_", "options", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UnitOptionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unitType")
    devicesDataTypeAdapter.toJson(writer, value_.unitType)
    writer.name("options")
    listOfStringAdapter.toJson(writer, value_.options)
    writer.endObject()
  }
}
