/*
 * Reads and writes RiskLabel as a JSON object with the keys label and style, using one String
 * adapter for both. fromJson tracks which keys were seen in a bit mask. For inputs that omit a
 * key, it caches the reflective defaults constructor in constructorRef.
 */
package life.league.dashboard.masonry2.components.metricdetailrow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RiskLabelJsonAdapter(moshi: Moshi) : JsonAdapter<RiskLabel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "style")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "label")

  @Volatile
  private var constructorRef: Constructor<RiskLabel>? = null

  override fun toString(): String {
    return buildString(31) {
      append("GeneratedJsonAdapter(").append("RiskLabel").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): RiskLabel {
    var label: String? = null
    var style: String? = null
    // Bit 0 stands for label and bit 1 for style, and reading a key clears its bit.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          style = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // -4 means both low bits are cleared, so both keys were present.
    if (mask == -4) {
      return RiskLabel(
        label = label,
        style = style
      )
    }
    // Example: {"style":"error"} leaves mask -3 with bit 0 set, so the defaults constructor gives
    // label its declared null.
    val localConstructor: Constructor<RiskLabel>? = constructorRef
    val localConstructor2: Constructor<RiskLabel> = if (localConstructor == null) {
      RiskLabel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
    } else {
      localConstructor
    }
    // mask passes the missing-key bits, and the final null fills the DEFAULT_CONSTRUCTOR_MARKER
    // slot.
    return localConstructor2.newInstance(label, style, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: RiskLabel?) {
    // Writing null needs nullSafe(); otherwise this throws.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("style")
    nullableStringAdapter.toJson(writer, value_.style)
    writer.endObject()
  }
}
