/*
 * Converts MasonryDataProcessorErrorResponse to and from a JSON object with the string keys id,
 * title and detail. fromJson walks the object once. It matches each name against options by index,
 * assigns the local for that slot, and builds the model only after endObject. toJson writes the
 * three keys in a fixed order. One nullable string adapter, taken from the Moshi instance at
 * construction, serves all three properties.
 */
package life.league.masonry.data.model.action.dataprocessor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes MasonryDataProcessorErrorResponse. Every property defaults to null, so an absent key and an explicit null
 * give the same value; unknown keys are skipped.
 */
class MasonryDataProcessorErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryDataProcessorErrorResponse>() {
  /**
   * Index order here is the contract with the when branches in fromJson: 0 is id, 1 is title, 2 is
   * detail.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "detail")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "detail")

  override fun toString(): String = buildString(55) { append("GeneratedJsonAdapter(MasonryDataProcessorErrorResponse)") }

  override fun fromJson(reader: JsonReader): MasonryDataProcessorErrorResponse {
    var id: String? = null
    var title: String? = null
    var detail: String? = null
    reader.beginObject()
    // A key that appears twice is read twice, so its last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> detail = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MasonryDataProcessorErrorResponse(id = id, title = title, detail = detail)
  }

  override fun toJson(writer: JsonWriter, value_: MasonryDataProcessorErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("detail")
    nullableStringAdapter.toJson(writer, value_.detail)
    writer.endObject()
  }
}
