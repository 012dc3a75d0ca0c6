/*
 * Converts MasonrySubmitFormRequest to and from a JSON object whose only known key is "data",
 * handing the nested value to the MasonrySubmitFormData adapter obtained from Moshi. fromJson
 * skips unknown keys and throws if "data" is null or missing. toJson writes just that key and
 * rejects a null request.
 */
package life.league.masonry.data.model.action.submitform

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class MasonrySubmitFormRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonrySubmitFormRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val masonrySubmitFormDataAdapter: JsonAdapter<MasonrySubmitFormData> =
      moshi.adapter(MasonrySubmitFormData::class.java, emptySet(), "data")

  override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(").append("MasonrySubmitFormRequest").append(')') }

  override fun fromJson(reader: JsonReader): MasonrySubmitFormRequest {
    var data_: MasonrySubmitFormData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "data" appears more than once, the last value read wins.
        0 -> data_ = masonrySubmitFormDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key check runs only after endObject, so the whole object has been consumed
    // before the error is raised with the reader's path.
    return MasonrySubmitFormRequest(
      data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  /**
   * A null request throws rather than writing JSON null, unless the adapter is wrapped with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: MasonrySubmitFormRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    masonrySubmitFormDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
