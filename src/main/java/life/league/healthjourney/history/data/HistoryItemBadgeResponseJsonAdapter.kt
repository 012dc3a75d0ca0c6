/*
 * Converts HistoryItemBadgeResponse to and from JSON objects keyed body, image, imageAltText and
 * type. fromJson accepts keys in any order, rejects explicit nulls, skips unknown keys and records
 * in a bit mask which keys appeared. When all four appear it calls the primary constructor
 * directly; otherwise it uses a reflectively found defaults constructor that fills in the missing
 * ones. toJson writes all four keys in a fixed order, and one String adapter from the Moshi
 * instance serves every field in both directions.
 */
package life.league.healthjourney.history.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HistoryItemBadgeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HistoryItemBadgeResponse>() {
  /**
   * Position in this list is the index selectName returns below, so the when branches 0 to 3
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("body", "image", "imageAltText",
      "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "body")

  /**
   * Set on the first object that needs defaults and reused afterwards; volatile so a lookup made
   * on one thread is seen by others, with at worst a repeated lookup.
   */
  @Volatile
  private var constructorRef: Constructor<HistoryItemBadgeResponse>? = null

  public override fun fromJson(reader: JsonReader): HistoryItemBadgeResponse {
    reader.beginObject()
    var body: String? = null
    var image: String? = null
    var imageAltText: String? = null
    var type: String? = null
    // A bit still set marks a property absent from the JSON, left to its default value
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value: String? = stringAdapter.fromJson(reader)
          // An explicit JSON null is rejected rather than treated as absent, so only a missing key
          // falls back to the default.
          if (value == null) {
              throw Util.unexpectedNull("body", "body", reader)
          }

          body = value
          // Clearing bit 0 records that body was present; the other branches clear bits 1, 2 and 3
          // for their own fields.
          mask = mask and 0x1.inv()
        }

        1 -> {
          val value: String? = stringAdapter.fromJson(reader)
          if (value == null) {
              throw Util.unexpectedNull("image", "image", reader)
          }

          image = value
          mask = mask and 0x2.inv()
        }

        2 -> {
          val value: String? = stringAdapter.fromJson(reader)
          if (value == null) {
              throw Util.unexpectedNull("imageAltText", "imageAltText", reader)
          }

          imageAltText = value
          mask = mask and 0x4.inv()
        }

        3 -> {
          val value: String? = stringAdapter.fromJson(reader)
          if (value == null) {
              throw Util.unexpectedNull("type", "type", reader)
          }

          type = value
          mask = mask and 0x8.inv()
        }

        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields do not make
          // parsing fail.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with its low four bits cleared is -16 (0xFFFFFFF0), meaning every key was read; if only
    // type were missing the mask would end as -8 and this test would fail.
    if (mask == -16) {
      return HistoryItemBadgeResponse(body as String, image as String, imageAltText as String,
          type as String)
    }
    // The Kotlin defaults constructor takes the four values plus the mask and a marker argument;
    // it is found by reflection and kept in constructorRef.
    val localConstructor: Constructor<HistoryItemBadgeResponse> = this.constructorRef
        ?: HistoryItemBadgeResponse::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Every parameter whose mask bit is still set gets its declared default, so the null passed
    // for an absent field is never used.
    return localConstructor.newInstance(body, image, imageAltText, type, mask, null)
  }

  /**
   * All fields are written, empty ones included; a null value throws unless the adapter is wrapped
   * with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: HistoryItemBadgeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("body")
      stringAdapter.toJson(writer, value_.body)
      writer.name("image")
      stringAdapter.toJson(writer, value_.image)
      writer.name("imageAltText")
      stringAdapter.toJson(writer, value_.imageAltText)
      writer.name("type")
      stringAdapter.toJson(writer, value_.type)
      writer.endObject()
    }
  }

  public override fun toString(): String = "GeneratedJsonAdapter(HistoryItemBadgeResponse)"
}
