/*
 * Moshi JSON adapter for divider properties that reads and writes the orientation and thickness
 * keys. fromJson records in a bitmask which keys appeared. It then builds the object with the
 * plain constructor, or through a cached reflective constructor that fills Kotlin defaults when a
 * key was absent. toJson writes both keys in a fixed order.
 */
package life.league.masonry.data.model.node.component.divider

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryDividerPropertiesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryDividerPropertiesResponse>() {
  @Volatile
  private var constructorRef: Constructor<MasonryDividerPropertiesResponse>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("orientation", "thickness")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orientation")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "thickness")

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("MasonryDividerPropertiesResponse").append(')') }

  public override fun fromJson(reader: JsonReader): MasonryDividerPropertiesResponse {
    reader.beginObject()
    var orientation: String? = null
    var thickness: String? = null
    // A set bit marks a parameter that was absent and takes its default value.
    var mask: Int = -1

    while (reader.hasNext()) {
      val it = reader.selectName(options)
      if (it == -1) {
          reader.skipName()
          reader.skipValue()
          continue
      }
      when (it) {
          0 -> {
              orientation = stringAdapter.fromJson(reader)
              // An explicit JSON null for orientation is rejected here, while an absent key falls
              // back to the empty-string default.
              if (orientation == null) {
                  throw Util.unexpectedNull("orientation", "orientation", reader)
              }
              mask = mask and 0xfffffffe.toInt()
          }
          1 -> {
              thickness = nullableStringAdapter.fromJson(reader)
              mask = mask and 0xfffffffd.toInt()
          }
      }
  }
    reader.endObject()
    // Both bits cleared means every key was present: -1 with bits 0 and 1 cleared is -4, so no
    // defaults are needed.
    return if (mask == -4) {
      MasonryDividerPropertiesResponse(
              orientation = orientation as String,
              thickness = thickness,
          )
    } else {
      // Some key was missing, so the synthetic constructor takes the mask and a marker and applies
      // the default for each still-set bit; for example, only orientation arriving gives mask -2,
      // which defaults thickness to null.
      val localConstructor: Constructor<MasonryDividerPropertiesResponse> = this.constructorRef
          ?: MasonryDividerPropertiesResponse::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
              orientation,
              thickness,
              mask, null
          )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: MasonryDividerPropertiesResponse?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orientation")
    stringAdapter.toJson(writer, value_.orientation)
    writer.name("thickness")
    nullableStringAdapter.toJson(writer, value_.thickness)
    writer.endObject()
  }
}
