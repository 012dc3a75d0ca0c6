/*
 * Converts MasonrySubmitFormResponse to and from a JSON object with one required "data" key, whose
 * value goes to the adapter that Moshi supplies for MasonrySubmitFormDataResponse. fromJson
 * ignores unknown keys and fails when "data" is explicitly null or absent. toJson emits only that
 * key and refuses a null response.
 */
package life.league.masonry.data.model.action.submitform

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class MasonrySubmitFormResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonrySubmitFormResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val masonrySubmitFormDataResponseAdapter: JsonAdapter<MasonrySubmitFormDataResponse> =
      moshi.adapter(MasonrySubmitFormDataResponse::class.java, emptySet(), "data")

  override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(").append("MasonrySubmitFormResponse").append(')') }

  override fun fromJson(reader: JsonReader): MasonrySubmitFormResponse {
    var data_: MasonrySubmitFormDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null here throws immediately. A repeated "data" key overwrites the
        // earlier value.
        0 -> data_ = masonrySubmitFormDataResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent "data" key is reported only after the object is closed, using the reader's current
    // path.
    return MasonrySubmitFormResponse(
      data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  /**
   * Passing null throws NullPointerException, so nullable writes need the nullSafe() wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: MasonrySubmitFormResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    masonrySubmitFormDataResponseAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
