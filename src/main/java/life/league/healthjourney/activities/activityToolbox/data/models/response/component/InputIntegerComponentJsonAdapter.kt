/*
 * Converts InputIntegerComponent to and from a JSON object with Moshi, and hands each of the four
 * properties to a child adapter taken from the Moshi instance. fromJson accepts keys in any order
 * and records in a bit mask which of the three defaulted properties appeared. If all three
 * appeared, it calls the constructor directly. Otherwise it calls a constructor that fills in
 * defaults, found by reflection and cached. toJson writes the same four keys in a fixed order.
 * componentAttributes has no default, so its key must be present.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import life.league.healthjourney.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent.ComponentType

class InputIntegerComponentJsonAdapter(moshi: Moshi) : JsonAdapter<InputIntegerComponent>() {

    /**
     * selectName returns the index of a name in this list, and the when branches 0 to 3 in
     * fromJson rely on this order, so reordering these names would send values to the wrong
     * fields.
     */
    private val options = JsonReader.Options.of(
        "id", "componentType", "componentStorageSources",
        "componentAttributes"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val componentTypeAdapter: JsonAdapter<ComponentType> =
        moshi.adapter(ComponentType::class.java, emptySet(), "componentType")

    /**
     * Elements are typed as Any, so no particular element type is enforced when storage sources
     * are read.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<kotlin.collections.List<Any>?> =
        moshi.adapter(
            Types.newParameterizedType(
                kotlin.collections.List::class.java,
                Any::class.java
            ), emptySet(), "componentStorageSources"
        )

    private val inputIntegerComponentAttributesAdapter: JsonAdapter<InputIntegerComponentAttributes> =
        moshi.adapter(
            InputIntegerComponentAttributes::class.java, emptySet(),
            "componentAttributes"
        )

    @Volatile
    private var constructorRef: Constructor<InputIntegerComponent>? = null

    override fun fromJson(reader: JsonReader): InputIntegerComponent {
        // Starts with every bit set. Reading a defaulted key clears its bit: bit 0 for id, bit 1
        // for componentType and bit 2 for componentStorageSources. A bit still set tells the
        // defaults constructor to use that parameter's declared default.
        var mask = -1
        var id: String? = null
        var componentType: ComponentType? = null
        var componentStorageSources: kotlin.collections.List<Any>? = null
        var componentAttributes: InputIntegerComponentAttributes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // id
                    id = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit "id":
                    // null stays null instead of falling back to the default.
                    mask = mask and 0xfffffffe.toInt()
                }

                // A null componentType value throws here, before its bit is cleared; only a
                // missing key falls back to the default.
                1 -> {
                    // componentType
                    componentType = componentTypeAdapter.fromJson(reader)
                        ?: throw unexpectedNull("componentType", "componentType", reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    // componentStorageSources
                    componentStorageSources = nullableListOfAnyAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                // The mask is not touched because componentAttributes has no default; a missing
                // key is caught only when the object is built, through missingProperty.
                3 -> {
                    // componentAttributes
                    componentAttributes = inputIntegerComponentAttributesAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "componentAttributes",
                            "componentAttributes", reader
                        )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the reader stays aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: JSON with only componentType and componentAttributes leaves the mask at
        // 0xfffffffd, which is not 0xfffffff8, so the reflective path runs and id and
        // componentStorageSources take their declared defaults. In the direct path componentType!!
        // cannot fail, because bit 1 is cleared only after a non-null read.
        return if (mask == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            InputIntegerComponent(
                id = id,
                componentType = componentType!!,
                componentStorageSources = componentStorageSources,
                componentAttributes = componentAttributes
                    ?: throw missingProperty(
                        "componentAttributes",
                        "componentAttributes", reader
                    )
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<InputIntegerComponent> =
                this.constructorRef ?: InputIntegerComponent::class.java.getDeclaredConstructor(
                    String::class.java, ComponentType::class.java, kotlin.collections.List::class
                        .java, InputIntegerComponentAttributes::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the constructor's parameter order, then the mask and a null marker.
            // componentType can be null here only while its bit is still set, and in that case the
            // constructor uses the default instead.
            localConstructor.newInstance(
                id, componentType, componentStorageSources, componentAttributes?:throw missingProperty(
                    "componentAttributes",
                    "componentAttributes", reader
                ), mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: InputIntegerComponent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written in a fixed order, whatever order they were read in. A null id
        // or null storage sources are passed to the nullable adapters rather than skipped here.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("componentType")
        componentTypeAdapter.toJson(writer, value_.componentType)
        writer.name("componentStorageSources")
        nullableListOfAnyAdapter.toJson(writer, value_.componentStorageSources)
        writer.name("componentAttributes")
        inputIntegerComponentAttributesAdapter.toJson(writer, value_.componentAttributes)
        writer.endObject()
    }

    override fun toString(): String {
        // 43 is only the starting capacity of the builder.
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("InputIntegerComponent")
            append(')')
        }
    }
}
