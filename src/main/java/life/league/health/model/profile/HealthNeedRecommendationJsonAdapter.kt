/*
 * Maps HealthNeedRecommendation to and from JSON with Moshi, using one shared String delegate for
 * seven fields and an Image delegate for image. fromJson records each known key in mask0 and
 * builds the object directly when all eight keys arrived, or through the cached reflective
 * defaults constructor when some are missing. Every field rejects an explicit JSON null, and
 * toJson always writes all eight keys.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.health.model.common.Image

@Suppress("unused")
class HealthNeedRecommendationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HealthNeedRecommendation>() {
  /**
   * Index order here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
      "tagline", "image", "link", "type", "cta")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val imageAdapter: JsonAdapter<Image> = moshi.adapter(Image::class.java, emptySet(),
      "image")

  @Volatile
  private var constructorRef: Constructor<HealthNeedRecommendation>? = null

  override fun toString(): String = "GeneratedJsonAdapter(HealthNeedRecommendation)"

  override fun fromJson(reader: JsonReader): HealthNeedRecommendation {
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var tagline: String? = null
    var image: Image? = null
    var link: String? = null
    var type: String? = null
    var cta: String? = null
    // Bits 0 to 7 stand for id through cta; e.g. a response with only id and title leaves mask0 =
    // 0xfffffffc, which sends construction down the reflective path.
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
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          tagline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tagline",
              "tagline", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // image is a nested object decoded by the Image delegate; a null there throws rather
          // than falling back to Image().
          image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
              reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link",
              reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          cta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff00 means bits 0 to 7 are all cleared, so all eight keys were read.
    return if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are present, take the fast path.
      HealthNeedRecommendation(
        id = id as String,
        title = title as String,
        description = description as String,
        tagline = tagline as String,
        image = image as Image,
        link = link as String,
        type = type as String,
        cta = cta as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          HealthNeedRecommendation::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Image::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Stored so later decodes with missing keys skip the getDeclaredConstructor lookup;
            // the listed types must match the Kotlin defaults constructor or the lookup throws.
            this.constructorRef = it
          }
      // Passes the locals, with null for any key not read, plus mask0 so that each set bit makes
      // the constructor use that parameter's default.
      localConstructor.newInstance(
          id,
          title,
          description,
          tagline,
          image,
          link,
          type,
          cta,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is refused rather than written; otherwise keys are written in the same order as
   * options.
   */
  override fun toJson(writer: JsonWriter, value_: HealthNeedRecommendation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("tagline")
    stringAdapter.toJson(writer, value_.tagline)
    writer.name("image")
    imageAdapter.toJson(writer, value_.image)
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("cta")
    stringAdapter.toJson(writer, value_.cta)
    writer.endObject()
  }
}
