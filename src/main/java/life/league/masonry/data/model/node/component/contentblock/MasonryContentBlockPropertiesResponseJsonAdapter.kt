/*
 * Converts content-block properties between JSON and the data class. fromJson reads keys in any
 * order into locals and tracks in a bit mask which of the eight keys appeared. If all eight
 * appeared it calls the primary constructor; otherwise it calls the reflective default-arguments
 * constructor. toJson writes all eight properties back in a fixed order. The reflective
 * constructor is looked up once and cached in a field shared across calls.
 */
package life.league.masonry.data.model.node.component.contentblock

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MasonryContentBlockPropertiesResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<MasonryContentBlockPropertiesResponse>()
{

  /**
   * The key order here fixes the indexes that selectName returns, from 0 for heading to 7 for
   * bodyTextAlignment, and the mask bits in fromJson follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("heading", "headingSize",
      "headingEmphasis", "body", "bodySize", "bodyEmphasis", "headingTextAlignment",
      "bodyTextAlignment")

  /**
   * One string adapter that accepts null is reused for all eight fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "heading")

  @Volatile
  private var constructorRef: Constructor<MasonryContentBlockPropertiesResponse>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(MasonryContentBlockPropertiesResponse)"

  public override fun fromJson(reader: JsonReader): MasonryContentBlockPropertiesResponse? {
    var heading: String? = null
    var headingSize: String? = null
    var headingEmphasis: String? = null
    var body: String? = null
    var bodySize: String? = null
    var bodyEmphasis: String? = null
    var headingTextAlignment: String? = null
    var bodyTextAlignment: String? = null
    // All bits start set. Reading key i clears bit i, even when its JSON value is null, so a bit
    // that is still set means that key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          heading = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          headingSize = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          headingEmphasis = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          body = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          bodySize = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          bodyEmphasis = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          headingTextAlignment = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          bodyTextAlignment = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Names not in options give -1 and are skipped together with their values, so unknown
          // keys do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all eight keys are present, the low eight bits are cleared, leaving 0xffffff00. For
    // example, if only heading and body are present, bits 0 and 3 are cleared, giving 0xfffffff6,
    // and the else branch runs.
    return if (mask0 == 0xffffff00.toInt()) {
      MasonryContentBlockPropertiesResponse(
        heading = heading,
        headingSize = headingSize,
        headingEmphasis = headingEmphasis,
        body = body,
        bodySize = bodySize,
        bodyEmphasis = bodyEmphasis,
        headingTextAlignment = headingTextAlignment,
        bodyTextAlignment = bodyTextAlignment
      )
    } else {
      // This constructor takes the eight strings, the mask and the marker, and it uses the
      // declared default for each field whose mask bit is still set.
      val localConstructor: Constructor<MasonryContentBlockPropertiesResponse> =
          this.constructorRef ?:
          MasonryContentBlockPropertiesResponse::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(heading, headingSize, headingEmphasis, body, bodySize,
          bodyEmphasis, headingTextAlignment, bodyTextAlignment, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: MasonryContentBlockPropertiesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same fixed order for every value; the writer's serializeNulls
    // setting decides whether null-valued names appear.
    writer.beginObject()
    writer.name("heading")
    nullableStringAdapter.toJson(writer, value_.heading)
    writer.name("headingSize")
    nullableStringAdapter.toJson(writer, value_.headingSize)
    writer.name("headingEmphasis")
    nullableStringAdapter.toJson(writer, value_.headingEmphasis)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value_.body)
    writer.name("bodySize")
    nullableStringAdapter.toJson(writer, value_.bodySize)
    writer.name("bodyEmphasis")
    nullableStringAdapter.toJson(writer, value_.bodyEmphasis)
    writer.name("headingTextAlignment")
    nullableStringAdapter.toJson(writer, value_.headingTextAlignment)
    writer.name("bodyTextAlignment")
    nullableStringAdapter.toJson(writer, value_.bodyTextAlignment)
    writer.endObject()
  }
}
