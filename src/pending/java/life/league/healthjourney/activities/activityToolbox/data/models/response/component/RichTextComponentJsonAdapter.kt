package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import app.collections.NoAnnotations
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
   * Each name's index here is the branch number matched in fromJson, so reordering the names also
   * changes which branch handles each name.
   */
  private val options: JsonReader.Options = JsonReader.Options.a("id", "componentType",
      "componentAttributes")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.a<String>(String::class.java,
      NoAnnotations.INSTANCE, "id")

  private val componentTypeAdapter: JsonAdapter<ComponentType> =
      moshi.a<ComponentType>(ComponentType::class.java, NoAnnotations.INSTANCE, "componentType")

  private val richTextComponentAttributesAdapter: JsonAdapter<RichTextComponentAttributes> =
      moshi.a<RichTextComponentAttributes>(RichTextComponentAttributes::class.java,
      NoAnnotations.INSTANCE, "componentAttributes")

  /**
   * Looked up once and reused. Two threads racing here only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RichTextComponent>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RichTextComponent").append(')') }

  public override fun fromJson(reader: JsonReader): RichTextComponent {
    var id: String? = null
    var componentType: ComponentType? = null
    var componentAttributes: RichTextComponentAttributes? = null
    // Bit 0 stands for id and bit 1 for componentType. componentAttributes has no default, so it
    // gets no bit.
    var mask0 = -1
    reader.d()
    while (reader.l()) {
      when (reader.s0(options)) {
        -1 -> {
          reader.u0()
          reader.v0()
        }
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          // An explicit null id still clears bit 0, so null is passed on instead of the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          componentType = componentTypeAdapter.fromJson(reader) ?: throw
              Util.m("componentType", "componentType", reader)
          // This bit is cleared only after a non-null value is assigned, which is why the cast
          // below holds.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> componentAttributes = richTextComponentAttributesAdapter.fromJson(reader) ?:
            throw Util.m("componentAttributes", "componentAttributes", reader)
      }
    }
    reader.f()
    // Every defaulted property was present, so the primary constructor can be used directly
    if (mask0 == 0xfffffffc.toInt()) {
      return RichTextComponent(
        id = id,
        componentType = componentType as ComponentType,
        componentAttributes = componentAttributes ?: throw Util.g("componentAttributes",
            "componentAttributes", reader)
      )
    }
    // Otherwise let the synthetic defaults constructor fill in the missing values
    val localConstructor = this.constructorRef ?:
        RichTextComponent::class.java.getDeclaredConstructor(String::class.java,
        ComponentType::class.java, RichTextComponentAttributes::class.java,
        Int::class.javaPrimitiveType, Util.c).also { this.constructorRef = it }
    // An absent componentType arrives here as null with bit 1 still set, so the defaults
    // constructor supplies it.
    return localConstructor.newInstance(
      id,
      componentType,
      componentAttributes ?: throw Util.g("componentAttributes", "componentAttributes", reader),
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RichTextComponent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.x("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.x("componentType")
    componentTypeAdapter.toJson(writer, value_.componentType)
    writer.x("componentAttributes")
    richTextComponentAttributesAdapter.toJson(writer, value_.componentAttributes)
    writer.g()
  }
}
