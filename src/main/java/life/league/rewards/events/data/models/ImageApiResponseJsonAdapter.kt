/*
 * Converts ImageApiResponse to and from a JSON object with the string keys "large", "medium" and
 * "small", using Moshi's streaming reader and writer. fromJson matches each key against a prebuilt
 * options table and hands the value to one shared String adapter. It builds the object only after
 * the closing brace, so each of the three keys must have appeared with a non-null value. toJson
 * writes the same three names in that fixed order.
 */
package life.league.rewards.events.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageApiResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ImageApiResponse>() {
  /**
   * selectName returns indices 0, 1 and 2 in this order, and the when branches in fromJson depend
   * on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("large", "medium", "small")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "large")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ImageApiResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): ImageApiResponse {
    var large: String? = null
    var medium: String? = null
    var small: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields in the payload
          // are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A key that is present with a JSON null fails here through unexpectedNull, while a key
          // that never appears fails later through missingProperty.
          large = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("large", "large",
              reader)
        }
        1 -> {
          medium = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medium", "medium",
              reader)
        }
        2 -> {
          small = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("small", "small",
              reader)
        }
      }
    }
    // The required-field checks run after endObject, so a missing key is reported only once the
    // whole object has been consumed.
    reader.endObject()
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    return ImageApiResponse(
        large = large ?: throw Util.missingProperty("large", "large", reader),
        medium = medium ?: throw Util.missingProperty("medium", "medium", reader),
        small = small ?: throw Util.missingProperty("small", "small", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ImageApiResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("large")
    this.stringAdapter.toJson(writer, value_.large)
    writer.name("medium")
    this.stringAdapter.toJson(writer, value_.medium)
    writer.name("small")
    this.stringAdapter.toJson(writer, value_.small)
    writer.endObject()
  }
}
