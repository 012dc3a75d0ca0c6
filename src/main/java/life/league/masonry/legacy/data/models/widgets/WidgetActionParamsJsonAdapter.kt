/*
 * Reads and writes WidgetActionParams as a JSON object with two string fields, "key" and "value",
 * using Moshi. fromJson reads names in any order and skips unknown ones. It records in a bitmask
 * which of the two fields were seen. When both are present it calls the two-argument constructor
 * directly; otherwise it looks up a reflective constructor that takes the mask, caching it after
 * first use. toJson always writes both fields.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
  "ArrayInDataClass",
  "EnumEntryName",
  "RemoveRedundantQualifierName",
  "UnusedImport",
)
internal class WidgetActionParamsJsonAdapter(moshi: Moshi) :
  JsonAdapter<WidgetActionParams>() {
  /**
   * The position of each name here is the index that selectName returns: 0 for "key", 1 for
   * "value" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  /**
   * Looked up lazily on the first object that lacks a field. Volatile so other threads see the
   * cached value; if two threads race, each does the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<WidgetActionParams>? = null

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("WidgetActionParams").append(')')
  }

  override fun fromJson(reader: JsonReader): WidgetActionParams? {
    var key: String? = null
    var value_: String? = null
    // Starts with all bits set. Reading "key" clears bit 0 and reading "value" clears bit 1, so
    // any set bit marks a field that never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          key = stringAdapter.fromJson(reader)
          if (key == null) {
            throw Util.unexpectedNull("key", "key", reader)
          }
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          value_ = stringAdapter.fromJson(reader)
          if (value_ == null) {
            throw Util.unexpectedNull("value__", "value", reader)
          }
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields read gives -1 & ~1 & ~2 = 0xfffffffc. If only "key" was present, the mask stays
    // 0xfffffffe and the reflective branch runs instead.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return WidgetActionParams(key!!,
          value_!!)
    }
    else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<WidgetActionParams> =
          this.constructorRef ?: WidgetActionParams::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Passes the mask so the constructor can tell which arguments were absent. The trailing null
      // fills the marker parameter slot.
      return localConstructor.newInstance(key, value_, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: WidgetActionParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
