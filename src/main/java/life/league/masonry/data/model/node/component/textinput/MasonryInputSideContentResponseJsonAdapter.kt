/*
 * Converts MasonryInputSideContentResponse to and from a JSON object with keys "type" and "value",
 * both handled by one nullable string adapter. fromJson notes in a bit mask which keys appeared.
 * When both keys appeared, it calls the plain constructor. Otherwise it calls a reflected
 * constructor that fills in defaults for the missing keys, which is looked up once and then reused
 * from constructorRef.
 */
package life.league.masonry.data.model.node.component.textinput

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryInputSideContentResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<MasonryInputSideContentResponse>() {
  /**
   * selectName returns an index into this list, so this order must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<MasonryInputSideContentResponse>? = null

  override fun fromJson(reader: JsonReader): MasonryInputSideContentResponse {
    var result0: String? = null
    var result1: String? = null
    // All bits start set. A key's bit is cleared once the key is read, even when its JSON value is
    // null: bit 0 for type, bit 1 for value.
    var mask1: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          result0 = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffe.toInt() // 1.inv()
        }
        1 -> {
          result1 = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt() // 2.inv()
        }
      }
    }
    reader.endObject()
    // If only type was read, mask1 is 0xfffffffe. Bit 1 stays set, so the defaults constructor
    // gives value its null default.
    if (mask1 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MasonryInputSideContentResponse(result0, result1)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val constructor: Constructor<MasonryInputSideContentResponse> = this.constructorRef ?:
          MasonryInputSideContentResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return constructor.newInstance(result0, result1, mask1, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: MasonryInputSideContentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("MasonryInputSideContentResponse").append(')') }
}
