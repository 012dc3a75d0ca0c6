/*
 * Converts a HelpfulTip to and from a JSON object of seven strings and a nested ImageAsset.
 * fromJson maps each known key to a local through selectName and rejects a JSON null for any of
 * them. It clears a mask bit for every key except id, which gets no bit and must be present. If
 * the other seven keys all appeared it builds the object directly; otherwise it passes the mask to
 * Kotlin's defaults constructor, which it finds by reflection once and keeps in constructorRef.
 * toJson writes all eight keys in a fixed order.
 */
package life.league.healthjourney.activities.legacy.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HelpfulTipJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HelpfulTip>() {
  /**
   * selectName returns a name's position in this list, so the order must match the when branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "title", "description",
      "url", "image_content_id", "image_url", "contentful_image_asset")

  /**
   * This one non-null String adapter handles all seven string keys when reading and when writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val imageAssetAdapter: JsonAdapter<ImageAsset> =
      moshi.adapter(ImageAsset::class.java, emptySet(), "contentfulImageAsset")

  public override fun toString(): String =
      buildString(32) { append("GeneratedJsonAdapter(HelpfulTip)") }

  @Volatile
  private var constructorRef: Constructor<HelpfulTip>? = null

  public override fun fromJson(reader: JsonReader): HelpfulTip {
    reader.beginObject()
    // Each cleared bit marks a defaulted constructor parameter that was present in the JSON.
    var mask = -1
    var id: String? = null
    var type: String? = null
    var title: String? = null
    var description: String? = null
    var url: String? = null
    var imageContentId: String? = null
    var imageUrl: String? = null
    var contentfulImageAsset: ImageAsset? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // id clears no mask bit because it has no default to fall back on, so if it is absent,
        // missingProperty throws in either construction path.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description",
              reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          imageContentId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("imageContentId", "image_content_id", reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "image_url", reader)
          mask = mask and (1 shl 6).inv()
        }
        7 -> {
          contentfulImageAsset = imageAssetAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("contentfulImageAsset", "contentful_image_asset", reader)
          mask = mask and (1 shl 7).inv()
        }
      }
    }
    reader.endObject()
    // 0xffffff01 has bits 1 to 7 cleared and bit 0 still set, because id never touches the mask,
    // so it means every defaulted key was present. Leaving out url, for example, keeps bit 4 set,
    // which gives 0xffffff11 and takes the reflective path.
    return if (mask == 0xffffff01.toInt()) {
      HelpfulTip(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          type = type as String,
          title = title as String,
          description = description as String,
          url = url as String,
          imageContentId = imageContentId as String,
          imageUrl = imageUrl as String,
          contentfulImageAsset = contentfulImageAsset as ImageAsset
      )
    } else {
      // The lookup lists the eight property types, then Int for the mask and the marker class.
      val localConstructor: Constructor<HelpfulTip> =
          this.constructorRef ?: HelpfulTip::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, ImageAsset::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // Parameters whose bits are still set, such as a missing title, take their declared
      // defaults, and the null locals passed for them are ignored.
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          type,
          title,
          description,
          url,
          imageContentId,
          imageUrl,
          contentfulImageAsset,
          mask,
          null
      )
    }
  }

  /**
   * Every property is written; a null value_ is refused rather than written as a JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: HelpfulTip?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("image_content_id")
    stringAdapter.toJson(writer, value_.imageContentId)
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("contentful_image_asset")
    imageAssetAdapter.toJson(writer, value_.contentfulImageAsset)
    writer.endObject()
  }
}
