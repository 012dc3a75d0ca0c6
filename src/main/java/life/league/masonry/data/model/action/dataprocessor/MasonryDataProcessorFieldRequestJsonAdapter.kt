/*
 * Converts MasonryDataProcessorFieldRequest to and from a JSON object with the keys id, value and
 * metadata. fromJson matches each name against options by index and assigns the local for that
 * slot, so a repeated key keeps its last value. The model is built only after endObject. toJson
 * writes the three keys in a fixed order. Both strings share one nullable string adapter, while
 * metadata goes through a list adapter whose elements use whatever adapter Moshi holds for
 * MasonryDataProcessorFieldMetadata.
 */
package life.league.masonry.data.model.action.dataprocessor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Reads and writes MasonryDataProcessorFieldRequest. Every property defaults to null, so an absent key and an explicit null
 * give the same value; unknown keys are skipped.
 */
class MasonryDataProcessorFieldRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryDataProcessorFieldRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "value", "metadata")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "value")

  /**
   * Resolved for the parameterized type List<MasonryDataProcessorFieldMetadata>, so a JSON null
   * gives a null list and an empty array gives an empty list.
   */
  private val nullableListOfMasonryDataProcessorFieldMetadataAdapter: JsonAdapter<List<MasonryDataProcessorFieldMetadata>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MasonryDataProcessorFieldMetadata::class.java), emptySet(), "metadata")

  /**
   * The capacity 54 equals the appended text's length: 21 for the prefix, 32 for the class name, 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(54) { append("GeneratedJsonAdapter(MasonryDataProcessorFieldRequest)") }

  override fun fromJson(reader: JsonReader): MasonryDataProcessorFieldRequest {
    var id: String? = null
    var value: String? = null
    var metadata: List<MasonryDataProcessorFieldMetadata>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> value = nullableStringAdapter.fromJson(reader)
        2 -> metadata = nullableListOfMasonryDataProcessorFieldMetadataAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MasonryDataProcessorFieldRequest(id = id, value = value, metadata = metadata)
  }

  override fun toJson(writer: JsonWriter, value_: MasonryDataProcessorFieldRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("metadata")
    nullableListOfMasonryDataProcessorFieldMetadataAdapter.toJson(writer, value_.metadata)
    writer.endObject()
  }
}
