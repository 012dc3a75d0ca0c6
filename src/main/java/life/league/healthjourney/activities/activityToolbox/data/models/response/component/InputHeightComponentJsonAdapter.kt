/*
 * Moshi adapter for InputHeightComponent, which holds an id, a component type, its attributes and
 * optional storage sources. fromJson hands the attributes object to the
 * InputHeightComponentAttributes adapter, which in turn uses the Validation adapter, so a parse
 * error deep in the nesting surfaces through this call. Keys with declared defaults clear their
 * bit in a mask. When all three appear, the primary constructor runs; otherwise a cached
 * reflective default-argument constructor fills in the rest. toJson writes the four keys in a
 * fixed order.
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

class InputHeightComponentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InputHeightComponent>() {
    /**
     * An option's index is also its mask bit: id is 0, componentType 1, componentAttributes 2 and
     * componentStorageSources 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "componentType", "componentAttributes",
                "componentStorageSources")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    private val componentTypeAdapter: JsonAdapter<ComponentType> = moshi.adapter(
        ComponentType::class.java, emptySet(), "componentType"
    )

    private val inputHeightComponentAttributesAdapter: JsonAdapter<InputHeightComponentAttributes> =
        moshi.adapter(InputHeightComponentAttributes::class.java, emptySet(), "componentAttributes")

    /**
     * Elements are typed Any, so Moshi decodes them into its generic forms: maps, lists, strings,
     * doubles and booleans.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java),
        emptySet(), "componentStorageSources")

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(InputHeightComponent)") }

    public override fun fromJson(reader: JsonReader): InputHeightComponent {
        var id: String? = null
        var componentType: ComponentType? = null
        var componentAttributes: InputHeightComponentAttributes? = null
        var componentStorageSources: List<Any>? = null
        // Set bits mark constructor parameters that keep their default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null for id still clears bit 0, so null is kept rather than
                    // the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    componentType = componentTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("componentType", "componentType",
                                    reader)
                    // Bit 1 is cleared only after a non-null value, which the later cast of
                    // componentType relies on.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    // componentAttributes has no mask bit, so bit 2 always stays set. It is
                    // required and throws if null here or absent after the loop.
                    componentAttributes = inputHeightComponentAttributesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("componentAttributes",
                                    "componentAttributes", reader)
                }

                3 -> {
                    componentStorageSources = nullableListOfAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -12 is 0xfffffff4: bits 0, 1 and 3 cleared, bit 2 set. With all four keys present, -1
        // with bits 1, 2 and 8 removed gives -12, so the direct call runs. With id omitted, the
        // mask is -11 and the reflective constructor supplies id's default.
        return if (mask0 == -12) {
            InputHeightComponent(
                id = id,
                componentType = componentType as ComponentType,
            componentAttributes = componentAttributes
                        ?: throw Util.missingProperty("componentAttributes",
                        "componentAttributes", reader),
            componentStorageSources = componentStorageSources
            )
        } else {
            // Parameter classes must match the declared order exactly. The lookup happens once and
            // is then cached in constructorRef.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<InputHeightComponent> = this.constructorRef
                ?: InputHeightComponent::class.java.getDeclaredConstructor(String::class.java,
                        ComponentType::class.java,
                        InputHeightComponentAttributes::class.java, List::class.java, Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // componentType is null here only when its bit is still set, and in that case the mask
            // makes the constructor use its default.
            localConstructor.newInstance(
                id,
                componentType,
                componentAttributes
                        ?: throw Util.missingProperty("componentAttributes",
                        "componentAttributes", reader),
                componentStorageSources,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: InputHeightComponent?) {
        // Nullable values must go through nullSafe(); a null here throws.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable "
                + "values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("componentType")
        componentTypeAdapter.toJson(writer, value_.componentType)
        writer.name("componentAttributes")
        inputHeightComponentAttributesAdapter.toJson(writer, value_.componentAttributes)
        writer.name("componentStorageSources")
        nullableListOfAnyAdapter.toJson(writer, value_.componentStorageSources)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<InputHeightComponent>? = null
}
