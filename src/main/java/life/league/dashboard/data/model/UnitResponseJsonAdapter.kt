/*
 * Reads and writes UnitResponse as a JSON object with symbol, name and namePlural keys. One
 * nullable String adapter serves symbol and namePlural, and a non-null one serves name, which is
 * the only key fromJson insists on. Both adapters come from the Moshi instance at construction.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UnitResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UnitResponse>() {
  /**
   * selectName returns 0, 1 or 2 in this order, which picks the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("symbol", "name", "namePlural")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "symbol")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * 34 is 21 prefix characters, plus 12 for UnitResponse, plus the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("UnitResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): UnitResponse {
    var symbol: String? = null
    var name: String? = null
    var namePlural: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> symbol = nullableStringAdapter.fromJson(reader)
        // An explicit null for name throws at once, whereas a null symbol or namePlural is simply
        // stored.
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> namePlural = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UnitResponse(
        symbol = symbol,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        namePlural = namePlural
    )
  }

  override fun toJson(writer: JsonWriter, value_: UnitResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its value is null; whether a null symbol reaches the output
    // depends on the writer's serializeNulls setting.
    writer.name("symbol")
    nullableStringAdapter.toJson(writer, value_.symbol)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("namePlural")
    nullableStringAdapter.toJson(writer, value_.namePlural)
    writer.endObject()
  }
}
