/*
 * Reads and writes HeaderComponent as a JSON object of id, componentType and componentAttributes,
 * and hands the attributes object to the HeaderComponentAttributes adapter. fromJson records in a
 * bit mask which of the two defaulted constructor parameters appeared in the input. If both
 * appeared it calls the constructor directly; otherwise it calls the defaults-aware constructor,
 * found by reflection and cached in constructorRef.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HeaderComponentJsonAdapter(moshi: Moshi) : JsonAdapter<HeaderComponent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "componentType",
      "componentAttributes")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val componentTypeAdapter: JsonAdapter<ActivityToolboxComponent.ComponentType> =
      moshi.adapter(ActivityToolboxComponent.ComponentType::class.java, emptySet(),
      "componentType")

  private val headerComponentAttributesAdapter: JsonAdapter<HeaderComponentAttributes> =
      moshi.adapter(HeaderComponentAttributes::class.java, emptySet(), "componentAttributes")

  /**
   * Cached reflective constructor. Being volatile, a value stored by one thread is seen by the
   * others, and concurrent first calls may each look it up before one of them stores it.
   */
  @Volatile
  private var constructorRef: Constructor<HeaderComponent>? = null

  public override fun toString(): String =
      buildString(37) { append("GeneratedJsonAdapter(HeaderComponent)") }

  public override fun fromJson(reader: JsonReader): HeaderComponent {
    // mask0 starts with all bits set. Bit 0 is cleared when id is read and bit 1 when
    // componentType is read, and a bit still set means that parameter takes its constructor
    // default.
    var id: String?
    var mask0: Int = -1
    var componentType: ActivityToolboxComponent.ComponentType? = null
    var componentAttributes: HeaderComponentAttributes? = null
    reader.beginObject()
    id = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for id still counts as present, so id stays null instead of
          // taking its default.
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          componentType = componentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("componentType",
              "componentType", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          componentAttributes = headerComponentAttributesAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("componentAttributes", "componentAttributes", reader)
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, so this holds only when both id and
    // componentType were present. componentType is then non-null, because a null value throws
    // above.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      HeaderComponent(
          id = id,
          componentType = componentType as ActivityToolboxComponent.ComponentType,
          componentAttributes = componentAttributes ?: throw Util.missingProperty("componentAttributes",
              "componentAttributes", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HeaderComponent> = this.constructorRef ?:
          HeaderComponent::class.java.getDeclaredConstructor(String::class.java,
          ActivityToolboxComponent.ComponentType::class.java,
          HeaderComponentAttributes::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The mask tells the constructor which arguments to replace with defaults. For example, JSON
      // without id gives mask0 0xfffffffd, so bit 0 stays set and id's default is used. The
      // trailing null fills the marker parameter.
      localConstructor.newInstance(
          id,
          componentType,
          componentAttributes ?: throw Util.missingProperty("componentAttributes", "componentAttributes", reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: HeaderComponent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("componentType")
    componentTypeAdapter.toJson(writer, value_.componentType)
    writer.name("componentAttributes")
    headerComponentAttributesAdapter.toJson(writer, value_.componentAttributes)
    writer.endObject()
  }
}
