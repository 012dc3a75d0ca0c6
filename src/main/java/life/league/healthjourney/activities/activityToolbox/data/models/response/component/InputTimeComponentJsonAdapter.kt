/*
 * Converts InputTimeComponent to and from JSON with Moshi. componentType goes to its enum adapter,
 * componentAttributes to an InputTimeComponentAttributes adapter, and componentStorageSources to a
 * List<Any> adapter. fromJson clears a mask bit for each of id, componentType and
 * componentStorageSources that it reads; componentAttributes has no bit and must be present. The
 * constructor is called directly only when all three tracked keys appear. Otherwise the cached
 * reflective default-arguments constructor fills the rest with the class defaults.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import life.league.healthjourney.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent.ComponentType
import java.lang.reflect.Constructor

class InputTimeComponentJsonAdapter(moshi: Moshi) : JsonAdapter<InputTimeComponent>() {
    private val options = JsonReader.Options.of("id", "componentType", "componentAttributes", "componentStorageSources")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "id")
    private val componentTypeAdapter = moshi.adapter<ComponentType>(ComponentType::class.java, emptySet(), "componentType")
    private val inputTimeComponentAttributesAdapter = moshi.adapter<InputTimeComponentAttributes>(
        InputTimeComponentAttributes::class.java, emptySet(), "componentAttributes"
    )
    /**
     * List<Any> elements are decoded by Moshi's built-in Object handling, so nested JSON becomes
     * maps, lists, strings, doubles, booleans or null.
     */
    private val nullableListOfAnyAdapter = moshi.adapter<List<Any>?>(
        Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "componentStorageSources"
    )

    @Volatile
    private var constructorRef: Constructor<InputTimeComponent>? = null

    override fun fromJson(reader: JsonReader): InputTimeComponent {
        reader.beginObject()

        var id: String? = null
        var componentType: ComponentType? = null
        var componentAttributes: InputTimeComponentAttributes? = null
        var componentStorageSources: List<Any>? = null

        // Bits 0, 1 and 3 map to id, componentType and componentStorageSources; bit 2
        // (componentAttributes) is never cleared.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // The bit for id is cleared even when the JSON value is null, so an explicit
                    // null is kept rather than replaced by the default.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    componentType = componentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "componentType", "componentType", reader
                    )
                    // 0xFFFFFFFD clears bit 1; a JSON null for componentType throws instead.
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> componentAttributes = inputTimeComponentAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "componentAttributes", "componentAttributes", reader
                )
                3 -> {
                    componentStorageSources = nullableListOfAnyAdapter.fromJson(reader)
                    // As with id, an explicit null list counts as supplied.
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -12 is -1 with bits 0, 1 and 3 cleared. For example, a body lacking
        // componentStorageSources ends at -4 and takes the reflective path.
        if (mask == -12) {
            // A clear bit 1 shows that componentType was read and non-null, which is why the cast
            // below cannot fail.
            return InputTimeComponent(
                id = id,
                componentType = componentType as ComponentType,
                componentAttributes = componentAttributes
                    ?: throw Util.missingProperty("componentAttributes", "componentAttributes", reader),
                componentStorageSources = componentStorageSources
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                constructorRef = InputTimeComponent::class.java.getDeclaredConstructor(
                    String::class.java, ComponentType::class.java, InputTimeComponentAttributes::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructorRef
            }
            // If componentType was absent, null is passed for it, and its set mask bit makes the
            // constructor use the default instead.
            val result = constructorRef.newInstance(
                id,
                componentType,
                componentAttributes ?: throw Util.missingProperty("componentAttributes", "componentAttributes", reader),
                componentStorageSources,
                mask,
                null
            )
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value_: InputTimeComponent?) {
        // Null input throws; wrap the adapter with nullSafe() to allow it.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.name("componentType")
        componentTypeAdapter.toJson(writer, value_.componentType)

        writer.name("componentAttributes")
        inputTimeComponentAttributesAdapter.toJson(writer, value_.componentAttributes)

        writer.name("componentStorageSources")
        // A null list is written as JSON null, which the writer omits along with its key unless
        // serializeNulls is enabled.
        nullableListOfAnyAdapter.toJson(writer, value_.componentStorageSources)

        writer.endObject()
    }

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(InputTimeComponent)") }
}
