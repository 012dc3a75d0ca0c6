/*
 * Converts a risk label between JSON and RiskLabelPropertiesResponse, whose label and style both
 * default to an empty string. fromJson clears one mask bit for each key it sees. It uses the plain
 * constructor only when both keys appeared. Otherwise it calls a defaults constructor found by
 * reflection and cached in constructorRef.
 */
package life.league.masonry.data.model.node.component.metriccard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RiskLabelPropertiesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RiskLabelPropertiesResponse>() {
  /**
   * Index 0 is label and index 1 is style, matching the when branches and the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "style")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "label")

  @Volatile
  private var constructorRef: Constructor<RiskLabelPropertiesResponse>? = null

  public override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(RiskLabelPropertiesResponse)") }

  public override
      fun fromJson(reader: JsonReader): RiskLabelPropertiesResponse {
    var label: String? = null
    var style: String? = null
    // Each cleared bit marks a property with a default value that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected here rather than replaced by the empty default.
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
              reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          style = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("style", "style",
              reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 and 1 from -1 gives -4, which means both keys were present.
    if (mask0 == -4) {
      // Both properties were present, so the primary constructor is used
      return RiskLabelPropertiesResponse(
          label = label as String,
          style = style as String)
    }
    // Otherwise the synthetic defaults constructor fills in the missing properties
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<RiskLabelPropertiesResponse> = this.constructorRef
        ?: RiskLabelPropertiesResponse::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // For {"label":"High"} only bit 0 is cleared, so mask0 is -2. Bit 1 stays set, so the
    // constructor uses "" in place of the null style.
    return localConstructor.newInstance(
        label,
        style,
        mask0,
        null)
  }

  public override
      fun toJson(writer: JsonWriter, value_: RiskLabelPropertiesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written, because neither property can be null.
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("style")
    stringAdapter.toJson(writer, value_.style)
    writer.endObject()
  }
}
