/*
 * Converts VideoComponentSubtitle to and from a two-key JSON object, and both label and url are
 * required. fromJson collects the keys in any order and skips unknown ones before building the
 * instance. toJson writes label and then url.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VideoComponentSubtitleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VideoComponentSubtitle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "url")

  /**
   * A single non-null string adapter serves both fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  override fun toString(): String = "GeneratedJsonAdapter(VideoComponentSubtitle)"

  override fun fromJson(reader: JsonReader): VideoComponentSubtitle {
    var label: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null label or url throws unexpectedNull here. A missing key instead throws
        // missingProperty when the object is built below.
        0 -> label = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("label", "label", reader)
        1 -> url = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("url", "url", reader)
      }
    }
    reader.endObject()
    return VideoComponentSubtitle(
      label = label ?: throw Util.missingProperty("label", "label", reader),
      url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VideoComponentSubtitle?) {
    // A null subtitle is rejected before any output is written, so this adapter never writes a
    // null form of the whole object.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
