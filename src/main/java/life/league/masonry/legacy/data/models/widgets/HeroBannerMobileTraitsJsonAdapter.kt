/*
 * Converts HeroBannerMobileTraits to and from JSON with Moshi, using separate string, boolean and
 * nullable Int adapters. fromJson clears one mask bit for each key it reads and rejects explicit
 * nulls for every key except imageHeight. When all four keys appear, it calls the constructor
 * directly. Otherwise it fills the missing fields from the Kotlin defaults through a cached
 * reflective constructor. toJson writes the four fields in a fixed order.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HeroBannerMobileTraitsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HeroBannerMobileTraits>() {
  private val options: JsonReader.Options = JsonReader.Options.of("backgroundColor", "curved",
      "imageHeight", "includeSafeArea")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "backgroundColour")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "curvedFlag")

  /**
   * Only imageHeight accepts a JSON null; its branch does not reject null the way the other keys
   * do.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "imageHeight")

  @Volatile
  private var constructorRef: Constructor<HeroBannerMobileTraits>? = null

  override fun toString(): String = "GeneratedJsonAdapter(HeroBannerMobileTraits)"


  override fun fromJson(reader: JsonReader): HeroBannerMobileTraits {
    var backgroundColour: String? = null
    // These false placeholders never reach the result for absent keys, because the mask tells the
    // constructor to use its defaults, so a missing includeSafeArea still yields true.
    var curvedFlag: Boolean? = false
    var imageHeight: Int? = null
    var safeAreaFlag: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          backgroundColour = this.stringAdapter.fromJson(reader)
          if (backgroundColour == null) {
            throw Util.unexpectedNull("backgroundColour", "backgroundColor", reader)
          }
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          curvedFlag = this.booleanAdapter.fromJson(reader)
          if (curvedFlag == null) {
            throw Util.unexpectedNull("curvedFlag", "curved", reader)
          }
          mask0 = mask0 and (2).inv()
        }
        2 -> {
          imageHeight = this.nullableIntAdapter.fromJson(reader)
          // An explicit null still clears the bit, so the null is passed as a supplied value
          // rather than a default.
          mask0 = mask0 and (4).inv()
        }
        3 -> {
          safeAreaFlag = this.booleanAdapter.fromJson(reader)
          if (safeAreaFlag == null) {
            throw Util.unexpectedNull("safeAreaFlag", "includeSafeArea", reader)
          }
          mask0 = mask0 and (8).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -16 means bits 1, 2, 4 and 8 are all cleared, i.e. every key was present, so the non-null
    // assertions hold.
    if (mask0 == (-16)) {
      return HeroBannerMobileTraits(
        backgroundColour = backgroundColour as String,
        curvedFlag = curvedFlag!!,
        imageHeight = imageHeight,
        safeAreaFlag = safeAreaFlag!!
      )
    } else {
      // Parameter types must match the default-arguments constructor exactly: primitive booleans,
      // a boxed Int for the nullable height, then the int mask and the marker.
      val localConstructor: Constructor<HeroBannerMobileTraits> = this.constructorRef ?:
          HeroBannerMobileTraits::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaObjectType, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      return localConstructor.newInstance(
        /* backgroundColour = */backgroundColour,
        /* curvedFlag = */curvedFlag,
        /* imageHeight = */imageHeight,
        /* safeAreaFlag = */safeAreaFlag,
        /* mask0 = */mask0,
        /* constructor_marker = */null
      )
    }
  }


  override fun toJson(writer: JsonWriter, value_: HeroBannerMobileTraits?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("backgroundColor")
    stringAdapter.toJson(writer, value_.backgroundColour)
    writer.name("curved")
    booleanAdapter.toJson(writer, value_.curvedFlag)
    writer.name("imageHeight")
    nullableIntAdapter.toJson(writer, value_.imageHeight)
    writer.name("includeSafeArea")
    booleanAdapter.toJson(writer, value_.safeAreaFlag)
    writer.endObject()
  }
}
