/*
 * Converts JSON objects to HealthNeedRecommendation values and back, using eight keys that map one
 * to one onto constructor arguments. fromJson reads the keys in any order into local variables and
 * records in a bit mask which ones it saw. It then builds the object through the normal
 * constructor when every key was present, or through a cached reflective constructor that takes
 * the mask when some were missing. The image key goes through the adapter Moshi supplies for
 * Image, and every other key shares one String adapter. toJson writes all eight keys back in a
 * fixed order.
 */
package life.league.healthneedspages.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class HealthNeedRecommendationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HealthNeedRecommendation>() {

  /**
   * Key order here fixes the index that selectName returns, from "id" at 0 to "cta" at 7, and
   * these indexes match the when branches and the mask bits below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "title",
      "description",
      "tagline",
      "image",
      "link",
      "type",
      "cta")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val imageAdapter: JsonAdapter<Image> = moshi.adapter(Image::class.java, emptySet(),
      "image")

  @Volatile
  private var constructorRef: Constructor<HealthNeedRecommendation>? = null

  override fun toString(): String =
      buildString(46) { append("GeneratedJsonAdapter(HealthNeedRecommendation)") }

  override fun fromJson(reader: JsonReader): HealthNeedRecommendation {
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var tagline: String? = null
    var image: Image? = null
    var link: String? = null
    var type: String? = null
    var cta: String? = null
    // Starts with all 32 bits set, and each key read clears its own bit, from bit 0 for id to bit
    // 7 for cta, so a bit still set marks an argument that was never seen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields in the payload
          // are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws, because only an absent key is tolerated; if a key is
          // repeated, the later value overwrites the earlier one.
          id = stringAdapter.fromJson(reader)
              ?: throw unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
              ?: throw unexpectedNull("title", "title", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          description = stringAdapter.fromJson(reader)
              ?: throw unexpectedNull("description", "description", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          tagline = stringAdapter.fromJson(reader)
              ?: throw unexpectedNull("tagline", "tagline", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          image = imageAdapter.fromJson(reader)
              ?: throw unexpectedNull("image", "image", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          link = stringAdapter.fromJson(reader)
              ?: throw unexpectedNull("link", "link", reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          type = stringAdapter.fromJson(reader)
              ?: throw unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          cta = stringAdapter.fromJson(reader)
              ?: throw unexpectedNull("cta", "cta", reader)
          mask0 = mask0 and 0x00000080.inv()
        }
      }
    }
    reader.endObject()
    // Clearing all eight bits leaves 0xffffff00, so every local holds a value and none of the !!
    // casts can fail.
    if (mask0 == 0xffffff00.toInt()) {
      return HealthNeedRecommendation(
        id = id!!,
        title = title!!,
        description = description!!,
        tagline = tagline!!,
        image = image!!,
        link = link!!,
        type = type!!,
        cta = cta!!
      )
    }
    // Example: if "cta" is missing, the mask is 0xffffff80 with bit 7 still set, and this
    // constructor receives the values, that int mask and a marker, so it applies its own default
    // for cta.
    val constructorRef = this.constructorRef ?:
        HealthNeedRecommendation::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        Image::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    return constructorRef.newInstance(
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

  override fun toJson(writer: JsonWriter, value_: HealthNeedRecommendation?) {
    // A null value throws instead of writing JSON null, so callers wrap the adapter with
    // nullSafe() when they need nullable values.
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
