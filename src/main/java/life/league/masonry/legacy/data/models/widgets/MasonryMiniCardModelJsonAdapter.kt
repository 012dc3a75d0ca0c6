/*
 * Reads and writes MasonryMiniCardModel as a JSON object with the keys heading, body, image,
 * action_link and image_alt_text, all handled by one String adapter. fromJson records in a bitmask
 * which keys appeared. Unless all five did, it builds the model through a cached reflective
 * constructor that fills the rest from the declared defaults. Because every property has a
 * default, a missing key never fails; only an explicit null does.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MasonryMiniCardModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryMiniCardModel>() {
  /**
   * The index order here maps heading to bit 0 through image_alt_text to bit 4 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("heading", "body", "image",
      "action_link", "image_alt_text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  @Volatile
  private var constructorRef: Constructor<MasonryMiniCardModel>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(MasonryMiniCardModel)") }

  override fun fromJson(reader: JsonReader): MasonryMiniCardModel {
    reader.beginObject()
    var title: String? = null
    var description: String? = null
    var imageUrl: String? = null
    var deeplinkUrl: String? = null
    var imageContentDescription: String? = null
    // Each key read clears its own bit, heading bit 0 through image_alt_text bit 4; a repeated key
    // overwrites the value and clears the same bit again.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // Unrecognised keys are skipped along with their full value.
          reader.skipValue()
        }
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "heading", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "body",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "image", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          deeplinkUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deeplinkUrl",
              "action_link", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          imageContentDescription = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("imageContentDescription", "image_alt_text", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with bits 0 to 4 cleared, meaning all five keys were read, which allows the
    // direct constructor.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with reflection default values are present.
      MasonryMiniCardModel(
          title = title as String,
          description = description as String,
          imageUrl = imageUrl as String,
          deeplinkUrl = deeplinkUrl as String,
          imageContentDescription = imageContentDescription as String
      )
    } else {
      // Reflection with default parameter values
      val localConstructor: Constructor<MasonryMiniCardModel> =
          this.constructorRef ?: MasonryMiniCardModel::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: with only heading and image present, mask0 = 0xfffffffa. Bits 1, 3 and 4 remain
      // set, so body, action_link and image_alt_text take their defaults, and the final null fills
      // the marker parameter.
      localConstructor.newInstance(
          title,
          description,
          imageUrl,
          deeplinkUrl,
          imageContentDescription,
          mask0,
          null
      )
    }
  }

  /**
   * A null model throws; otherwise all five keys are written in a fixed order, even those that
   * hold defaults.
   */
  override fun toJson(writer: JsonWriter, value_: MasonryMiniCardModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("heading")
    stringAdapter.toJson(writer, value_.title)
    writer.name("body")
    stringAdapter.toJson(writer, value_.description)
    writer.name("image")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("action_link")
    stringAdapter.toJson(writer, value_.deeplinkUrl)
    writer.name("image_alt_text")
    stringAdapter.toJson(writer, value_.imageContentDescription)
    writer.endObject()
  }
}
