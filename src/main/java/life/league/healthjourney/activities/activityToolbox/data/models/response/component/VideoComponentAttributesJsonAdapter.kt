/*
 * Converts VideoComponentAttributes to and from a JSON object. fromJson walks the object's keys
 * once and matches each against the five names in options. It sends each value to the adapter for
 * that field's type, then builds the instance at the end, so the key order in the input does not
 * matter. toJson writes the five keys back in a fixed order using the same adapters.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VideoComponentAttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VideoComponentAttributes>() {
  /**
   * The order of these names matters: selectName returns a key's index in this list, and the when
   * branches in fromJson expect videoUrl at 0 through transcript at 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("videoUrl", "subtitles",
      "altText", "thumbnailUrl", "transcript")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "videoUrl")

  private val nullableListOfVideoComponentSubtitleAdapter:
      JsonAdapter<List<VideoComponentSubtitle>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VideoComponentSubtitle::class.java),
      emptySet(), "subtitles")

  /**
   * altText, thumbnailUrl and transcript all share this adapter, because all three are nullable
   * strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "altText")

  override fun toString(): String = "GeneratedJsonAdapter(VideoComponentAttributes)"

  override fun fromJson(reader: JsonReader): VideoComponentAttributes {
    var videoUrl: String? = null
    var subtitles: List<VideoComponentSubtitle>? = null
    var altText: String? = null
    var thumbnailUrl: String? = null
    var transcript: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields in the input do
          // not stop parsing.
          reader.skipName()
          reader.skipValue()
        }
        // A videoUrl that is present but null fails here, while a missing one fails later with
        // missingProperty. If a key repeats, the later value overwrites the earlier one.
        0 -> videoUrl = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("videoUrl", "videoUrl", reader)
        1 -> subtitles = nullableListOfVideoComponentSubtitleAdapter.fromJson(reader)
        2 -> altText = nullableStringAdapter.fromJson(reader)
        3 -> thumbnailUrl = nullableStringAdapter.fromJson(reader)
        4 -> transcript = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return VideoComponentAttributes(
      videoUrl = videoUrl ?: throw Util.missingProperty("videoUrl", "videoUrl", reader),
      subtitles = subtitles,
      altText = altText,
      thumbnailUrl = thumbnailUrl,
      transcript = transcript,
    )
  }

  override fun toJson(writer: JsonWriter, value_: VideoComponentAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("videoUrl")
    stringAdapter.toJson(writer, value_.videoUrl)
    writer.name("subtitles")
    nullableListOfVideoComponentSubtitleAdapter.toJson(writer, value_.subtitles)
    writer.name("altText")
    nullableStringAdapter.toJson(writer, value_.altText)
    writer.name("thumbnailUrl")
    nullableStringAdapter.toJson(writer, value_.thumbnailUrl)
    writer.name("transcript")
    nullableStringAdapter.toJson(writer, value_.transcript)
    writer.endObject()
  }
}
