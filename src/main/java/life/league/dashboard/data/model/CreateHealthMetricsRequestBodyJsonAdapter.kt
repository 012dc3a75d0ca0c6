/*
 * Converts CreateHealthMetricsRequestBody to and from a JSON object whose only known key is
 * entries. The list itself goes to an adapter for List<CreateHealthMetricsRequestEntry> that is
 * built from Moshi in the constructor. Reading skips unknown keys and fails when entries is null
 * or absent; writing always emits the entries key.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.ParameterizedType

class CreateHealthMetricsRequestBodyJsonAdapter: JsonAdapter<CreateHealthMetricsRequestBody> {
  private val options: JsonReader.Options = JsonReader.Options.of("entries")

  private val listOfCreateHealthMetricsRequestEntryAdapter:
      JsonAdapter<List<CreateHealthMetricsRequestEntry>>

  constructor(moshi: Moshi) {
    // Keeping the element type in a parameterized type lets Moshi read and write each list item
    // with the entry type's own adapter.
    val types: ParameterizedType = Types.newParameterizedType(List::class.java,
        CreateHealthMetricsRequestEntry::class.java)
    this.listOfCreateHealthMetricsRequestEntryAdapter = moshi.adapter(types, emptySet(),
        "entries")
  }

  /**
   * Capacity 52 is the exact length of the text: 21 + 30 + 1 characters.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("CreateHealthMetricsRequestBody").append(')') }

  override fun fromJson(reader: JsonReader): CreateHealthMetricsRequestBody {
    reader.beginObject()
    var entries: List<CreateHealthMetricsRequestEntry>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          entries = listOfCreateHealthMetricsRequestEntryAdapter.fromJson(reader)
          // An explicit null list fails here; a missing key fails only after endObject.
          if (entries == null) {
            throw Util.unexpectedNull("entries", "entries", reader)
          }
        }
      }
    }
    reader.endObject()
    return CreateHealthMetricsRequestBody(
        entries = entries ?: throw Util.missingProperty("entries", "entries", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateHealthMetricsRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entries")
    listOfCreateHealthMetricsRequestEntryAdapter.toJson(writer, value_.entries)
    writer.endObject()
  }
}
