/*
 * Converts FullScreenContent to and from JSON with the keys image_id, contentful_image_asset,
 * title and description, sharing one string adapter across the three text fields. fromJson rejects
 * a JSON null for any field and records each defaulted field it reads in a bit mask. It then
 * chooses between the plain constructor and a cached reflective one that supplies defaults.
 * Because contentful_image_asset has no default, its absence throws on either path.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FullScreenContentJsonAdapter(moshi: Moshi) : JsonAdapter<FullScreenContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("image_id", "contentful_image_asset", "title", "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "imageId")
  private val imageAssetAdapter: JsonAdapter<ImageAsset> = moshi.adapter(ImageAsset::class.java, emptySet(), "contentfulImageAsset")

  override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(FullScreenContent)") }

  override fun fromJson(reader: JsonReader): FullScreenContent {
    reader.beginObject()

    var imageId: String? = null
    var assetId: ImageAsset? = null
    var title: String? = null
    var desc: String? = null

    // Bit 0 is imageId, bit 2 is title and bit 3 is description. Bit 1 belongs to the asset, which
    // has no default, so it is never cleared.
    var mask0 = -1

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          imageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageId", "image_id", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          assetId = imageAssetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentfulImageAsset", "contentful_image_asset", reader)
        }
        2 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          desc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0, 2 and 3 from -1 gives -1 - 1 - 4 - 8 = -14, so this branch runs only when
    // all three strings were read, which keeps the !! below from failing.
    return if (mask0 == -14) {
      FullScreenContent(
        imageId = imageId!!,
        contentfulImageAsset = assetId ?: throw Util.missingProperty("contentfulImageAsset", "contentful_image_asset", reader),
        title = title!!,
        description = desc!!
      )
    } else {
      // Fall back to the synthetic constructor that applies the defaults for unset fields
      val constructor = this.constructorRef ?: FullScreenContent::class.java.getDeclaredConstructor(String::class.java, ImageAsset::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Strings that were never read are passed as null, and their set mask bits make the
      // constructor use the declared defaults instead.
      constructor.newInstance(imageId, assetId ?: throw Util.missingProperty("contentfulImageAsset", "contentful_image_asset", reader), title, desc, mask0, null)
    }
  }

  /**
   * Writes every key, including strings that still hold their defaults, so reading the output back
   * always takes the -14 branch.
   */
  override fun toJson(writer: JsonWriter, value_: FullScreenContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image_id")
    stringAdapter.toJson(writer, value_.imageId)

    writer.name("contentful_image_asset")
    imageAssetAdapter.toJson(writer, value_.contentfulImageAsset)

    writer.name("title")
    stringAdapter.toJson(writer, value_.title)

    writer.name("description")
    stringAdapter.toJson(writer, value_.description)

    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<FullScreenContent>? = null
}
