/*
 * Converts GenericCarouselCard to and from a JSON object with Moshi. fromJson matches each key
 * against a fixed option table and reads every known value with one shared string adapter. It
 * rejects explicit nulls and clears one bit of a mask for each field it sees. When all six fields
 * arrive, it calls the primary constructor directly. Otherwise it passes the mask to a reflective
 * constructor, cached in constructorRef, so that unset fields take their Kotlin defaults. toJson
 * always writes all six keys in a fixed order.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GenericCarouselCardJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GenericCarouselCard>() {
  /**
   * Key order here fixes the indices selectName returns, from 0 for title to 5 for link_url, and
   * both the when branches and the mask bits depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "overline", "image", "image_alt_text", "link_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Volatile so that a constructor looked up on one thread is visible to others; two threads
   * racing here only repeat the lookup and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<GenericCarouselCard>? = null

  override fun toString(): String = "GeneratedJsonAdapter(GenericCarouselCard)"


  override fun fromJson(reader: JsonReader): GenericCarouselCard {
    var title: String? = null
    var description: String? = null
    var overline: String? = null
    var imageUrl: String? = null
    var imageContentDescription: String? = null
    var deeplinkUrl: String? = null
    // All bits start set, and each field read clears bit 2^index, e.g. title clears 1 and link_url
    // clears 32.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          title = this.stringAdapter.fromJson(reader)
          if (title == null) {
            // An explicit JSON null fails here instead of falling back to the empty-string
            // default, which applies only when the key is absent.
            throw Util.unexpectedNull("title", "title", reader)
          }
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          description = this.stringAdapter.fromJson(reader)
          if (description == null) {
            throw Util.unexpectedNull("description", "description", reader)
          }
          mask0 = mask0 and (2).inv()
        }
        2 -> {
          overline = this.stringAdapter.fromJson(reader)
          if (overline == null) {
            throw Util.unexpectedNull("overline", "overline", reader)
          }
          mask0 = mask0 and (4).inv()
        }
        3 -> {
          imageUrl = this.stringAdapter.fromJson(reader)
          if (imageUrl == null) {
            throw Util.unexpectedNull("imageUrl", "image", reader)
          }
          mask0 = mask0 and (8).inv()
        }
        4 -> {
          imageContentDescription = this.stringAdapter.fromJson(reader)
          if (imageContentDescription == null) {
            throw Util.unexpectedNull("imageContentDescription",
                "image_alt_text", reader)
          }
          mask0 = mask0 and (16).inv()
        }
        5 -> {
          deeplinkUrl = this.stringAdapter.fromJson(reader)
          if (deeplinkUrl == null) {
            throw Util.unexpectedNull("deeplinkUrl", "link_url", reader)
          }
          mask0 = mask0 and (32).inv()
        }
        -1 -> {
          // Unknown keys are skipped together with their values, so extra JSON fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -64 is -1 with its low six bits cleared, meaning every field was present, so none of the
    // casts below can fail.
    if (mask0 == (-64)) {
      return GenericCarouselCard(
        title = title as String,
        description = description as String,
        overline = overline as String,
        imageUrl = imageUrl as String,
        imageContentDescription = imageContentDescription as String,
        deeplinkUrl = deeplinkUrl as String
      )
    } else {
      // Bits still set in the mask tell the Kotlin default-arguments constructor which parameters
      // to replace with defaults; e.g. with only title present the mask is -2, and the other five
      // fields become empty strings.
      val localConstructor: Constructor<GenericCarouselCard> = this.constructorRef ?:
          GenericCarouselCard::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
        /* title = */title,
        /* description = */description,
        /* overline = */overline,
        /* imageUrl = */imageUrl,
        /* imageContentDescription = */imageContentDescription,
        /* deeplinkUrl = */deeplinkUrl,
        /* mask0 = */mask0,
        /* constructor_marker = */null
      )
    }
  }


  override fun toJson(writer: JsonWriter, value_: GenericCarouselCard?) {
    // This adapter writes only non-null objects; null must be handled by a nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("overline")
    stringAdapter.toJson(writer, value_.overline)
    writer.name("image")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("image_alt_text")
    stringAdapter.toJson(writer, value_.imageContentDescription)
    writer.name("link_url")
    stringAdapter.toJson(writer, value_.deeplinkUrl)
    writer.endObject()
  }
}
