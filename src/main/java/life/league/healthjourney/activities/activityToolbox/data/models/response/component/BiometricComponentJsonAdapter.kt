/*
 * Converts BiometricComponent to and from a JSON object holding id, componentType and a nested
 * componentAttributes object. fromJson accepts the keys in any order and records in a bitmask
 * which of the two defaulted properties were present. When both were present it calls the plain
 * constructor. Otherwise it uses Kotlin's default-argument constructor, which it looks up by
 * reflection once and caches in constructorRef. componentAttributes has no default and is always
 * required.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.healthjourney.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent.ComponentType

class BiometricComponentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BiometricComponent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "componentType", "componentAttributes")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val componentTypeAdapter: JsonAdapter<ComponentType> =
      moshi.adapter(ComponentType::class.java, emptySet(), "componentType")

  private val biometricComponentAttributesAdapter: JsonAdapter<BiometricComponentAttributes> =
      moshi.adapter(BiometricComponentAttributes::class.java, emptySet(), "componentAttributes")

  @Volatile
  private var constructorRef: Constructor<BiometricComponent>? = null

  override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(BiometricComponent)") }

  override fun fromJson(reader: JsonReader): BiometricComponent {
    var id: String? = null
    var componentType: ComponentType? = null
    var componentAttributes: BiometricComponentAttributes? = null
    reader.beginObject()
    // Every bit starts set. Bit 0 stands for id and bit 1 for componentType, and a bit still set
    // at the end means that property takes its declared default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          // A JSON null for id also clears the bit, so it becomes null rather than the default.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          componentType = componentTypeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("componentType", "componentType", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> componentAttributes = biometricComponentAttributesAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("componentAttributes", "componentAttributes", reader)
      }
    }
    reader.endObject()
    // -4: both properties with defaults were present in the JSON
    if (mask0 == -4) {
      // On this path componentType was assigned a non-null value, so the cast holds.
      return BiometricComponent(id, componentType as ComponentType, componentAttributes ?: throw
          Util.missingProperty("componentAttributes", "componentAttributes", reader))
    } else {
      // Example: if only componentType is in the JSON, mask0 is -1 & ~2 = -3. Bit 0 stays set, so
      // the defaults constructor ignores the null id and uses its default. The trailing null fills
      // the marker parameter.
      val localConstructor: Constructor<BiometricComponent> = this.constructorRef ?:
          BiometricComponent::class.java.getDeclaredConstructor(String::class.java,
              ComponentType::class.java, BiometricComponentAttributes::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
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

  override fun toJson(writer: JsonWriter, value_: BiometricComponent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("componentType")
    componentTypeAdapter.toJson(writer, value_.componentType)
    writer.name("componentAttributes")
    biometricComponentAttributesAdapter.toJson(writer, value_.componentAttributes)
    writer.endObject()
  }
}
