/*
 * Converts InputMultiSelectComponent to and from JSON using Moshi. fromJson matches each key
 * against options and passes its value to the string, ComponentType, list or attributes adapter.
 * It clears one bit of mask0 for each of the three parameters with defaults that it reads: id,
 * componentType and componentStorageSources. When all three are read, the public constructor is
 * called; otherwise a reflected constructor taking the mask is looked up once, cached in
 * constructorRef and called instead. componentAttributes has no default and must always be
 * present.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.healthjourney.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent.ComponentType

class InputMultiSelectComponentJsonAdapter(moshi: Moshi) : JsonAdapter<InputMultiSelectComponent>() {

    /**
     * Each branch in fromJson matches a position in this list, so the order of the names must stay
     * in step with those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "componentType", "componentStorageSources",
        "componentAttributes")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "id")

    private val componentTypeAdapter: JsonAdapter<ComponentType> = moshi.adapter<ComponentType>(ComponentType::class.java,
        emptySet(), "componentType")

    /**
     * Storage sources are read as an untyped List<Any>, so their elements are whatever Moshi's
     * Object adapter produces, for example Double for JSON numbers.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> = moshi.adapter<List<Any>?>(Types.newParameterizedType(List::class.java,
        Any::class.java), emptySet(), "componentStorageSources")

    /**
     * Nested attributes, including their Validation, are parsed by whichever adapter moshi
     * resolves for InputMultiSelectComponentAttributes.
     */
    private val inputMultiSelectComponentAttributesAdapter: JsonAdapter<InputMultiSelectComponentAttributes> =
        moshi.adapter<InputMultiSelectComponentAttributes>(InputMultiSelectComponentAttributes::class.java, emptySet(),
        "componentAttributes")

    @Volatile
    private var constructorRef: Constructor<InputMultiSelectComponent>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(InputMultiSelectComponent)"
    }

    override fun fromJson(reader: JsonReader): InputMultiSelectComponent {
        var id: String? = null
        var componentType: ComponentType? = null
        var componentStorageSources: List<Any>? = null
        var componentAttributes: InputMultiSelectComponentAttributes? = null
        // Bit 0x1 stands for id, 0x2 for componentType and 0x4 for componentStorageSources. A
        // cleared bit means the key was read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null id is accepted and still counts as present, so the default for id is
                    // not used.
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // An explicit null componentType throws even though the parameter has a
                    // default. Only a missing key falls back to that default.
                    componentType = componentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("componentType",
                        "componentType", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    componentStorageSources = nullableListOfAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    // No bit is cleared here because componentAttributes has no default. Its
                    // absence is caught after the loop.
                    componentAttributes = inputMultiSelectComponentAttributesAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("componentAttributes", "componentAttributes", reader)
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with bits 0 to 2 cleared, meaning all three keys with defaults were
        // read. The cast cannot meet null, because a null componentType throws inside the loop.
        // For example, JSON that holds only componentType and componentAttributes leaves mask0 at
        // 0xfffffffd, which sends it down the reflective path.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return InputMultiSelectComponent(
                id = id,
                componentType = componentType as ComponentType,
                componentStorageSources = componentStorageSources,
                componentAttributes = componentAttributes ?: throw Util.missingProperty("componentAttributes",
                    "componentAttributes", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<InputMultiSelectComponent> = this.constructorRef ?:
            InputMultiSelectComponent::class.java.getDeclaredConstructor(String::class.java, ComponentType::class.java,
                List::class.java, InputMultiSelectComponentAttributes::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
            // An absent componentType arrives here as null. Its bit is still set, so the
            // constructor uses the default value in its place.
            return localConstructor.newInstance(
                id,
                componentType,
                componentStorageSources,
                componentAttributes ?: throw Util.missingProperty("componentAttributes", "componentAttributes", reader),
                mask0,
                null
            )
        }
    }

    /**
     * All four keys are written in a fixed order. Null values for id or componentStorageSources
     * appear in the output only if the writer serializes nulls.
     */
    override fun toJson(writer: JsonWriter, value_: InputMultiSelectComponent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("componentType")
        componentTypeAdapter.toJson(writer, value_.componentType)
        writer.name("componentStorageSources")
        nullableListOfAnyAdapter.toJson(writer, value_.componentStorageSources)
        writer.name("componentAttributes")
        inputMultiSelectComponentAttributesAdapter.toJson(writer, value_.componentAttributes)
        writer.endObject()
    }
}
