/*
 * Converts between a JSON object with optional "next" and "self" strings and HistoryLinks using
 * Moshi. fromJson reads each known name and records its presence in a bitmask. When both names
 * were seen it calls the plain constructor. Otherwise it calls the default-argument constructor by
 * reflection and looks that constructor up only once. toJson writes both names on every call.
 */
package life.league.healthjourney.history.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HistoryLinksJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HistoryLinks>() {
  private val options: JsonReader.Options = JsonReader.Options.of("next", "self")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "next")

  @Volatile
  private var constructorRef: Constructor<HistoryLinks>? = null

  override fun toString(): String = "GeneratedJsonAdapter(HistoryLinks)"

  override fun fromJson(reader: JsonReader): HistoryLinks {
    var next: String? = null
    var self: String? = null
    // All bits start set. Reading "next" clears bit 0 and reading "self" clears bit 1, so a set
    // bit marks a field that was absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          next = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          self = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits are cleared, so no defaults are needed. With only "next"
    // present, mask0 is 0xfffffffe and the else branch passes it on so the constructor fills
    // "self" with its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      HistoryLinks(
        next = next,
        self = self
      )
    } else {
      // The lookup result is stored in the @Volatile field, so later calls on any thread can reuse
      // it.
      val localConstructor: Constructor<HistoryLinks> = this.constructorRef ?:
          HistoryLinks::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
        next,
        self,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HistoryLinks?) {
    // Null input is rejected, so a nullable property must wrap this adapter in nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("next")
    nullableStringAdapter.toJson(writer, value_.next)
    writer.name("self")
    nullableStringAdapter.toJson(writer, value_.self)
    writer.endObject()
  }
}
