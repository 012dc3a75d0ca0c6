/*
 * Reads and writes MediaPropertiesResponse JSON, using a nullable String adapter for mediaSrc and
 * mediaAltText and a nullable Int adapter for mediaHeight. fromJson records each key it sees by
 * clearing a bit in mask0. When all three keys appeared it calls the constructor directly;
 * otherwise it passes the mask to a reflected default-argument constructor cached in
 * constructorRef. toJson writes the three keys in a fixed order.
 */
package life.league.masonry.data.model.node.component.composablecard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "RedundantVisibilityModifier",
    "UNUSED_PARAMETER",
    "unused",
  )
public class MediaPropertiesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MediaPropertiesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mediaSrc", "mediaAltText",
      "mediaHeight")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "mediaSrc")

  /**
   * The boxed Int type lets mediaHeight hold null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "mediaHeight")

  @Volatile
  private var constructorRef: Constructor<MediaPropertiesResponse>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("MediaPropertiesResponse").append(')') }

  override fun fromJson(reader: JsonReader): MediaPropertiesResponse {
    var mediaSrc: String? = null
    var mediaAltText: String? = null
    var mediaHeight: Int? = null
    // Bits 0, 1 and 2 are cleared when mediaSrc, mediaAltText and mediaHeight are read, including
    // when the value is an explicit JSON null.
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
          mediaSrc = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()        }
        1 -> {
          mediaAltText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()        }
        2 -> {
          mediaHeight = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has bits 0 to 2 clear, so all three keys appeared. Example: an object holding
    // only mediaSrc leaves 0xfffffffe, so the else branch runs with defaults for the other two
    // fields.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MediaPropertiesResponse(
        mediaSrc = mediaSrc,
        mediaAltText = mediaAltText,
        mediaHeight = mediaHeight
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MediaPropertiesResponse> =
          this.constructorRef ?:
          MediaPropertiesResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Every default is null and every absent local is also null, so this yields the same values
      // the direct call would.
      return localConstructor.newInstance(
          mediaSrc,
          mediaAltText,
          mediaHeight,
          mask0,
          null
      )
    }
  }

  /**
   * A null value_ throws instead of writing JSON null; nullable values need the adapter wrapped
   * with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: MediaPropertiesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mediaSrc")
    nullableStringAdapter.toJson(writer, value_.mediaSrc)
    writer.name("mediaAltText")
    nullableStringAdapter.toJson(writer, value_.mediaAltText)
    writer.name("mediaHeight")
    nullableIntAdapter.toJson(writer, value_.mediaHeight)
    writer.endObject()
  }
}
