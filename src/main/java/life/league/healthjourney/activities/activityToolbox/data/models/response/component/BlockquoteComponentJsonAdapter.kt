/*
 * Converts BlockquoteComponent to and from a JSON object holding id, componentType and a nested
 * text-attributes object. While reading, fromJson clears one mask bit for each defaulted key it
 * finds. It then chooses between the plain constructor and a cached reflective default-argument
 * constructor, so any absent key picks up its declared default: "" for id or BLOCKQUOTE for
 * componentType. componentAttributes must always be present and non-null.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.healthjourney.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent.ComponentType

class BlockquoteComponentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BlockquoteComponent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "componentType", "componentAttributes")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val componentTypeAdapter: JsonAdapter<ComponentType> =
      moshi.adapter(ComponentType::class.java, emptySet(), "componentType")

  private val blockquoteComponentAttributesAdapter: JsonAdapter<BlockquoteComponentAttributes> =
      moshi.adapter(BlockquoteComponentAttributes::class.java, emptySet(), "componentAttributes")

  @Volatile
  private var constructorRef: Constructor<BlockquoteComponent>? = null

  override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(BlockquoteComponent)") }

  override fun fromJson(reader: JsonReader): BlockquoteComponent {
    var id: String? = null
    var componentType: ComponentType? = null
    var componentAttributes: BlockquoteComponentAttributes? = null
    reader.beginObject()
    // Bit 0 tracks id and bit 1 tracks componentType; a bit left set means the key never appeared.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Clearing the bit even for a JSON null means an explicit null id stays null instead of
          // becoming "".
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          componentType = componentTypeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("componentType", "componentType", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> componentAttributes = blockquoteComponentAttributesAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("componentAttributes", "componentAttributes", reader)
      }
    }
    reader.endObject()
    // -4: both properties with defaults were present in the JSON
    if (mask0 == -4) {
      // The cast is valid because reaching -4 requires the componentType branch, which rejects
      // null.
      return BlockquoteComponent(id, componentType as ComponentType, componentAttributes ?: throw
          Util.missingProperty("componentAttributes", "componentAttributes", reader))
    } else {
      // Example: for {"componentAttributes":{"text":"Hi"}}, mask0 stays -1 with both bits set, so
      // this constructor yields id "" and componentType BLOCKQUOTE; the final null argument fills
      // the marker slot.
      val localConstructor: Constructor<BlockquoteComponent> =
          this.constructorRef ?: BlockquoteComponent::class.java.getDeclaredConstructor(String::class.java,
              ComponentType::class.java, BlockquoteComponentAttributes::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          id,
          componentType,
          componentAttributes ?: throw Util.missingProperty("componentAttributes", "componentAttributes", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BlockquoteComponent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("componentType")
    componentTypeAdapter.toJson(writer, value_.componentType)
    writer.name("componentAttributes")
    // toJson writes all three keys unconditionally, including componentType even when it equals
    // the default.
    blockquoteComponentAttributesAdapter.toJson(writer, value_.componentAttributes)
    writer.endObject()
  }
}
