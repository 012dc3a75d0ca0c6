/*
 * Reads and writes MasonryTextSmallVisualAttributes as a JSON object with keys title, overline,
 * description, image, image_alt_text, link_url and badges. fromJson reads the object once and
 * stores each known key's value. For each parameter it finds, it clears one bit in mask0. If all
 * seven were present, it builds the result with the normal constructor. Otherwise it uses a
 * reflectively found defaults constructor, which it caches in constructorRef. toJson writes all
 * seven keys in a fixed order.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MasonryTextSmallVisualAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryTextSmallVisualAttributes>() {
  /**
   * selectName returns a position in this list, so the order here must match the numbered branches
   * in fromJson; for example image_alt_text is index 4 and lands in imageContentDescription.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "overline",
      "description", "image", "image_alt_text", "link_url", "badges")

  /**
   * One adapter serves all six string properties; the third argument only labels the property when
   * Moshi reports an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  private val listOfMasonryWidgetBadgeModelAdapter: JsonAdapter<List<MasonryWidgetBadgeModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MasonryWidgetBadgeModel::class.java), emptySet(), "badges")

  /**
   * Filled on first need; if two threads race, both look up the same constructor and the later
   * write just replaces the earlier one.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryTextSmallVisualAttributes>? = null

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("MasonryTextSmallVisualAttributes").append(')')
    }

  public override fun fromJson(reader: JsonReader): MasonryTextSmallVisualAttributes {
    // All bits start set; each branch clears the bit at its parameter's position, so any low bit
    // still set marks a parameter that should take its default.
    var mask0 = -1
    reader.beginObject()
    var title: String? = null
    var overline: String? = null
    var description: String? = null
    var imageUrl: String? = null
    var imageContentDescription: String? = null
    var deeplinkUrl: String? = null
    var badges: List<MasonryWidgetBadgeModel>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws instead of falling back to the default, and a repeated
          // key simply overwrites the earlier value.
          title = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("title", "title", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          overline = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("overline", "overline", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          description = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("description", "description", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          imageUrl = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("imageUrl", "image", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          imageContentDescription = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("imageContentDescription", "image_alt_text", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          deeplinkUrl = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("deeplinkUrl", "link_url", reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          badges = listOfMasonryWidgetBadgeModelAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("badges", "badges", reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xFFFFFF80 means bits 0 to 6 were all cleared, so every value is non-null and the casts
    // below cannot fail; a body with only title and badges leaves 0xFFFFFFBE and goes the
    // reflective way.
    if (mask0 == 0xFFFFFF80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MasonryTextSmallVisualAttributes(
          title = title as String,
          overline = overline as String,
          description = description as String,
          imageUrl = imageUrl as String,
          imageContentDescription = imageContentDescription as String,
          deeplinkUrl = deeplinkUrl as String,
          badges = badges as List<MasonryWidgetBadgeModel>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MasonryTextSmallVisualAttributes> =
          this.constructorRef ?:
          MasonryTextSmallVisualAttributes::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The mask tells the constructor which arguments to replace with defaults, so the nulls
      // passed for absent fields are not kept; the final null fills the marker parameter.
      return localConstructor.newInstance(
        title, overline, description, imageUrl, imageContentDescription, deeplinkUrl,
          badges, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: MasonryTextSmallVisualAttributes?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when it holds its default value.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("overline")
    stringAdapter.toJson(writer, value_.overline)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("image")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("image_alt_text")
    stringAdapter.toJson(writer, value_.imageContentDescription)
    writer.name("link_url")
    stringAdapter.toJson(writer, value_.deeplinkUrl)
    writer.name("badges")
    listOfMasonryWidgetBadgeModelAdapter.toJson(writer, value_.badges)
    writer.endObject()
  }
}
