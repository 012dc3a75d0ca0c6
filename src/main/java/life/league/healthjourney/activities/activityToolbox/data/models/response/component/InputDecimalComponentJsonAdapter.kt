/*
 * Reads and writes InputDecimalComponent as a JSON object with the keys id, componentType,
 * componentStorageSources and componentAttributes, handing each value to a per-type adapter taken
 * from the Moshi instance at construction. While reading, fromJson records in a bit mask which
 * defaulted parameters it saw. When all three were present it calls the constructor directly.
 * Otherwise it calls a defaults constructor found by reflection and cached in constructorRef,
 * passing the mask so that missing parameters take their declared defaults. toJson writes the same
 * four keys in a fixed order.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InputDecimalComponentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InputDecimalComponent>() {
    /**
     * selectName returns the index of the matched name in this list, so the when branches in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "componentType", "componentStorageSources",
            "componentAttributes")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "id")

    private val componentTypeAdapter: JsonAdapter<ActivityToolboxComponent.ComponentType> =
            moshi.adapter<ActivityToolboxComponent.ComponentType>(ActivityToolboxComponent.ComponentType::class.java,
            emptySet(), "componentType")

    /**
     * The declared element type is Any, so list elements come back as whatever Moshi's Any adapter
     * produces for them.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
            moshi.adapter<List<Any>?>(Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(), "componentStorageSources")

    private val inputDecimalComponentAttributesAdapter: JsonAdapter<InputDecimalComponentAttributes> =
            moshi.adapter<InputDecimalComponentAttributes>(InputDecimalComponentAttributes::class.java,
            emptySet(), "componentAttributes")

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(InputDecimalComponent)") }

    /**
     * Set on the first call that needs defaults and reused afterwards; concurrent first calls may
     * each look it up, and any of the stored results names the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<InputDecimalComponent>? = null

    override fun fromJson(reader: JsonReader): InputDecimalComponent {
        var id: String? = null
        var componentType: ActivityToolboxComponent.ComponentType? = null
        var componentStorageSources: List<Any>? = null
        var componentAttributes: InputDecimalComponentAttributes? = null
        // Bits 0, 1 and 2 stand for id, componentType and componentStorageSources. Starting from
        // -1, all bits are set (meaning absent), and each key found clears its bit;
        // componentAttributes has no bit because it has no default.
        var _mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so id ends up null rather than
                    // taking its default.
                    _mask0 = _mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    componentType = componentTypeAdapter.fromJson(reader)
                    if (componentType == null) {
                        // A componentType that is present but null is rejected here, while an
                        // absent one is left to the default.
                        throw Util.unexpectedNull("componentType", "componentType", reader)
                    }
                    _mask0 = _mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    componentStorageSources = nullableListOfAnyAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    componentAttributes = inputDecimalComponentAttributesAdapter.fromJson(reader)
                    if (componentAttributes == null) {
                        throw Util.unexpectedNull("componentAttributes", "componentAttributes", reader)
                    }
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are all cleared; for example, with only componentType and
        // componentStorageSources present the mask is 0xfffffff9, so the reflective path runs with
        // bit 0 set and id takes its default.
        if (_mask0 == 0xfffffff8.toInt()) {
            // If all parameters with defaults are present, we can use the constructor
            // directly
            return InputDecimalComponent(
                    id = id,
                    componentType = componentType as ActivityToolboxComponent.ComponentType,
                    componentStorageSources = componentStorageSources,
                    componentAttributes = componentAttributes ?:
                            throw Util.missingProperty("componentAttributes", "componentAttributes",
                            reader)
            )
        }
        // Reflectively find the constructor as it is missing some defaulted arguments
        val localConstructor: Constructor<InputDecimalComponent>? = if (constructorRef == null) {
            // The parameter list is the four properties followed by the Int mask and the marker
            // type, which matches Kotlin's synthetic defaults constructor; the trailing null
            // argument below fills the marker slot.
            InputDecimalComponent::class.java.getDeclaredConstructor(*arrayOf<Class<*>?>(String::class.java,
                    ActivityToolboxComponent.ComponentType::class.java, List::class.java,
                    InputDecimalComponentAttributes::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER))
                    .also { constructorRef = it }
        } else {
            constructorRef
        }
        // Call the constructor, using the defaults necessary for any missing parameters
        return localConstructor!!.newInstance(
                id,
                componentType,
                componentStorageSources,
                componentAttributes ?:
                        throw Util.missingProperty("componentAttributes", "componentAttributes",
                        reader),	_mask0, null
                )
    }

    override fun toJson(writer: JsonWriter, value_: InputDecimalComponent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written on every call; whether a null id or null sources keeps its key
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("componentType")
        componentTypeAdapter.toJson(writer, value_.componentType)
        writer.name("componentStorageSources")
        nullableListOfAnyAdapter.toJson(writer, value_.componentStorageSources)
        writer.name("componentAttributes")
        inputDecimalComponentAttributesAdapter.toJson(writer, value_.componentAttributes)
        writer.endObject()
    }
}
