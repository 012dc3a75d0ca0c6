/*
 * Reads and writes AchievementItemResponse as a JSON object through Moshi, sharing one String
 * adapter across all four fields. fromJson clears one bit of mask0 for each field it finds and
 * rejects JSON nulls. If all four fields appeared it calls the plain constructor; otherwise it
 * calls the cached defaults constructor. toJson writes the fields in a fixed order under their
 * JSON names, including image_alt_text.
 */
package life.league.healthjourney.experience.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** @see AchievementItemResponse */
@Suppress("DEPRECATION", "UNCHECKED_CAST", "LocalVariableName", "ReplacePutWithAssignment")
class AchievementItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AchievementItemResponse>() {
  /**
   * Option indices 0 to 3 follow this order and match the when branches and mask bits below.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("description", "image", "image_alt_text", "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "description")

  /**
   * Filled on first use and then reused; volatile so other threads see the stored constructor, and
   * a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AchievementItemResponse>? = null

  override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(AchievementItemResponse)") }

  override fun fromJson(reader: JsonReader): AchievementItemResponse {
    var description: String? = null
    var image: String? = null
    var imageAltText: String? = null
    var title: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null fails here instead of falling back to the empty default, because the
          // property type is non-null.
          description = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("description", "description", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          imageAltText = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("imageAltText", "image_alt_text", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }

    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 were all cleared. Example: with only image and title present
    // the mask is 0xfffffff5, so bits 0 and 2 stay set and the constructor supplies defaults for
    // description and imageAltText.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      AchievementItemResponse(
          description = description!!,
          image = image!!,
          imageAltText = imageAltText!!,
          title = title!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<AchievementItemResponse> = this.constructorRef ?:
          AchievementItemResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The unread locals are still null here, but the defaults constructor replaces every
      // parameter whose mask bit is set.
      localConstructor.newInstance(description, image, imageAltText, title, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: AchievementItemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)

    writer.name("image")
    stringAdapter.toJson(writer, value_.image)

    writer.name("image_alt_text")
    stringAdapter.toJson(writer, value_.imageAltText)

    writer.name("title")
    stringAdapter.toJson(writer, value_.title)

    writer.endObject()
  }
}
