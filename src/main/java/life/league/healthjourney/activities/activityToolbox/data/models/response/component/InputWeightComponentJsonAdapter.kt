/*
 * Parses and writes InputWeightComponent, handing its componentAttributes object to the adapter
 * Moshi supplies for InputWeightComponentAttributes. fromJson accepts names in any order and skips
 * unknown ones. id, componentType and componentStorageSources have defaults, so mask0 records
 * which of them appeared, while componentAttributes must be present. If all three defaulted fields
 * were read, the constructor is called directly. Otherwise the Kotlin defaults constructor is
 * found by reflection and stored in constructorRef for reuse.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class InputWeightComponentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InputWeightComponent>() {
  /**
   * selectName returns the index in this list, so the order here must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "componentType",
      "componentAttributes", "componentStorageSources")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val componentTypeAdapter: JsonAdapter<ActivityToolboxComponent.ComponentType> =
      moshi.adapter(ActivityToolboxComponent.ComponentType::class.java, emptySet(), "componentType")

  private val inputWeightComponentAttributesAdapter: JsonAdapter<InputWeightComponentAttributes> =
      moshi.adapter(InputWeightComponentAttributes::class.java, emptySet(), "componentAttributes")

  /**
   * Elements of componentStorageSources are decoded with Moshi's untyped handling, which gives
   * maps, lists, strings, doubles or booleans.
   */
  private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Any::class.java), emptySet(), "componentStorageSources")

  @Volatile
  private var constructorRef: Constructor<InputWeightComponent>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("InputWeightComponent").append(')') }

  override fun fromJson(reader: JsonReader): InputWeightComponent {
      var id: String? = null
      var componentType: ActivityToolboxComponent.ComponentType? = null
      var componentAttributes: InputWeightComponentAttributes? = null
      var componentStorageSources: List<Any>? = null
      // Bits 0, 1 and 3 stand for id, componentType and componentStorageSources. Bit 2 is never
      // cleared because componentAttributes has no default.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
              id = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffffe.toInt()
          }
          1 -> {
              // A JSON null componentType throws; only an absent componentType falls back to the
              // default.
              componentType = componentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                  "componentType", "componentType", reader)
              mask0 = mask0 and 0xfffffffd.toInt()
          }
          2 -> {
              componentAttributes = inputWeightComponentAttributesAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("componentAttributes", "componentAttributes", reader)
          }
          3 -> {
              componentStorageSources = nullableListOfAnyAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffff7.toInt()
          }
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
        }
      }
      reader.endObject()
      // 0xfffffff4 is all bits set except 0, 1 and 3, so this branch needs all three defaulted
      // names. For example, a payload without componentStorageSources leaves mask0 at 0xfffffffc
      // and takes the reflective path with bit 3 set.
      if (mask0 == 0xfffffff4.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          @Suppress("UNCHECKED_CAST")
          return InputWeightComponent(
              id = id,
              componentType = componentType!!,
              componentAttributes = componentAttributes ?: throw Util.missingProperty(
                  "componentAttributes", "componentAttributes", reader),
              componentStorageSources = componentStorageSources
          )
      }
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<InputWeightComponent> = this.constructorRef ?:
          InputWeightComponent::class.java.getDeclaredConstructor(String::class.java,
          ActivityToolboxComponent.ComponentType::class.java,
          InputWeightComponentAttributes::class.java, List::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      // On this path componentType may still be null. With its bit set, the defaults constructor
      // uses the default instead of the null.
      return localConstructor.newInstance(
          id,
          componentType,
          componentAttributes ?: throw Util.missingProperty("componentAttributes",
              "componentAttributes", reader),
          componentStorageSources,
          mask0,
          null
      )
  }

  /**
   * Writes all four names in a fixed order, handing a null id or null storage sources to the
   * nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value: InputWeightComponent?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
      writer.name("id")
      nullableStringAdapter.toJson(writer, value.id)
      writer.name("componentType")
      componentTypeAdapter.toJson(writer, value.componentType)
      writer.name("componentAttributes")
      inputWeightComponentAttributesAdapter.toJson(writer, value.componentAttributes)
      writer.name("componentStorageSources")
      nullableListOfAnyAdapter.toJson(writer, value.componentStorageSources)
      writer.endObject()
  }
}
