/*
 * Converts RichTextComponent to and from a JSON object with id, componentType and
 * componentAttributes keys, delegating each value to its own adapter from the Moshi instance,
 * including the RichTextComponentAttributes adapter for the nested object. While reading, bits 0
 * and 1 of a mask track whether the defaulted id and componentType were seen; componentAttributes
 * has no bit and must be present and non-null.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.healthjourney.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent.ComponentType

public class RichTextComponentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RichTextComponent>() {
  /**
   * Indices 0, 1 and 2 map to id, componentType and componentAttributes in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "componentType",
      "componentAttributes")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val componentTypeAdapter: JsonAdapter<ComponentType> =
      moshi.adapter<ComponentType>(ComponentType::class.java, emptySet(), "componentType")

  private val richTextComponentAttributesAdapter: JsonAdapter<RichTextComponentAttributes> =
      moshi.adapter<RichTextComponentAttributes>(RichTextComponentAttributes::class.java,
      emptySet(), "componentAttributes")

  /**
   * Looked up once by fromJson and reused; the volatile field lets other threads see the cached
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<RichTextComponent>? = null

  /**
   * 39 is 21 characters of GeneratedJsonAdapter( plus 17 of RichTextComponent plus 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RichTextComponent").append(')') }

  public override fun fromJson(reader: JsonReader): RichTextComponent {
    var id: String? = null
    var componentType: ComponentType? = null
    var componentAttributes: RichTextComponentAttributes? = null
    // Example: id clears bit 0 (0xfffffffe) and componentType then clears bit 1, giving 0xfffffffc
    // and the direct constructor; with only componentType the mask is 0xfffffffd and the
    // reflective path supplies the id default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null id is accepted and still counts as present, so null replaces the default.
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // Null is rejected here, so bit 1 is cleared only after a non-null value is stored.
          componentType = componentTypeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("componentType", "componentType", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> componentAttributes = richTextComponentAttributesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("componentAttributes", "componentAttributes", reader)
      }
    }
    reader.endObject()
    // Every defaulted property was present, so the primary constructor can be used directly
    if (mask0 == 0xfffffffc.toInt()) {
      // The cast holds because the mask equality means bit 1 was cleared, which happens only after
      // a non-null componentType was assigned.
      return RichTextComponent(
        id = id,
        componentType = componentType as ComponentType,
        componentAttributes = componentAttributes ?: throw Util.missingProperty("componentAttributes",
            "componentAttributes", reader)
      )
    }
    // Otherwise let the synthetic defaults constructor fill in the missing values
    val localConstructor = this.constructorRef ?:
        RichTextComponent::class.java.getDeclaredConstructor(String::class.java,
        ComponentType::class.java, RichTextComponentAttributes::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // componentType may still be null here; with bit 1 set, the defaults constructor ignores that
    // argument and applies the default.
    return localConstructor.newInstance(
      id,
      componentType,
      componentAttributes ?: throw Util.missingProperty("componentAttributes", "componentAttributes", reader),
      mask0,
      null
    )
  }

  /**
   * Writes id, componentType and componentAttributes in that order, nesting the attributes object
   * through its own adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: RichTextComponent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("componentType")
    componentTypeAdapter.toJson(writer, value_.componentType)
    writer.name("componentAttributes")
    richTextComponentAttributesAdapter.toJson(writer, value_.componentAttributes)
    writer.endObject()
  }
}
