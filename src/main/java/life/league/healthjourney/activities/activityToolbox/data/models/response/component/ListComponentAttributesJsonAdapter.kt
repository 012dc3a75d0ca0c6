/*
 * Reads and writes ListComponentAttributes as a JSON object with a single list key, using a Moshi
 * adapter for List<String>. Unknown keys are skipped, and a null or missing list throws.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

internal class ListComponentAttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ListComponentAttributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  /**
   * The parameterized type is needed because List::class.java alone erases the String element
   * type.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "list")

  override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(ListComponentAttributes)") }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ListComponentAttributes {
    var list: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated list key keeps the last array read.
        0 -> list = listOfStringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("list", "list", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
          }
      }
    }
    reader.endObject()
    return ListComponentAttributes(
        list = list ?: throw Util.missingProperty("list", "list", reader)
        )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: ListComponentAttributes?) {
    // Null input is rejected, so a caller that needs nulls must wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    listOfStringAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
