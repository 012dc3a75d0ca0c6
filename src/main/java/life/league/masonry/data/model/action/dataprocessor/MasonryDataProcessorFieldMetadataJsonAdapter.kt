/*
 * Converts MasonryDataProcessorFieldMetadata to and from a JSON object with the string keys key
 * and value. fromJson matches each name against options by index and assigns the matching local,
 * then builds the model once the object is closed. toJson writes both keys in that fixed order. A
 * single nullable string adapter, taken from the Moshi instance at construction, reads and writes
 * both properties.
 */
package life.league.masonry.data.model.action.dataprocessor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes MasonryDataProcessorFieldMetadata. Every property defaults to null, so an absent key and an explicit null
 * give the same value; unknown keys are skipped.
 */
class MasonryDataProcessorFieldMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryDataProcessorFieldMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "value")

  /**
   * The capacity 55 equals the length of the appended text: 21 for the prefix, 33 for the class
   * name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(55) { append("GeneratedJsonAdapter(MasonryDataProcessorFieldMetadata)") }

  override fun fromJson(reader: JsonReader): MasonryDataProcessorFieldMetadata {
    var key: String? = null
    var value: String? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = nullableStringAdapter.fromJson(reader)
        1 -> value = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MasonryDataProcessorFieldMetadata(key = key, value = value)
  }

  override fun toJson(writer: JsonWriter, value_: MasonryDataProcessorFieldMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
