/*
 * Reads and writes MasonryTextLargeVisualAttributes as JSON with Moshi, renaming four properties
 * to keys such as "overline" and "link_url". Every property has a default, so no key is required.
 * fromJson clears one mask bit for each key it finds, and unless all seven were found it passes
 * the mask to the synthetic defaults constructor, which is found by reflection once and then
 * cached. toJson emits all seven keys in a fixed order.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryTextLargeVisualAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MasonryTextLargeVisualAttributes>() {

  /**
   * Indices 0 to 6 from selectName follow this order and match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "overline", "image", "image_alt_text", "link_url", "badges")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val listOfMasonryWidgetBadgeModelAdapter:
      JsonAdapter<List<MasonryWidgetBadgeModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MasonryWidgetBadgeModel::class.java
      ), emptySet(), "badges")

  @Volatile
  private var constructorRef: Constructor<MasonryTextLargeVisualAttributes>? = null

  /**
   * 54 is the exact result length: 21 for the prefix, 32 for the class name and one for the
   * parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("MasonryTextLargeVisualAttributes").append(')')
    }

  override fun fromJson(reader: JsonReader): MasonryTextLargeVisualAttributes {
    var title: String? = null
    var description: String? = null
    var eyebrow: String? = null
    var imageUrl: String? = null
    var imageContentDescription: String? = null
    var deeplinkUrl: String? = null
    var badges: List<MasonryWidgetBadgeModel>? = null
    // Bit n is cleared when the key at options index n is read, so bits 0 to 6 record which
    // properties came from the JSON.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null throws here even though the property has a default; only an absent
          // key falls back to it.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          eyebrow = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eyebrow",
              "overline", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
              "image", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          imageContentDescription = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("imageContentDescription", "image_alt_text", reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          deeplinkUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deeplinkUrl",
              "link_url", reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          badges = listOfMasonryWidgetBadgeModelAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("badges", "badges", reader)
          mask = mask and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 has bits 0 to 6 clear, meaning every key was present. Example:
    // {"title":"A","badges":[]} leaves 0xffffffbe with bits 1 to 5 set, so the synthetic
    // constructor fills those five strings with their empty-string defaults; an empty object keeps
    // mask -1 and gets every default.
    return if (mask == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      MasonryTextLargeVisualAttributes(
          title as String,
          description as String,
          eyebrow as String,
          imageUrl as String,
          imageContentDescription as String,
          deeplinkUrl as String,
          badges as List<MasonryWidgetBadgeModel>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?:
            MasonryTextLargeVisualAttributes::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
        // Properties that were never read are passed as null and ignored by the constructor
        // because their bits are set; the trailing null fills the marker parameter.
        localConstructor.newInstance(
            title,
            description,
            eyebrow,
            imageUrl,
            imageContentDescription,
            deeplinkUrl,
            badges,
            mask,
            null)
    }
  }

  /**
   * Throws on null, so nullable values need nullSafe; otherwise it writes every property, default
   * or not, under its JSON key.
   */
  override fun toJson(writer: JsonWriter, value: MasonryTextLargeVisualAttributes?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)

    writer.name("description")
    stringAdapter.toJson(writer, value.description)

    writer.name("overline")
    stringAdapter.toJson(writer, value.eyebrow)

    writer.name("image")
    stringAdapter.toJson(writer, value.imageUrl)

    writer.name("image_alt_text")
    stringAdapter.toJson(writer, value.imageContentDescription)

    writer.name("link_url")
    stringAdapter.toJson(writer, value.deeplinkUrl)

    writer.name("badges")
    listOfMasonryWidgetBadgeModelAdapter.toJson(writer, value.badges)

    writer.endObject()
  }
}
