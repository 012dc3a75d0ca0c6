/*
 * Converts InputStringComponent to and from JSON with Moshi and hands each field to a nested
 * adapter built from the given Moshi instance. fromJson matches keys against options by index and
 * records in a bit mask which defaulted properties it has read. It then calls either the primary
 * constructor or a reflective default-argument constructor, which it looks up once and caches.
 * toJson writes all four properties in a fixed order, and null values go to the nested adapters as
 * they are.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class InputStringComponentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InputStringComponent>() {
  /**
   * The order of these keys sets the indexes 0 to 3 that selectName returns in fromJson, so
   * reordering the names means reordering the when branches as well.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "componentType", "componentAttributes",
      "componentStorageSources")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val componentTypeAdapter: JsonAdapter<ActivityToolboxComponent.ComponentType> =
      moshi.adapter(ActivityToolboxComponent.ComponentType::class.java, emptySet(), "componentType")

  private val inputStringComponentAttributesAdapter: JsonAdapter<InputStringComponentAttributes> =
      moshi.adapter(InputStringComponentAttributes::class.java, emptySet(),
      "componentAttributes")

  private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "componentStorageSources")

  @Volatile
  private var constructorRef: Constructor<InputStringComponent>? = null

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("InputStringComponent").append(')') }

  public override fun fromJson(reader: JsonReader): InputStringComponent {
    var id: String? = null
    var componentType: ActivityToolboxComponent.ComponentType? = null
    var componentAttributes: InputStringComponentAttributes? = null
    var componentStorageSources: List<Any>? = null
    // All bits start set. Reading id, componentType or componentStorageSources clears bit 0, 1 or
    // 3, and any bit still set tells the default constructor to use that property's default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is skipped together with its value instead of failing the parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          // An explicit null componentType throws, while an absent componentType falls back to its
          // default.
          componentType = componentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("componentType", "componentType", reader)
          mask = mask and 2.inv()
        }
        2 -> {
          // No mask bit is cleared because componentAttributes has no default. If the key is
          // absent the value stays null, and construction throws missingProperty.
          componentAttributes = inputStringComponentAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("componentAttributes", "componentAttributes", reader)
        }
        3 -> {
          componentStorageSources = nullableListOfAnyAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
      }
    }
    reader.endObject()
    // Every defaulted property (id, componentType, componentStorageSources) was present
    if (mask == 0xfffffff4.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return InputStringComponent(
        id = id,
        componentType = componentType as ActivityToolboxComponent.ComponentType,
        componentAttributes = componentAttributes ?: throw Util.missingProperty("componentAttributes", "componentAttributes", reader),
        componentStorageSources = componentStorageSources
      )
    } else {
      // This branch runs when any defaulted key was absent. For example, JSON with only
      // componentType and componentAttributes leaves mask at 0xfffffffd, and bits 0 and 3 make the
      // constructor apply the defaults for id and componentStorageSources.
      val localConstructorRef = this.constructorRef
          ?: InputStringComponent::class.java.getDeclaredConstructor(String::class.java,
          ActivityToolboxComponent.ComponentType::class.java, InputStringComponentAttributes::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The trailing null fills the default-constructor marker parameter.
      return localConstructorRef.newInstance(
        id,
        componentType,
        componentAttributes ?: throw Util.missingProperty("componentAttributes", "componentAttributes", reader),
        componentStorageSources,
        mask,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value_`: InputStringComponent?) {
    if (`value_` == null) {
      // Null values are rejected here, so writing a nullable value requires wrapping this adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, `value_`.id)
    writer.name("componentType")
    componentTypeAdapter.toJson(writer, `value_`.componentType)
    writer.name("componentAttributes")
    inputStringComponentAttributesAdapter.toJson(writer, `value_`.componentAttributes)
    writer.name("componentStorageSources")
    nullableListOfAnyAdapter.toJson(writer, `value_`.componentStorageSources)
    writer.endObject()
  }
}
