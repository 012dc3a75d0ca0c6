/*
 * Converts UpdateHealthMetricsRequestBody to and from a JSON object whose only recognised key is
 * entries. The list adapter is resolved from Moshi once. Each element's conversion is handed to
 * whatever adapter Moshi holds for UpdateHealthMetricsRequestEntry.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class UpdateHealthMetricsRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateHealthMetricsRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("entries")

  /**
   * The parameterised type makes the lookup match List<UpdateHealthMetricsRequestEntry> instead of
   * a raw list.
   */
  private val listOfUpdateHealthMetricsRequestEntryAdapter:
      JsonAdapter<List<UpdateHealthMetricsRequestEntry>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      UpdateHealthMetricsRequestEntry::class.java), emptySet(), "entries")

  /**
   * 52 = 21 prefix characters + 30 for the class name + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("UpdateHealthMetricsRequestBody").append(')') }

  override fun fromJson(reader: JsonReader): UpdateHealthMetricsRequestBody {
    var entries: List<UpdateHealthMetricsRequestEntry>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An empty array is accepted and gives an empty list; only a JSON null here, or a missing
        // key, fails.
        0 -> entries = listOfUpdateHealthMetricsRequestEntryAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("entries", "entries", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateHealthMetricsRequestBody(
        entries = entries ?: throw Util.missingProperty("entries", "entries", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateHealthMetricsRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entries")
    listOfUpdateHealthMetricsRequestEntryAdapter.toJson(writer, value_.entries)
    writer.endObject()
  }
}
