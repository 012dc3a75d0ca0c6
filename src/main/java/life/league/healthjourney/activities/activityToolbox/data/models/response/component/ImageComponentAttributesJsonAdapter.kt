/*
 * Reads and writes ImageComponentAttributes as a JSON object with the keys imageUrl, alt and
 * caption, where alt fills imageDescription. fromJson matches keys by their index in options,
 * gathers the values into nullable locals, and builds the object after the closing brace. toJson
 * writes the three keys back in the same order, and writes caption even when it is null.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ImageComponentAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<ImageComponentAttributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("imageUrl", "alt", "caption")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "imageUrl")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "caption")

  public override fun toString(): String =
      buildString(46) { append("GeneratedJsonAdapter(ImageComponentAttributes)") }

  public override fun fromJson(reader: JsonReader): ImageComponentAttributes {
    reader.beginObject()
    var imageUrl: String? = null
    var imageDescription: String? = null
    var caption: String? = null
    while (reader.hasNext()) {
      // Keys outside options come back as -1 and are skipped along with their value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "imageUrl",
            reader)
        // The error names both the property, imageDescription, and the JSON key, alt, so either
        // one can be traced from the message.
        1 -> imageDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageDescription",
            "alt", reader)
        2 -> caption = nullableStringAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // A missing imageUrl or alt throws here, after the whole object has been read, while a missing
    // caption just stays null.
    return ImageComponentAttributes(
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
        imageDescription = imageDescription
        ?: throw Util.missingProperty("imageDescription", "alt", reader)
    ,
        caption = caption)
  }

  public override fun toJson(writer: JsonWriter, value_: ImageComponentAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("alt")
    stringAdapter.toJson(writer, value_.imageDescription)
    writer.name("caption")
    nullableStringAdapter.toJson(writer, value_.caption)
    writer.endObject()
  }
}
