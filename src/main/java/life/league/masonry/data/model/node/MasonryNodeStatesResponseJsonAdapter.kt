/*
 * Reads and writes MasonryNodeStatesResponse, whose only member, isHidden, is optional and
 * defaults to false. fromJson clears bit 0 of a mask when it reads isHidden. That mask then picks
 * either the direct constructor or the reflective default-argument constructor.
 */
package life.league.masonry.data.model.node

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "PrivatePropertyName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class MasonryNodeStatesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryNodeStatesResponse>() {

  @Volatile
  private var constructorRef: Constructor<MasonryNodeStatesResponse>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("isHidden")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isHidden")

  override fun fromJson(reader: JsonReader): MasonryNodeStatesResponse {
    // Starts as false, but this value matters only on the default-argument path. There, bit 0 of
    // the mask is still set, so the constructor uses its own default.
    var isHidden: Boolean? = false
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for isHidden throws instead of falling back to false.
          isHidden = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHidden",
              "isHidden", reader)
          // Parameter 0 (isHidden) was present
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // Example: {"isHidden":true} clears bit 0, giving 0xfffffffe and a direct call with true,
    // while {} leaves mask0 at -1 and takes the reflective path.
    if (mask0 == 0xfffffffe.toInt()) {
      return MasonryNodeStatesResponse(
          isHidden = isHidden!!
      )
    } else {
      val localConstructorRef = constructorRef ?: MasonryNodeStatesResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
          }
      return localConstructorRef.newInstance(
          isHidden,
          mask0,
          null
      )
    }
  }

  /**
   * Always writes isHidden, so a default false still appears in the output.
   */
  override fun toJson(writer: JsonWriter, value_: MasonryNodeStatesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isHidden")
    booleanAdapter.toJson(writer, value_.isHidden)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString(47) { append("GeneratedJsonAdapter").append('(').append("MasonryNodeStatesResponse").append(')') }
  }
}
