/*
 * Serialises UnitResponseV3 to and from a JSON object with symbol, name and namePlural keys.
 * symbol and namePlural may be null or absent, but name must be present and non-null, or fromJson
 * throws a JsonDataException. The delegate adapters are looked up once, when this adapter is
 * built.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UnitResponseV3JsonAdapter(
  moshi: Moshi
) : JsonAdapter<UnitResponseV3>() {
  /**
   * selectName answers 0 for symbol, 1 for name, 2 for namePlural, or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("symbol", "name", "namePlural")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "symbol")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * 36 = 21 for the prefix + 14 for UnitResponseV3 + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("UnitResponseV3").append(')')
  }

  override fun fromJson(reader: JsonReader): UnitResponseV3 {
    var symbol: String? = null
    var name: String? = null
    var namePlural: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> symbol = nullableStringAdapter.fromJson(reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> namePlural = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and the value must be consumed, because -1 leaves the unmatched name
          // unread.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For the input {"symbol":"kg"}, name is still null here, so this call throws a
    // missing-property JsonDataException.
    return UnitResponseV3(
        symbol = symbol,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        namePlural = namePlural
    )
  }

  override fun toJson(writer: JsonWriter, value_: UnitResponseV3?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("symbol")
    nullableStringAdapter.toJson(writer, value_.symbol)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("namePlural")
    nullableStringAdapter.toJson(writer, value_.namePlural)
    writer.endObject()
  }
}
