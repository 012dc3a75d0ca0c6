/*
 * Converts HighlightReactionResponse to and from a JSON object with count, type and reacted keys,
 * using one adapter per value type. fromJson skips unknown keys, throws on explicit nulls, and
 * clears one mask bit per field read. The mask then selects the plain constructor or the defaults
 * constructor cached in constructorRef. toJson writes all three keys in fixed order and throws on
 * a null value.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class HighlightReactionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HighlightReactionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "type", "reacted")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "count")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
      emptySet(), "reacted")

  override fun toString(): String = "GeneratedJsonAdapter(HighlightReactionResponse)"

  override fun fromJson(reader: JsonReader): HighlightReactionResponse {
    // Starts at 0, and reacted starts at false, because the defaults constructor's primitive slots
    // cannot take null; these placeholders are ignored while the field's mask bit is still set.
    var count: Int? = 0
    var type: String? = null
    var reacted: Boolean? = false
    reader.beginObject()
    // Bit 0 is count, bit 1 is type and bit 2 is reacted; a bit left set means the property keeps
    // its default.
    var mask = -1
    while (reader.hasNext()) {
      // A result of -1 marks a key not in options, whose name and value are both skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
              reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          reacted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reacted", "reacted",
              reader)
          mask = mask and 0x4.inv()
        }
      }
    }
    reader.endObject()
    // Equals ~0x7, reached only when all three keys appear. With {"type":"like"} the mask is
    // 0xFFFFFFFD, so count defaults to 0 and reacted to false.
    return if (mask == 0xFFFFFFF8.toInt()) {
      @Suppress("UNCHECKED_CAST")
      HighlightReactionResponse(
        count = count as Int,
        type = type as String,
        reacted = reacted as Boolean
      )
    }
    else {
      val localConstructor: Constructor<HighlightReactionResponse>? = this.constructorRef
          ?: HighlightReactionResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor!!.newInstance(
          count,
          type,
          reacted,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HighlightReactionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("reacted")
    booleanAdapter.toJson(writer, value_.reacted)
    writer.endObject()
  }

  /**
   * Volatile, so a constructor cached by one thread becomes visible to others; until then, threads
   * may each perform the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<HighlightReactionResponse>? = null
}
