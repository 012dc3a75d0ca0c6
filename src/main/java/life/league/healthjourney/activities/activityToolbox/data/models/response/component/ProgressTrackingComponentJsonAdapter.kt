/*
 * Reads and writes a progress-tracking component made of an id, a component type, its attributes
 * object and a list of storage sources. The attributes go to the progress-tracking attributes
 * adapter and the list goes to a List<Any> adapter; both are taken from the Moshi instance at
 * construction. id and componentType are tracked in a bitmask when they appear,
 * componentAttributes is required, and componentStorageSources is nullable and has no mask bit.
 * When a tracked field is absent, fromJson builds the object through the reflected
 * default-arguments constructor, which is cached in constructorRef.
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

class ProgressTrackingComponentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProgressTrackingComponent>() {
    @Volatile
    private var constructorRef: Constructor<ProgressTrackingComponent>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "componentType", "componentAttributes", "componentStorageSources"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    private val componentTypeAdapter: JsonAdapter<ComponentType> = moshi.adapter(
        ComponentType::class.java,
        emptySet(), "componentType"
    )

    private val progressTrackingComponentAttributesAdapter: JsonAdapter<ProgressTrackingComponentAttributes> =
        moshi.adapter(
            ProgressTrackingComponentAttributes::class.java,
            emptySet(), "componentAttributes"
        )

    /**
     * Elements are typed Any, so nested JSON values come back as whatever Moshi maps them to, such
     * as maps, lists, strings, numbers or booleans.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, Any::class.java
        ),
        emptySet(), "componentStorageSources"
    )

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ProgressTrackingComponent")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ProgressTrackingComponent {
        var id: String? = null
        var componentType: ComponentType? = null
        var componentAttributes: ProgressTrackingComponentAttributes? = null
        var componentStorageSources: List<Any>? = null
        // One bit per defaulted parameter, cleared when the property is present.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Bit 1 is cleared even for a JSON null, so an explicit null id is kept rather
                    // than replaced by the default.
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // A null componentType is rejected, so once bit 2 is cleared the local always
                    // holds a value.
                    componentType = componentTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("componentType", "componentType", reader)
                    mask = mask and 2.inv()
                }
                // This field has no mask bit, because it has no default; an absent key is reported
                // after the loop.
                2 -> componentAttributes = progressTrackingComponentAttributesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "componentAttributes", "componentAttributes", reader
                    )
                // An absent key and a JSON null both leave the local null, and that null is passed
                // on as it is, with no default applied.
                3 -> componentStorageSources = nullableListOfAnyAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // -1 with bits 1 and 2 cleared is -4, meaning both id and componentType appeared. The cast
        // of componentType cannot fail in this branch, because clearing bit 2 required a non-null
        // value.
        if (mask == -4) {
            // All defaulted properties were present, so the constructor is called directly.
            return ProgressTrackingComponent(
                id = id,
                componentType = componentType as ComponentType,
                componentAttributes = componentAttributes
                    ?: throw Util.missingProperty(
                        "componentAttributes", "componentAttributes", reader
                    ),
                componentStorageSources = componentStorageSources
            )
        }
        // Missing properties take their defaults through the synthetic constructor.
        val constructor = constructorRef
            ?: ProgressTrackingComponent::class.java.getDeclaredConstructor(
                String::class.java,
                ComponentType::class.java,
                ProgressTrackingComponentAttributes::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // Example: an object with componentType and componentAttributes but no id clears only bit
        // 2, so mask is -3 and bit 1 makes the constructor use id's default. If componentType is
        // absent, it is passed as null and bit 2 selects its default.
        return constructor.newInstance(
            id,
            componentType,
            componentAttributes
                ?: throw Util.missingProperty(
                    "componentAttributes", "componentAttributes", reader
                ),
            componentStorageSources,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProgressTrackingComponent?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Writes the four names in a fixed order, with the attributes delegated to the nested
        // adapter.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("componentType")
        componentTypeAdapter.toJson(writer, value_.componentType)
        writer.name("componentAttributes")
        progressTrackingComponentAttributesAdapter.toJson(writer, value_.componentAttributes)
        writer.name("componentStorageSources")
        nullableListOfAnyAdapter.toJson(writer, value_.componentStorageSources)
        writer.endObject()
    }
}
