/*
 * Decodes and encodes HeroBannerTraits as a JSON object with one key, "mobile", whose value goes
 * through the HeroBannerMobileTraits adapter obtained from Moshi. fromJson skips unknown keys and
 * records in a bit mask whether "mobile" appeared. It then calls the constructor directly or uses
 * a cached reflective constructor that takes the mask. toJson always writes "mobile".
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HeroBannerTraitsJsonAdapter(moshi: Moshi) : JsonAdapter<HeroBannerTraits>() {
  /**
   * selectName returns 0 for "mobile" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mobile")

  private val heroBannerMobileTraitsAdapter: JsonAdapter<HeroBannerMobileTraits> =
      moshi.adapter(HeroBannerMobileTraits::class.java, emptySet(), "mobileTraits")

  @Volatile
  private var constructorRef: Constructor<HeroBannerTraits>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(HeroBannerTraits)"

  public override fun fromJson(reader: JsonReader): HeroBannerTraits? {
    var mobileTraits: HeroBannerMobileTraits? = null
    reader.beginObject()
    // All bits start set, and reading "mobile" clears bit 0, so -2 means the key was present.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          mobileTraits = heroBannerMobileTraitsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("mobileTraits", "mobile",
              reader)
          // $mask = $mask and (0x01 shl index).inv()
          mask0 = mask0 and -2
        }
      }
    }
    reader.endObject()
    return if (mask0 == -2) {
      HeroBannerTraits(
          mobileTraits = mobileTraits!!
      )
    }
    else {
      // Reached only when "mobile" was absent; bit 0 still set tells this constructor that
      // HeroBannerTraits supplies mobileTraits itself, and the lookup is cached in constructorRef.
      val localConstructor = this.constructorRef ?: HeroBannerTraits::class.java.getDeclaredConstructor(HeroBannerMobileTraits::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          mobileTraits,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: HeroBannerTraits?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("mobile")
    heroBannerMobileTraitsAdapter.toJson(writer, value_.mobileTraits)
    writer.endObject()
  }
}
